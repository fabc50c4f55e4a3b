// Plain stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    public AbstractContainerMenu containerMenu;
    public Component actionBarMessage;

    public Player(Level level) { super(level); }
    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }
    public ItemStack getMainHandItem() { return inventory.getSelected(); }
    /**
     * Chat messages are dropped, and only the latest action-bar message is kept.
     */
    public void displayClientMessage(Component message, boolean actionBar) { if (actionBar) actionBarMessage = message; }
    public void openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); }
    public void tick() { inventory.tick(); }
}
