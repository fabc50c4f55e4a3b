// Plain stand-in for Minecraft.
package net.minecraft.network.codec;
public class ByteBufCodecs {
    public static final Object VAR_LONG = new Object(), BOOL = new Object();
}
