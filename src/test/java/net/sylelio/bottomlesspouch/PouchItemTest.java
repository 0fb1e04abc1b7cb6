/*
 * Drives the pouch item's own hooks directly. m_7203_ in either hand opens the menu and screen,
 * or, with m_20260_(true), flips collectAllItems; m_6883_ seeds missing tags; the tooltip reports
 * mode and fill. The two click overrides, m_142305_ and m_142207_, move stacks between the cursor,
 * a clicked slot and the pouch. Each test gets a fresh player, and pouchInHand puts the pouch in
 * inventory slot 0.
 */
package net.sylelio.bottomlesspouch;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.sylelio.bottomlesspouch.items.ModItems;
import net.sylelio.bottomlesspouch.menu.BottomlessPouchMenu;
import net.sylelio.bottomlesspouch.screen.BottomlessPouchScreen;
import net.sylelio.bottomlesspouch.sounds.ModSounds;

import org.junit.jupiter.api.Test;

class PouchItemTest extends ModTest {

    private final ServerPlayer player = player();

    private ItemStack pouchInHand(boolean collect, ItemStack... contents) {
        ItemStack pouch = pouch(player, collect, contents);
        player.m_150109_().m_6836_(0, pouch);
        return pouch;
    }

    @Test
    void useOpensThePouchMenuAndItsScreen() {
        ItemStack pouch = pouchInHand(true, ichor(5));
        pouch.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);

