// Plain stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState.Property;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CampfireBlock extends Block {
    public static final Property<Boolean> LIT = BlockStateProperties.LIT;

    /**
     * Minecraft's default also sets facing and waterlogging.
     */
    public CampfireBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LIT, true)); }
}
