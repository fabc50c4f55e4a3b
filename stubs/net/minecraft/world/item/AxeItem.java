// Plain stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

public class AxeItem {
    /**
     * Returns the arguments as a list, not as attribute modifiers.
     */
    public static Object createAttributes(Tiers tier, float damage, float speed) { return List.of(tier, damage, speed); }
}
