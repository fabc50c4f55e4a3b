// Plain stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/** Holds values as they are, where the game holds NBT tags. */
public class CompoundTag extends HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
}
