// Plain stand-in for Minecraft.
package net.minecraft.world.item;

import java.lang.reflect.Field;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item AIR = item(), STICK = item(), COAL = item(), CHARCOAL = item(), BOWL = item(), CLAY_BALL = item(), BRICK = item(),
            SEA_PICKLE = item(), COBBLESTONE = item(), STONE = item(), RAW_IRON = item(), IRON_INGOT = item(), RAW_COPPER = item(),
            COPPER_INGOT = item(), BREAD = food(), APPLE = food(), CARROT = food(), POTATO = food(), BEETROOT = food(), MELON_SLICE = food(),
            SWEET_BERRIES = food(), POISONOUS_POTATO = food(), DRIED_KELP = food(), HONEY_BOTTLE = food(), BEEF = food(), COOKED_BEEF = food(),
            PORKCHOP = food(), MUTTON = food(), RABBIT = food(), COD = food(), SALMON = food(), ROTTEN_FLESH = food();

    static {
        try {
            for (Field field : Items.class.getFields()) BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(field.getName().toLowerCase()), (Item) field.get(null));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Item item() { return new Item(new Item.Properties()); }
    /**
     * Every food here gets the same blank properties with zero saturation, unlike Minecraft's
     * per-item values.
     */
    private static Item food() { return new Item(new Item.Properties().food(new FoodProperties.Builder().build())); }
}
