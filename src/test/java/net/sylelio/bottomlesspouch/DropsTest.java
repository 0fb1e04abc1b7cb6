/*
 * Fires Forge's LivingDropsEvent for mobs placed in the END and NETHER levels and checks which
 * shard items the mod's handler adds to the drop list. Before each test the drop switch is on and
 * ENDERMAN_DROP_CHANCE is 100, so an enderman in the END is expected to drop every time. Each test
 * then overrides the config values it exercises.
 */
package net.sylelio.bottomlesspouch;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.sylelio.bottomlesspouch.items.ModItems;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DropsTest extends ModTest {

    private static final Level END = new Level(Level.f_46430_, false);
    private static final Level NETHER = new Level(Level.f_46429_, false);

    @BeforeEach
    void alwaysDrop() {
        Config.ALLOW_MOBS_DROP_DIMENTION_CRYSTALS.set(true);
        Config.ENDERMAN_DROP_CHANCE.set(100);
    }

    /**
     * Posts the event with an empty list and returns the item of each ItemEntity the handlers
     * added, in the order they were added.
     */
    private static List<Item> drops(LivingEntity entity) {
        List<ItemEntity> drops = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops));
        return drops.stream().map(drop -> drop.m_32055_().m_41720_()).toList();
    }

    @Test
    void endermanInTheEndDropsAnEndShardUnlessDropsAreOff() {
        assertEquals(List.of(ModItems.END_SHARD.get()), drops(new EnderMan(END)));

        Config.ALLOW_MOBS_DROP_DIMENTION_CRYSTALS.set(false);
        assertEquals(List.of(), drops(new EnderMan(END)));
    }

    @Test
    void nothingDropsInAnotherDimension() {
        assertEquals(List.of(), drops(new EnderMan(NETHER)));
    }

    @Test
    void piglinBruteRollsItsOwnChance() {
        // PIGLIN at 0 and BRUT at 100 show that the brute reads BRUT_DROP_CHANCE rather than the
        // piglin value, while a plain piglin drops nothing.
        Config.PIGLIN_DROP_CHANCE.set(0);
        Config.BRUT_DROP_CHANCE.set(100);
        assertEquals(List.of(ModItems.NETHER_SHARD.get()), drops(new PiglinBrute(NETHER)));
        assertEquals(List.of(), drops(new Piglin(NETHER)));
    }
}
