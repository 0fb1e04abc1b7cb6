/*
 * Gives the mod's tests a shared base: it loads the mod once per test class and offers builders
 * for a server player, ichor stacks and pouches with chosen contents and collect mode, plus a
 * reader for one pouch slot.
 */
package net.sylelio.bottomlesspouch;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemStackHandler;
import net.sylelio.bottomlesspouch.items.BottomlessPouchItem;
import net.sylelio.bottomlesspouch.items.ModItems;

import org.junit.jupiter.api.BeforeAll;

// Each test class runs in a JVM of its own, where the loader loads the mod once, as the game does.
abstract class ModTest {

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(BottomlessPouch.class.getName());
    }

    static ServerPlayer player() {
        return new ServerPlayer(new Level(Level.f_46428_, false));
    }

    static ItemStack ichor(int count) {
        return new ItemStack(ModItems.ICHOR.get(), count);
    }

    /**
     * Runs m_6883_ on the new pouch first, so it already has the collectAllItems and
     * pouch_inventory tags that method seeds. It then puts contents[i] into slot i, sets
     * collectAllItems, and stores the filled handler's serialized form back under pouch_inventory.
     */
    static ItemStack pouch(ServerPlayer player, boolean collect, ItemStack... contents) {
        ItemStack pouch = new ItemStack(ModItems.BOTTOMLESS_POUCH.get());
        pouch.m_41720_().m_6883_(pouch, player.m_9236_(), player, 0, false);
        ItemStackHandler inv = BottomlessPouchItem.getInventory(pouch);
        for (int i = 0; i < contents.length; i++) {
            inv.setStackInSlot(i, contents[i]);
        }
        pouch.m_41784_().m_128379_("collectAllItems", collect);
        pouch.m_41784_().m_128365_("pouch_inventory", inv.serializeNBT());
        return pouch;
    }

    static ItemStack contents(ItemStack pouch, int slot) {
        return BottomlessPouchItem.getInventory(pouch).getStackInSlot(slot);
    }
}
