/*
 * Checks the mod end to end inside a small simulated server. The Start listener boots the mod
 * through host.Launcher when the JUnit session opens, before test classes load. Each test gets its
 * own ServerLevel and Player under JUnit's default per-method lifecycle. Block tests place a block
 * at POS on a chosen support, advance time with tick and read dropped items through drops.
 */
package com.gitlab.galvivik.bootstraps;

import static org.junit.jupiter.api.Assertions.*;

import com.gitlab.galvivik.bootstraps.block.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.platform.launcher.*;

class BootstrapsTest {
    /** Starts the mod before the tests load, with `client`, on the loader that the property "loader" names. */
    public static class Start implements LauncherSessionListener {
        /**
         * Launcher.start throws Throwable, which this method cannot declare, so failures are
         * wrapped. Running before test classes load matters because Launcher.boot refuses to start
         * once a net.minecraft class is loaded.
         */
        public void launcherSessionOpened(LauncherSession session) {
            try {
                // The system property must be set, since a null loader makes equals throw; true
                // asks for the client side, which builds the config screen checked below.
                host.Launcher.start(System.getProperty("loader"), true);
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
        }
    }


    static final BlockPos POS = new BlockPos(0, 64, 0);
    final ServerLevel level = new ServerLevel(new Biome(0.8F, 0.4F));
    final Player player = new Player(level);

