// Plain stand-in for NeoForge.
package net.neoforged.fml.config;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type getType, ModConfigSpec getSpec, String getModId) {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();

    public ModConfig { CONFIGS.add(this); }

    public static void loadConfigs(Type type, Path folder) throws IOException {
        for (ModConfig config : CONFIGS) if (config.getType == type) config.getSpec.load(folder.resolve(config.getModId + "-" + type.name().toLowerCase() + ".toml"));
    }

    public enum Type { SERVER }
}
