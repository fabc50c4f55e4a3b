// Plain stand-in for Minecraft.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.level.block.*;

public class BlockTags {
    /**
     * Only two blocks are in this stub's tag, where Minecraft's tag holds many.
     */
    public static final TagKey<Block> MINEABLE_WITH_AXE = new TagKey<>(Set.of(Blocks.CAMPFIRE, Blocks.COCOA));
}
