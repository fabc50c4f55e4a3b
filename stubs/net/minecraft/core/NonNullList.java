// Plain stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private final E defaultValue;

    /**
     * Unlike Minecraft's fixed-size NonNullList, this stub can grow, shrink and hold null.
     */
    private NonNullList(int size, E defaultValue) { super(Collections.nCopies(size, defaultValue)); this.defaultValue = defaultValue; }
    public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(size, defaultValue); }
    public void clear() { Collections.fill(this, defaultValue); }
}
