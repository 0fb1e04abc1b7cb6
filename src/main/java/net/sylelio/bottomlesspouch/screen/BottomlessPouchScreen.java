/*
 * Draws the pouch menu's 255 by 255 background texture centred on screen and moves the inventory
 * label out of view. Slot positions come from BottomlessPouchMenu.
 */
package net.sylelio.bottomlesspouch.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.sylelio.bottomlesspouch.menu.BottomlessPouchMenu;

public class BottomlessPouchScreen extends AbstractContainerScreen<BottomlessPouchMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bottomlesspouch", "textures/gui/bottomless_pouch.png");

    public BottomlessPouchScreen(BottomlessPouchMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        f_97727_ = 255;
        f_97726_ = 255;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172808_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centring example: with f_96543_ at 480, x = (480 - 255) / 2 = 112, because integer
        // division drops the half.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    protected void m_7856_() {
        // These assignments run after super.m_7856_(), so they replace any values it set for the
        // same fields.
        super.m_7856_();
        // move the inventory label far off screen
        f_97730_ = 104269;
        f_97731_ = 104269;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // m_280273_ runs before the super call and m_280072_ after it, so the super call's output
        // falls between the two.
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
