// Stand-in for Minecraft's Structure (net.minecraft.world.gen.structure.Structure): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_3195 {
    protected final class_7302 config;

    protected class_3195(class_7302 config) { this.config = config; }

    public abstract Optional<class_7150> method_38676(class_7149 context); // getStructurePosition
    public abstract class_7151<?> method_41618(); // getType

    public static <S extends class_3195> MapCodec<S> method_42699(Function<class_7302, S> factory) { // createCodec
        return class_7302.CODEC.xmap(factory, s -> s.config);
    }

    // Context: what a structure's start sees of the chunk it is asked about.
    public record class_7149(class_2794 comp_562, class_7138 comp_564, class_1923 comp_568, class_5539 comp_569) { }

    // StructurePosition: where the start goes and how it fills the pieces collector.
    public record class_7150(class_2338 position, Consumer<class_6626> generator) { }

    // Config: the structure JSON's common fields (biome tag, generation step, terrain adaptation).
    public record class_7302(String biomes, String step, String terrainAdaptation) {
        static final MapCodec<class_7302> CODEC = MapCodec.of(
            (c, json) -> {
                json.addProperty("biomes", c.biomes);
                json.addProperty("step", c.step);
                json.addProperty("terrain_adaptation", c.terrainAdaptation);
            },
            json -> {
                if (!json.has("biomes")) throw new IllegalArgumentException("Structure without biomes: " + json);
                return new class_7302(json.get("biomes").getAsString(),
                    json.has("step") ? json.get("step").getAsString() : "surface_structures",
                    json.has("terrain_adaptation") ? json.get("terrain_adaptation").getAsString() : "none");
            });
    }
}
