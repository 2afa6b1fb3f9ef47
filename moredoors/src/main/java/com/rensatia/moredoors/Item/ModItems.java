/*
 * Holds the mod's deferred item register, filled by ModBlocks with a block item per block;
 * register attaches it to the mod event bus.
 */
package com.rensatia.moredoors.Item;

import com.rensatia.moredoors.MoreDoors;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MoreDoors.MODID);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
