/*
 * Backs the pouch screen with 153 slots: 36 player slots, then a 13 by 9 grid of 117 slots over an
 * ItemStackHandler loaded from the pouch stack. Every change to a pouch slot writes the whole
 * handler back into the stack's tag and, for a server-side player, resends the stack. Shift-clicks
 * move stacks between the player range and the pouch range.
 */
package net.sylelio.bottomlesspouch.menu;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.sylelio.bottomlesspouch.items.BottomlessPouchItem;
import net.sylelio.bottomlesspouch.tags.ModTags;
import net.sylelio.bottomlesspouch.utils.CommonNbtTags;

import org.jetbrains.annotations.NotNull;

public class BottomlessPouchMenu extends AbstractContainerMenu {
    private final ItemStack pouchItem;
    private final ItemStackHandler inventory;
    private final Player player;

    /**
     * On the client the pouch stack is decoded from the buffer, and the player is taken from the
     * inventory.
     */
    public BottomlessPouchMenu(int containerID, Inventory inventory, FriendlyByteBuf byteBuf) {
        this(containerID, inventory, byteBuf.m_130267_(), inventory.f_35978_);
    }

    public BottomlessPouchMenu(int containerID, Inventory playerInv, ItemStack pouchStack, Player player) {
        super(ModMenu.POUCH_MENU.get(), containerID);
        if (pouchStack.m_41720_() instanceof BottomlessPouchItem) {
            this.pouchItem = pouchStack;
            inventory = BottomlessPouchItem.getInventory(pouchStack);
            this.player = player;
            // The call order fixes the slot indices: hotbar 0-8, main inventory 9-35 and pouch
            // 36-152. The bounds in m_7648_ depend on this, including 153, which is one past the
            // last slot.
            createPlayerHotbar(playerInv);
            createPlayerInventory(playerInv);
            createPouchInventory(this.pouchItem);
        } else
            throw new IllegalStateException("Incorrect ItemStack class (%s) passed in PouchMenu!".formatted(pouchStack.getClass().getCanonicalName()));
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        if (pIndex >= 153) {
            System.err.println("Invalid Slot Index: " + pIndex);
            return ItemStack.f_41583_;
        }
        Slot fromSlot = this.m_38853_(pIndex);
        ItemStack fromStack = fromSlot.m_7993_();
        if (fromStack.m_41613_() <= 0)
            fromSlot.m_5852_(ItemStack.f_41583_);
        //is source slot empty?
        if (!fromSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack copyFromStack = fromStack.m_41777_();

        //player inventory to pouch inventory, simply insert all items into the pouch
        if (pIndex < 36) {
            // Player slots sit below index 36, so their stack goes to the pouch bounds 36-153. A
            // pouch stack goes to 0-36 instead.
            if (!m_38903_(fromStack, 36, 153, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            //pouch inventory to player inventory
            if (!m_38903_(fromStack, 0, 36, false)) {
                return ItemStack.f_41583_;
            }
        }

        // For a pouch slot this call reaches the override in createPouchInventory, so the
        // shift-click move is saved into the pouch tag.
        fromSlot.m_6654_();
        fromSlot.m_142406_(pPlayer, fromStack);

        return copyFromStack;
    }

    /**
     * Each call overwrites the tag entry named by CommonNbtTags.POUCH_INVENTORY with the fully
     * serialized handler. Client menus skip the packet because their player is not a ServerPlayer.
     */
    private void saveInventory() {
        CompoundTag nbt = pouchItem.m_41784_();
        nbt.m_128365_(CommonNbtTags.POUCH_INVENTORY.toString(), inventory.serializeNBT());
        // resend the pouch stack to the client so it stays in sync
        if (player instanceof ServerPlayer serverPlayer)
            serverPlayer.f_8906_.m_9829_(new ClientboundContainerSetSlotPacket(f_38840_, m_182425_(), player.m_150109_().f_35977_, pouchItem));
    }

    private void createPouchInventory(ItemStack pouchItem) {
        for (int row = 0; row < 9; ++row) {
            for (int column = 0; column < 13; ++column) {
                // The handler index runs row-major across 13 columns: row 2, column 3 gives 3 +
                // 2*13 = 29, drawn at x 12 + 3*18 = 66 and y 8 + 2*18 = 44.
                this.m_38897_(new SlotItemHandler(inventory, column + row * 13, 12 + column * 18, 8 + row * 18) {
                    @Override
                    public void m_6654_() {
                        super.m_6654_();
                        saveInventory();
                    }

                    @Override
                    public boolean m_5857_(@NotNull ItemStack stack) {
                        // Only pouch slots refuse stacks in the ModTags PREVENTED_ITEMS tag;
                        // player slots use the plain Slot class.
                        if (stack.m_204117_(ModTags.PREVENTED_ITEMS)) return false;
                        return true;
                    }
                });
            }
        }
    }

    private void createPlayerInventory(Inventory playerInv) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // The index 9 + column + row*9 covers 9 to 35. This grid starts at y 177, below
                // the pouch grid, with the hotbar at y 235.
                this.m_38897_(new Slot(playerInv, 9 + column + row * 9, 48 + 18 * column, 177 + row * 18));
            }
        }
    }

    private void createPlayerHotbar(Inventory playerInv) {
        for (int column = 0; column < 9; column++) {
            this.m_38897_(new Slot(playerInv, column, 48 + 18 * column, 235));
        }
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return !pouchItem.m_41619_();
    }
}
