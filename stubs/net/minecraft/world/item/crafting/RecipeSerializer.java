// Plain stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

/** Reads a recipe from its JSON, where the game decodes it with a codec. */
public interface RecipeSerializer<T> {
    T fromJson(JsonObject json);
}
