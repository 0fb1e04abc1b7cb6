// Stand-in for Forge's mod loader: loads a mod as Forge does at game start; main prints what it registered.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void load(String modClassName) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Class<?> modClass = Class.forName(modClassName);
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getDeclaredConstructor().newInstance();

        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> classFiles;
        // Finds subscribers by walking class files under the mod's package on disk, where Forge
        // reads annotations from the mod's scan data.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            classFiles = files.filter(file -> file.toString().endsWith(".class")).sorted().toList();
        }
        for (Path file : classFiles) {
            Class<?> subscriberClass = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
            Mod.EventBusSubscriber subscriber = subscriberClass.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriberClass);
            }
        }

        // Posts one RegisterEvent for all registries, where Forge posts one per registry.
        modEventBus.post(new RegisterEvent());
        ModLoadingContext.get().configs.forEach(spec -> ((ForgeConfigSpec) spec).load());
        // Fires client setup with no common setup before it, which Forge always fires first.
        modEventBus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) throws Exception {
        load(args[0]);
        ForgeRegistry.REGISTRIES.forEach((key, registry) -> registry.getKeys().forEach(id -> System.out.println("registered " + key.m_135782_() + " " + id)));
        for (ResourceLocation id : ForgeRegistries.MENU_TYPES.getKeys()) {
            if (MenuScreens.SCREENS.containsKey(ForgeRegistries.MENU_TYPES.getValue(id))) {
                System.out.println("screen bound to menu " + id);
            }
        }
        for (IConfigSpec<?> spec : ModLoadingContext.get().configs) {
            for (ForgeConfigSpec.ConfigValue<?> value : ((ForgeConfigSpec) spec).values) {
                System.out.println("config " + String.join(".", value.getPath()) + " = " + value.get());
            }
        }
    }
}
