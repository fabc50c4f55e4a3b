// Plain stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BaseTorchBlock extends Block {
    public BaseTorchBlock(Properties properties) { super(properties); }
    /**
     * Any non-air block below counts here, where Minecraft needs a sturdy top face.
     */
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return !level.getBlockState(pos.below()).isAir(); }
}
