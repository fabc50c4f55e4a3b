// Plain stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public abstract class AbstractFurnaceBlockEntity extends BlockEntity implements MenuProvider {
    protected final NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
    protected int litTime;
    private int cookingProgress;
    private final RecipeType<? extends AbstractCookingRecipe> recipeType;
    protected final ContainerData dataAccess = index -> index == 0 ? litTime : cookingProgress;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }
    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        AbstractCookingRecipe recipe = RecipeManager.getRecipeFor(furnace.recipeType, furnace.items.get(0));
        if (furnace.litTime > 0) {
            furnace.litTime--;
        } else if (recipe != null && !furnace.items.get(1).isEmpty()) {
            furnace.litTime = furnace.getBurnDuration(furnace.items.get(1));
            furnace.items.get(1).shrink(1);
        }
        // Minecraft winds progress back by 2 when unlit instead of resetting it.
        furnace.cookingProgress = recipe != null && furnace.litTime > 0 ? furnace.cookingProgress + 1 : 0;
        // Unlike Minecraft, the output slot is not checked for room or a matching item.
        if (recipe != null && furnace.cookingProgress == recipe.getCookingTime()) {
            furnace.cookingProgress = 0;
            furnace.items.get(0).shrink(1);
            ItemStack result = furnace.items.get(2), output = recipe.getResultItem(null);
            if (result.isEmpty()) furnace.items.set(2, output.copy());
            else result.setCount(result.getCount() + output.getCount());
        }
    }
    /**
     * Only coal, charcoal and sticks burn here; Minecraft reads a much larger fuel table.
     */
    protected int getBurnDuration(ItemStack fuel) { return fuel.is(Items.COAL) || fuel.is(Items.CHARCOAL) ? 1600 : fuel.is(Items.STICK) ? 100 : 0; }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return createMenu(containerId, inventory); }
    protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);
    protected abstract Component getDefaultName();
}
