/*
 * Hooks into every item's inventory tick and tooltip to run a food spoilage system. Each tick, a
 * food stack that has a decay counter grows it by an amount scaled by climate, depth, water, time
 * of day, raw meat and brining. The tooltip hook reads the salt flag and the counter and adds text
 * labels for both. Its 60000-wide bands are the same ones the eating hook in LivingEntityMixin
 * uses to choose effects.
 */
package com.gitlab.galvivik.bootstraps.mixin;

import com.gitlab.galvivik.bootstraps.Bootstraps;
import com.gitlab.galvivik.bootstraps.BootstrapsConfig;
import com.gitlab.galvivik.bootstraps.Workarounds;

import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Item.class)
public class ItemMixin {

    @Inject(method = "inventoryTick", at = @At("HEAD"))
    public void inventoryTick(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected, CallbackInfo ci) {
        // Salted stacks and dried kelp decay at one fifth of the normal rate, and this factor is
        // applied after all the others.
        float brinedModifier = 1;
        if (itemStack.has(Bootstraps.SALTY.get()) || itemStack.getItem() == Items.DRIED_KELP) {
            brinedModifier = 0.2F;
        }

        if (itemStack.has(DataComponents.FOOD)) {
            // A food stack that reaches here without a counter gets one set to 0 on its first
            // tick. Honey bottles are the exception: they never get a counter, so they never
            // decay.
            if (itemStack.has(Bootstraps.FOOD_DECAY_START.get())) {
                Long decay = itemStack.get(Bootstraps.FOOD_DECAY_START.get());
                // Guards the long arithmetic below against a null component value.
                if (decay == null) return;

                // The base rate is 5 per tick times the configured multiplier, and each step below
                // only multiplies it. Example: multiplier 1, temperature 0.8, downfall 0.4, y =
                // 30, daytime and on land gives 5 × 0.8 × 1.4 × 2 × 1.1 = 12.32, which is
                // truncated to 12.
                float decayAmount = (float) (5 * BootstrapsConfig.FOOD_DECAY_MULTIPLIER.get());

                BlockPos bpos = BlockPos.containing(entity.position());
                // Temperature is clamped at zero, so in a biome that reports zero or below the
                // whole product is 0 and the food does not decay.
                decayAmount *= Math.max(0, Workarounds.BiomeTemp(level, bpos));
                // Downfall is added to 1, so a dry biome leaves the rate unchanged rather than
                // zeroing it.
                decayAmount *= Workarounds.BiomeDownfall(level, bpos) + 1;
                // Anything below y = 40 decays twice as fast. Being in water then adds half again,
                // daytime adds a tenth and night takes a tenth away.
                decayAmount *= bpos.getY() < 40 ? 2 : 1;
                if (entity.isInWater()) decayAmount *= 1.5F;
                decayAmount *= level.isDay() ? 1.1F : 0.9F;

                // Items listed in Workarounds.RAW_MEAT decay four times as fast.
                if (Arrays.asList(Workarounds.RAW_MEAT).contains(itemStack.getItem())) {
                    decayAmount *= 4;
                }

                decayAmount *= brinedModifier;

                // The cast truncates toward zero, so a tick whose product is below 1 adds nothing
                // to the counter.
                itemStack.set(Bootstraps.FOOD_DECAY_START.get(), decay + (long) decayAmount);
            } else if (!itemStack.is(Items.HONEY_BOTTLE)) itemStack.set(Bootstraps.FOOD_DECAY_START.get(), 0L);
        }
    }

    /**
     * Injected at the head, so these lines come before anything the original method appends. The
     * salt label is chosen by testing raw meat, pickled items, sea pickle, the meat tag and then
     * any food, in that order, and the first match wins. Raw meat whose counter is under 1200, or
     * that has no counter at all, reads "Heroically Brined".
     */
    @Inject(method = "appendHoverText", at = @At("HEAD"))
    public void appendHoverText(ItemStack itemStack, Item.TooltipContext tooltipContext, List<Component> list, TooltipFlag tooltipFlag, CallbackInfo ci) {
        if (itemStack.has(Bootstraps.SALTY.get())) {
            if (Arrays.asList(Workarounds.RAW_MEAT).contains(itemStack.getItem())) {
                list.add(Component.literal(
                        (itemStack.getOrDefault(Bootstraps.FOOD_DECAY_START.get(), 0L) < 1200 ? "Heroically " : "") +
                                "Brined"));
            } else if (Arrays.asList(Workarounds.PICKLED).contains(itemStack.getItem())) {
                list.add(Component.literal("Pickled"));
            } else if (itemStack.getItem() == Items.SEA_PICKLE) {
                list.add(Component.literal("Pickled Pickle"));
            } else if (itemStack.is(ItemTags.MEAT)) {
                list.add(Component.literal("Jerky"));
            } else if (itemStack.has(DataComponents.FOOD)) {
                list.add(Component.literal("Salty"));
            } else {
                list.add(Component.literal("why did you try to pickle this?"));
            }
        }

        if (itemStack.has(DataComponents.FOOD)) {
            if (itemStack.has(Bootstraps.FOOD_DECAY_START.get())) {
                Long amt = itemStack.get(Bootstraps.FOOD_DECAY_START.get());
                // Food under 60000 reads "Yummy!", except rotten flesh, poisonous potatoes and
                // honey bottles.
                if (amt < 60000 && (
                        !itemStack.is(Items.ROTTEN_FLESH) &&
                                !itemStack.is(Items.POISONOUS_POTATO) &&
                                !itemStack.is(Items.HONEY_BOTTLE)
                )) {
                    list.add(Component.literal("Yummy!").withStyle(ChatFormatting.AQUA));
                }
                // Each later band spans 60000: Iffy, then Rotten (with a joke line for apples),
                // then Disgusting, and above 240000 Indiscernible.
                if (amt > 60000 && amt < 120000) {
                    list.add(Component.literal("Iffy...").withStyle(ChatFormatting.GOLD));
                } else if (amt > 120000 && amt < 180000) {
                    list.add(Component.literal((
                            itemStack.getItem() == Items.APPLE ?
                                    "Bad!! (please laugh)" :
                                    "Rotten."
                    )).withStyle(ChatFormatting.RED));
                } else if (amt > 180000 && amt < 240000) {
                    list.add(Component.literal("Disgusting.").withStyle(ChatFormatting.DARK_GREEN));
                } else if (amt > 240000) {
                    list.add(Component.literal("Indiscernible.").withStyle(ChatFormatting.RED));
                }
            } else if (itemStack.is(Items.HONEY_BOTTLE)) {
                list.add(Component.literal("Pure!").withStyle(ChatFormatting.YELLOW));
            }
        } else if (itemStack.getItem() == Items.CHARCOAL) {
            // Charcoal has no food component, so it reaches this label only through the outer else
            // branch.
            list.add(Component.literal("Congratulations!").withStyle(ChatFormatting.DARK_GRAY));
        }
    }
}
