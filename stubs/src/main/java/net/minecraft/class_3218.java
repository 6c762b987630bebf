// Stand-in for Minecraft's ServerWorld (net.minecraft.server.world.ServerWorld): only what this mod calls.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager;
    private final class_3215 chunkManager;
    private final java.io.File dataDir;
    /** Particles spawned (type name → count), for reading what a fight shows. */
    public final Map<String, Integer> spawnedParticles = new HashMap<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, int groundY, class_5321<class_1959> defaultBiome, java.io.File dataDir) {
        super(key, false, groundY, defaultBiome);
        this.server = server;
        this.persistentStateManager = new class_26(dataDir);
        this.dataDir = dataDir;
        this.chunkManager = new class_3215(new class_2794());
    }

    public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return persistentStateManager; } // getPersistentStateManager
    public class_3215 method_14178() { return chunkManager; } // getChunkManager
    public class_3218 method_8410() { return this; } // toServerWorld
    @Override
    public boolean method_8393(int chunkX, int chunkZ) { // isChunkLoaded: also a chunk fetched with create set, which a ticket holds
        return super.method_8393(chunkX, chunkZ) || chunkManager.method_12121(chunkX, chunkZ, class_2806.field_12803, false) != null;
    }

    @Override
    public boolean method_8649(class_1297 entity) { // spawnEntity
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        // Always true here; Minecraft's spawnEntity can return false, for example when an entity
        // with the same UUID is already loaded.
        return true;
    }
    /** Host: saves the non-player entities to entities.dat, as chunks keep their entities. */
    public void saveEntities() throws java.io.IOException {
        class_2499 list = new class_2499();
        for (class_1297 e : entities.values()) {
            if (e instanceof class_1657 || e.method_31481()) continue;
            class_2487 nbt = e.method_5647(new class_2487());
            nbt.method_10582("id", class_7923.field_41177.method_10221(e.method_5864()).toString());
            list.add(nbt);
        }
        class_2487 root = new class_2487();
        root.method_10566("Entities", list);
        dataDir.mkdirs();
        try (java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.FileOutputStream(new java.io.File(dataDir, "entities.dat")))) {
            root.write(out);
        }
    }

    /** Host: loads the entities saved by the last run. */
    public void loadEntities() throws java.io.IOException {
        java.io.File f = new java.io.File(dataDir, "entities.dat");
        if (!f.isFile()) return;
        try (java.io.DataInputStream in = new java.io.DataInputStream(new java.io.FileInputStream(f))) {
            class_2499 list = ((class_2487) class_2520.read(class_2520.field_33261, in)).method_10554("Entities", class_2520.field_33261);
            for (int i = 0; i < list.size(); i++) {
                class_2487 nbt = list.method_10602(i);
                class_1299<?> type = class_7923.field_41177.method_10223(class_2960.method_60654(nbt.method_10558("id")));
                class_1297 e = type == null ? null : type.method_5883(this);
                if (e == null) continue;
                e.method_5651(nbt);
                method_8649(e);
            }
        }
    }

    public class_1297 method_14190(UUID uuid) { // getEntity: loaded entities only
        for (class_1297 e : entities.values()) if (e.method_5667().equals(uuid) && !e.method_31481()) return e;
        return null;
    }
    @SuppressWarnings("unchecked")
    @Override
    public List<class_3222> method_18456() { return (List<class_3222>) super.method_18456(); } // getPlayers
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        // Returns count and only tallies it, while Minecraft's ServerWorld sends particle packets
        // to nearby players and returns how many received them.
        spawnedParticles.merge(String.valueOf(particle instanceof class_2388 b ? b.type() : particle), count, Integer::sum);
        return count;
    }
}
