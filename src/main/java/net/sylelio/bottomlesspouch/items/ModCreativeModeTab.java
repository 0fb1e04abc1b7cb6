/*
 * Declares the mod's single creative tab in a deferred register for the "bottomlesspouch"
 * namespace and fills it with the pouch and its materials from ModItems. The tab exists only once
 * register is called with the mod event bus.
 */
package net.sylelio.bottomlesspouch.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MOD_TABS =
            DeferredRegister.create(Registries.f_279569_, "bottomlesspouch");

    /**
     * Every ModItems lookup sits inside a lambda, so .get() runs only when the builder invokes it,
     * after the items themselves are registered.
     */
    public static final RegistryObject<CreativeModeTab> BOTTOMLESS_POUCH_TAB = CREATIVE_MOD_TABS.register("bottomless_pouch_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.BOTTOMLESS_POUCH.get()))
                    .m_257941_(Component.m_237115_("creativetab.bottomless_pouch_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries appear in the order they are accepted here: the pouch first,
                        // then the two shards, ichor and ichor cloth.
                        output.m_246326_(ModItems.BOTTOMLESS_POUCH.get());
                        output.m_246326_(ModItems.NETHER_SHARD.get());     // materials
                        output.m_246326_(ModItems.END_SHARD.get());
                        output.m_246326_(ModItems.ICHOR.get());
                        output.m_246326_(ModItems.ICHOR_CLOTH.get());
                    })
                    .m_257652_()
    );

    public static void register(IEventBus eventBus) {
        CREATIVE_MOD_TABS.register(eventBus);
    }
}
