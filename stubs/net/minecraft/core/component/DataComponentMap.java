// Plain stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentMap(Map<DataComponentType<?>, Object> map) {
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<DataComponentType<?>, Object> map = new HashMap<>();

        /**
         * A null value makes build throw here, where Minecraft's builder drops that entry instead.
         */
        public <T> Builder set(DataComponentType<T> type, T value) { map.put(type, value); return this; }
        public DataComponentMap build() { return new DataComponentMap(Map.copyOf(map)); }
    }
}
