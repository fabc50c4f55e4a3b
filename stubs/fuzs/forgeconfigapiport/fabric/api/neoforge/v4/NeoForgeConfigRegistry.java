// Plain stand-in for Forge Config API Port.
package fuzs.forgeconfigapiport.fabric.api.neoforge.v4;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public interface NeoForgeConfigRegistry {
    NeoForgeConfigRegistry INSTANCE = (modId, type, spec) -> new ModConfig(type, spec, modId);

    ModConfig register(String modId, ModConfig.Type type, ModConfigSpec spec);
}
