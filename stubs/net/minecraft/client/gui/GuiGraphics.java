// Stand-in for Minecraft's GuiGraphics: keeps the blits asked for.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> blits = new ArrayList<>();

    /**
     * Stores text; Minecraft's GuiGraphics draws instead.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
        blits.add(texture + " " + x + " " + y + " " + uOffset + " " + vOffset + " " + width + " " + height);
    }
}
