// Plain stand-in for Minecraft.
package net.minecraft.world.level.block;
public class Blocks {
    /**
     * Stems, cocoa, cane and berry bush are plain Blocks, unlike Minecraft's subclasses.
     */
    public static final Block AIR = block(), STONE = block(), WATER = block(), MELON_STEM = block(), PUMPKIN_STEM = block(), COCOA = block(),
            SUGAR_CANE = block(), SWEET_BERRY_BUSH = block(), WHEAT = crop(), CARROTS = crop(), POTATOES = crop(), BEETROOTS = crop();
    public static final Block CAMPFIRE = new CampfireBlock(Block.Properties.of());
    public static final Block WATER_CAULDRON = new LayeredCauldronBlock(Block.Properties.of());
    public static final Block TORCH = new BaseTorchBlock(Block.Properties.of());

    private static Block block() { return new Block(Block.Properties.of()); }
    private static Block crop() { return new CropBlock(Block.Properties.of()); }
}
