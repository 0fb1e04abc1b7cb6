// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private int stateId;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int slotId) {
        return f_38839_.get(slotId);
    }

    /**
     * Never wraps, unlike Minecraft's, which keeps the id within 15 bits.
     */
    public int m_182425_() {
        return ++stateId;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /**
     * Caps each move by the stack's own limit only, where Minecraft also applies the slot's limit.
     */
    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (boolean merge : new boolean[]{true, false}) {
            for (int i = 0; i < endIndex - startIndex && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
                ItemStack target = slot.m_7993_();
                int count = Math.min(stack.m_41613_(), stack.m_41741_() - target.m_41613_());
                if (count > 0 && (merge ? !target.m_41619_() && ItemStack.m_150942_(target, stack) : target.m_41619_() && slot.m_5857_(stack))) {
                    ItemStack placed = stack.m_41777_();
                    placed.m_41764_(target.m_41613_() + count);
                    slot.m_5852_(placed);
                    stack.m_41774_(count);
                    slot.m_6654_();
                    moved = true;
                }
            }
        }
        return moved;
    }
}
