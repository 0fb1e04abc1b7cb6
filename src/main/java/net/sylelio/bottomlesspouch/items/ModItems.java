/*
 * Declares the mod's items in a deferred register: the pouch, built as a BottomlessPouchItem, and
 * four plain items used as materials. Each supplier runs only after register hands the deferred
 * register to the mod event bus. Other classes, such as ModCreativeModeTab, reach the items
 * through these RegistryObject fields.
 */
package net.sylelio.bottomlesspouch.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "bottomlesspouch");

    public static final RegistryObject<Item> BOTTOMLESS_POUCH = ITEMS.register("bottomless_pouch",
            () -> new BottomlessPouchItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ICHOR = ITEMS.register("ichor",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> NETHER_SHARD = ITEMS.register("nether_shard",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> END_SHARD = ITEMS.register("end_shard",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ICHOR_CLOTH = ITEMS.register("ichor_cloth",
            () -> new Item(new Item.Properties()));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
