// Stand-in for Minecraft's ChunkGenerator (net.minecraft.world.gen.chunk.ChunkGenerator): the ground height of its world,
// structure placement chunk by chunk, and locating the placed starts.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

public class class_2794 {
    static final int BOTTOM_Y = -64, TOP_Y = 319;
    private final class_7138 noiseConfig = new class_7138();

    // getHeightInGround: the top solid block of the ground in column (x, z)
    public int method_18028(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig) {
        return world instanceof class_4538 view ? view.method_8624(heightmap, x, z) - 1 : BOTTOM_Y;
    }

    // locateStructure: the nearest start (within radius chunks of center) of the given structures placed in world, or null
    public Pair<class_2338, class_6880<class_3195>> method_12103(class_3218 world, class_6885<class_3195> structures,
            class_2338 center, int radius, boolean skipReferencedStructures) {
        Pair<class_2338, class_6880<class_3195>> best = null;
        long bestDist = Long.MAX_VALUE;
        for (class_5138.Start start : world.method_14178().structureAccessor.starts) {
            for (class_6880<class_3195> entry : structures) {
                if (entry.comp_349() != start.structure().comp_349()) continue;
                if (Math.abs((start.pos().method_10263() >> 4) - (center.method_10263() >> 4)) > radius
                    || Math.abs((start.pos().method_10260() >> 4) - (center.method_10260() >> 4)) > radius) continue;
                long dx = start.pos().method_10263() - center.method_10263(), dz = start.pos().method_10260() - center.method_10260();
                if (dx * dx + dz * dz < bestDist) {
                    bestDist = dx * dx + dz * dz;
                    best = Pair.of(start.pos(), entry);
                }
            }
        }
        return best;
    }

    /**
     * Host: places structure {@code id} into {@code world} as worldgen would: its type's start
     * (getStructurePosition) is asked about the chunk holding {@code pos}, the pieces it collects are
     * generated chunk by chunk (each through its generate method with that chunk's box), and the start is
     * recorded so that locateStructure finds it. Returns false if the structure is unknown or its start
     * refuses the spot (e.g. ground too low).
     */
    public static boolean placeStructure(class_3218 world, class_2960 id, class_2338 pos) {
        class_6880<class_3195> entry = structureEntry(id);
        if (entry == null) return false;
        class_3215 chunks = world.method_14178();
        class_2794 generator = chunks.method_12129();
        Optional<class_3195.class_7150> start = entry.comp_349().method_38676(
            new class_3195.class_7149(generator, generator.noiseConfig, new class_1923(pos), world));
        if (start.isEmpty()) return false;
        class_6626 collector = new class_6626();
        start.get().generator().accept(collector);
        class_3341 box = collector.box();
        if (box == null) return false;
        class_2338 pivot = new class_2338((box.method_35415() + box.method_35418()) / 2, box.method_35416(),
            (box.method_35417() + box.method_35420()) / 2);
        for (int cx = box.method_35415() >> 4; cx <= box.method_35418() >> 4; cx++) {
            for (int cz = box.method_35417() >> 4; cz <= box.method_35420() >> 4; cz++) {
                class_3341 chunkBox = new class_3341(cx << 4, BOTTOM_Y, cz << 4, (cx << 4) + 15, TOP_Y, (cz << 4) + 15);
                for (class_3443 piece : collector.pieces)
                    if (piece.field_15315.intersects(chunkBox))
                        piece.method_14931(world, chunks.structureAccessor, generator, world.method_8409(), chunkBox, new class_1923(cx, cz), pivot);
            }
        }
        chunks.structureAccessor.starts.add(new class_5138.Start(entry, start.get().position(), box));
        return true;
    }

    /**
     * Host: the structure {@code id} from the structure registry, loaded there first from
     * {@code data/<ns>/worldgen/structure/<path>.json} (decoded by its "type"'s codec); null if there is none.
     */
    public static class_6880<class_3195> structureEntry(class_2960 id) {
        class_2378<class_3195> registry = class_5455.INSTANCE.method_30530(class_7924.field_41246);
        Optional<class_6880.class_6883<class_3195>> known = registry.method_40264(class_5321.method_29179(class_7924.field_41246, id));
        if (known.isPresent()) return known.get();
        String path = "/data/" + id.method_12836() + "/worldgen/structure/" + id.method_12832() + ".json";
        try (InputStream in = class_2794.class.getResourceAsStream(path)) {
            if (in == null) return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            class_7151<?> type = class_7923.field_41147.method_10223(class_2960.method_60654(json.get("type").getAsString()));
            if (type == null) throw new IllegalArgumentException("Unknown structure type in " + path);
            return class_2378.method_47985(registry, id, (class_3195) type.codec().decode(json));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
