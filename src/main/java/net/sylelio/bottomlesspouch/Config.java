/*
 * Defines the mod's ForgeConfigSpec in a static initializer: a boolean switch for the extra mob
 * shard drops and four integer drop chances, each held to 0–100, which ModEventBus uses as percent
 * odds per kill.
 */
package net.sylelio.bottomlesspouch;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;


    public static final ForgeConfigSpec.ConfigValue<Boolean> ALLOW_MOBS_DROP_DIMENTION_CRYSTALS;
    public static final ForgeConfigSpec.ConfigValue<Integer> ENDERMAN_DROP_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Integer> PIGLIN_DROP_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Integer> BRUT_DROP_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Integer> GHAST_DROP_CHANCE;

    static {
        // Every value defined between push and pop lands in this one section, and SPEC is built
        // only after pop, so a new entry must be defined before build is called.
        BUILDER.push("Config for Bottomless Pouch");

        ALLOW_MOBS_DROP_DIMENTION_CRYSTALS = BUILDER.comment("Allow enderman, piglins, brut piglins and ghasts drop Ender Shards and Nether Shards")
                .define("dimentionCrystalsDrop", true);
        ENDERMAN_DROP_CHANCE = BUILDER.comment("Chance for enderman drop End Shard")
                .defineInRange("endermanDropChance", 1, 0, 100);
        PIGLIN_DROP_CHANCE = BUILDER.comment("Chance for Piglin drop Nether Shard")
                .defineInRange("piglinDropChance", 1, 0, 100);
        BRUT_DROP_CHANCE = BUILDER.comment("Chance for Brute Piglin drop Nether Shard")
                .defineInRange("brutePiglinDropChance", 5, 0, 100);
        GHAST_DROP_CHANCE = BUILDER.comment("Chance for Ghast drop Nether Shard")
                .defineInRange("ghastDropChance", 2, 0, 100);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
