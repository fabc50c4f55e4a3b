// Plain stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new Registry<>();
    public static final Registry<Item> ITEM = registry(Registries.ITEM);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = registry(Registries.RECIPE_SERIALIZER);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> registry(ResourceKey<Registry<?>> key) {
        Registry<?> registry = REGISTRY.get(key.location());
        return (Registry<T>) (registry != null ? registry : REGISTRY.register(key.location(), new Registry<T>()));
    }
}
