// Stand-in for Minecraft's MultiNoiseBiomeSourceParameterList (net.minecraft.world.biome.source.MultiNoiseBiomeSourceParameterList):
// its presets. As in Minecraft, the nether and overworld providers are Preset's 1st and 2nd anonymous classes
// (class_8197$class_5305$1, class_8197$class_5305$2); MultiNoiseBiomeSourceParamListMixin targets the overworld one's apply.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Only the nether and overworld presets exist; the nether entries match Minecraft's five nether
 * biome points, but the overworld preset is a much smaller table.
 */
public class class_8197 {
    // Preset: an id and the provider of its (hypercube, biome) entries
    public record class_5305(class_2960 comp_1309, class_8165 comp_1310) {
        public static final class_5305 field_24723 = new class_5305(class_2960.method_60656("nether"), new class_8165() { // NETHER
            public <T> class_6544.class_6547<T> apply(Function<class_5321<class_1959>, T> biomes) {
                List<Pair<class_6544.class_4762, T>> out = new ArrayList<>();
                add(out, biomes, "nether_wastes", 0.0F, 0.0F, 0.0F);
                add(out, biomes, "soul_sand_valley", 0.0F, -0.5F, 0.0F);
                add(out, biomes, "crimson_forest", 0.4F, 0.0F, 0.0F);
                add(out, biomes, "warped_forest", 0.0F, 0.5F, 0.375F);
                add(out, biomes, "basalt_deltas", -0.5F, 0.0F, 0.175F);
                return new class_6544.class_6547<>(out);
            }
        });
        /**
         * Minecraft's overworld preset uses its full overworld biome parameter table; this one has
         * seven surface biomes split only by temperature, humidity and continentalness, with
         * erosion and weirdness spanning -1 to 1 and depth fixed at 0.
         */
        public static final class_5305 field_34499 = new class_5305(class_2960.method_60656("overworld"), new class_8165() { // OVERWORLD
            public <T> class_6544.class_6547<T> apply(Function<class_5321<class_1959>, T> biomes) {
                List<Pair<class_6544.class_4762, T>> out = new ArrayList<>();
                add(out, biomes, "ocean", -1.0F, 1.0F, -1.0F, 1.0F, -1.0F, -0.19F);
                add(out, biomes, "snowy_plains", -1.0F, -0.45F, -1.0F, 1.0F, -0.19F, 1.0F);
                add(out, biomes, "plains", -0.45F, 0.2F, -1.0F, 0.1F, -0.19F, 1.0F);
                add(out, biomes, "forest", -0.45F, 0.2F, 0.1F, 1.0F, -0.19F, 1.0F);
                add(out, biomes, "savanna", 0.2F, 0.55F, -1.0F, 0.1F, -0.19F, 1.0F);
                add(out, biomes, "jungle", 0.2F, 1.0F, 0.1F, 1.0F, -0.19F, 1.0F);
                add(out, biomes, "desert", 0.55F, 1.0F, -1.0F, 0.1F, -0.19F, 1.0F);
                return new class_6544.class_6547<>(out);
            }
        });
    }

    // Preset's SourceProvider
    public interface class_8165 {
        <T> class_6544.class_6547<T> apply(Function<class_5321<class_1959>, T> biomeEntryGetter);
    }

    // a nether biome: a point in temperature and humidity, with an offset
    private static <T> void add(List<Pair<class_6544.class_4762, T>> out, Function<class_5321<class_1959>, T> biomes,
                                String biome, float temperature, float humidity, float offset) {
        class_6544.class_6546 t = class_6544.class_6546.method_38121(temperature, temperature), h = class_6544.class_6546.method_38121(humidity, humidity),
            zero = class_6544.class_6546.method_38121(0.0F, 0.0F);
        out.add(Pair.of(new class_6544.class_4762(t, h, zero, zero, zero, zero, (long) (offset * 10000.0F)), biome(biomes, biome)));
    }

    // an overworld surface biome: temperature, humidity and continentalness ranges
    private static <T> void add(List<Pair<class_6544.class_4762, T>> out, Function<class_5321<class_1959>, T> biomes,
                                String biome, float tMin, float tMax, float hMin, float hMax, float cMin, float cMax) {
        class_6544.class_6546 full = class_6544.class_6546.method_38121(-1.0F, 1.0F), surface = class_6544.class_6546.method_38121(0.0F, 0.0F);
        out.add(Pair.of(new class_6544.class_4762(class_6544.class_6546.method_38121(tMin, tMax), class_6544.class_6546.method_38121(hMin, hMax),
            class_6544.class_6546.method_38121(cMin, cMax), full, surface, full, 0L), biome(biomes, biome)));
    }

    private static <T> T biome(Function<class_5321<class_1959>, T> biomes, String id) {
        return biomes.apply(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(id)));
    }
}
