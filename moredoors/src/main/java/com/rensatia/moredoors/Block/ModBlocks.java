/*
 * Declares the mod's door and trapdoor blocks and queues each one, with a block item of the same
 * name, in Forge deferred registers. Every field goes through door or trapdoor into registerBlock,
 * which adds a block supplier to BLOCKS and an item supplier to ModItems.ITEMS. Nothing is built
 * until Forge fires the registry events, and those reach these suppliers only after register has
 * attached BLOCKS (and ModItems.register has attached ITEMS) to the mod bus. Each block gets its
 * own Properties derived from one block in Blocks. Later, registerTab puts every ModItems entry,
 * in queue order, into the mod's own creative tab.
 */
package com.rensatia.moredoors.Block;

import com.rensatia.moredoors.Item.ModCreativeModeTab;
import com.rensatia.moredoors.Item.ModItems;
import com.rensatia.moredoors.MoreDoors;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Must stay above the block fields. Static fields initialize from top to bottom, and each
     * field below calls BLOCKS.register during that pass. If this declaration were moved lower,
     * BLOCKS would still be null at that point and class loading would fail with a
     * NullPointerException.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MoreDoors.MODID);

    /**
     * Each registry name must be the field name in lower case (GOLD_DOOR becomes gold_door), which
     * the tests rely on. Each name must also be unique, because DeferredRegister rejects a second
     * entry with the same name. The order of these fields is the registration order and the
     * creative tab order, because registerBlock queues each block and its item in one call.
     */
    public static final RegistryObject<Block> GOLD_DOOR = door("gold_door");
    public static final RegistryObject<Block> DIAMOND_DOOR = door("diamond_door");
    public static final RegistryObject<Block> LAPIS_DOOR = door("lapis_door");
    public static final RegistryObject<Block> COPPER_DOOR = door("copper_door");
    public static final RegistryObject<Block> NETHERITE_DOOR = door("netherite_door");
    public static final RegistryObject<Block> EMERALD_DOOR = door("emerald_door");
    public static final RegistryObject<Block> REDSTONE_DOOR = door("redstone_door");
    public static final RegistryObject<Block> COAL_DOOR = door("coal_door");
    public static final RegistryObject<Block> GOLD_TRAPDOOR = trapdoor("gold_trapdoor");
    public static final RegistryObject<Block> DIAMOND_TRAPDOOR = trapdoor("diamond_trapdoor");
    public static final RegistryObject<Block> LAPIS_TRAPDOOR = trapdoor("lapis_trapdoor");
    public static final RegistryObject<Block> COPPER_TRAPDOOR = trapdoor("copper_trapdoor");
    public static final RegistryObject<Block> NETHERITE_TRAPDOOR = trapdoor("netherite_trapdoor");
    public static final RegistryObject<Block> EMERALD_TRAPDOOR = trapdoor("emerald_trapdoor");
    public static final RegistryObject<Block> REDSTONE_TRAPDOOR = trapdoor("redstone_trapdoor");
    public static final RegistryObject<Block> COAL_TRAPDOOR = trapdoor("coal_trapdoor");
    public static final RegistryObject<Block> ANDESITE_DOOR = door("andesite_door");
    public static final RegistryObject<Block> GRANITE_DOOR = door("granite_door");
    public static final RegistryObject<Block> SANDSTONE_DOOR = door("sandstone_door");
    public static final RegistryObject<Block> RED_SANDSTONE_DOOR = door("red_sandstone_door");
    public static final RegistryObject<Block> CALCITE_DOOR = door("calcite_door");
    public static final RegistryObject<Block> POLISHED_DEEPSLATE_DOOR = door("polished_deepslate_door");
    public static final RegistryObject<Block> COBBLESTONE_TRAPDOOR = trapdoor("cobblestone_trapdoor");
    public static final RegistryObject<Block> ANDESITE_TRAPDOOR = trapdoor("andesite_trapdoor");
    public static final RegistryObject<Block> GRANITE_TRAPDOOR = trapdoor("granite_trapdoor");
    public static final RegistryObject<Block> SANDSTONE_TRAPDOOR = trapdoor("sandstone_trapdoor");
    public static final RegistryObject<Block> RED_SANDSTONE_TRAPDOOR = trapdoor("red_sandstone_trapdoor");
    public static final RegistryObject<Block> COBBLED_DEEPSLATE_TRAPDOOR = trapdoor("cobbled_deepslate_trapdoor");
    public static final RegistryObject<Block> CALCITE_TRAPDOOR = trapdoor("calcite_trapdoor");
    public static final RegistryObject<Block> POLISHED_DEEPSLATE_TRAPDOOR = trapdoor("polished_deepslate_trapdoor");
    public static final RegistryObject<Block> BASALT_DOOR = door("basalt_door");
    public static final RegistryObject<Block> NETHERRACK_DOOR = door("netherrack_door");
    public static final RegistryObject<Block> PURPUR_DOOR = door("purpur_door");
    public static final RegistryObject<Block> NETHER_BRICK_DOOR = door("nether_brick_door");
    public static final RegistryObject<Block> PRISMARINE_DOOR = door("prismarine_door");
    public static final RegistryObject<Block> BASALT_TRAPDOOR = trapdoor("basalt_trapdoor");
    public static final RegistryObject<Block> NETHERRACK_TRAPDOOR = trapdoor("netherrack_trapdoor");
    public static final RegistryObject<Block> PURPUR_TRAPDOOR = trapdoor("purpur_trapdoor");
    public static final RegistryObject<Block> QUARTZ_TRAPDOOR = trapdoor("quartz_trapdoor");
    public static final RegistryObject<Block> NETHER_BRICK_TRAPDOOR = trapdoor("nether_brick_trapdoor");
    public static final RegistryObject<Block> PRISMARINE_TRAPDOOR = trapdoor("prismarine_trapdoor");
    public static final RegistryObject<Block> SMOOTH_STONE_DOOR = door("smooth_stone_door");
    public static final RegistryObject<Block> BRICK_DOOR = door("brick_door");
    public static final RegistryObject<Block> ICE_DOOR = door("ice_door");
    public static final RegistryObject<Block> GLASS_DOOR = door("glass_door");
    public static final RegistryObject<Block> BEDROCK_DOOR = door("bedrock_door");
    public static final RegistryObject<Block> SPONGE_DOOR = door("sponge_door");
    public static final RegistryObject<Block> SMOOTH_STONE_TRAPDOOR = trapdoor("smooth_stone_trapdoor");
    public static final RegistryObject<Block> BRICK_TRAPDOOR = trapdoor("brick_trapdoor");
    public static final RegistryObject<Block> ICE_TRAPDOOR = trapdoor("ice_trapdoor");
    public static final RegistryObject<Block> GLASS_TRAPDOOR = trapdoor("glass_trapdoor");
    public static final RegistryObject<Block> BEDROCK_TRAPDOOR = trapdoor("bedrock_trapdoor");
    public static final RegistryObject<Block> SPONGE_TRAPDOOR = trapdoor("sponge_trapdoor");
    public static final RegistryObject<Block> DRIPSTONE_TRAPDOOR = trapdoor("dripstone_trapdoor");
    public static final RegistryObject<Block> BLACK_STAINED_GLASS_DOOR = door("black_stained_glass_door");
    public static final RegistryObject<Block> BLUE_STAINED_GLASS_DOOR = door("blue_stained_glass_door");
    public static final RegistryObject<Block> BROWN_STAINED_GLASS_DOOR = door("brown_stained_glass_door");
    public static final RegistryObject<Block> CYAN_STAINED_GLASS_DOOR = door("cyan_stained_glass_door");
    public static final RegistryObject<Block> GRAY_STAINED_GLASS_DOOR = door("gray_stained_glass_door");
    public static final RegistryObject<Block> GREEN_STAINED_GLASS_DOOR = door("green_stained_glass_door");
    public static final RegistryObject<Block> LIGHT_BLUE_STAINED_GLASS_DOOR = door("light_blue_stained_glass_door");
    public static final RegistryObject<Block> LIGHT_GRAY_STAINED_GLASS_DOOR = door("light_gray_stained_glass_door");
    public static final RegistryObject<Block> LIME_STAINED_GLASS_DOOR = door("lime_stained_glass_door");
    public static final RegistryObject<Block> MAGENTA_STAINED_GLASS_DOOR = door("magenta_stained_glass_door");
    public static final RegistryObject<Block> ORANGE_STAINED_GLASS_DOOR = door("orange_stained_glass_door");
    public static final RegistryObject<Block> PINK_STAINED_GLASS_DOOR = door("pink_stained_glass_door");
    public static final RegistryObject<Block> PURPLE_STAINED_GLASS_DOOR = door("purple_stained_glass_door");
    public static final RegistryObject<Block> RED_STAINED_GLASS_DOOR = door("red_stained_glass_door");
    public static final RegistryObject<Block> WHITE_STAINED_GLASS_DOOR = door("white_stained_glass_door");
    public static final RegistryObject<Block> YELLOW_STAINED_GLASS_DOOR = door("yellow_stained_glass_door");
    public static final RegistryObject<Block> TINTED_GLASS_DOOR = door("tinted_glass_door");
    public static final RegistryObject<Block> BLACK_STAINED_GLASS_TRAPDOOR = trapdoor("black_stained_glass_trapdoor");
    public static final RegistryObject<Block> BLUE_STAINED_GLASS_TRAPDOOR = trapdoor("blue_stained_glass_trapdoor");
    public static final RegistryObject<Block> BROWN_STAINED_GLASS_TRAPDOOR = trapdoor("brown_stained_glass_trapdoor");
    public static final RegistryObject<Block> CYAN_STAINED_GLASS_TRAPDOOR = trapdoor("cyan_stained_glass_trapdoor");
    public static final RegistryObject<Block> GRAY_STAINED_GLASS_TRAPDOOR = trapdoor("gray_stained_glass_trapdoor");
    public static final RegistryObject<Block> GREEN_STAINED_GLASS_TRAPDOOR = trapdoor("green_stained_glass_trapdoor");
    public static final RegistryObject<Block> LIGHT_BLUE_STAINED_GLASS_TRAPDOOR = trapdoor("light_blue_stained_glass_trapdoor");
    public static final RegistryObject<Block> LIGHT_GRAY_STAINED_GLASS_TRAPDOOR = trapdoor("light_gray_stained_glass_trapdoor");
    public static final RegistryObject<Block> LIME_STAINED_GLASS_TRAPDOOR = trapdoor("lime_stained_glass_trapdoor");
    public static final RegistryObject<Block> MAGENTA_STAINED_GLASS_TRAPDOOR = trapdoor("magenta_stained_glass_trapdoor");
    public static final RegistryObject<Block> ORANGE_STAINED_GLASS_TRAPDOOR = trapdoor("orange_stained_glass_trapdoor");
    public static final RegistryObject<Block> PINK_STAINED_GLASS_TRAPDOOR = trapdoor("pink_stained_glass_trapdoor");
    public static final RegistryObject<Block> PURPLE_STAINED_GLASS_TRAPDOOR = trapdoor("purple_stained_glass_trapdoor");
    public static final RegistryObject<Block> RED_STAINED_GLASS_TRAPDOOR = trapdoor("red_stained_glass_trapdoor");
    public static final RegistryObject<Block> WHITE_STAINED_GLASS_TRAPDOOR = trapdoor("white_stained_glass_trapdoor");
    public static final RegistryObject<Block> YELLOW_STAINED_GLASS_TRAPDOOR = trapdoor("yellow_stained_glass_trapdoor");
    public static final RegistryObject<Block> TINTED_GLASS_TRAPDOOR = trapdoor("tinted_glass_trapdoor");
    public static final RegistryObject<Block> MUD_BRICK_TRAPDOOR = trapdoor("mud_brick_trapdoor");

    /**
     * Doors and trapdoors differ only in the constructor passed on. CustomDoorBlock::new acts as
     * the Function from properties to block, and it runs later inside the registry supplier, not
     * here.
     */
    private static RegistryObject<Block> door(String name) {
        return registerBlock(name, CustomDoorBlock::new);
    }

    private static RegistryObject<Block> trapdoor(String name) {
        return registerBlock(name, CustomTrapDoorBlock::new);
    }

    /**
     * Returns the block's RegistryObject at once, even though the block does not exist yet;
     * calling get() on it before block registration has run throws. The item is queued under the
     * same name, so the block and its item share one id.
     */
    private static RegistryObject<Block> registerBlock(String name, Function<BlockBehaviour.Properties, Block> block) {
        // The supplier derives a new Properties from Blocks.f_50075_ on every call, so no two
        // doors share one Properties object. To change how all doors behave, change the source
        // block here or adjust the result before apply.
        RegistryObject<Block> registered = BLOCKS.register(name, () -> block.apply(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
        // registered.get() runs inside the item supplier, which works only because Forge fills the
        // block registry before the item registry. Called directly on this line, it would throw,
        // because the block is not registered yet. Every item gets the MORE_DOORS tab through its
        // Item.Properties.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties().m_41491_(ModCreativeModeTab.MORE_DOORS)));
        return registered;
    }

    /**
     * Must be called with the mod event bus during mod construction, before the block registry
     * event fires. Without this call no block supplier ever runs and every RegistryObject above
     * stays empty.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    /**
     * The contents event is posted once for each creative tab, and only the one for MORE_DOORS is
     * answered, so other tabs get nothing from this mod.
     */
    public static void registerTab(CreativeModeTabEvent.BuildContents event) {
        // This is an identity comparison: the tab must be the very MORE_DOORS instance, not just a
        // tab with an equal label.
        if (event.getTab() == ModCreativeModeTab.MORE_DOORS) {
            // Each RegistryObject is passed as the Supplier that the event accepts, and it is
            // resolved at this point. This event must therefore come after item registration, or
            // get() throws.
            ModItems.ITEMS.getEntries().forEach(event::accept);
        }
    }
}
