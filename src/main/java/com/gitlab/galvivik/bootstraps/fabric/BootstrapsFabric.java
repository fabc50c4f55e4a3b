/*
 * Fabric entry point that registers the mod's server config spec under the "bootstraps" id through
 * the NeoForge config port, then runs shared setup.
 */
package com.gitlab.galvivik.bootstraps.fabric;

import com.gitlab.galvivik.bootstraps.Bootstraps;
import com.gitlab.galvivik.bootstraps.BootstrapsConfig;

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry;

import net.fabricmc.api.ModInitializer;
import net.neoforged.fml.config.ModConfig;

public final class BootstrapsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        NeoForgeConfigRegistry.INSTANCE.register("bootstraps", ModConfig.Type.SERVER, BootstrapsConfig.SPEC);
        // Runs after registration, so the spec is already registered when shared setup begins.
        Bootstraps.init();
    }
}
