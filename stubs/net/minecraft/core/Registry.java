// Plain stand-in for Minecraft.
package net.minecraft.core;

import java.util.LinkedHashMap;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
    /**
     * Registering an id twice silently replaces the value here, where Minecraft's registry throws.
     */
    public <V extends T> V register(ResourceLocation id, V value) { put(id, value); return value; }
}
