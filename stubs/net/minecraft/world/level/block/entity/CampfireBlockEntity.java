// Plain stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CampfireBlockEntity {
    private final NonNullList<ItemStack> items = NonNullList.withSize(4, ItemStack.EMPTY);

    public NonNullList<ItemStack> getItems() { return items; }

    /**
     * cookTime and entity are ignored; Minecraft records cooking times.
     */
    public boolean placeFood(LivingEntity entity, ItemStack food, int cookTime) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return items.set(i, food.split(1)) != null;
        return false;
    }
}
