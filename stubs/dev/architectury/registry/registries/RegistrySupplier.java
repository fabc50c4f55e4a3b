// Plain stand-in for Architectury.
package dev.architectury.registry.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public class RegistrySupplier<T> implements Supplier<T>, Holder<T> {
    private final Registry<?> registry;
    private final ResourceLocation id;

    RegistrySupplier(Registry<?> registry, ResourceLocation id) { this.registry = registry; this.id = id; }
    public T value() { return get(); }

    @SuppressWarnings("unchecked")
    public T get() { return (T) Objects.requireNonNull(registry.get(id), "Registry object not present: " + id); }
}
