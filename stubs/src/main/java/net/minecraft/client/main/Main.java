// Stand-in for the game client's start: it does the game's part of loading one mod, then prints what the mod registered.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        if (args.length != 3 || !args[1].equals("--username")) {
            System.err.println("usage: Main <the mod's @Mod class> --username <name>");
            return;
        }
        new Minecraft(new User(args[2]));
        Class<?> modClass = Class.forName(args[0]);
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        // Only classes nested in the mod class are scanned here, unlike Forge, which registers
        // every annotated class in the mod.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new InterModEnqueueEvent());
        modBus.post(new InterModProcessEvent(modId));
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            modBus.post(new CreativeModeTabEvent.BuildContents(tab));
        }
        // This stub posts it right after setup; the real client posts it only when a server
        // starts, such as a single-player world's.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            if (id.namespace().equals(modId)) {
                Block block = ForgeRegistries.BLOCKS.getValue(id);
                System.out.println("block " + id + " " + block.getClass().getSimpleName() + " " + ItemBlockRenderTypes.getRenderLayer(block));
            }
        }
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            System.out.println("tab " + tab.getLabel() + " icon " + ForgeRegistries.ITEMS.getKey(tab.m_6976_().getItem())
                    + " items " + tab.getContents().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem())).toList());
        }
    }
}
