/*
 * Posts EntityItemPickupEvent for ichor lying near the player and checks how pouches in the
 * inventory take it. Forge's post returns true when the event was cancelled, which in these tests
 * goes with a pouch taking at least part of the stack. The cases cover topping up, partial fills,
 * the collectAllItems switch and the choice between two pouches.
 */
package net.sylelio.bottomlesspouch;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.sylelio.bottomlesspouch.items.ModItems;
import net.sylelio.bottomlesspouch.menu.BottomlessPouchMenu;
import net.sylelio.bottomlesspouch.sounds.ModSounds;

import org.junit.jupiter.api.Test;

class PickupTest extends ModTest {

    private final ServerPlayer player = player();
    private final Inventory inventory = player.m_150109_();

    private boolean pickUp(ItemEntity ground) {
        return MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, ground));
    }

    private ItemEntity ground(ItemStack stack) {
        return new ItemEntity(player.m_9236_(), 0, 0, 0, stack);
    }

    @Test
    void pickedStackTopsUpOnlyAStackWithTheSameTags() {
        ItemStack pouch = pouch(player, false, ichor(20));
        inventory.m_6836_(0, pouch);
        // Setting this menu first lets the test check that a pickup into the pouch clears f_36096_
        // to null.
        player.f_36096_ = new BottomlessPouchMenu(1, inventory, pouch, player);
        ItemEntity ground = ground(ichor(10));

        assertTrue(pickUp(ground));
        assertTrue(ground.m_213877_());
        // The 20 already in pouch slot 0 plus the 10 picked up give 30 even with collectAllItems
        // off, because a matching stack is topped up.
        assertEquals(30, contents(inventory.m_8020_(0), 0).m_41613_());
        assertNull(player.f_36096_);
        assertEquals(List.of(ModSounds.POUCH_OPEN_SOUND.get()), player.m_9236_().sounds);

        ground = ground(ichor(1));
        ground.m_32055_().m_41784_().m_128379_("named", true);
        // The extra named tag keeps this ichor from matching the stored stack, and with collect
        // off and free inventory slots it is not taken.
        assertFalse(pickUp(ground));
        assertFalse(ground.m_213877_());
    }

    @Test
    void partialFillLeavesTheRestOnTheGround() {
        inventory.m_6836_(0, pouch(player, true, ichor(60)));
        ItemEntity ground = ground(ichor(10));

        assertTrue(pickUp(ground));
        assertFalse(ground.m_213877_());
        // Pouch slot 0 has room for 4 (64 − 60), so 6 of the 10 stay on the ground and the event
        // still reports cancelled.
        assertEquals(6, ground.m_32055_().m_41613_());
        assertEquals(64, contents(inventory.m_8020_(0), 0).m_41613_());
    }

    @Test
    void withCollectOffAnEmptySlotIsTakenOnlyWhenTheInventoryIsFull() {
        inventory.m_6836_(0, pouch(player, false));

        assertFalse(pickUp(ground(ichor(10))));
        assertTrue(contents(inventory.m_8020_(0), 0).m_41619_());

        // Filling slots 1 to 35 around the pouch in slot 0 leaves no free slot, and only then does
        // the empty pouch slot take the ichor.
        for (int i = 1; i < 36; i++) {
            inventory.m_6836_(i, new ItemStack(ModItems.END_SHARD.get()));
        }
        assertTrue(pickUp(ground(ichor(10))));
        assertEquals(10, contents(inventory.m_8020_(0), 0).m_41613_());
    }

    @Test
    void firstPouchBySlotTakesTheItemAndNoPouchTakesAPouch() {
        inventory.m_6836_(2, pouch(player, true));
        inventory.m_6836_(4, pouch(player, true));

        assertTrue(pickUp(ground(ichor(10))));
        assertEquals(10, contents(inventory.m_8020_(2), 0).m_41613_());
        assertTrue(contents(inventory.m_8020_(4), 0).m_41619_());

        assertFalse(pickUp(ground(new ItemStack(ModItems.BOTTOMLESS_POUCH.get()))));
        assertTrue(contents(inventory.m_8020_(2), 1).m_41619_());
    }
}
