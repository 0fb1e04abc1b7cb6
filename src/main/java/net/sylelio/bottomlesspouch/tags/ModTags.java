/*
 * Holds the item tag key bottomlesspouch:pouch_prevented_items, and pouch slots in
 * BottomlessPouchMenu refuse any stack in this tag.
 */
package net.sylelio.bottomlesspouch.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static final TagKey<Item> PREVENTED_ITEMS = ItemTags.create(new ResourceLocation("bottomlesspouch", "pouch_prevented_items"));
}
