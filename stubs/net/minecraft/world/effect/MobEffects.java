// Plain stand-in for Minecraft.
package net.minecraft.world.effect;
public enum MobEffects { CONFUSION, POISON, HUNGER, WITHER }
