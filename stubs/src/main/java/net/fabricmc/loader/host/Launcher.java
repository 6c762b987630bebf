// Stand-in for Fabric Loader and an integrated game: loads the mod from fabric.mod.json, creates the server and its worlds,
// connects one in-process player, ticks, and runs each line of standard input as a command of the player.
package net.fabricmc.loader.host;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.impl.networking.Connection;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    public static final class_5321<class_1937> CELESTIAL_REALM =
            class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("fenbetia", "celestial_realm"));
    private static boolean modLoaded;

    public final MinecraftServer server;
    public final class_310 client;
    public final class_2170 commands = new class_2170();
    public class_3222 player;
    private final PrintStream out;
    private int chatShown, barShown;
    private String lastScreenText = "", lastHudText = "";

    private Launcher(File runDir, PrintStream out) {
        this.out = out;
        loadMod();
        server = new MinecraftServer(runDir);
        loadStructures();
        class_8197.class_5305.field_34499.comp_1310().apply(class_1959::entryOf); // the overworld biome preset
        server.addWorld(class_1937.field_25179, 64, key("minecraft", "plains"));
        server.addWorld(class_1937.field_25180, 32, key("minecraft", "nether_wastes"));
        server.addWorld(CELESTIAL_REALM, flatGroundY("/data/fenbetia/dimension/celestial_realm.json"), key("fenbetia", "celestial_glade"));
        // Fabric passes a CommandRegistryAccess and a RegistrationEnvironment here; in this stub
        // listeners get null for both.
        CommandRegistrationCallback.EVENT.invoker().register(commands.method_9235(), null, null);
        client = new class_310();
        class_3218 overworld = server.method_30002();
        player = new class_3222(server, overworld, "Player");
        player.method_5808(0.5, overworld.method_8624(class_2902.class_2903.field_13203, 0, 0), 0.5, 0, 0);
        player.permissionLevel = 4;
        server.method_3760().method_14571().add(player);
        client.field_1687 = new class_638(() -> player.method_37908());
        client.field_1724 = new class_746(client.field_1687, player);
        Connection.connect(player, client);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        overworld.method_8649(player);
    }

    private static class_5321<class_1959> key(String ns, String path) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655(ns, path));
    }

    /** A flat dimension's ground: min y -64 plus its layers' heights (the stand-in world fills it with stone). */
    private static int flatGroundY(String dimension) {
        try (InputStream in = Launcher.class.getResourceAsStream(dimension)) {
            int y = -64;
            for (JsonElement layer : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("generator").getAsJsonObject("settings").getAsJsonArray("layers"))
                y += layer.getAsJsonObject().get("height").getAsInt();
            return y;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads fabric.mod.json and calls every main, then every client entrypoint (once per JVM, as a loader does). */
    private static synchronized void loadMod() {
        if (modLoaded) return;
        modLoaded = true;
        try (InputStream in = Launcher.class.getResourceAsStream("/fabric.mod.json")) {
            JsonObject entry = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement e : entry.getAsJsonArray("main"))
                ((ModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            if (entry.has("client"))
                for (JsonElement e : entry.getAsJsonArray("client"))
                    ((ClientModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            try (InputStream lang = Launcher.class.getResourceAsStream("/assets/fenbetia/lang/en_us.json")) {
                if (lang != null)
                    JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                            .forEach(t -> class_5250.TRANSLATIONS.put(t.getKey(), t.getValue().getAsString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    /** The data pack's structures join the structure registry, as a server loads its dynamic registries. */
    private static void loadStructures() {
        java.net.URL dir = Launcher.class.getResource("/data/fenbetia/worldgen/structure");
        File[] files = dir == null ? null : new File(dir.getPath()).listFiles();
        if (files != null)
            for (File f : files) class_2794.structureEntry(class_2960.method_60655("fenbetia", f.getName().replace(".json", "")));
    }

    public static Launcher start(File runDir, PrintStream out) { return new Launcher(runDir, out); }

    // ── Ticking ──

    public void tick() {
        server.tick();
        // Unlike the game, a dead player respawns at once, with no respawn screen, on the
        // overworld's top block at 0, 0 rather than at a bed or the world spawn.
        if (player.method_31481() && !player.method_5805()) respawn();
        client.field_1724.syncFromServer();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        render();
    }
    public void tick(int n) {
        for (int i = 0; i < n; i++) tick();
        report();
    }

    private void respawn() {
        class_3222 old = player;
        server.method_3760().method_14571().remove(old);
        player = new class_3222(server, server.method_30002(), "Player");
        player.permissionLevel = old.permissionLevel;
        player.method_5808(0.5, server.method_30002().method_8624(class_2902.class_2903.field_13203, 0, 0), 0.5, 0, 0);
        player.method_5826(old.method_5667()); // the same profile, so the same UUID
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
        server.method_3760().method_14571().add(player);
        Connection.player = player;
        client.field_1724 = new class_746(client.field_1687, player);
        server.method_30002().method_8649(player);
        chatShown = barShown = 0;
    }

    /** The player leaves for the given ticks, then joins again, as a host does: on leaving, the player's data is saved
     *  and the entity is taken out of its world and the player list; on joining, a new entity loads that data and
     *  joins the player list and the world it left. */
    public void rejoin(int ticksAway) {
        class_3222 old = player;
        class_3218 world = old.method_51469();
        class_2487 data = old.method_5647(new class_2487());
        server.method_3760().method_14571().remove(old);
        world.removeEntity(old);
        old.method_31472();
        Connection.disconnect();
        for (int i = 0; i < ticksAway; i++) server.tick();
        player = new class_3222(server, world, "Player");
        player.permissionLevel = old.permissionLevel;
        player.method_5651(data);
        server.method_3760().method_14571().add(player);
        Connection.connect(player, client);
        client.field_1724 = new class_746(client.field_1687, player);
        world.method_8649(player);
        chatShown = barShown = 0;
    }

    /** One client frame: the world's entities and block entities, the HUD and the open screen. */
    public class_332 render() {
        return ClientRender.frame(client);
    }

    private void report() {
        for (; chatShown < player.chat.size(); chatShown++) out.println("[chat] " + player.chat.get(chatShown));
        for (; barShown < player.actionBar.size(); barShown++) out.println("[action bar] " + player.actionBar.get(barShown));
        String hud = ClientRender.lastHudText();
        if (!hud.equals(lastHudText)) {
            lastHudText = hud;
            if (!hud.isEmpty()) out.println("[hud] " + hud);
        }
        String screen = ClientRender.lastText();
        if (!screen.equals(lastScreenText)) {
            lastScreenText = screen;
            if (!screen.isEmpty()) out.println("[screen] " + screen);
        }
    }

    // ── The player's hands (what a client's clicks ask the server to do) ──

    /** Right-click with the item in the hand: the item's use on the client, then on the server; a returned stack replaces the held one. */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        clientUse(hand);
        class_1271<class_1799> result = stack.method_7913(player.method_37908(), player, hand);
        if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    /** The client's own pass (client world and player) before it sends the use; the in-process client shares the
     *  inventory, so what this pass changes there is put back: the server's pass is the one that counts. */
    private void clientUse(class_1268 hand) {
        class_1661 inv = player.method_31548();
        class_1799[] held = new class_1799[inv.method_5439()];
        int[] counts = new int[held.length];
        for (int i = 0; i < held.length; i++) counts[i] = (held[i] = inv.method_5438(i)).method_7947();
        client.field_1724.method_5998(hand).method_7913(client.field_1687, client.field_1724, hand);
        for (int i = 0; i < held.length; i++) { inv.method_5447(i, held[i]); held[i].method_7939(counts[i]); }
    }

    /** Lets go of the use key (a charged or held use ends). */
    public void releaseUse() { player.method_6075(); }

    /** Right-click on a block with the main hand: the block's use with the item, then its plain use. */
    public void useBlock(class_2338 pos) {
        class_3218 world = player.method_51469();
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        class_2680 state = world.method_8320(pos);
        class_9062 r = state.method_55780(player.method_6047(), world, player, class_1268.field_5808, hit);
        if (r == class_9062.field_47731) state.method_55781(world, player, hit);
    }

    /** Left-click on a block until it breaks, unless a break listener cancels it. */
    public boolean breakBlock(class_2338 pos) {
        class_3218 world = player.method_51469();
        class_2680 state = world.method_8320(pos);
        // Unlike the game, the block breaks at once with no mining time, and neither the AFTER nor
        // the CANCELED break event fires.
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, world.method_8321(pos))) return false;
        return world.method_22352(pos, true);
    }

    /** Left-click on an entity: the attack, then the hand swings. */
    public void attack(class_1297 target) {
        player.method_7324(target);
        player.method_6104(class_1268.field_5808);
    }

    /** Jump in mid-air: the player starts gliding if allowed (checkFallFlying); true if it did. */
    public boolean startGliding() { return player.method_23668(); }

    /** Right-click on an entity. */
    public class_1269 interact(class_1297 target) { return target.method_5688(player, class_1268.field_5808); }

    /** A key pressed on the client (GLFW key code). */
    public void pressKey(int keyCode) { class_304.onKeyPressed(keyCode); }

    // ── Console ──

    public void run(String line) {
        commands.method_44252(new class_2168(player, server, player.permissionLevel, "Player"), line);
        report();
    }

    public void stop() {
        server.save();
        Connection.disconnect();
    }

    public static void main(String[] args) throws IOException {
        File runDir = new File(args.length > 0 ? args[0] : ".");
        Launcher game = start(runDir, System.out);
        game.tick(20);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("stop")) break;
            game.run(line.startsWith("/") ? line.substring(1) : line);
            game.tick(20);
        }
        game.stop();
        System.out.println("Saved to " + runDir.getAbsolutePath());
    }
}
