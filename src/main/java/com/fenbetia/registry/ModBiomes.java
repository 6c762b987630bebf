package com.fenbetia.registry;

import com.fenbetia.FenbeTia;
import com.fenbetia.world.biome.ModBiomeKeys;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.NetherBiomes;
import net.minecraft.class_1311;
import net.minecraft.class_6544;

/**
 * Registers biome placement and mob spawns for the Elemental Realms.
 */
public class ModBiomes {

    /**
     * Placement and spawns both target ModBiomeKeys.PYROCLAST_WASTES, so changing that key affects
     * both.
     */
    public static void initialize() {
        registerBiomePlacement();
        registerMobSpawns();
        FenbeTia.LOGGER.info("ModBiomes: biome spawns registered.");
    }

    /**
     * Each parameter is a MIN/MAX range, and depth 0..0 is a single point rather than a span.
     */
    private static void registerBiomePlacement() {
        // Register Pyroclast Wastes into the Nether biome picker
        // Pass (temperature, humidity, continentalness, erosion, depth, weirdness, offset)
        // as MIN/MAX pairs
        NetherBiomes.addNetherBiome(
            ModBiomeKeys.PYROCLAST_WASTES,
            new class_6544.class_4762(
                class_6544.class_6546.method_38121(0.0F, 0.5F),   // temperature (MIN..MAX)
                class_6544.class_6546.method_38121(-0.5F, 0.0F),  // humidity
                class_6544.class_6546.method_38121(0.0F, 1.0F),   // continentalness
                class_6544.class_6546.method_38121(0.0F, 1.0F),   // erosion
                class_6544.class_6546.method_38121(0.0F, 0.0F),   // depth
                class_6544.class_6546.method_38121(0.0F, 1.0F),   // weirdness
                0                                                   // offset
            )
        );
    }

    /**
     * Weight 15 is relative to the other MONSTER entries in this biome, and each spawn produces 1
     * to 2 FLAMINO_MINION.
     */
    private static void registerMobSpawns() {
        // Add mob spawns to the Pyroclast Wastes biome
        BiomeModifications.addSpawn(
            BiomeSelectors.includeByKey(ModBiomeKeys.PYROCLAST_WASTES),
            class_1311.field_6302,  // SpawnGroup.MONSTER
            ModEntities.FLAMINO_MINION,
            15,              // weight
            1,               // min group size
            2                // max group size
        );
    }
}
