// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    /**
     * Skips Forge's isItemValid check and onContentsChanged hook.
     */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        int count = Math.min(stack.m_41613_(), stack.m_41741_() - existing.m_41613_());
        if (count <= 0 || !existing.m_41619_() && !ItemStack.m_150942_(existing, stack)) {
            return stack;
        }
        if (!simulate) {
            ItemStack inserted = stack.m_41777_();
            inserted.m_41764_(existing.m_41613_() + count);
            stacks[slot] = inserted;
        }
        ItemStack remainder = stack.m_41777_();
        remainder.m_41774_(count);
        return remainder;
    }

    /**
     * Keeps live stack copies under index keys, not Forge's Items list of Slot-tagged entries.
     */
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].m_41619_()) {
                nbt.m_128365_(String.valueOf(i), new SavedStack(stacks[i].m_41777_()));
            }
        }
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = nbt.m_128423_(String.valueOf(i)) instanceof SavedStack saved ? saved.stack.m_41777_() : ItemStack.f_41583_;
        }
    }

    private record SavedStack(ItemStack stack) implements Tag {
        @Override
        public Tag m_6426_() {
            return new SavedStack(stack.m_41777_());
        }
    }
}
