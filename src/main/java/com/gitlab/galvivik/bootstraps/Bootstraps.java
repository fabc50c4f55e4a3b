/*
 * Declares the mod's content in one place: six deferred registers, all keyed to the mod namespace,
 * collect blocks, items, block-entity types, a recipe type, a recipe serializer and two data
 * component types. Every entry is a supplier, so objects are only built when the platform fires
 * the matching registry event after init has attached the registers. Suppliers that reach other
 * entries through get(), such as the block items and block-entity types, rely on the referenced
 * block already existing by then.
 */
package com.gitlab.galvivik.bootstraps;

import com.gitlab.galvivik.bootstraps.block.CrucibleBlock;
import com.gitlab.galvivik.bootstraps.block.CrucibleBlockEntity;
import com.gitlab.galvivik.bootstraps.block.Kiln;
import com.gitlab.galvivik.bootstraps.block.KilnBlockEntity;
import com.gitlab.galvivik.bootstraps.items.HandAxeItem;
import com.gitlab.galvivik.bootstraps.types.KilnCooking;
import com.mojang.serialization.Codec;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Random;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SimpleCookingSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class Bootstraps {
    public static final String MOD_ID = "bootstraps";

    /**
     * Seeded with a fixed value, so it yields the same sequence of numbers on every launch; it is
     * a shared, mutable static.
     */
    public static Random RANDOM_OF_DESPAIR_AND_DOOM = new Random(676767L);

    /**
     * Must run once during mod construction, before registry events fire; each register() call
     * hooks a deferred register into the platform so the suppliers below get called at all.
     */
    public static void init(){
        BLOCKS.register();
        ITEMS.register();
        BLOCK_ENTITIES.register();
        RECIPE_TYPE.register();
        RECIPES.register();
        DATA_COMPONENTS.register();
    }

    /**
     * All registers share MOD_ID, so a bare path such as "kiln" passed below becomes
     * bootstraps:kiln, the same id a ResourceLocation built from MOD_ID gives.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(MOD_ID, Registries.ITEM);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(MOD_ID, Registries.BLOCK);
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPE = DeferredRegister.create(MOD_ID, Registries.RECIPE_TYPE);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(MOD_ID, Registries.RECIPE_SERIALIZER);
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(MOD_ID, Registries.DATA_COMPONENT_TYPE);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(MOD_ID, Registries.BLOCK_ENTITY_TYPE);

    /**
     * strength(2f) sets both hardness and blast resistance to 2; noOcclusion keeps the block from
     * hiding neighbouring faces, so they still render behind it.
     */
    public static RegistrySupplier<Block> KilnBlock = BLOCKS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "kiln"), () -> new Kiln(Block.Properties.of().noOcclusion().strength(2f)));

    public static RegistrySupplier<Item> HandAxe = ITEMS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "hand_axe"), HandAxeItem::new);
    /**
     * The block is looked up inside the supplier, because calling KilnBlock.get() while this class
     * loads would run before the block exists.
     */
    public static RegistrySupplier<Item> KILN_ITEM = ITEMS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "kiln"),
            () -> new BlockItem(KilnBlock.get(), new Item.Properties()));

    /**
     * Stored on disk through Codec.LONG and synced to clients as a variable-length long; the
     * builder is kept in a field and only built inside the register supplier.
     */
    public static DataComponentType.Builder<Long> FOOD_DECAY_START_BUILDER =
            new DataComponentType.Builder<Long>()
                    .persistent(Codec.LONG).networkSynchronized(ByteBufCodecs.VAR_LONG);
    public static RegistrySupplier<DataComponentType<Long>> FOOD_DECAY_START = DATA_COMPONENTS.register(
        "food_decay_start", () -> FOOD_DECAY_START_BUILDER.build()
    );

    /**
     * Same pattern as the decay start component but for a boolean; it is registered under the id
     * is_salted, which is the name saved data uses, not the field name.
     */
    public static DataComponentType.Builder<Boolean> SALTY_BUILDER =
            new DataComponentType.Builder<Boolean>()
                    .persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL);
    public static RegistrySupplier<DataComponentType<Boolean>> SALTY = DATA_COMPONENTS.register(
            "is_salted", () -> SALTY_BUILDER.build()
    );

    /**
     * The anonymous RecipeType only overrides toString, so logs and debug output show
     * kiln_cooking.
     */
    public static RegistrySupplier<RecipeType> KILN_COOKING = RECIPE_TYPE.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "kiln_cooking"), () -> new RecipeType<KilnCooking>() {
        @Override
        public String toString() {
            return "kiln_cooking";
        }
    });
    /**
     * Shares the kiln_cooking id with the recipe type; SimpleCookingSerializer builds KilnCooking
     * recipes through the constructor reference and falls back to 100 ticks, five seconds, when a
     * recipe file gives no cooking time.
     */
    public static RegistrySupplier<RecipeSerializer<KilnCooking>> KILN_RECIPE = RECIPES.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "kiln_cooking"),
            () -> new SimpleCookingSerializer<>(KilnCooking::new, 100));

    public static RegistrySupplier<Block> CRUCIBLE_BLOCK = BLOCKS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "crucible"),
            () -> new CrucibleBlock(Block.Properties.of().noOcclusion().strength(3f)));

    /**
     * build(null) attaches no data-fixer type; the supplier resolves the kiln block, so this type
     * only accepts that block.
     */
    public static final RegistrySupplier<BlockEntityType<KilnBlockEntity>> KILN_ENTITY = BLOCK_ENTITIES.register("kiln",
            () -> BlockEntityType.Builder.of(KilnBlockEntity::new, KilnBlock.get()).build(null));
    public static final RegistrySupplier<BlockEntityType<CrucibleBlockEntity>> CRUCIBLE_ENTITY = BLOCK_ENTITIES.register("crucible",
            () -> BlockEntityType.Builder.of(CrucibleBlockEntity::new, CRUCIBLE_BLOCK.get()).build(null));

    public static RegistrySupplier<Item> CRUCIBLE_ITEM = ITEMS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "crucible"),
            () -> new BlockItem(CRUCIBLE_BLOCK.get(), new Item.Properties()));
    /**
     * Eaten quickly; the food builder sets a saturation modifier of 1 but no nutrition, so the
     * builder's default nutrition applies.
     */
    public static RegistrySupplier<Item> SALT = ITEMS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "salt"), () -> new Item(
            new Item.Properties().
                    food(new FoodProperties.Builder().fast().saturationModifier(1f).build())
    ));
    public static RegistrySupplier<Item> OAK_BARK = ITEMS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "oak_bark"), () -> new Item(
            new Item.Properties()
    ));
    public static RegistrySupplier<Item> ACACIA_BARK = ITEMS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "acacia_bark"), () -> new Item(
            new Item.Properties()
    ));
    public static RegistrySupplier<Item> TANNED_HIDE = ITEMS.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, "tanned_hide"), () -> new Item(
            new Item.Properties()
    ));

}
