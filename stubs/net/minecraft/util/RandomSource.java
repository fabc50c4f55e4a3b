// Plain stand-in for Minecraft.
package net.minecraft.util;

public interface RandomSource {
    int nextInt(int bound);
}
