// Stand-in for Fabric API's NetherBiomes (net.fabricmc.fabric.api.biome.v1): records the biomes added to the nether.
package net.fabricmc.fabric.api.biome.v1;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

public final class NetherBiomes {
    private static final List<Pair<class_6544.class_4762, class_5321<class_1959>>> ADDED = new ArrayList<>();
    /** Host: the (hypercube, biome) entries added to the nether, in order. */
    public static final List<Pair<class_6544.class_4762, class_5321<class_1959>>> ENTRIES = Collections.unmodifiableList(ADDED);

    private NetherBiomes() { }

    public static void addNetherBiome(class_5321<class_1959> biome, class_6544.class_4762 hypercube) {
        ADDED.add(Pair.of(hypercube, biome));
    }

    public static boolean canGenerateInNether(class_5321<class_1959> biome) {
        return ADDED.stream().anyMatch(p -> p.getSecond() == biome);
    }
}
