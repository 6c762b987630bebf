// Stand-in for Minecraft's MultiNoiseUtil (net.minecraft.world.biome.source.util.MultiNoiseUtil): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.List;

public class class_6544 {
    // NoiseHypercube: the climate box a biome occupies, plus its offset
    public record class_4762(class_6546 temperature, class_6546 humidity, class_6546 continentalness, class_6546 erosion,
                             class_6546 depth, class_6546 weirdness, long offset) { }

    // ParameterRange: min..max of one climate parameter, stored as Minecraft does (x 10000)
    public record class_6546(long min, long max) {
        public static class_6546 method_38121(float min, float max) { // of
            if (max < min) throw new IllegalArgumentException("min > max: " + min + " " + max);
            return new class_6546((long) (min * 10000.0F), (long) (max * 10000.0F));
        }
    }

    // Entries: the (hypercube, biome) list of a multi-noise biome source
    public static class class_6547<T> {
        private final List<Pair<class_4762, T>> entries;

        public class_6547(List<Pair<class_4762, T>> entries) { this.entries = List.copyOf(entries); }

        public List<Pair<class_4762, T>> method_38128() { return entries; } // getEntries
    }
}
