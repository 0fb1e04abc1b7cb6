// Stand-in for Minecraft's GameRenderer: rendering is not rebuilt.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172808_() {
        return null;
    }
}
