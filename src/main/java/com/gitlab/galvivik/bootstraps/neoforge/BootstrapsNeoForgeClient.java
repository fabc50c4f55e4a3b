/*
 * Client-dist entry point that registers a config screen factory, letting the mod's server config
 * be edited through NeoForge's built-in ConfigurationScreen.
 */
package com.gitlab.galvivik.bootstraps.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "bootstraps", dist = Dist.CLIENT)
public class BootstrapsNeoForgeClient {

    public BootstrapsNeoForgeClient(ModContainer mc){
        mc.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

}
