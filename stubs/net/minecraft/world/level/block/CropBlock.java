// Plain stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Property;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CropBlock extends Block {
    public static final Property<Integer> AGE = BlockStateProperties.AGE_7;

    public CropBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(AGE, 0)); }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.getValue(AGE);
        if (age < 7 && random.nextInt((int) (25.0F / getGrowthSpeed(this, level, pos)) + 1) == 0) level.setBlock(pos, state.setValue(AGE, age + 1), 2);
    }

    /**
     * Fixed at 1 here; Minecraft derives it from farmland moisture and nearby crops.
     */
    protected static float getGrowthSpeed(Block block, BlockGetter level, BlockPos pos) { return 1.0F; }
}
