// Plain stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

public class FurnaceMenu extends AbstractContainerMenu {
    /**
     * Keeps none of its arguments and has no slots.
     */
    public FurnaceMenu(int containerId, Inventory inventory, AbstractFurnaceBlockEntity container, ContainerData data) {}
}
