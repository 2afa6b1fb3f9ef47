/*
 * Declares one creative-mode tab labelled "more_doors", overriding m_6976_ to return a stack of
 * the gold door block.
 */
package com.rensatia.moredoors.Item;

import com.rensatia.moredoors.Block.ModBlocks;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab
{
    public static final CreativeModeTab MORE_DOORS = new CreativeModeTab("more_doors") {
        @Override
        public ItemStack m_6976_() {
            // Builds a new one-item stack on each call.
            return new ItemStack(ModBlocks.GOLD_DOOR.get());
        }
    };
}
