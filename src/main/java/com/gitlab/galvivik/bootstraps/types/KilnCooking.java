/*
 * Kiln recipe that reuses the vanilla cooking recipe fields: group, book category, ingredient,
 * result, experience and cooking time.
 */
package com.gitlab.galvivik.bootstraps.types;

import com.gitlab.galvivik.bootstraps.Bootstraps;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class KilnCooking extends AbstractCookingRecipe {
    public KilnCooking(String group, CookingBookCategory cookingBookCategory, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        // The recipe type and the serializer both come from holders resolved with get() at call
        // time, so both must already be registered.
        super(Bootstraps.KILN_COOKING.get(), group, cookingBookCategory, ingredient, result, experience, cookingTime);
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return Bootstraps.KILN_RECIPE.get();
    }
}
