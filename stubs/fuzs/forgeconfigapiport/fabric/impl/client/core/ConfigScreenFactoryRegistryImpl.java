// Plain stand-in for Forge Config API Port.
package fuzs.forgeconfigapiport.fabric.impl.client.core;

import java.util.HashMap;
import java.util.function.BiFunction;
import net.minecraft.client.gui.screens.Screen;

public final class ConfigScreenFactoryRegistryImpl extends HashMap<String, BiFunction<String, Screen, Screen>> {
    public static final ConfigScreenFactoryRegistryImpl INSTANCE = new ConfigScreenFactoryRegistryImpl();

    public void register(String modId, BiFunction<String, Screen, Screen> factory) { put(modId, factory); }
}
