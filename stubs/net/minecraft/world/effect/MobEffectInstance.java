// Plain stand-in for Minecraft.
package net.minecraft.world.effect;
public record MobEffectInstance(MobEffects getEffect, int getDuration) {}
