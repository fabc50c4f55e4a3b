/*
 * Runs a furnace keyed to the kiln cooking recipe type, with two changes: fuel items burn twice as
 * long, and a lit campfire directly below keeps it burning without fuel. The vanilla furnace menu
 * is reused over this entity's slots and data.
 */
package com.gitlab.galvivik.bootstraps.block;

import com.gitlab.galvivik.bootstraps.Bootstraps;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class KilnBlockEntity extends AbstractFurnaceBlockEntity {
    public KilnBlockEntity(BlockPos pos, BlockState state) {
        super(Bootstraps.KILN_ENTITY.get(), pos, state, Bootstraps.KILN_COOKING.get());
    }

    public void updateFuel(int newAmount) {
        this.litTime = newAmount;
    }

    @Override
    protected Component getDefaultName() {
        // Uses Kiln as the translation key, which is displayed as is when no language entry
        // exists.
        return Component.translatable("Kiln");
    }

    /**
     * Vanilla ticking runs first and counts litTime down; resetting it to 20 afterwards means it
     * never falls below 19, so the kiln stays lit while the campfire burns. The cast assumes the
     * ticked entity is a kiln.
     */
    public static void CheckTick(Level level, BlockPos blockPos, BlockState blockState, AbstractFurnaceBlockEntity abstractFurnaceBlockEntity) {
        AbstractFurnaceBlockEntity.serverTick(level, blockPos, blockState, abstractFurnaceBlockEntity);
        // A lit campfire below keeps the kiln fuelled
        BlockState bstate = level.getBlockState(blockPos.below());
        if(bstate.getBlock() instanceof CampfireBlock && bstate.getValue(CampfireBlock.LIT)) {
            ((KilnBlockEntity) abstractFurnaceBlockEntity).updateFuel(20);
        }
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
        return new FurnaceMenu(id, inventory, this, this.dataAccess);
    }



    @Override
    protected int getBurnDuration(ItemStack fuel) {
        // Coal, worth 1600 ticks in a furnace, lasts 3200 here; items that are not fuel stay at 0.
        return super.getBurnDuration(fuel) * 2;
    }
}
