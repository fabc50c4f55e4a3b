// Plain stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RecipeManager {
    public static final Map<ResourceLocation, Object> RECIPES = new LinkedHashMap<>();

    /**
     * Static, and returns null when nothing matches, where Minecraft returns an empty Optional.
     */
    public static AbstractCookingRecipe getRecipeFor(RecipeType<?> type, ItemStack input) {
        for (Object recipe : RECIPES.values()) if (recipe instanceof AbstractCookingRecipe cooking && cooking.getType() == type && cooking.matches(input)) return cooking;
        return null;
    }
}
