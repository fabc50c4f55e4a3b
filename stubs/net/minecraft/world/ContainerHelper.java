// Plain stand-in for Minecraft.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /**
     * Stores copies of the stacks rather than NBT, and ignores the always flag.
     */
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, boolean always, HolderLookup.Provider registries) {
        tag.put("Items", items.stream().map(ItemStack::copy).toList());
        return tag;
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        if (tag.get("Items") instanceof List<?> saved) for (int i = 0; i < saved.size(); i++) items.set(i, ((ItemStack) saved.get(i)).copy());
    }
}
