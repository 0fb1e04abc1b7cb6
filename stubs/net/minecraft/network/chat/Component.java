// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /**
     * Key kept as literal text; Minecraft translates it.
     */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    String m_6111_();

    Style m_7383_();

    List<Component> m_7360_();
}
