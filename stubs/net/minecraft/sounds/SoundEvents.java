// Plain stand-in for Minecraft.
package net.minecraft.sounds;
public enum SoundEvents { LAVA_POP, AXE_WAX_OFF, BLAZE_SHOOT, DECORATED_POT_STEP, FIRE_EXTINGUISH, HONEY_BLOCK_FALL }
