// Plain stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe {
    private final RecipeType<?> type;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int cookingTime;

    /**
     * Group, category and experience are dropped here, with no getters for them.
     */
    public AbstractCookingRecipe(RecipeType<?> type, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.type = type;
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
    }

    public RecipeType<?> getType() { return type; }
    public int getCookingTime() { return cookingTime; }
    public boolean matches(ItemStack input) { return ingredient.test(input); }
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
    public abstract RecipeSerializer<?> getSerializer();

    public interface Factory<T extends AbstractCookingRecipe> {
        T create(String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
