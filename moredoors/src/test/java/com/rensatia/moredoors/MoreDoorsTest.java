/*
 * Boots the mod once through the game's Main entry point with standard error captured, then checks
 * the state the load left behind. The checks cover the registered blocks and block items, the
 * creative tabs, the render layers, the log lines from each lifecycle listener, and the inter-mod
 * messages. loadMod stores the captured text in log, and count searches it by message suffix. The
 * tests only read this shared state, so they can run in any order.
 */
package com.rensatia.moredoors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rensatia.moredoors.Block.CustomDoorBlock;
import com.rensatia.moredoors.Block.CustomTrapDoorBlock;
import com.rensatia.moredoors.Block.ModBlocks;
import com.rensatia.moredoors.Item.ModCreativeModeTab;
import com.rensatia.moredoors.Item.ModItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MoreDoorsTest {
    /**
     * This tab is created when the test class loads, before loadMod runs, so Main also posts a
     * contents event for it. It must stay empty, which shows that registerTab fills only the mod's
     * own tab.
     */
    private static final CreativeModeTab OTHER_TAB = new CreativeModeTab("other") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModBlocks.GOLD_DOOR.get());
        }
    };

    private static String log;

    @BeforeAll
    static void loadMod() throws Exception {
        // Queued before Main runs so that the mod's IMC processing step finds it. A later test
        // expects the supplied value pong to be logged exactly once.
        InterModComms.sendTo(MoreDoors.MODID, "ping", () -> "pong");
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // With autoflush, each log line reaches the buffer as soon as it is written; the mod's log
        // output is read back from this stream.
        System.setErr(new PrintStream(captured, true));
        try {
            // Main expects exactly these three arguments in this order, with the mod class name
            // first. Any other shape prints a usage line and returns, which leaves the registries
            // empty and the greetings missing from log.
            Main.main(new String[] { MoreDoors.class.getName(), "--username", "Alex" });
        } finally {
            System.setErr(err);
        }
        log = captured.toString();
    }

    private static long count(String message) {
        // Counts lines ending in " - " followed by the exact message, so a line whose message only
        // starts with the given text is not counted.
        return log.lines().filter(line -> line.endsWith(" - " + message)).count();
    }

    @Test
    void registersEachDoorAndTrapdoorWithItsBlockItem() throws IllegalAccessException {
        int blocks = 0;
        for (Field field : ModBlocks.class.getFields()) {
            // getFields also returns BLOCKS, a DeferredRegister; this check skips it, so only the
            // 89 block fields are counted.
            if (field.get(null) instanceof RegistryObject<?> object) {
                ResourceLocation id = new ResourceLocation(MoreDoors.MODID, field.getName().toLowerCase());
                Block block = ForgeRegistries.BLOCKS.getValue(id);
                assertSame(block, object.get(), id.toString());
                // The expected class comes from the name's suffix. gold_trapdoor ends with
                // _trapdoor, so it must be a CustomTrapDoorBlock; gold_door does not, so it must
                // be a CustomDoorBlock.
                assertEquals(id.path().endsWith("_trapdoor") ? CustomTrapDoorBlock.class : CustomDoorBlock.class, block.getClass(), id.toString());
                assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).getBlock(), id.toString());
                blocks++;
            }
        }
        assertEquals(89, blocks);
        assertEquals(89, ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.namespace().equals(MoreDoors.MODID)).count());
    }

    @Test
    void fillsOnlyItsOwnCreativeTabWithEveryItemInOrder() {
        CreativeModeTab tab = ModCreativeModeTab.MORE_DOORS;
        assertEquals("more_doors", tab.getLabel());
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MoreDoors.MODID, "gold_door")), tab.m_6976_().getItem());
        // The tab order must match the entry order of ModItems.ITEMS, not merely hold the same
        // items.
        assertEquals(ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), tab.getContents().stream().map(ItemStack::getItem).toList());
        assertEquals(89, tab.getContents().size());
        assertTrue(OTHER_TAB.getContents().isEmpty());
    }

    @Test
    void setsARenderLayerForEveryBlockAndTranslucentForIceAndGlass() {
        ModBlocks.BLOCKS.getEntries().forEach(block -> assertNotNull(ItemBlockRenderTypes.getRenderLayer(block.get()), block.getId().toString()));
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.GOLD_DOOR.get()));
        for (RegistryObject<Block> block : List.of(ModBlocks.ICE_DOOR, ModBlocks.RED_STAINED_GLASS_TRAPDOOR, ModBlocks.TINTED_GLASS_DOOR, ModBlocks.MUD_BRICK_TRAPDOOR)) {
            assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(block.get()), block.getId().toString());
        }
    }

    @Test
    void greetsOnCommonSetupFromBothSetups() {
        assertEquals(1, count("HELLO FROM COMMON SETUP"));
        assertEquals(1, count("HELLO FROM PREINIT"));
        assertEquals(2, count("DIRT BLOCK >> minecraft:dirt"));
    }

    @Test
    void greetsOnceForTheBlockRegistryOnly() {
        assertEquals(1, count("HELLO from Register Block"));
    }

    @Test
    void sendsHelloworldToExamplemodAndLogsTheMessagesSentToMoreDoors() {
        List<InterModComms.IMCMessage> sent = InterModComms.getMessages("examplemod").toList();
        assertEquals(1, sent.size());
        assertEquals("helloworld", sent.get(0).method());
        assertEquals("Hello world", sent.get(0).messageSupplier().get());
        assertEquals(1, count("Got IMC [pong]"));
    }

    @Test
    void greetsOnServerStart() {
        assertEquals(1, count("HELLO from server starting"));
    }

    @Test
    void greetsOnClientSetupWithThePlayersName() {
        assertEquals(1, count("HELLO FROM CLIENT SETUP"));
        assertEquals(1, count("MINECRAFT NAME >> Alex"));
    }
}
