// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import java.util.Set;
import java.util.function.Supplier;

public final class TagKey<T> {
    private final Supplier<Set<T>> reader;
    private Set<T> members;

    TagKey(Supplier<Set<T>> reader) {
        this.reader = reader;
    }

    /**
     * Caches members on the first call, while Minecraft's TagKey holds no members.
     */
    public boolean contains(T value) {
        if (members == null) {
            members = reader.get();
        }
        return members.contains(value);
    }
}
