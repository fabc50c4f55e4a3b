/*
 * Holds one slot of raw material that a lit campfire below smelts into vanilla products over time.
 * Players add items through consumeItem, which caps the slot at nine and extends a single shared
 * countdown by five minutes per item; CrucibleTick runs that countdown down and, once it reaches
 * zero, drops one converted item per tick at the block. Slot and countdown are saved in the block
 * entity tag, carried on the item form through the container component, and pushed to clients by
 * markUpdated after each change.
 */
package com.gitlab.galvivik.bootstraps.block;

import com.gitlab.galvivik.bootstraps.Bootstraps;
import com.gitlab.galvivik.bootstraps.BootstrapsConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Clearable;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CrucibleBlockEntity extends BlockEntity implements Clearable {
    public CrucibleBlockEntity(BlockPos pos, BlockState blockState) {
        super(Bootstraps.CRUCIBLE_ENTITY.get(), pos, blockState);
    }
    /**
     * Countdown in ticks; it starts at 20, so the first item added to a fresh crucible waits 20 +
     * 6000 = 6020 ticks.
     */
    int cookingTime = 20;

    /**
     * Always one slot; clear() on a NonNullList refills it with EMPTY rather than shrinking it, so
     * getFirst() stays valid.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(1, ItemStack.EMPTY);
    public NonNullList<ItemStack> getItems() {return items;}
    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Cleared first because loadAllItems only writes slots present in the tag, so an emptied
        // slot would otherwise keep its old stack.
        items.clear();
        ContainerHelper.loadAllItems(tag, items, registries);
        // getInt yields 0 when the key is absent, which makes such a crucible start dropping its
        // contents as soon as it is heated.
        cookingTime = tag.getInt("cooktime");
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // The true flag writes the Items list even when the slot is empty, so loading overwrites
        // any stale contents.
        ContainerHelper.saveAllItems(tag, items, true, registries);
        tag.putInt("cooktime", cookingTime);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void clearContent() {
        items.clear();
    }

    /**
     * Nothing happens unless the block below is a lit campfire and the slot holds items; otherwise
     * the countdown stays paused.
     */
    public static void CrucibleTick(Level level, BlockPos pos, BlockState state, CrucibleBlockEntity entity) {
        BlockState belowState = level.getBlockState(pos.below());
        if(belowState.getBlock() instanceof CampfireBlock && belowState.getValue(BlockStateProperties.LIT)) {
            ItemStack itm = entity.items.getFirst();
            if(itm.getCount() > 0) {
                // As cookingTime counts down this plays the pop every 120 ticks, for example at
                // 6000, 5880 and so on, and also on every tick spent at zero.
                if (entity.cookingTime % 120 == 0) {
                    level.playLocalSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.LAVA_POP, SoundSource.BLOCKS, 1, 1, true);
                }
                // Time is pooled: three items give 20 + 3 × 6000 = 18020 ticks, and once that run
                // ends the count stays at zero, so the remaining items drop on consecutive ticks.
                if(entity.cookingTime == 0) {
                    // The slot only accepts items listed in rawToCookedTable, so for stacks added
                    // through consumeItem this lookup is non-null.
                    ItemStack conv = new ItemStack(rawToCookedTable(itm.getItem()), 1);

                    // Spawns at the block's minimum corner coordinates, not at its centre.
                    ItemEntity itemEnt = new ItemEntity(level, pos.getX(), pos.getY(), pos.getZ(), conv);
                    level.addFreshEntity(itemEnt);
                    if(BootstrapsConfig.GLOWING_CRUCIBLE_DROPS.getAsBoolean()) {
                        itemEnt.setGlowingTag(true);
                    }
                    itm.setCount(itm.getCount() - 1);
                    entity.markUpdated();
                    level.playLocalSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.AXE_WAX_OFF, SoundSource.BLOCKS, 1, 1, true);
                } else {
                    entity.cookingTime -= 1;
                }
            }
        }
    }

    @Override
    protected void applyImplicitComponents(DataComponentInput componentInput) {
        super.applyImplicitComponents(componentInput);

        componentInput.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(this.getItems());
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        super.collectImplicitComponents(components);
        components.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(this.getItems()));
    }

    public void consumeItem(ItemStack stack, Player player) {
        if(level != null) {
            // && binds tighter than ||: accept a stack matching the current non-empty contents, or
            // any convertible item when the slot is empty, in both cases only while fewer than
            // nine are held. The AIR check keeps an empty hand from matching an empty slot.
            if ((stack.is(items.getFirst().getItem()) && stack.getItem() != Items.AIR || items.getFirst().getCount() == 0 && rawToCookedTable(stack.getItem()) != null)
                    && items.getFirst().getCount() < 9) {
                level.playLocalSound(this.worldPosition, SoundEvents.BLAZE_SHOOT, SoundSource.BLOCKS, 1, 1, true);
                // Rebuilds the stack from the item alone, so components on the held or stored
                // stack are not kept.
                items.set(0, new ItemStack(stack.getItem(), items.get(0).getCount() + 1));
                // consume takes one item from the player's stack, and leaves it unchanged for
                // players with infinite materials.
                stack.consume(1, player);
                // Each item adds 20 ticks × 60 × 5 = 6000 ticks, five minutes, to the shared
                // countdown.
                cookingTime += 20 * 60 * 5;
                markUpdated();
            } else {
                level.playLocalSound(this.worldPosition, SoundEvents.DECORATED_POT_STEP, SoundSource.BLOCKS, 1, 1, true);
                if (BootstrapsConfig.TELL_CRUCIBLE_STATUS.getAsBoolean()) {
                    // Integer division truncates, so 6019 ticks shows as 5 minutes; the true
                    // argument puts the text on the action bar.
                    player.displayClientMessage(Component.literal("This crucible has " + (cookingTime / 20 / 60) + " minutes of smelting remaining."), true);
                }
            }
        }
    }
    /**
     * Returns null for any item not listed, which consumeItem uses to refuse that item into an
     * empty slot.
     */
    static Item rawToCookedTable(Item compare) {
        if(compare == Items.COBBLESTONE) {
            return Items.STONE;
        }
        if(compare == Items.RAW_IRON) {
            return Items.IRON_INGOT;
        }
        if(compare == Items.RAW_COPPER) {
            return Items.COPPER_INGOT;
        }
        return null;
    }
    /**
     * Drops the Items list from the item's saved tag, since the same contents already travel in
     * the container component.
     */
    public void removeComponentsFromTag(CompoundTag tag) {
        tag.remove("Items");
    }

    /**
     * Flag 3 both notifies neighbours and sends the change to clients; getLevel() must be
     * non-null, which holds for both callers since CrucibleTick receives a level and consumeItem
     * checks for one.
     */
    private void markUpdated() {
        this.setChanged();
        this.getLevel().sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), 3);
    }
}
