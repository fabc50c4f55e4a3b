// Plain stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;

public class ConfigurationScreen extends Screen {
    public ConfigurationScreen(ModContainer mod, Screen parent) { this(mod.getModId(), parent); }
    public ConfigurationScreen(String modId, Screen parent) { super(Component.literal(modId)); }

    /**
     * Lists config values as text; NeoForge's screen has no such toString.
     */
    public String toString() {
        return ModConfig.CONFIGS.stream().filter(config -> config.getModId().equals(getTitle().getString())).flatMap(config -> config.getSpec().getValues().stream())
                .map(value -> "\n  " + value.getPath().getFirst() + " = " + value.get()).reduce(getTitle().getString(), String::concat);
    }
}
