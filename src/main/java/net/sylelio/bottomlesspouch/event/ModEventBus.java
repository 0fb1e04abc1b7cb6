/*
 * Adds shard drops to mob deaths while the config switch is on. onLootDrop matches the dying
 * entity against four mob types, and addDrop rolls that type's configured percent chance. On a
 * hit, an ItemEntity at the mob's position is added to the event's drop list, but only when the
 * mob's level key is the one passed in.
 */
package net.sylelio.bottomlesspouch.event;

import java.util.Random;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.sylelio.bottomlesspouch.Config;
import net.sylelio.bottomlesspouch.items.ModItems;

@Mod.EventBusSubscriber(modid = "bottomlesspouch")
public class ModEventBus {

    @SubscribeEvent
    public static void onLootDrop(LivingDropsEvent event)
    {
        if (!Config.ALLOW_MOBS_DROP_DIMENTION_CRYSTALS.get())
        {
            return;
        }

        // These are separate ifs rather than else-if, so an entity matching more than one type
        // gets a roll for each.
        if (event.getEntity() instanceof EnderMan enderMan)
        {
            addDrop(enderMan, event, Config.ENDERMAN_DROP_CHANCE.get(), new ItemStack(ModItems.END_SHARD.get()), Level.f_46430_);
        }

        if (event.getEntity() instanceof Piglin piglin)
        {
            addDrop(piglin, event, Config.PIGLIN_DROP_CHANCE.get(), new ItemStack(ModItems.NETHER_SHARD.get()), Level.f_46429_);
        }

        if (event.getEntity() instanceof PiglinBrute piglinBrute)
        {
            addDrop(piglinBrute, event, Config.BRUT_DROP_CHANCE.get(), new ItemStack(ModItems.NETHER_SHARD.get()), Level.f_46429_);
        }

        if (event.getEntity() instanceof Ghast ghast)
        {
            addDrop(ghast, event, Config.GHAST_DROP_CHANCE.get(), new ItemStack(ModItems.NETHER_SHARD.get()), Level.f_46429_);
        }
    }

    private static <T extends LivingEntity> void addDrop(T entity, LivingDropsEvent event, int chance, ItemStack dropItem, ResourceKey<?> dimention)
    {
        Level level = entity.m_9236_();
        Random random = new Random();

        if (level.m_46472_() == dimention)
        {
            // nextInt(1, 101) yields 1 to 100 inclusive, so chance 0 never drops and 100 always
            // does. The brute default of 5 hits on rolls 1 to 5, about one kill in twenty.
            if (random.nextInt(1, 101) <= chance)
            {
                event.getDrops().add(new ItemEntity(level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), dropItem));
            }
        }
    }
}
