/*
 * Declares the pouch menu type under bottomlesspouch:pouch_menu through a deferred register, which
 * creates the type only once register has hooked it onto the mod event bus.
 */
package net.sylelio.bottomlesspouch.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenu {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bottomlesspouch");

    public static final RegistryObject<MenuType<BottomlessPouchMenu>> POUCH_MENU = MENUS.register("pouch_menu",
            () -> IForgeMenuType.create(BottomlessPouchMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
