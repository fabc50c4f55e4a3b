// Plain stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    /**
     * Returns a blank source, and both arguments are ignored.
     */
    public DamageSource spit(Entity projectile, LivingEntity owner) { return new DamageSource(); }
}
