/*
 * NeoForge entry point that registers BootstrapsConfig.SPEC as a server config on the container
 * the loader supplies, then runs the shared Bootstraps.init setup.
 */
package com.gitlab.galvivik.bootstraps.neoforge;

import com.gitlab.galvivik.bootstraps.Bootstraps;
import com.gitlab.galvivik.bootstraps.BootstrapsConfig;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("bootstraps")
public final class BootstrapsNeoForge {

    public BootstrapsNeoForge(ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.SERVER, BootstrapsConfig.SPEC);
        Bootstraps.init();
    }
}
