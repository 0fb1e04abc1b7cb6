// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final Deque<ItemStack> stacks = new ArrayDeque<>();

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        // Queues a copy; Minecraft writes bytes.
        stacks.add(stack.m_41777_());
        return this;
    }

    public ItemStack m_130267_() {
        return stacks.remove();
    }
}
