/*
 * Diverts items a player picks up into bottomless pouches carried in the player's inventory.
 * getPouchesSlots lists pouch slot indices, and onItemPickUp tries each pouch in turn, unpacking
 * its contents with BottomlessPouchItem.getInventory and preferring a partly filled matching stack
 * over a free slot. The first pouch that takes anything has its contents written back under
 * POUCH_INVENTORY and the stack put back in its slot. A sound is then played and the event
 * canceled, so one pickup changes at most one pouch.
 */
package net.sylelio.bottomlesspouch.event;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemStackHandler;
import net.sylelio.bottomlesspouch.items.BottomlessPouchItem;
import net.sylelio.bottomlesspouch.menu.BottomlessPouchMenu;
import net.sylelio.bottomlesspouch.sounds.ModSounds;
import net.sylelio.bottomlesspouch.tags.ModTags;
import net.sylelio.bottomlesspouch.utils.CommonNbtTags;

@Mod.EventBusSubscriber(modid = "bottomlesspouch", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventBus {

    @SubscribeEvent
    public static void onItemPickUp(EntityItemPickupEvent event)
    {
        Player player = event.getEntity();

        ItemStack pickedItem = event.getItem().m_32055_();
        ItemStack bottomlessPouch = ItemStack.f_41583_;

        ArrayList<Integer> pouches_slots = getPouchesSlots(player);
        int emptySlotId = -1;

        ArrayList<Integer> matching_available = new ArrayList<>();

        // Stays null until a pouch accepts items; a non-null value is what triggers the write-back
        // and cancel.
        ItemStackHandler new_inv = null;



        for (int pouch_id : pouches_slots)
        {
            bottomlessPouch = player.m_150109_().m_8020_(pouch_id);
            ItemStackHandler pouchInv = BottomlessPouchItem.getInventory(bottomlessPouch);
            // Reset for each pouch so a free slot found in an earlier pouch is not used for this
            // one.
            emptySlotId = -1;

            for (int i = 0; i < pouchInv.getSlots(); i++)
            {
                ItemStack currentStack = pouchInv.getStackInSlot(i).m_41777_();
                if (currentStack.m_41619_())
                {
                    emptySlotId = i;
                    break;
                }
            }


            for (int i = 0; i < pouchInv.getSlots(); i++)
            {
                ItemStack currentStack = pouchInv.getStackInSlot(i).m_41777_();
                // An item tagged PREVENTED_ITEMS ends the handler before any pouch changes, and
                // the event stays uncanceled.
                if (pickedItem.m_204117_(ModTags.PREVENTED_ITEMS))
                {
                    return;
                }
                if (ItemStack.m_150942_(currentStack, pickedItem))
                {
                    if (currentStack.m_41613_() < currentStack.m_41741_())
                    {
                        matching_available.add(i);
                    }
                }
            }

            if (matching_available.size() > 0)
            {
                // Only the first candidate is tried, since both branches break. If the sum fits,
                // e.g. 20 in the slot plus 30 picked up under a limit of 64, the whole stack is
                // inserted and m_146870_ is called on the item entity. Otherwise pickedItem
                // shrinks by the slot's free room, e.g. 60 plus 10 shrinks it by 4 to 6, and the
                // entity is not touched.
                for (int match_slot_id : matching_available)
                {
                    ItemStack matchedItem = pouchInv.getStackInSlot(match_slot_id);
                    int item_sum = matchedItem.m_41613_() + pickedItem.m_41613_();
                    if (item_sum <= matchedItem.m_41741_()) {
                        pouchInv.insertItem(match_slot_id, pickedItem, false);
                        event.getItem().m_146870_();
                        new_inv = pouchInv;
                        break;
                    } else {
                        int available_space = matchedItem.m_41741_() - matchedItem.m_41613_();
                        pickedItem.m_41774_(available_space);
                        ItemStack updateStack = matchedItem.m_41777_();
                        updateStack.m_41764_(matchedItem.m_41741_());
                        pouchInv.insertItem(match_slot_id, updateStack, false);
                        new_inv = pouchInv;
                        break;
                    }
                }
            } else
            {
                // With no matching stack, a free pouch slot is used only when the player
                // inventory's m_36062_ returns -1 or this pouch's collect flag is set.
                if ((player.m_150109_().m_36062_() == -1 || bottomlessPouch.m_41783_().m_128471_(CommonNbtTags.COLLECT_ALL_ITEMS_TAG.toString())) && (emptySlotId > -1))
                {
                    pouchInv.insertItem(emptySlotId, pickedItem, false);
                    event.getItem().m_146870_();
                    new_inv = pouchInv;
                }
            }


            if (new_inv != null)
            {
                // Changes exist only in the handler copy, so they are serialized into the pouch's
                // tag and the stack is set back into its inventory slot.
                CompoundTag nbt = bottomlessPouch.m_41784_();
                nbt.m_128365_(CommonNbtTags.POUCH_INVENTORY.toString(), new_inv.serializeNBT());
                if (player.f_36096_ instanceof BottomlessPouchMenu)
                {
                    player.m_6915_();
                }
                bottomlessPouch.m_41751_(nbt);
                player.m_150109_().m_6836_(pouch_id, bottomlessPouch);
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ModSounds.POUCH_OPEN_SOUND.get(), SoundSource.PLAYERS,
                        0.8f, 1.0f);
                event.setCanceled(true);
                return;
            }
        }
    }

    /**
     * Returns the inventory indices holding a BottomlessPouchItem in ascending order, which fixes
     * the order pouches are tried; when the list is empty onItemPickUp changes nothing.
     */
    private static ArrayList<Integer> getPouchesSlots(Player player)
    {
        ArrayList<Integer> slots = new ArrayList<>();


        for (int i = 0; i < player.m_150109_().m_6643_(); i++)
        {
            if (player.m_150109_().m_8020_(i).m_41720_() instanceof BottomlessPouchItem)
            {
                slots.add(i);
            }
        }

        return slots;
    }
}
