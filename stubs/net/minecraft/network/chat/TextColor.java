// Stand-in for Minecraft's TextColor.
package net.minecraft.network.chat;

public final class TextColor {
    private final int value;

    private TextColor(int value) {
        // Not masked to 24 bits, unlike Minecraft.
        this.value = value;
    }

    public static TextColor m_131266_(int value) {
        return new TextColor(value);
    }

    public static TextColor m_131268_(String color) {
        return m_131266_(Integer.parseInt(color.substring(1), 16));
    }

    public int m_131265_() {
        return value;
    }
}
