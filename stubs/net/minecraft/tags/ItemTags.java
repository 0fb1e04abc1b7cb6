// Stand-in for Minecraft's ItemTags (with Forge's create): members read from data/<namespace>/tags/items/<path>.json.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemTags {
    public static TagKey<Item> create(ResourceLocation name) {
        return new TagKey<>(() -> read(name));
    }

    private static Set<Item> read(ResourceLocation name) {
        Set<Item> items = new HashSet<>();
        try (InputStream in = ItemTags.class.getResourceAsStream("/data/" + name.m_135827_() + "/tags/items/" + name.m_135815_() + ".json")) {
            // Takes every quoted namespaced id in the file as a member and skips nested tag
            // references, which Minecraft's tag loader expands.
            Matcher id = Pattern.compile("\"([a-z0-9_.-]+):([a-z0-9_/.-]+)\"").matcher(in == null ? "" : new String(in.readAllBytes()));
            while (id.find()) {
                items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.group(1), id.group(2))));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items;
    }
}
