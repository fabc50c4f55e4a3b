/*
 * Turns a layered cauldron that sits on a lit campfire into a brining vat for dropped items. Each
 * time an item entity is reported inside, an unsalted stack has a 1 in 64 chance to be marked
 * SALTY. A success plays an extinguish sound and, unless INFINITE_BRINE is set, lowers the fill
 * level by one. A bowl brined this way also spawns two salt items.
 */
package com.gitlab.galvivik.bootstraps.mixin;

import com.gitlab.galvivik.bootstraps.Bootstraps;
import com.gitlab.galvivik.bootstraps.BootstrapsConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LayeredCauldronBlock.class)
public class LayeredCauldronBlockMixin {

    @Inject(method = "entityInside", at = @At("HEAD"))
    protected void brine(BlockState blockState, Level level, BlockPos blockPos, Entity entity, CallbackInfo ci) {
        BlockPos belowPos = blockPos.below();
        BlockState belowState = level.getBlockState(belowPos);
        // Brining needs a lit campfire directly underneath. The code checks only the cauldron's
        // fill level, not what it holds.
        if (belowState.getBlock() instanceof CampfireBlock && belowState.getValue(CampfireBlock.LIT)) {
            // A cauldron at level 1 does nothing, so brining never empties it and lowerFillLevel
            // only ever steps from 3 to 2 or from 2 to 1.
            if (blockState.getValue(BlockStateProperties.LEVEL_CAULDRON) == 1) return;
            if (entity instanceof ItemEntity item) {
                if (!item.getItem().has(Bootstraps.SALTY.get())) {
                    // nextInt(64) returns 0 to 63, so matching 5 happens on about 1 call in 64.
                    // The roll is repeated on every call while the stack stays inside.
                    if (Bootstraps.RANDOM_OF_DESPAIR_AND_DOOM.nextInt(64) == 5) {
                        if (!BootstrapsConfig.INFINITE_BRINE.getAsBoolean()) {
                            LayeredCauldronBlock.lowerFillLevel(blockState, level, blockPos);
                        }
                        level.playSound(entity, blockPos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 1, 1);
                        // The flag is set on the whole stack, so one successful roll salts every
                        // item in it.
                        item.getItem().set(Bootstraps.SALTY.get(), true);
                        if (item.getItem().getItem() == Items.BOWL && !BootstrapsConfig.NO_SEA_SALT.getAsBoolean()) {
                            // The salt spawns at the cauldron's integer block coordinates, and
                            // only when NO_SEA_SALT is off. The bowl stays where it is and, now
                            // salty, cannot trigger this again.
                            level.addFreshEntity(
                                    new ItemEntity(level, blockPos.getX(), blockPos.getY(), blockPos.getZ(), new ItemStack(Bootstraps.SALT, 2)));
                        }
                    }
                }
            }
        }
    }


}
