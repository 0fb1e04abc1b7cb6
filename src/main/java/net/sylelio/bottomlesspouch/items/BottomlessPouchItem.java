/*
 * A pouch item that stores 117 slots of items inside its own tag. getInventory rebuilds a fresh
 * ItemStackHandler from the POUCH_INVENTORY entry on each call, and every method that changes
 * contents edits that copy and serializes it back into the same entry. Use opens
 * BottomlessPouchMenu, or while sneaking flips the collect flag. The two click overrides push
 * stacks into the pouch, and the tooltip shows the mode, the used slots and the fill percent.
 */
package net.sylelio.bottomlesspouch.items;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.sylelio.bottomlesspouch.menu.BottomlessPouchMenu;
import net.sylelio.bottomlesspouch.sounds.ModSounds;
import net.sylelio.bottomlesspouch.tags.ModTags;
import net.sylelio.bottomlesspouch.utils.CommonNbtTags;

import org.jetbrains.annotations.Nullable;

public class BottomlessPouchItem extends Item implements MenuProvider {

    public BottomlessPouchItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Returned by m_5446_ as the screen title; it is a translation key, so the text comes from the
     * language files.
     */
    private static final Component TITLE = Component.m_237115_("container.bottomlesspouch.bottomless_pouch");

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {

        // Only a ServerPlayer acts here; on any other side the call just falls through to the
        // super result.
        if (pPlayer instanceof ServerPlayer serverPlayer)
        {
            ItemStack stack = serverPlayer.m_21120_(pUsedHand);

            if (!pPlayer.m_6144_())
            {
                // The held stack is written into the open buffer as extra data for the menu;
                // m_7208_ picks the same hand.
                NetworkHooks.openScreen(serverPlayer, this, byteBuf -> byteBuf.m_130055_(stack));
                pPlayer.m_9236_().m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                        ModSounds.POUCH_OPEN_SOUND.get(), SoundSource.PLAYERS,
                        1, 1);
            } else
            {
                // Sneak-use toggles the auto-collect mode
                CompoundTag tag = stack.m_41784_();
                Boolean shouldCollectItems = tag.m_128471_(CommonNbtTags.COLLECT_ALL_ITEMS_TAG.toString());
                tag.m_128379_(CommonNbtTags.COLLECT_ALL_ITEMS_TAG.toString(), !shouldCollectItems);
                // The sound follows the old value: true means collecting was just turned off and
                // gets one sound, false means it was turned on and gets the other.
                if (shouldCollectItems)
                {
                    pPlayer.m_9236_().m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                            SoundEvents.f_11678_, SoundSource.PLAYERS,
                            1, 1);
                } else
                {
                    pPlayer.m_9236_().m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                            SoundEvents.f_11871_, SoundSource.PLAYERS,
                            0.8f, 1);
                }
            }

        }

        // Every branch ends here, so the use outcome is whatever Item's m_7203_ returns.
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);

        CompoundTag nbt = pStack.m_41784_();

        // Seeds missing entries: collect mode defaults to true and an empty 117-slot inventory is
        // stored, so the tooltip and pickup code find both keys.
        if (!pStack.m_41784_().m_128441_(CommonNbtTags.COLLECT_ALL_ITEMS_TAG.toString()))
        {
            nbt.m_128379_(CommonNbtTags.COLLECT_ALL_ITEMS_TAG.toString(), true);
        }

        if (!pStack.m_41784_().m_128441_(CommonNbtTags.POUCH_INVENTORY.toString()))
        {
            nbt.m_128365_(CommonNbtTags.POUCH_INVENTORY.toString(), getInventory(pStack).serializeNBT());
        }
    }

    public static ItemStackHandler getInventory(ItemStack stack)
    {
        // Fixed at 117 slots; the tooltip arithmetic hard-codes the same count.
        ItemStackHandler inv = new ItemStackHandler(117);
        // With no tag or no stored entry the empty handler is returned as is, so callers never get
        // null.
        if (stack.m_41782_() && stack.m_41784_().m_128441_(CommonNbtTags.POUCH_INVENTORY.toString()))
        {
            inv.deserializeNBT(stack.m_41784_().m_128469_(CommonNbtTags.POUCH_INVENTORY.toString()));
        }
        return inv;
    }

    @Override
    public boolean m_142305_(ItemStack pStack, ItemStack pOther, Slot pSlot, ClickAction pAction, Player pPlayer, SlotAccess pAccess) {
        // Declines with false unless pStack is the registered pouch item and the level's m_5776_
        // is false, leaving those cases to default handling.
        if (!pStack.m_150930_(ModItems.BOTTOMLESS_POUCH.get()) || pPlayer.m_9236_().m_5776_())
        {
            return false;
        }
        // Only the SECONDARY action with a non-free pOther that is not tagged PREVENTED_ITEMS is
        // taken.
        if (pAction != ClickAction.SECONDARY || pOther.m_41619_() || pOther.m_204117_(ModTags.PREVENTED_ITEMS))
        {
            return false;
        }


        ItemStackHandler inv = getInventory(pStack);

        boolean changed = false;
        int remaining = pOther.m_41613_();

        // First pass tops up matching stacks below their limit. For example, remaining 40 and a
        // slot at 54 of 64 moves 10 and leaves 30. Later matches after remaining reaches 0 get a
        // toTransfer of 0.
        for (int slot_id = 0; slot_id < inv.getSlots(); slot_id++)
        {
            ItemStack stackInSlot = inv.getStackInSlot(slot_id);
            if (!stackInSlot.m_41619_() && ItemStack.m_150942_(stackInSlot, pOther) &&
                    stackInSlot.m_41613_() < stackInSlot.m_41741_())
            {
                int spaceAvailable = stackInSlot.m_41741_() - stackInSlot.m_41613_();
                int toTransfer = Math.min(remaining, spaceAvailable);
                stackInSlot.m_41769_(toTransfer);
                inv.setStackInSlot(slot_id, stackInSlot);
                remaining -= toTransfer;
                changed = true;
            }
        }

        if (remaining > 0)
        {
            // Second pass puts into free slots a copy of pOther sized min(remaining, pOther's
            // m_41741_), subtracting what was placed each time.
            for (int slot_id = 0; slot_id < inv.getSlots(); slot_id++)
            {

                if (inv.getStackInSlot(slot_id).m_41619_())
                {
                    ItemStack newStack = pOther.m_41777_();
                    newStack.m_41764_(Math.min(remaining, pOther.m_41741_()));
                    inv.setStackInSlot(slot_id, newStack);
                    remaining -= newStack.m_41613_();
                    changed = true;
                }
            }
        }

        if (changed)
        {
            CompoundTag nbt = pStack.m_41784_();
            nbt.m_128365_(CommonNbtTags.POUCH_INVENTORY.toString(), inv.serializeNBT());
            pStack.m_41751_(nbt);
            // pOther keeps only what did not fit, which is zero when everything went in.
            pOther.m_41764_(remaining);
            pPlayer.m_9236_().m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                    ModSounds.POUCH_OPEN_SOUND.get(), SoundSource.PLAYERS,
                    0.8f, 1.0f);
            if (pPlayer.f_36096_ instanceof BottomlessPouchMenu)
            {
                pPlayer.m_6915_();
            }
        }



        // On this path true is returned even when nothing changed, so the click counts as handled.
        return true;
    }

    /**
     * The same two-pass transfer as m_142305_, but here the pouch is the carried stack and the
     * clicked slot's item is pushed in; both loops stop once remaining reaches 0.
     */
    @Override
    public boolean m_142207_(ItemStack pStack, Slot pSlot, ClickAction pAction, Player pPlayer) {
        if (pAction != ClickAction.SECONDARY || !pStack.m_150930_(ModItems.BOTTOMLESS_POUCH.get()))
        {
            return false;
        }
        ItemStack targetItem = pSlot.m_7993_();

        if (targetItem.m_41619_() || targetItem.m_204117_(ModTags.PREVENTED_ITEMS))
        {
            return false;
        }

        // When m_5776_ is true, super's result is returned after the same early checks, so the
        // contents change only on the other side.
        if (pPlayer.m_9236_().m_5776_())
        {
            return super.m_142207_(pStack, pSlot, pAction, pPlayer);
        }

        ItemStackHandler inv = getInventory(pStack);
        int remaining = targetItem.m_41613_();
        boolean changed = false;

        for (int slotId = 0; slotId < inv.getSlots() && remaining > 0; slotId++)
        {
            ItemStack stackInSlot = inv.getStackInSlot(slotId);
            if (!stackInSlot.m_41619_() && ItemStack.m_150942_(stackInSlot, targetItem)
                    && stackInSlot.m_41613_() < stackInSlot.m_41741_())
            {
                int spaceAvailable = stackInSlot.m_41741_() - stackInSlot.m_41613_();
                int toTransfer = Math.min(remaining, spaceAvailable);
                stackInSlot.m_41769_(toTransfer);
                inv.setStackInSlot(slotId, stackInSlot);
                remaining -= toTransfer;
                changed = true;
            }
        }

        if (remaining > 0)
        {
            for (int slotId = 0; slotId < inv.getSlots() && remaining > 0; slotId++)
            {
                if (inv.getStackInSlot(slotId).m_41619_())
                {
                    ItemStack newStack = targetItem.m_41777_();
                    // Each free slot takes at most one m_41741_ worth, e.g. 100 items with a limit
                    // of 64 fill one slot with 64 and the next with 36.
                    int toTransfer = Math.min(remaining, targetItem.m_41741_());
                    newStack.m_41764_(toTransfer);
                    inv.setStackInSlot(slotId, newStack);
                    remaining -= toTransfer;
                    changed = true;
                }
            }
        }

        if (changed)
        {
            CompoundTag nbt = pStack.m_41784_();
            nbt.m_128365_(CommonNbtTags.POUCH_INVENTORY.toString(), inv.serializeNBT());
            pStack.m_41751_(nbt);

            // The shrunken stack goes back through pSlot.m_5852_ so the slot holds the new count,
            // zero if everything moved.
            targetItem.m_41764_(remaining);
            pSlot.m_5852_(targetItem);
            pPlayer.m_9236_().m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                    ModSounds.POUCH_OPEN_SOUND.get(), SoundSource.PLAYERS,
                    0.8f, 1.0f);
            if (pPlayer.f_36096_ instanceof BottomlessPouchMenu)
            {
                pPlayer.m_6915_();
            }
        }

        // The server path handles the click itself.
        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        // Both tooltip lines appear only once the collect entry exists, which m_6883_ adds.
        if (pStack.m_41782_()) {
            if (pStack.m_41784_().m_128441_(CommonNbtTags.COLLECT_ALL_ITEMS_TAG.toString())) {
                CompoundTag tag = pStack.m_41784_();
                if (tag.m_128471_(CommonNbtTags.COLLECT_ALL_ITEMS_TAG.toString())) {
                    pTooltipComponents.add(Component.m_237115_("bottomlesspouch.tooltip.pouch_mode").m_130946_(" ").m_7220_(Component.m_237115_("bottomlesspouch.tooltip.pouch_mode.active")));
                } else {
                    pTooltipComponents.add(Component.m_237115_("bottomlesspouch.tooltip.pouch_mode").m_130946_(" ").m_7220_(Component.m_237115_("bottomlesspouch.tooltip.pouch_mode.inactive")));
                }

                ItemStackHandler inv = getInventory(pStack);
                int freeSlots = getFreeSlots(inv);
                double[] accum = getAccumulative(inv);

                double current = accum[0];
                double allSpace = accum[1];

                // Slot usage colour goes from green (empty) to red (full)
                int red = (int) (255 * ((117 - freeSlots) / 117.0));
                // With 58 free slots, red is (int)(255 * 59 / 117.0) = 128 and green is (int)(255
                // * 58 / 117.0) = 126.
                int green = (int) (255 * (freeSlots / 117.0));
                int blue = 0;


                // Packs the channels as 0xRRGGBB by shifting one byte per channel, e.g. red 255
                // and green 0 give 0xFF0000.
                int rgbColor = red;
                rgbColor = (rgbColor << 8) + green;
                rgbColor = (rgbColor << 8) + blue;

                // allSpace is 100 per slot, 11700 for 117 slots, so these divisions never hit
                // zero; the colour moves from green to red as the fill grows.
                int accumRed = (int) (255 * (current / allSpace));
                int accumGreen = (int) (255 * ((allSpace - current) / allSpace));

                int rgbColorAccum = accumRed;
                rgbColorAccum = (rgbColorAccum << 8) + accumGreen;
                rgbColorAccum = (rgbColorAccum << 8) + blue;


                double procentVal = (current / allSpace) * 100;

                // "#.#" keeps at most one decimal and drops a trailing zero. For example, one
                // half-filled slot gives 50 / 11700 * 100 = 0.427…, shown as "0.4".
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                String result = decimalFormat.format(procentVal);

                // Shows the used slots out of 117 in the slot colour, then a fixed-colour
                // separator, then the fill percent in its own colour.
                pTooltipComponents.add(Component.m_237113_((117 - freeSlots) + " / 117").m_130948_(Style.f_131099_.m_178520_(rgbColor)).m_7220_(Component.m_237113_(" | ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_("#198de0")))).m_7220_(Component.m_237113_(result + "%").m_130948_(Style.f_131099_.m_178520_(rgbColorAccum))));
            }
        }
    }

    @Override
    public Component m_5446_() {
        return TITLE;
    }

    /**
     * Counts slots whose stack passes m_41619_, the same test the click handlers use to find room
     * for new stacks; a new pouch gives 117.
     */
    private int getFreeSlots(ItemStackHandler inv)
    {
        int counter = 0;

        for (int i = 0; i < inv.getSlots(); i++)
        {
            if (inv.getStackInSlot(i).m_41619_())
            {
                counter++;
            }
        }
        return counter;
    }

    // Returns {used fill in percent points, total capacity in percent points}, 100 per slot
    private double[] getAccumulative(ItemStackHandler inv)
    {
        double allSlotsSpace = 0;
        double spaceUsed = 0;

        for (int i = 0; i < inv.getSlots(); i++)
        {
            ItemStack currentStack = inv.getStackInSlot(i);
            if (currentStack.m_41619_())
            {
                allSlotsSpace += 100;
            } else
            {
                double maxStackSize = currentStack.m_41741_();
                double currentStackCount = currentStack.m_41613_();
                // Each stack adds its share of its own limit, so 16 of 64 adds 25 whatever the
                // item; free slots add only to the total.
                spaceUsed += (currentStackCount / maxStackSize) * 100;
                allSlotsSpace += 100;
            }
        }

        return new double[]{spaceUsed, allSlotsSpace};
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // Built from the hand holding the pouch, the same stack m_7203_ writes into the open buffer.
        return new BottomlessPouchMenu(pContainerId, pPlayerInventory, pPlayer.m_21120_(pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_150930_(this) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND), pPlayer);
    }
}
