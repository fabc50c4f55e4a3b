/*
 * Gives each kiln block its own KilnBlockEntity and runs that entity's CheckTick on the server
 * only. Using the block opens the entity as a menu for the player.
 */
package com.gitlab.galvivik.bootstraps.block;

import com.gitlab.galvivik.bootstraps.Bootstraps;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A furnace-like block that a lit campfire below keeps fuelled.
 */
public class Kiln extends Block implements EntityBlock {
    public Kiln(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new KilnBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        BlockEntityTicker<KilnBlockEntity> ticker = KilnBlockEntity::CheckTick;
        // The client gets no ticker, and neither does any entity type other than the registered
        // kiln type; that type check is what makes the unchecked cast hold.
        return level.isClientSide || type != Bootstraps.KILN_ENTITY.get() ? null : (BlockEntityTicker<T>) ticker;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.getBlockEntity(pos) instanceof KilnBlockEntity kiln) {
            // The entity is handed to openMenu directly, so it serves as the menu provider;
            // SUCCESS is returned even when no kiln entity is found.
            player.openMenu(kiln);
        }
        return InteractionResult.SUCCESS;
    }
}
