/*
 * Hooks the mod into Forge: the @Mod constructor attaches the item, creative tab, sound and menu
 * deferred registers to the mod event bus and registers a COMMON config built from Config.SPEC. A
 * nested subscriber, loaded only on the client, pairs the pouch menu type with its screen during
 * client setup.
 */
package net.sylelio.bottomlesspouch;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.sylelio.bottomlesspouch.items.ModCreativeModeTab;
import net.sylelio.bottomlesspouch.items.ModItems;
import net.sylelio.bottomlesspouch.menu.ModMenu;
import net.sylelio.bottomlesspouch.screen.BottomlessPouchScreen;
import net.sylelio.bottomlesspouch.sounds.ModSounds;

@Mod("bottomlesspouch")
public class BottomlessPouch {

    public BottomlessPouch() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModCreativeModeTab.register(modEventBus);
        ModSounds.register(modEventBus);
        ModMenu.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Dist.CLIENT keeps this class, and the screen classes it names, from being loaded on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = "bottomlesspouch", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // POUCH_MENU.get() can be called here because client setup fires after the registry
            // events have filled deferred entries.
            MenuScreens.m_96206_(ModMenu.POUCH_MENU.get(), BottomlessPouchScreen::new);
        }
    }
}
