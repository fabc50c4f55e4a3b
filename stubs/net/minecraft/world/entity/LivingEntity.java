// Plain stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
    private float health = 20;

    public LivingEntity(Level level) { super(level); }
    /**
     * Subtracts the full amount with no armor, lower bound or death, and always returns true.
     */
    public boolean hurt(DamageSource source, float amount) { health -= amount; return true; }
    public float getHealth() { return health; }
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
    public MobEffectInstance getEffect(MobEffects effect) { return effects.get(effect); }
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) { stack.consume(1, this); return stack; }
}
