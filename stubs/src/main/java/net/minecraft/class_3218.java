// Stand-in for Minecraft's ServerWorld (net.minecraft.server.world.ServerWorld): only what this mod calls.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager;
    private final class_3215 chunkManager;
    /** Particles spawned (type name → count), for reading what a fight shows. */
    public final Map<String, Integer> spawnedParticles = new HashMap<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, int groundY, class_5321<class_1959> defaultBiome, java.io.File dataDir) {
        super(key, false, groundY, defaultBiome);
        this.server = server;
        this.persistentStateManager = new class_26(dataDir);
        this.chunkManager = new class_3215(new class_2794());
    }

    public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return persistentStateManager; } // getPersistentStateManager
    public class_3215 method_14178() { return chunkManager; } // getChunkManager
    public class_3218 method_8410() { return this; } // toServerWorld

    @Override
    public boolean method_8649(class_1297 entity) { // spawnEntity
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }
    public class_1297 method_14190(UUID uuid) { // getEntity: loaded entities only
        for (class_1297 e : entities.values()) if (e.method_5667().equals(uuid) && !e.method_31481()) return e;
        return null;
    }
    @SuppressWarnings("unchecked")
    @Override
    public List<class_3222> method_18456() { return (List<class_3222>) super.method_18456(); } // getPlayers
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        spawnedParticles.merge(String.valueOf(particle instanceof class_2388 b ? b.type() : particle), count, Integer::sum);
        return count;
    }
}
