// Plain stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<Registry<?>> BLOCK = key("block"), ITEM = key("item"), BLOCK_ENTITY_TYPE = key("block_entity_type"),
            RECIPE_TYPE = key("recipe_type"), RECIPE_SERIALIZER = key("recipe_serializer"), DATA_COMPONENT_TYPE = key("data_component_type");

    /**
     * Holds only the location, where Minecraft's keys also name the root registry.
     */
    private static ResourceKey<Registry<?>> key(String name) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(name)); }
}
