/*
 * Makes any torch occasionally report that it cannot survive where it is, whatever is supporting
 * it.
 */
package com.gitlab.galvivik.bootstraps.mixin;

import com.gitlab.galvivik.bootstraps.Bootstraps;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseTorchBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BaseTorchBlock.class)
public class TorchBlockMixin {
    @Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
    public void notReally(BlockState blockState, LevelReader levelReader, BlockPos blockPos, CallbackInfoReturnable<Boolean> cir) {
        // nextInt(0, 10000) yields 0 to 9999, so about one survival check in 10000 fails, and the
        // game then handles the torch as if its support were gone. On every other call the
        // original check runs as normal.
        if (Bootstraps.RANDOM_OF_DESPAIR_AND_DOOM.nextInt(0, 10000) == 5) {
            cir.setReturnValue(false);
        }
    }
}
