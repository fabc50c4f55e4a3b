/*
 * Builds a NeoForge config spec with one numeric and four boolean settings, each read at runtime
 * through its value holder. Static fields initialise in source order, so every define call runs on
 * BUILDER before SPEC is built; a new setting placed after SPEC would be left out of the spec.
 */
package com.gitlab.galvivik.bootstraps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

public class BootstrapsConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();


    /**
     * Accepts values from 0 to 120 with a default of 1.0; file values outside that range fail the
     * spec's range check.
     */
    public static final ModConfigSpec.DoubleValue FOOD_DECAY_MULTIPLIER = BUILDER
        .comment("Modification not recommended, as it only affects base rates. Set to 0 to effectively disable rot progression.")
        .comment("Food rot is a core part of Bootstraps, and you'll be far less entertained once you aren't planning ways to counteract food rot.")
        .defineInRange("food_decay_multiplier", 1.0, 0.0, 120.0);
    public static final ModConfigSpec.BooleanValue TELL_CRUCIBLE_STATUS = BUILDER
        .comment("whether to verbally tell the user how long the crucible has left if full.")
        .comment("Consider whether having this information will make you less interested in building.")
        .comment("enable only if you're likely to have items get deleted by a server feature.")
        .define("tell_crucible_status", false);
    public static final ModConfigSpec.BooleanValue INFINITE_BRINE = BUILDER
        .comment("stops brine from removing water in cauldrons.",
            "IF ENABLED: DISABLE SALT BOWLS TO PREVENT HUNDREDS OF ITEMS CREATING LAG")
        .define("infinite_brine", false);
    /**
     * The key written to the config file is no_salt_bowl, not the field name, so config files must
     * use that key.
     */
    public static final ModConfigSpec.BooleanValue NO_SEA_SALT = BUILDER
        .comment("Disables the production of Sea Salt from cauldrons. Don't worry, Sea Salt has next to no uses in-game.")
        .define("no_salt_bowl", false);
    public static final ModConfigSpec.BooleanValue GLOWING_CRUCIBLE_DROPS = BUILDER
        .comment("Makes crucible drops glow as a visual indicator. Disable if you don't want to leak base locations.")
        .define("glowing_crucible_drops", false);

    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Returns true only for a String that parses to a registered item id; non-strings fail the
     * instanceof test, and ResourceLocation.parse throws on malformed text rather than returning
     * false.
     */
    private static boolean validateItemName(final Object obj)
    {
        return obj instanceof String itemName && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(itemName));
    }
}
