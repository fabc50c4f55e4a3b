/*
 * A wooden-tier digging tool that mines axe-mineable blocks, breaks after 32 uses and never
 * stacks. It takes its attack damage and speed from the vanilla axe attribute helper, given the
 * values 6 and -3.2.
 */
package com.gitlab.galvivik.bootstraps.items;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class HandAxeItem extends DiggerItem {

    public HandAxeItem() {
        super(Tiers.WOOD, BlockTags.MINEABLE_WITH_AXE, new Item.Properties()
                .durability(32)
                .stacksTo(1)
                .arch$tab(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .attributes(AxeItem.createAttributes(Tiers.WOOD, 6.0F, -3.2F))
        );
    }
}
