// Stand-in for Fabric API's BiomeModifications (net.fabricmc.fabric.api.biome.v1): records the spawns added to biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

public final class BiomeModifications {
    /** A spawn entry added to the biomes the selector accepts. */
    public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) { }

    private static final List<Spawn> SPAWNS = new ArrayList<>();

    private BiomeModifications() { }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType,
                                int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new Spawn(selector, spawnGroup, entityType, weight, minGroupSize, maxGroupSize));
    }

    /** Host: the spawn entries added to the given biome. */
    public static List<Spawn> spawnsIn(class_5321<class_1959> biome) {
        return SPAWNS.stream().filter(s -> s.selector().test(() -> biome)).toList();
    }
}
