/*
 * Checks BottomlessPouchMenu opened for a pouch in player slot 0. Menu index 9 reaches player slot
 * 9 and index 36 reaches pouch slot 0, which is how the tests move ichor in either direction with
 * m_7648_. JUnit builds a new instance for each test, so every test gets a fresh player whose
 * slots and sent packets start empty.
 */
package net.sylelio.bottomlesspouch;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.sylelio.bottomlesspouch.items.BottomlessPouchItem;
import net.sylelio.bottomlesspouch.items.ModItems;
import net.sylelio.bottomlesspouch.menu.BottomlessPouchMenu;

import org.junit.jupiter.api.Test;

class MenuTest extends ModTest {

    private final ServerPlayer player = player();
    private final Inventory inventory = player.m_150109_();

    private BottomlessPouchMenu open(ItemStack pouch) {
        inventory.m_6836_(0, pouch);
        // The menu comes from the pouch item itself with container id 1, and the cast fails if
        // that item yields another menu class.
        return (BottomlessPouchMenu) ((BottomlessPouchItem) pouch.m_41720_()).m_7208_(1, inventory, player);
    }

    @Test
    void shiftClickMovesAStackIntoThePouchAndSavesIt() {
        ItemStack pouch = pouch(player, true);
        BottomlessPouchMenu menu = open(pouch);
        inventory.m_6836_(9, ichor(20));

        assertEquals(20, menu.m_7648_(player, 9).m_41613_());
        assertTrue(inventory.m_8020_(9).m_41619_());
        assertEquals(20, contents(pouch, 0).m_41613_());
        assertInstanceOf(ClientboundContainerSetSlotPacket.class, player.f_8906_.sent.get(0));
    }

    @Test
    void quickMoveTakesAStackBackAndRefusesAnIndexPastTheLastSlot() {
        ItemStack pouch = pouch(player, true, ichor(20));
        BottomlessPouchMenu menu = open(pouch);

        menu.m_7648_(player, 36);
        // Player slot 0 holds the pouch, so the 20 ichor taken out of pouch slot 0 land in player
        // slot 1.
        assertEquals(20, inventory.m_8020_(1).m_41613_());
        assertTrue(contents(pouch, 0).m_41619_());

        inventory.m_6836_(9, ichor(5));
        // 153 is one past the last index (36 + 117 − 1 = 152), so nothing moves and player slot 9
        // keeps its 5.
        assertTrue(menu.m_7648_(player, 153).m_41619_());
        assertEquals(5, inventory.m_8020_(9).m_41613_());
    }

    @Test
    void menuTakesOnlyAPouchAndItsSlotsRefuseOne() {
        assertThrows(IllegalStateException.class, () -> new BottomlessPouchMenu(1, inventory, ichor(1), player));

        BottomlessPouchMenu menu = open(pouch(player, true));
        assertFalse(menu.m_38853_(36).m_5857_(new ItemStack(ModItems.BOTTOMLESS_POUCH.get())));
        assertTrue(menu.m_38853_(36).m_5857_(ichor(1)));
    }
}
