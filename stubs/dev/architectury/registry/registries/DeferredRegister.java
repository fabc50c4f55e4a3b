// Plain stand-in for Architectury.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    private final String modId;
    private final Registry<T> registry;
    private final Map<ResourceLocation, Supplier<? extends T>> queued = new LinkedHashMap<>();

    private DeferredRegister(String modId, Registry<T> registry) { this.modId = modId; this.registry = registry; }
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<?>> key) { return new DeferredRegister<>(modId, BuiltInRegistries.registry(key)); }
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) { return register(ResourceLocation.fromNamespaceAndPath(modId, id), supplier); }

    public <R extends T> RegistrySupplier<R> register(ResourceLocation id, Supplier<? extends R> supplier) { queued.put(id, supplier); return new RegistrySupplier<>(registry, id); }
    public void register() { queued.forEach((id, supplier) -> registry.register(id, supplier.get())); }
}
