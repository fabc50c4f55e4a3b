/*
 * Applies the effects of eating salted or decayed food, running before the original eat logic.
 * Salted food costs a player extra exhaustion. The decay counter picks a tier of effects, using
 * the same bands as the tooltip in ItemMixin. The shadowed hurt and addEffect let this mixin call
 * those methods on the entity that is eating.
 */
package com.gitlab.galvivik.bootstraps.mixin;

import com.gitlab.galvivik.bootstraps.Bootstraps;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Shadow
    public abstract boolean hurt(DamageSource damageSource, float amount);

    @Shadow
    public abstract boolean addEffect(MobEffectInstance mobEffectInstance);

    @Inject(method = "eat(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/food/FoodProperties;)Lnet/minecraft/world/item/ItemStack;", at = @At("HEAD"))
    public void eat(Level level, ItemStack itemStack, FoodProperties foodProperties, CallbackInfoReturnable<ItemStack> cir) {
        // Only players have food data, so the pattern match limits the exhaustion cost of 2 to
        // players. Other entities still get the decay effects below.
        if (itemStack.has(Bootstraps.SALTY.get()) && (Object) this instanceof Player player) {
            player.getFoodData().addExhaustion(2);
        }
        Long amt = itemStack.get(Bootstraps.FOOD_DECAY_START.get());
        // Food that never got a counter, such as honey bottles, skips every effect.
        if (amt == null) return;
        // Durations are in ticks, so 100 means five seconds of nausea. Each higher tier adds
        // longer or stronger effects.
        if (amt > 60000 && amt < 120000) {
            addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100));
        } else if (amt > 120000 && amt < 180000) {
            addEffect(new MobEffectInstance(MobEffects.CONFUSION, 160));
            addEffect(new MobEffectInstance(MobEffects.POISON, 15));
        } else if (amt > 180000 && amt < 240000) {
            addEffect(new MobEffectInstance(MobEffects.CONFUSION, 240));
            addEffect(new MobEffectInstance(MobEffects.POISON, 45));
            addEffect(new MobEffectInstance(MobEffects.HUNGER, 120));
        } else if (amt > 240000) {
            // Above 240000 the eater also takes 3 damage from a spit damage source that names the
            // eater as both its direct and its causing entity.
            hurt(level.damageSources().spit((LivingEntity) (Object) this, (LivingEntity) (Object) this), 3);
            addEffect(new MobEffectInstance(MobEffects.CONFUSION, 240));
            addEffect(new MobEffectInstance(MobEffects.WITHER, 60));
            addEffect(new MobEffectInstance(MobEffects.HUNGER, 120));
        }
    }
}
