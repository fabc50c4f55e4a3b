// Plain stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    private final Tiers tier;
    private final TagKey<Block> blocks;

    public DiggerItem(Tiers tier, TagKey<Block> blocks, Properties properties) { super(properties); this.tier = tier; this.blocks = blocks; }
    public Tiers getTier() { return tier; }
    /**
     * Ignores the tier, where Minecraft also rules out blocks the tier cannot mine.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return state.is(blocks); }
}
