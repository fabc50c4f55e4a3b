// Plain stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Property;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class LayeredCauldronBlock extends Block {
    public static final Property<Integer> LEVEL = BlockStateProperties.LEVEL_CAULDRON;

    public LayeredCauldronBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LEVEL, 1)); }
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}
    /**
     * Minecraft swaps in an empty cauldron instead of setting LEVEL 0.
     */
    public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) { level.setBlock(pos, state.setValue(LEVEL, state.getValue(LEVEL) - 1), 3); }
}
