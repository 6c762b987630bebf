// Stand-in for Minecraft's World (net.minecraft.world.World): only what this mod calls.
// Stores block states (a flat ground below groundY, air above, unless set), block entities and entities, and ticks them.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

/**
 * Unlike Minecraft's World, there are no chunks, lighting or neighbour updates here; blocks, block
 * entities and entities sit in plain maps.
 */
public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld")); // OVERWORLD
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether")); // NETHER

    public final boolean field_9236; // isClient
    /**
     * Seeded with a fixed 42, so every run repeats the same sequence, whereas Minecraft gives a
     * world's random no fixed seed.
     */
    public final class_5819 field_9229 = class_5819.method_43053(42); // random
    private final class_5321<class_1937> key;
    protected final int groundY;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<Long, Integer> columnTop = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_5321<class_1959>> biomes = new HashMap<>();
    private class_5321<class_1959> defaultBiome;
    private final class_1928 gameRules = new class_1928();
    private final class_2784 border = new class_2784();
    private long time;

    protected class_1937(class_5321<class_1937> key, boolean isClient, int groundY, class_5321<class_1959> defaultBiome) {
        this.key = key;
        this.field_9236 = isClient;
        this.groundY = groundY;
        this.defaultBiome = defaultBiome;
    }

    // ── Blocks ──
    public class_2680 method_8320(class_2338 pos) { // getBlockState
        class_2680 s = blocks.get(pos);
        if (s != null) return s;
        return (pos.method_10264() < groundY ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); } // getFluidState
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); } // setBlockState
    /**
     * Flags are ignored here, so no neighbour update or client sync happens, unlike Minecraft,
     * where flag 1 updates neighbours and flag 2 notifies clients.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { // setBlockState
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        blocks.put(pos, state);
        columnTop.merge((long) pos.method_10263() << 32 | pos.method_10260() & 0xFFFFFFFFL, pos.method_10264() + 1, Math::max);
        if (old.method_26204() == state.method_26204()) {
            class_2586 be = blockEntities.get(pos);
            if (be != null) be.method_31664(state);
        } else {
            old.method_26204().method_9536(old, this, pos, state, false);
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                if (be != null) { be.method_31662(this); blockEntities.put(pos, be); }
            }
        }
        return true;
    }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { } // updateListeners: the in-process client reads the server's block entities
    public boolean method_22352(class_2338 pos, boolean drop) { // breakBlock
        // The drop argument is ignored, so no items drop here, unlike Minecraft when drop is true.
        return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); } // getBlockEntity
    /**
     * The heightmap type is ignored: the result is one above the highest non-air block, floored at
     * -64, whatever type Minecraft would use.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) { // getTopY
        int top = Math.max(groundY, columnTop.getOrDefault((long) x << 32 | z & 0xFFFFFFFFL, groundY));
        for (int y = top; y > -64; y--) if (!method_8320(new class_2338(x, y - 1, z)).method_26215()) return y;
        return -64;
    }
    /** Chunks are loaded within VIEW_DISTANCE chunks of a player in this world. */
    public static final int VIEW_DISTANCE = 4;
    public boolean method_8393(int chunkX, int chunkZ) { // isChunkLoaded
        for (class_1657 p : method_18456()) {
            class_2338 b = p.method_24515();
            if (Math.abs((b.method_10263() >> 4) - chunkX) <= VIEW_DISTANCE && Math.abs((b.method_10260() >> 4) - chunkZ) <= VIEW_DISTANCE) return true;
        }
        return false;
    }
    public boolean method_22340(class_2338 pos) { return method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4); } // isChunkLoaded
    /**
     * Samples eight points per block up to the first solid block; the context's shape and fluid
     * options are ignored and the hit side is always up, unlike Minecraft.
     */
    public class_3965 method_17742(class_3959 ctx) { // raycast
        class_243 d = ctx.end.method_1020(ctx.start);
        int steps = (int) Math.ceil(d.method_1033() * 8);
        for (int i = 0; i <= steps; i++) {
            class_243 p = ctx.start.method_1019(d.method_1021(steps == 0 ? 0 : (double) i / steps));
            class_2338 bp = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (method_8320(bp).method_26212(this, bp)) return new class_3965(p, class_2350.field_11036, bp, false);
        }
        return class_3965.method_17778(ctx.end, class_2350.field_11036, class_2338.method_49637(ctx.end.field_1352, ctx.end.field_1351, ctx.end.field_1350));
    }

    // ── Biomes ──
    public class_6880<class_1959> method_23753(class_2338 pos) { // getBiome
        class_5321<class_1959> k = biomes.getOrDefault(new class_2338(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2), defaultBiome);
        return method_30349().method_30530(class_7924.field_41236).method_40264(k).<class_6880<class_1959>>map(r -> r)
                .orElseGet(() -> new KeyedEntry<>(k));
    }
    /** Host: sets the biome of the 4x4x4 cell holding pos. */
    public void setBiome(class_2338 pos, class_5321<class_1959> biome) {
        biomes.put(new class_2338(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2), biome);
    }
    private record KeyedEntry<T>(class_5321<T> key) implements class_6880<T> {
        public T comp_349() { return null; }
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
    }
    public class_5455 method_30349() { return class_5455.INSTANCE; } // getRegistryManager

    // ── Entities ──
    public boolean method_8649(class_1297 entity) { // spawnEntity
        entities.put(entity.method_5628(), entity);
        return true;
    }
    public class_1297 method_8469(int id) { return entities.get(id); } // getEntityById
    public <T extends class_1297> List<T> method_8390(Class<T> cls, class_238 box, Predicate<? super T> predicate) { // getEntitiesByClass
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities.values())
            if (cls.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(cls.cast(e))) out.add(cls.cast(e));
        return out;
    }
    public List<? extends class_1657> method_18456() { // getPlayers
        List<class_1657> out = new ArrayList<>();
        for (class_1297 e : entities.values()) if (e instanceof class_1657 p && !p.method_31481()) out.add(p);
        return out;
    }
    public Collection<class_1297> entities() { return entities.values(); }
    public Collection<class_2586> blockEntities() { return blockEntities.values(); }
    /** Host: removes an entity from this world's storage (after discard, or when it changes worlds). */
    public void removeEntity(class_1297 entity) { entities.remove(entity.method_5628()); }

    // ── Ticking ──
    public void tick() {
        // Only entities are ticked here; block entities are not, unlike Minecraft's server world.
        time++;
        for (class_1297 e : new ArrayList<>(entities.values())) {
            if (!e.method_31481()) e.method_5773();
            if (e.method_31481()) entities.remove(e.method_5628());
        }
    }
    public long method_8510() { return time; } // getTime

    // ── Misc ──
    public class_5321<class_1937> method_27983() { return key; } // getRegistryKey
    public class_5819 method_8409() { return field_9229; } // getRandom
    public boolean method_8608() { return field_9236; } // isClient
    public class_1928 method_8450() { return gameRules; } // getGameRules
    public class_2784 method_8621() { return border; } // getWorldBorder
    public class_2338 method_43126() { return new class_2338(0, method_8624(class_2902.class_2903.field_13203, 0, 0), 0); } // getSpawnPos
    public class_8109 method_48963() { return new class_8109(); } // getDamageSources
    public class_1266 method_8404(class_2338 pos) { return new class_1266(); } // getLocalDifficulty
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { } // playSound (not heard here)
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { } // playSound
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { } // addParticle (not drawn)
    public abstract MinecraftServer method_8503(); // getServer
    public void close() { }
}
