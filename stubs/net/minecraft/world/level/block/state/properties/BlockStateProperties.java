// Plain stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.state.BlockState.Property;

public class BlockStateProperties {
    public static final Property<Boolean> LIT = new Property<>();
    public static final Property<Integer> LEVEL_CAULDRON = new Property<>(), AGE_7 = new Property<>();
}
