/*
 * A Mixin accessor that exposes the climateSettings field of Biome, so other code can read a
 * biome's climate values.
 */
package com.gitlab.galvivik.bootstraps.mixin;

import net.minecraft.world.level.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Biome.class)
public interface ClimateSettingsAccessor {
    @Accessor("climateSettings")
    net.minecraft.world.level.biome.Biome.ClimateSettings getClimateSettings();
}
