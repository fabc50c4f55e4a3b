// Plain stand-in for Minecraft.
package net.minecraft;
public enum ChatFormatting { AQUA, GOLD, RED, DARK_GREEN, YELLOW, DARK_GRAY }
