// Plain stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
    private final AbstractCookingRecipe.Factory<T> factory;
    private final int defaultCookingTime;

    public SimpleCookingSerializer(AbstractCookingRecipe.Factory<T> factory, int defaultCookingTime) { this.factory = factory; this.defaultCookingTime = defaultCookingTime; }

    public T fromJson(JsonObject json) {
        JsonObject result = json.getAsJsonObject("result");
        // Takes the ingredient as one item id only, with no tag or list form, unlike Minecraft's
        // codec.
        return factory.create(field(json, "group", "").getAsString(), CookingBookCategory.valueOf(field(json, "category", "misc").getAsString().toUpperCase()),
                Ingredient.of(item(json.getAsJsonObject("ingredient").get("item"))), new ItemStack(item(result.get("id")), field(result, "count", 1).getAsInt()),
                field(json, "experience", 0).getAsFloat(), field(json, "cookingtime", defaultCookingTime).getAsInt());
    }

    private static JsonElement field(JsonObject json, String key, Object fallback) { return json.has(key) ? json.get(key) : new JsonPrimitive(fallback.toString()); }
    private static Item item(JsonElement id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id.getAsString())); }
}
