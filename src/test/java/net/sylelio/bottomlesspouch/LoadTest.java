/*
 * Checks the state left after ModLoader has loaded the mod. The five items, the sound, the menu
 * type and the creative tab must each be found by their bottomlesspouch id and be the same object
 * their RegistryObject holds. The config must have its defaults, and a screen factory must be
 * registered for the pouch menu. A second test fixes the creative tab's contents, order, icon and
 * title key.
 */
package net.sylelio.bottomlesspouch;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.sylelio.bottomlesspouch.items.ModCreativeModeTab;
import net.sylelio.bottomlesspouch.items.ModItems;
import net.sylelio.bottomlesspouch.menu.ModMenu;
import net.sylelio.bottomlesspouch.sounds.ModSounds;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {

    @Test
    void loadRegistersTheEntriesTheConfigAndTheScreen() {
        for (String item : List.of("bottomless_pouch", "ichor", "nether_shard", "end_shard", "ichor_cloth")) {
            // Passing the id as the message names the missing item when the assertion fails.
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bottomlesspouch", item)), item);
        }
        assertSame(ModSounds.POUCH_OPEN_SOUND.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bottomlesspouch", "pouch_open_sound")));
        assertSame(ModMenu.POUCH_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("bottomlesspouch", "pouch_menu")));
        assertSame(ModCreativeModeTab.BOTTOMLESS_POUCH_TAB.get(), ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("bottomlesspouch", "bottomless_pouch_tab")));
        assertEquals(1, new ItemStack(ModItems.BOTTOMLESS_POUCH.get()).m_41741_());

        // The expected defaults in order are ALLOW_MOBS_DROP_DIMENTION_CRYSTALS true, ENDERMAN 1,
        // PIGLIN 1, BRUT 5 and GHAST 2. They hold here because DropsTest's overrides stay in its
        // own JVM.
        assertEquals(List.of(true, 1, 1, 5, 2), Stream.of(Config.ALLOW_MOBS_DROP_DIMENTION_CRYSTALS, Config.ENDERMAN_DROP_CHANCE,
                Config.PIGLIN_DROP_CHANCE, Config.BRUT_DROP_CHANCE, Config.GHAST_DROP_CHANCE).map(ForgeConfigSpec.ConfigValue::get).toList());
        // MenuScreens.SCREENS is filled by m_96206_, so this passes only if onClientSetup ran
        // during the load.
        assertTrue(MenuScreens.SCREENS.containsKey(ModMenu.POUCH_MENU.get()));
    }

    @Test
    void creativeTabListsThePouchThenTheMaterials() {
        CreativeModeTab tab = ModCreativeModeTab.BOTTOMLESS_POUCH_TAB.get();

        assertEquals(List.of(ModItems.BOTTOMLESS_POUCH.get(), ModItems.NETHER_SHARD.get(), ModItems.END_SHARD.get(), ModItems.ICHOR.get(), ModItems.ICHOR_CLOTH.get()),
                tab.m_260957_().stream().map(ItemStack::m_41720_).toList());
        assertSame(ModItems.BOTTOMLESS_POUCH.get(), tab.m_40787_().m_41720_());
        assertEquals("creativetab.bottomless_pouch_tab", tab.m_40786_().m_6111_());
    }
}
