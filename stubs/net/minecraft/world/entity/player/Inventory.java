// Plain stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Main slots only, with no armor or offhand lists, unlike Minecraft.
     */
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }
    public ItemStack getSelected() { return items.get(selected); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    public void tick() {
        for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty()) items.get(i).inventoryTick(player.level(), player, i, i == selected);
    }
}
