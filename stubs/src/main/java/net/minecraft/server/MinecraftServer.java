// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer): only what this mod calls,
// plus what the launcher needs: the worlds, the player list, ticking, loot tables and saving.
package net.minecraft.server;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final File runDir;
    private int ticks;

    public MinecraftServer(File runDir) { this.runDir = runDir; }

    /** Host: creates a world; the overworld's persistent states live in runDir/data. */
    public class_3218 addWorld(class_5321<class_1937> key, int groundY, class_5321<class_1959> defaultBiome) {
        String sub = key == class_1937.field_25179 ? "data" : "data-" + key.method_29177().method_12832();
        class_3218 w = new class_3218(this, key, groundY, defaultBiome, new File(runDir, sub));
        worlds.put(key, w);
        try {
            w.loadEntities();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return w;
    }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); } // getWorld
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); } // getOverworld
    public class_3324 method_3760() { return playerManager; } // getPlayerManager
    public int method_3780() { return ticks; } // getTicks
    public void execute(Runnable task) { task.run(); } // the server thread is the caller's thread here

    /** One server tick: every world and its entities, then the mod's tick listeners. */
    public void tick() {
        ticks++;
        for (class_3218 w : worlds.values()) {
            w.tick();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(w);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Saves every world's persistent states. */
    public void save() {
        for (class_3218 w : worlds.values()) {
            w.method_17983().method_125();
            try {
                w.saveEntities();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The items a loot table gives: data/&lt;ns&gt;/loot_table/&lt;path&gt;.json, each pool's entries with their count function. */
    public List<class_1799> lootItems(class_2960 table) {
        List<class_1799> out = new ArrayList<>();
        String res = "/data/" + table.method_12836() + "/loot_table/" + table.method_12832() + ".json";
        try (InputStream in = MinecraftServer.class.getResourceAsStream(res)) {
            if (in == null) return out;
            for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools")) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    JsonObject e = entry.getAsJsonObject();
                    class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(e.get("name").getAsString()));
                    int count = 1;
                    if (e.has("functions"))
                        for (JsonElement f : e.getAsJsonArray("functions"))
                            if (f.getAsJsonObject().has("count")) count = f.getAsJsonObject().get("count").getAsInt();
                    if (item != null) out.add(new class_1799(item, count));
                }
            }
        } catch (java.io.IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
        return out;
    }
}
