/*
 * Stops a campfire from accepting food whose decay counter has passed 120000, which is where the
 * tooltip in ItemMixin starts calling food rotten. Instead of placing it, the campfire plays the
 * honey-block fall sound at the entity that offered it.
 */
package com.gitlab.galvivik.bootstraps.mixin;

import com.gitlab.galvivik.bootstraps.Bootstraps;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CampfireBlockEntity.class)
public abstract class CampfireMixin {

    @Inject(method = "placeFood", at = @At("HEAD"), cancellable = true)
    public void rejectSpoiledGarbage(LivingEntity livingEntity, ItemStack itemStack, int cookTime, CallbackInfoReturnable<Boolean> cir) {
        // The has check runs first so that the get value is never null when it is unboxed for the
        // comparison. Stacks without the component go on to normal placement.
        if (itemStack.has(Bootstraps.FOOD_DECAY_START.get()) && itemStack.get(Bootstraps.FOOD_DECAY_START.get()) > 120000) {
            livingEntity.playSound(SoundEvents.HONEY_BLOCK_FALL);
            // Setting a return value on this cancellable head injection skips the original method,
            // so placeFood reports false and the item stays with the entity.
            cir.setReturnValue(false);
        }
    }
}