    void tick(int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }
    void place(BlockState below, Block block) { level.setBlock(POS.below(), below, 3); level.setBlock(POS, block.defaultBlockState(), 3); }
    List<ItemStack> drops() { return level.entities.stream().map(entity -> ((ItemEntity) entity).getItem()).toList(); }
    void use(ItemStack held) { player.getInventory().setItem(0, held); level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS)); }

    /**
     * item must name a public static field of Items, such as BREAD; a negative decay leaves
     * FOOD_DECAY_START unset.
     */
    static ItemStack food(String item, boolean salted, long decay) throws ReflectiveOperationException {
        ItemStack stack = new ItemStack((Item) Items.class.getField(item).get(null));
        if (salted) stack.set(Bootstraps.SALTY.get(), true);
        if (decay >= 0) stack.set(Bootstraps.FOOD_DECAY_START.get(), decay);
        return stack;
    }

    @Test
    void registersEveryEntryAndTheConfigScreen() {
        // Each space-separated group is registry:ids, and every id must exist as bootstraps:id in
        // that registry; the id doubles as the failure message.
        for (String entries : ("block:kiln,crucible item:kiln,crucible,hand_axe,salt,oak_bark,acacia_bark,tanned_hide block_entity_type:kiln,crucible "
                + "recipe_type:kiln_cooking recipe_serializer:kiln_cooking data_component_type:food_decay_start,is_salted").split(" ")) {
            String[] registry = entries.split(":");
            for (String id : registry[1].split(",")) {
                assertTrue(BuiltInRegistries.REGISTRY.get(ResourceLocation.withDefaultNamespace(registry[0])).containsKey(ResourceLocation.fromNamespaceAndPath("bootstraps", id)), id);
            }
        }
        assertEquals("bootstraps", assertInstanceOf(ConfigurationScreen.class, host.Launcher.configScreen).getTitle().getString());
    }

    @Test
    void serverConfigIsCorrectedAndWrittenWithItsDefaults(@TempDir Path folder) throws Exception {
        Path file = folder.resolve("bootstraps-server.toml");
        // A multiplier of 500 must be corrected on load: it comes back as 120, not the default 1.0
        // written later, and the file is rewritten with 120.
        Files.writeString(file, "food_decay_multiplier = 500\ninfinite_brine = true\n");
        ModConfig.loadConfigs(ModConfig.Type.SERVER, folder);
        assertTrue(BootstrapsConfig.FOOD_DECAY_MULTIPLIER.get() == 120 && BootstrapsConfig.INFINITE_BRINE.getAsBoolean());
        assertTrue(Files.readString(file).contains("food_decay_multiplier = 120.0"));
        // With the file gone, the next load writes a new one with the multiplier at 1.0 followed
        // by four flags, all false, in that order.
        Files.delete(file);
        ModConfig.loadConfigs(ModConfig.Type.SERVER, folder);
        assertTrue(Files.readString(file).matches("(?s).*multiplier = 1.0.*status = false.*brine = false.*bowl = false.*drops = false.*"));
    }

    @Test
    void handAxeDigsWithWoodAndSaltIsFastFood() {
        DiggerItem axe = (DiggerItem) Bootstraps.HandAxe.get();
        assertTrue(new ItemStack(axe).getMaxDamage() == 32 && new ItemStack(axe).getMaxStackSize() == 1 && axe.getTier() == Tiers.WOOD);
        assertTrue(CreativeModeTabs.TOOLS_AND_UTILITIES.getDisplayItems().stream().anyMatch(listed -> listed.is(axe)));
        // A null stack is passed, so this holds only while the tool check reads the block state
        // alone.
        assertTrue(axe.isCorrectToolForDrops(null, Blocks.CAMPFIRE.defaultBlockState()) && !axe.isCorrectToolForDrops(null, Blocks.STONE.defaultBlockState()));
        assertEquals(0.8F, new ItemStack(Bootstraps.SALT.get()).get(DataComponents.FOOD).eatSeconds());
    }

    @Test
    void kilnFiresClayOnALitCampfireInTheRecipesDefaultTime() {
        place(Blocks.CAMPFIRE.defaultBlockState(), Bootstraps.KilnBlock.get());
        KilnBlockEntity kiln = (KilnBlockEntity) level.getBlockEntity(POS);
        kiln.setItem(0, new ItemStack(Items.CLAY_BALL));
        // Slot 2 is still empty after 95 ticks and holds a brick by 105, so the firing ends
        // somewhere in ticks 96 to 105.
        tick(95);
        assertTrue(kiln.getItem(2).isEmpty());
        tick(10);
        assertTrue(kiln.getItem(2).is(Items.BRICK));
        use(ItemStack.EMPTY);
        assertInstanceOf(FurnaceMenu.class, player.containerMenu);
    }

    @Test
    void crucibleSmeltsOneItemATickOnceItsCountdownHasRunAndKeepsItsContents() {
        place(Blocks.CAMPFIRE.defaultBlockState(), Bootstraps.CRUCIBLE_BLOCK.get());
        BootstrapsConfig.TELL_CRUCIBLE_STATUS.set(true);
        ItemStack iron = new ItemStack(Items.RAW_IRON, 11);
        for (int i = 0; i < 10; i++) use(iron);
        BootstrapsConfig.TELL_CRUCIBLE_STATUS.set(false);
        // Ten uses take 9 of the 11 raw iron. 45 minutes matches 9 items at 6000 ticks each: 54000
        // ticks at 20 per second is 2700 seconds.
        assertTrue(iron.getCount() == 2 && player.actionBarMessage.getString().equals("This crucible has 45 minutes of smelting remaining."));
        // The saved data goes into a detached entity, whose CONTAINER component is copied onto a
        // crucible item placed 4 blocks east, showing the 9 iron travel with it.
        CrucibleBlockEntity saved = new CrucibleBlockEntity(POS, level.getBlockState(POS));
        saved.loadWithComponents(level.getBlockEntity(POS).saveWithoutMetadata(null), null);
        ItemStack item = new ItemStack(Bootstraps.CRUCIBLE_ITEM.get());
        item.set(DataComponents.CONTAINER, saved.collectComponents().get(DataComponents.CONTAINER));
        ((BlockItem) item.getItem()).place(level, new BlockPos(4, 64, 0), item);
        assertEquals(9, ((CrucibleBlockEntity) level.getBlockEntity(new BlockPos(4, 64, 0))).getItems().getFirst().getCount());
        // After 20 plus 9×6000 ticks nothing has dropped; the next 9 ticks then drop 9 iron
        // ingots.
        tick(20 + 9 * 6000);
        assertEquals(0, drops().size());
        tick(9);
        assertTrue(drops().size() == 9 && drops().getFirst().is(Items.IRON_INGOT) && level.getBlockEntity(POS).changes == 18);
    }

    @Test
    void heatedWaterBrinesAtALevelAndABowlGivesSalt() {
        place(Blocks.CAMPFIRE.defaultBlockState(), Blocks.WATER_CAULDRON);
        // Level 3 is set so one brining lowers it to 2; the cauldron mixin does nothing at level
        // 1.
        level.setBlock(POS, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3), 3);
        level.addFreshEntity(new ItemEntity(level, 0.5, 64.2, 0.5, new ItemStack(Items.BOWL)));
        // Ticks until a second entity appears, up to 2000. If the 1 in 64 roll happens once a
        // tick, missing all 2000 has odds near 2 in 100 trillion.
        for (int i = 0; i < 2000 && drops().size() == 1; i++) level.tick();
        assertTrue(drops().getFirst().has(Bootstraps.SALTY.get()) && drops().get(1).is(Bootstraps.SALT.get()) && drops().get(1).getCount() == 2);
        assertEquals(2, level.getBlockState(POS).getValue(LayeredCauldronBlock.LEVEL));
    }

    @Test
    void aSupportedTorchRarelyFails() {
        place(Blocks.STONE.defaultBlockState(), Blocks.TORCH);
        int failed = 0;
        for (int i = 0; i < 100000; i++) if (!level.getBlockState(POS).canSurvive(level, POS)) failed++;
        // Between 1 and 30 failures in 100000 checks means a failure rate from 0.001% to 0.03% on
        // a stone support.
        assertTrue(failed >= 1 && failed <= 30, failed + " of 100000");
    }

    /**
     * Resets the crop each round, gives it one random tick and sums the ages. Seed 42 feeds both
     * climates the same numbers, and dividing by 20 gives age per 1000 rounds.
     */
    static double growth(Block crop, float temperature) {
        ServerLevel level = new ServerLevel(new Biome(temperature, 0.4F));
        Random random = new Random(42);
        int grown = 0;
        for (int i = 0; i < 20000; i++) {
            level.setBlock(POS, crop.defaultBlockState(), 2);
            level.getBlockState(POS).randomTick(level, POS, random::nextInt);
            grown += level.getBlockState(POS).getValue(CropBlock.AGE);
        }
        return grown / 20.0;
    }

    @Test
    void cropsGrowAtHalfSpeedOutsideTheirClimate() {
        // Wheat at 0.5 must grow half as much as at 0.9, within 8: a warm result of 100 allows 42
        // to 58 in the cold.
        assertEquals(growth(Blocks.WHEAT, 0.9F) / 2, growth(Blocks.WHEAT, 0.5F), 8);
    }

    /** Decay per tick in the inventory of a player at that height, by day or night; the first tick sets it to 0. */
    @ParameterizedTest
    @CsvSource({"BREAD,false,64,false,1000,6", "BEEF,false,64,false,1000,24", "BREAD,true,64,false,1000,1", "BREAD,false,39,true,13000,15", "HONEY_BOTTLE,false,64,false,1000,-1"})
    void foodDecaysByKindHeightWaterAndDaylight(String item, boolean salted, int y, boolean inWater, long dayTime, long perTick) throws Exception {
        ItemStack stack = food(item, salted, -1);
        level.setDayTime(dayTime);
        player.setPos(0.5, y, 0.5);
        if (inWater) level.setBlock(player.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        player.getInventory().setItem(0, stack);
        player.tick();
        // The first tick sets the start to 0, so after the second the stored value is one tick's
        // decay, such as 6 for bread at y 64 by day. -1 is the getOrDefault fallback, so honey
        // never gets a start.
        player.tick();
        assertEquals(perTick, stack.getOrDefault(Bootstraps.FOOD_DECAY_START.get(), -1L));
    }

    @ParameterizedTest
    @CsvSource({"BREAD,false,59999,Yummy!", "BREAD,false,60000,''", "BREAD,false,60001,Iffy...", "CARROT,true,0,Pickled|Yummy!", "COOKED_BEEF,true,0,Jerky|Yummy!",
            "APPLE,false,150000,Bad!! (please laugh)", "BEEF,true,1199,Heroically Brined|Yummy!", "BEEF,true,-1,Heroically Brined", "HONEY_BOTTLE,false,-1,Pure!", "CHARCOAL,false,-1,Congratulations!"})
    void tooltipTellsFreshnessAndBrining(String item, boolean salted, long decay, String lines) throws Exception {
        // Lines are joined with |, so '' means no lines at all: bread shows Yummy! up to 59999,
        // nothing at exactly 60000 and Iffy... from 60001.
        assertEquals(lines, String.join("|", food(item, salted, decay).getTooltipLines(null, null, null).stream().map(Component::getString).toList()));
    }

    @Test
    void decayedFoodHarmsItsEaterAndSaltTires() throws Exception {
        ItemStack bread = food("BREAD", false, 130000), salted = food("BREAD", true, 240001);
        player.eat(level, bread, bread.get(DataComponents.FOOD));
        assertTrue(player.getEffect(MobEffects.CONFUSION).getDuration() == 160 && player.getEffect(MobEffects.POISON).getDuration() == 15);
        player.eat(level, salted, salted.get(DataComponents.FOOD));
        assertTrue(player.getHealth() == 17 && player.getEffect(MobEffects.WITHER) != null && player.getFoodData().getExhaustionLevel() == 2);
    }

    @Test
    void campfireRefusesRottenFood() throws Exception {
        CampfireBlockEntity campfire = new CampfireBlockEntity();
        assertFalse(campfire.placeFood(player, food("BEEF", false, 120001), 600));
        // 120001 is refused and 120000 accepted, so the cutoff is exactly 120000, and the refused
        // call must leave the first slot empty.
        assertTrue(campfire.getItems().getFirst().isEmpty() && campfire.placeFood(player, food("BEEF", false, 120000), 600));
    }
}
