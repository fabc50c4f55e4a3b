// Plain stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        components = Map.copyOf(properties.components);
        // Adds the item to its tab at once, so the tab's order follows the order of creation.
        if (properties.tab != null) properties.tab.getDisplayItems().add(new ItemStack(this));
    }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {}

    public interface TooltipContext {}

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));
        private CreativeModeTab tab;

        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
        public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }
        /**
         * Sets no damage component here, unlike Minecraft, which starts damage at zero.
         */
        public Properties durability(int uses) { return component(DataComponents.MAX_DAMAGE, uses).stacksTo(1); }
        public Properties attributes(Object attributes) { return component(DataComponents.ATTRIBUTE_MODIFIERS, attributes); }
        public Properties arch$tab(CreativeModeTab tab) { this.tab = tab; return this; }
    }
}