        BottomlessPouchMenu menu = (BottomlessPouchMenu) player.f_36096_;
        // The 153 menu slots are the 117 pouch slots plus 36 more. Index 0 holds the pouch itself
        // and 36 is the first pouch slot, whose 5 ichor the screen's menu shows too.
        assertEquals(153, menu.f_38839_.size());
        assertSame(pouch, menu.m_38853_(0).m_7993_());
        assertEquals(5, menu.m_38853_(36).m_7993_().m_41613_());
        BottomlessPouchScreen screen = (BottomlessPouchScreen) Minecraft.m_91087_().f_91080_;
        assertEquals(5, screen.m_6262_().m_38853_(36).m_7993_().m_41613_());
        assertEquals(List.of(ModSounds.POUCH_OPEN_SOUND.get()), player.m_9236_().sounds);

        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // The Minecraft class used here gives the screen a 427 by 240 window, and the texture
        // region is 255 by 255. 86 and -7 equal (427 − 255) / 2 and (240 − 255) / 2 in Java
        // integer division, which truncates toward zero.
        assertEquals(List.of("bottomlesspouch:textures/gui/bottomless_pouch.png 86 -7 0 0 255 255"), graphics.blits);
    }

    @Test
    void sneakUseTogglesAutoCollect() {
        ItemStack pouch = pouchInHand(true);
        player.m_20260_(true);

        pouch.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        assertFalse(pouch.m_41783_().m_128471_("collectAllItems"));
        pouch.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        assertTrue(pouch.m_41783_().m_128471_("collectAllItems"));
        // Turning the mode off and then on records f_11678_ and then f_11871_, one sound per
        // toggle, and not the pouch open sound.
        assertEquals(List.of(SoundEvents.f_11678_, SoundEvents.f_11871_), player.m_9236_().sounds);
    }

    @Test
    void offHandPouchOpensAndToggles() {
        ItemStack pouch = pouch(player, true);
        player.m_21008_(InteractionHand.OFF_HAND, pouch);
        // Slot 0 holds ichor, not a pouch, so the only pouch the player has is the off-hand one.
        player.m_150109_().m_6836_(0, ichor(1));

        pouch.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.OFF_HAND);
        assertInstanceOf(BottomlessPouchMenu.class, player.f_36096_);
        player.m_20260_(true);
        pouch.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.OFF_HAND);
        assertFalse(pouch.m_41783_().m_128471_("collectAllItems"));
    }

    @Test
    void inventoryTickSeedsOnlyWhatIsMissing() {
        ItemStack pouch = new ItemStack(ModItems.BOTTOMLESS_POUCH.get());
        pouch.m_41720_().m_6883_(pouch, player.m_9236_(), player, 0, true);
        assertTrue(pouch.m_41783_().m_128471_("collectAllItems"));
        assertTrue(pouch.m_41783_().m_128441_("pouch_inventory"));

        ItemStack switchedOff = new ItemStack(ModItems.BOTTOMLESS_POUCH.get());
        switchedOff.m_41784_().m_128379_("collectAllItems", false);
        // A stored false must survive the tick, so the tick adds only the tags that are absent.
        switchedOff.m_41720_().m_6883_(switchedOff, player.m_9236_(), player, 0, true);
        assertFalse(switchedOff.m_41783_().m_128471_("collectAllItems"));
        assertTrue(switchedOff.m_41783_().m_128441_("pouch_inventory"));
    }

    @Test
    void tooltipShowsTheModeAndTheFill() {
        ItemStack pouch = pouch(player, true, ichor(64), ichor(16));
        List<Component> lines = new ArrayList<>();
        pouch.m_41720_().m_7373_(pouch, player.m_9236_(), lines, null);

        assertEquals("bottomlesspouch.tooltip.pouch_mode bottomlesspouch.tooltip.pouch_mode.active", lines.get(0).m_6111_());
        Component usage = lines.get(1);
        // 2 is the count of filled slots out of 117. 1.1% matches the items: 64 + 16 = 80 of 117 ×
        // 64 = 7488, about 1.07%. It does not match the slots, since 2 of 117 is 1.7%.
        assertEquals("2 / 117 | 1.1%", usage.m_6111_());
        // 4 << 16 | 250 << 8 is 0x04FA00, and 2 << 16 | 252 << 8 below is 0x02FC00.
        assertEquals(4 << 16 | 250 << 8, usage.m_7383_().m_131135_().m_131265_());
        assertEquals(0x198de0, usage.m_7360_().get(0).m_7383_().m_131135_().m_131265_());
        assertEquals(2 << 16 | 252 << 8, usage.m_7360_().get(1).m_7383_().m_131135_().m_131265_());
    }

    @Test
    void carriedStackTopsUpThenFillsAnEmptySlot() {
        ItemStack pouch = pouch(player, true, ichor(50));
        ItemStack carried = ichor(40);

        // Pouch slot 0 takes 14 of the 40 (50 + 14 = 64), and the other 26 go to the empty slot 1,
        // leaving the carried stack empty.
        assertTrue(pouch.m_41720_().m_142305_(pouch, carried, new Slot(player.m_150109_(), 0, 0, 0), ClickAction.SECONDARY, player, null));
        assertEquals(64, contents(pouch, 0).m_41613_());
        assertEquals(26, contents(pouch, 1).m_41613_());
        assertTrue(carried.m_41619_());
    }

    @Test
    void pouchScoopsTheClickedSlot() {
        ItemStack pouch = pouch(player, true);
        player.m_150109_().m_6836_(5, ichor(20));

        // Scooping takes the whole 20 from player slot 5 into pouch slot 0.
        assertTrue(pouch.m_41720_().m_142207_(pouch, new Slot(player.m_150109_(), 5, 0, 0), ClickAction.SECONDARY, player));
        assertEquals(20, contents(pouch, 0).m_41613_());
        assertTrue(player.m_150109_().m_8020_(5).m_41619_());
    }

    @Test
    void whatDoesNotFitStaysOnTheCursor() {
        ItemStack[] full = new ItemStack[117];
        Arrays.fill(full, ichor(64));
        // All 117 slots hold ichor, the last with 60, so only 4 of the 10 fit and 6 stay carried.
        full[116] = ichor(60);
        ItemStack pouch = pouch(player, true, full);
        ItemStack carried = ichor(10);

        pouch.m_41720_().m_142305_(pouch, carried, new Slot(player.m_150109_(), 5, 0, 0), ClickAction.SECONDARY, player, null);
        assertEquals(6, carried.m_41613_());
        assertEquals(64, contents(pouch, 116).m_41613_());
    }

    @Test
    void clickOverridesLeavePouchesEmptyStacksAndPrimaryClicksAlone() {
        ItemStack pouch = pouch(player, true);
        Item item = pouch.m_41720_();
        Slot slot = new Slot(player.m_150109_(), 5, 0, 0);
        ItemStack otherPouch = new ItemStack(ModItems.BOTTOMLESS_POUCH.get());

        // Every call here returns false and changes nothing: a carried pouch, a carried
        // ItemStack.f_41583_, PRIMARY clicks, and a pouch in the clicked slot.
        assertFalse(item.m_142305_(pouch, otherPouch, slot, ClickAction.SECONDARY, player, null));
        assertFalse(item.m_142305_(pouch, ItemStack.f_41583_, slot, ClickAction.SECONDARY, player, null));
        assertFalse(item.m_142305_(pouch, ichor(10), slot, ClickAction.PRIMARY, player, null));
        player.m_150109_().m_6836_(5, otherPouch);
        assertFalse(item.m_142207_(pouch, slot, ClickAction.SECONDARY, player));
        player.m_150109_().m_6836_(5, ichor(10));
        assertFalse(item.m_142207_(pouch, slot, ClickAction.PRIMARY, player));

        assertEquals(10, slot.m_7993_().m_41613_());
        assertEquals(1, otherPouch.m_41613_());
        assertTrue(contents(pouch, 0).m_41619_());
    }
}
