// Plain stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();

    /**
     * A live list filled as each item is built, unlike Minecraft's generated display list.
     */
    public List<ItemStack> getDisplayItems() { return displayItems; }
}
