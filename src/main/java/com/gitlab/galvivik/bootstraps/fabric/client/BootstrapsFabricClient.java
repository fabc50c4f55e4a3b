/*
 * Client entry point that makes NeoForge's ConfigurationScreen the config screen factory for the
 * mod.
 */
package com.gitlab.galvivik.bootstraps.fabric.client;

import fuzs.forgeconfigapiport.fabric.impl.client.core.ConfigScreenFactoryRegistryImpl;

import net.fabricmc.api.ClientModInitializer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;

public final class BootstrapsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Uses the same "bootstraps" id as the server config registration in the common entry
        // point.
        ConfigScreenFactoryRegistryImpl.INSTANCE.register("bootstraps", ConfigurationScreen::new);
    }
}
