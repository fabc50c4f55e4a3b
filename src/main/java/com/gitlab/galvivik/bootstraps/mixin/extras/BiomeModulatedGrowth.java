/*
 * Halves the growth speed a crop's random tick uses unless the crop suits its biome. At the head
 * of randomTick, the biome at the crop's position is stored. The redirected getGrowthSpeed call
 * later in that same tick reads it to pick a multiplier, so the store must happen first.
 */
package com.gitlab.galvivik.bootstraps.mixin.extras;

import com.gitlab.galvivik.bootstraps.Workarounds;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CropBlock.class)
@SuppressWarnings("unused")
public class BiomeModulatedGrowth {

    /**
     * Held on the block instance, which every position of that crop shares, so it is valid only
     * between grab and the redirect.
     */
    @Unique
    private Biome biomePass;

    /**
     * Mixin binds this to CropBlock's own static method, so this throwing body does not run.
     */
    @Shadow
    protected static float getGrowthSpeed(Block pBlock, BlockGetter pLevel, BlockPos pPos) {
        throw new UnsupportedOperationException("Implemented via mixin");
    }

    @Inject(method = "randomTick", at = @At("HEAD"))
    public void grab(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom, CallbackInfo ci) {
        biomePass = pLevel.getBiome(pPos).value();
    }

    @Redirect(
            method = "randomTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/CropBlock;getGrowthSpeed(Lnet/minecraft/world/level/block/Block;Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/core/BlockPos;)F"
            )
    )
    public float scaleGrowthSpeed(Block pBlock, BlockGetter pLevel, BlockPos pPos) {
        float mult = 0.5f;
        // Warm crops need a base temperature above 0.79: 0.8 gives 1.0, while 0.5 keeps 0.5. Cold
        // crops need one strictly between -0.5 and 0.81.
        if (Arrays.asList(Workarounds.WARM_CROPS).contains(pBlock) && biomePass.getBaseTemperature() > 0.79f) {
            mult = 1.0f;
        } else if (Arrays.asList(Workarounds.COLD_CROPS).contains(pBlock)
                && biomePass.getBaseTemperature() < 0.81f && biomePass.getBaseTemperature() > -0.5f) {
            mult = 1.0f;
        } else if (Arrays.asList(Workarounds.DIVERSE_CROPS).contains(pBlock)) {
            mult = 1.0f;
        }
        // The speed is clamped so that a negative value becomes zero.
        return Math.max(getGrowthSpeed(pBlock, pLevel, pPos) * mult, 0.0f);
    }
}
