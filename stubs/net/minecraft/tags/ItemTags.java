// Plain stand-in for Minecraft.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.item.*;

public class ItemTags {
    /**
     * Only six items are in this stub's tag, where Minecraft's meat tag holds more.
     */
    public static final TagKey<Item> MEAT = new TagKey<>(Set.of(Items.BEEF, Items.COOKED_BEEF, Items.PORKCHOP, Items.MUTTON, Items.RABBIT, Items.ROTTEN_FLESH));
}
