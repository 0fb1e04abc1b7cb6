// Stand-in for Forge's NetworkHooks: opening a screen plays the server's and the client's side.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerCounter;

    @SuppressWarnings("unchecked")
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        // Static counter; Forge uses the player's next container id.
        AbstractContainerMenu menu = containerSupplier.m_7208_(++containerCounter, player.m_150109_(), player);
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);
        player.f_36096_ = menu;

        // Builds the client menu and screen in-process; Forge sends a packet.
        AbstractContainerMenu clientMenu = menu.m_6772_().create(containerCounter, player.m_150109_(), extraData);
        MenuScreens.ScreenConstructor<AbstractContainerMenu, ?> constructor = (MenuScreens.ScreenConstructor<AbstractContainerMenu, ?>) MenuScreens.SCREENS.get(menu.m_6772_());
        Minecraft.m_91087_().m_91152_(constructor.m_96214_(clientMenu, player.m_150109_(), containerSupplier.m_5446_()));
    }
}
