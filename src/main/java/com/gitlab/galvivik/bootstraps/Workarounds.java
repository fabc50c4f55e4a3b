/*
 * Groups small lookups: two helpers read climate values of the biome at a position, and public
 * arrays name vanilla crops and foods by category.
 */
package com.gitlab.galvivik.bootstraps;

import com.gitlab.galvivik.bootstraps.mixin.ClimateSettingsAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Workarounds {
    // Reads the biome's climate settings through the mixin accessor
    public static float BiomeDownfall(Level level, BlockPos blockPos) {
        // Biome is a final class, so a direct cast to the accessor interface does not compile;
        // going through Object defers the check to runtime, where the mixin has added the
        // interface.
        return ((ClimateSettingsAccessor) (Object) (level.getBiome(blockPos).value())).getClimateSettings().downfall();
    }
    /**
     * Returns the biome's base temperature, without the height adjustment that position-based
     * temperature reads apply.
     */
    public static float BiomeTemp(Level level, BlockPos blockPos) {
        return level.getBiome(blockPos).value().getBaseTemperature();
    }

    public static final Block[] WARM_CROPS = new Block[]{Blocks.WHEAT, Blocks.MELON_STEM, Blocks.COCOA, Blocks.SUGAR_CANE};
    public static final Block[] DIVERSE_CROPS = new Block[]{Blocks.CARROTS, Blocks.BEETROOTS, Blocks.PUMPKIN_STEM};
    public static final Block[] COLD_CROPS = new Block[]{Blocks.POTATOES, Blocks.SWEET_BERRY_BUSH};

    public static final Item[] RAW_MEAT = new Item[] {
            Items.PORKCHOP, Items.BEEF, Items.MUTTON, Items.RABBIT, Items.COD, Items.SALMON, Items.ROTTEN_FLESH
    };
    public static final Item[] PICKLED = new Item[] {
            Items.POTATO, Items.MELON_SLICE, Items.CARROT, Items.BEETROOT, Items.SWEET_BERRIES, Items.APPLE
    };
}
