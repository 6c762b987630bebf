/*
 * Sets up the mod when it loads: it registers the network payload codecs, initializes the content
 * registries, and then hooks server callbacks for ticks, entity loading, respawn copying, block
 * breaking, elytra gliding and incoming client packets. Crown Flight is split between the
 * CrownFlightC2SPacket receiver, which grants flight and writes an expiry tick and a cooldown tick
 * into two static maps, and an end-of-server-tick handler that reads those maps to end flight and
 * prune entries. Elemental Bag state is kept by ElementalBagTracker and sent to the client as an
 * ElementalBagSyncS2CPacket on respawn, on joining the Overworld, and after each slot packet.
 */
package com.fenbetia;

import com.fenbetia.boss.AurelionArenaManager;
import com.fenbetia.boss.FrozenSanctumManager;
import com.fenbetia.boss.VoidmarshArenaManager;
import com.fenbetia.boss.VolcanicForgeManager;
import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.command.BossDefeatedCommand;
import com.fenbetia.command.CutsceneTestCommand;
import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.entity.FlaminoMinionEntity;
import com.fenbetia.entity.PyrolizardEntity;
import com.fenbetia.entity.VoidmarshSerpentEntity;
import com.fenbetia.item.AurelionArmorHelper;
import com.fenbetia.item.HolyCrownOfAurelionItem;
import com.fenbetia.item.SoulboundHelper;
import com.fenbetia.network.ArdynDialogueS2CPacket;
import com.fenbetia.network.ArdynMapUpdateS2CPacket;
import com.fenbetia.network.CinematicEndS2CPacket;
import com.fenbetia.network.CinematicStartS2CPacket;
import com.fenbetia.network.CrownFlightC2SPacket;
import com.fenbetia.network.CutsceneCaptionS2CPacket;
import com.fenbetia.network.ElementalBagSlotC2SPacket;
import com.fenbetia.network.ElementalBagSyncS2CPacket;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.network.SkyColorS2CPacket;
import com.fenbetia.npc.ArdynProgressionTracker;
import com.fenbetia.npc.ArdynSpawnManager;
import com.fenbetia.registry.ModArmorMaterials;
import com.fenbetia.registry.ModBiomes;
import com.fenbetia.registry.ModBlockEntities;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModFeatures;
import com.fenbetia.registry.ModItems;
import com.fenbetia.registry.ModSounds;
import com.fenbetia.registry.ModStructures;
import com.fenbetia.structure.StructurePlacementScheduler;
import com.fenbetia.world.ElementalBagTracker;
import com.fenbetia.world.ModDimensions;
import com.fenbetia.world.biome.ModBiomeKeys;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FenbeTia implements ModInitializer {

    /**
     * Also used as the logger name on the next line.
     */
    public static final String MOD_ID = "fenbetia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Elemental Realms is awakening... four biomes stir.");

        // ── Network packet registration ──────────────────────────────────────
        PayloadTypeRegistry.playS2C().register(ArdynDialogueS2CPacket.ID, ArdynDialogueS2CPacket.CODEC);
        // The payload types are registered here, before the two receivers further down that look
        // them up by ID. The two client-to-server packets, CrownFlight and ElementalBagSlot, go
        // through playC2S, and every other packet goes through playS2C.
        PayloadTypeRegistry.playS2C().register(ArdynMapUpdateS2CPacket.ID, ArdynMapUpdateS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(ScreenShakeS2CPacket.ID, ScreenShakeS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(CinematicStartS2CPacket.ID, CinematicStartS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(CinematicEndS2CPacket.ID, CinematicEndS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(SkyColorS2CPacket.ID, SkyColorS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(CutsceneCaptionS2CPacket.ID, CutsceneCaptionS2CPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(CrownFlightC2SPacket.ID, CrownFlightC2SPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(ElementalBagSyncS2CPacket.ID, ElementalBagSyncS2CPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(ElementalBagSlotC2SPacket.ID, ElementalBagSlotC2SPacket.CODEC);

        // Register all mod content
        ModBlocks.initialize();
        ModBlockEntities.initialize();
        ModArmorMaterials.initialize();
        ModItems.initialize();
        ModEntities.initialize();
        ModSounds.initialize(); // custom sound events
        ModStructures.initialize();
        ModFeatures.initialize();
        ModBiomes.initialize();

        // ── World gen scheduler ──────────────────────────────────────────────
        ServerTickEvents.END_WORLD_TICK.register(StructurePlacementScheduler::tick);

        // ── Boss arena manager tick ──────────────────────────────────────────
        ServerTickEvents.END_SERVER_TICK.register(VolcanicForgeManager::tickScheduler);
        // Each arena manager gets its own end-of-server-tick callback, and they run in the order
        // they are registered here.
        ServerTickEvents.END_SERVER_TICK.register(VoidmarshArenaManager::tickScheduler);
        ServerTickEvents.END_SERVER_TICK.register(AurelionArenaManager::tickScheduler);

        // ── Celestial Realm boundary enforcement ─────────────────────────────
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // END_WORLD_TICK fires once for each loaded world, so this key check limits
            // tickBoundary to the Celestial Realm. Registry keys are interned, so the identity
            // comparison is enough.
            if (world.method_27983() == ModDimensions.CELESTIAL_REALM) {
                AurelionArenaManager.tickBoundary(world);
            }
        });

        // ── Cinematic cutscene tick ──────────────────────────────────────────
        ServerTickEvents.END_SERVER_TICK.register(BossCutsceneRegistry::tickAll);

        // ── Frozen Sanctum cutscene scheduler ────────────────────────────────
        ServerTickEvents.END_SERVER_TICK.register(FrozenSanctumManager::tickScheduler);

        // ── Boss arena protection: discard stray entities loaded inside the Volcanic Forge arena ──
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Never touch players
            if (entity instanceof class_1657) return;
            if (entity instanceof PyrolizardEntity) return;
            if (entity instanceof FlaminoMinionEntity) return;
            if (entity instanceof VoidmarshSerpentEntity) return;
            if (entity instanceof AurelionEntity) return;
            // Only players and the four boss or minion types listed above are exempt. Any other
            // entity that loads, in any world, at a position isInsideArena accepts is passed to
            // method_31472 as soon as it loads.
            if (VolcanicForgeManager.isInsideArena(world, entity.method_24515())) {
                entity.method_31472();
            }
        });

        // ── Pyroclast Wastes: infernal biome heat exposure ───────────────────
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                // The modulo test runs on each player's own field_6012 counter, so the checks for
                // different players fall on different server ticks. Each player is still checked
                // once every 20 ticks.
                if (player.field_6012 % 20 != 0) continue; // check once per second
                class_3218 world = player.method_51469();
                // Only the world whose key equals class_1937.field_25180 is checked; players in
                // any other world are skipped.
                if (!world.method_27983().equals(class_1937.field_25180)) continue;

                // A biome entry may have no registry key, and then the optional is empty. The null
                // result means the player is skipped instead of being damaged.
                class_5321<class_1959> biomeKey = world.method_23753(player.method_24515())
                    .method_40230()
                    .orElse(null);
                if (biomeKey == null) continue;
                if (!biomeKey.equals(ModBiomeKeys.PYROCLAST_WASTES)) continue;

                // Check for Frost Core in main inventory or offhand
                boolean hasFrostCore = false;
                // The field_7547 array is searched first, and field_7544 only if nothing was found
                // there; no other inventory section is looked at. For example, a Frost Core held
                // only in the offhand fails the first loop, passes the second, and the player
                // takes no damage.
                for (class_1799 stack : player.method_31548().field_7547) {
                    if (stack.method_31574(ModItems.FROST_CORE)) {
                        hasFrostCore = true;
                        break;
                    }
                }
                if (!hasFrostCore) {
                    for (class_1799 stack : player.method_31548().field_7544) {
                        if (stack.method_31574(ModItems.FROST_CORE)) {
                            hasFrostCore = true;
                            break;
                        }
                    }
                }

                if (!hasFrostCore) {
                    // 2 hearts / second (4 damage) plus 2 seconds of burning
                    player.method_5643(world.method_48963().method_48794(), 4.0F);
                    player.method_5639(2.0F);
                    player.method_7353(
                        class_2561.method_43470("The scorching heat is burning you alive! "
                                + "You need a ")
                            .method_27692(class_124.field_1079)
                            .method_10852(class_2561.method_43470("Frost Core")
                                .method_27695(class_124.field_1075, class_124.field_1067))
                            .method_10852(class_2561.method_43470(" to endure the Pyroclast Wastes.")
                                .method_27692(class_124.field_1061)),
                        true
                    );
                }
            }
        });

        // ── Soulbound item return on respawn ─────────────────────────────────
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // Only the death case (alive == false) is handled. When alive is true, soulbound items
            // and the bag sync are not touched here.
            if (!alive) {
                // Player died — collect soulbound items from old player's inventory
                List<class_1799> soulboundItems = SoulboundHelper.collectAndRemoveSoulboundItems(
                    oldPlayer.method_31548()
                );
                // Insert them into the new player's inventory (or drop them)
                for (class_1799 stack : soulboundItems) {
                    // Each returned stack goes through method_7394 first. A stack that does not
                    // fit is handed to method_7328 instead, so the item is kept rather than lost.
                    boolean inserted = newPlayer.method_31548().method_7394(stack);
                    if (!inserted) {
                        newPlayer.method_7328(stack, false);
                    }
                }
                // The notice is sent only when at least one soulbound stack was moved.
                if (!soulboundItems.isEmpty()) {
                    newPlayer.method_7353(
                        class_2561.method_43470("Your soulbound items return to you...")
                            .method_27695(class_124.field_1065, class_124.field_1056),
                        true
                    );
                }
                // Sync Elemental Bag state to the respawned player
                ElementalBagTracker bagTracker =
                    ElementalBagTracker.get(newPlayer.method_51469());
                // Building and sending the sync is deferred with execute so that it runs after the
                // copy callback returns. isEquipped and getSlots are read at that later point, not
                // now.
                newPlayer.method_5682().execute(() ->
                    ServerPlayNetworking.send(newPlayer, new ElementalBagSyncS2CPacket(
                        bagTracker.isEquipped(newPlayer.method_5667()),
                        bagTracker.getSlots(newPlayer.method_5667())
                    ))
                );
            }
        });

        // ── Celestial Realm: block break protection ──────────────────────────
        // Only creative players with permission level 2 may break blocks in the Celestial Realm
        PlayerBlockBreakEvents.BEFORE.register(
            (world, player, pos, state, blockEntity) -> {
                // Returning true lets the break go ahead. In the Celestial Realm both method_7337
                // and method_5687(2) must hold. In any other dimension every break is allowed.
                if (world.method_27983() == ModDimensions.CELESTIAL_REALM) {
                    if (player.method_7337() && player.method_5687(2)) {
                        return true;
                    }
                    // Everyone else — no block breaking here
                    return false;
                }
                return true;
            }
        );

        // ── NPC Ardyn: spawn once the server has started ─────────────────────
        ServerLifecycleEvents.SERVER_STARTED.register(server ->
            server.execute(() -> ArdynSpawnManager.trySpawnArdyn(server))
        );

        // Also check whenever a player joins the Overworld
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // This runs every time a server player loads into the Overworld, which includes
            // logging in, returning from another dimension and respawning there, and not only the
            // first join.
            if (entity instanceof class_3222 player) {
                // This early return comes before the bag sync below, so loading into any other
                // dimension sends neither a spawn attempt nor a bag sync.
                if (world.method_27983() != class_1937.field_25179) return;
                ArdynProgressionTracker tracker =
                    ArdynProgressionTracker.get(player.method_5682());
                // The tracker is per server. Once isArdynSpawned reports true, later Overworld
                // loads skip the spawn attempt altogether.
                if (!tracker.isArdynSpawned()) {
                    player.method_5682().execute(() ->
                        ArdynSpawnManager.trySpawnArdynInFrontOfPlayer(player)
                    );
                }
                // Sync Elemental Bag state to the joining player
                player.method_5682().execute(() -> {
                    // The tracker is fetched from the world the player loaded into, which the
                    // check above fixes as the Overworld.
                    ElementalBagTracker bagTracker =
                        ElementalBagTracker.get(world);
                    UUID joinUuid = player.method_5667();
                    ServerPlayNetworking.send(player, new ElementalBagSyncS2CPacket(
                        bagTracker.isEquipped(joinUuid),
                        bagTracker.getSlots(joinUuid)
                    ));
                });
            }
        });

        // ── Register commands ────────────────────────────────────────────────
        BossDefeatedCommand.register();
        // Both commands register themselves; nothing else in this class calls them.
        CutsceneTestCommand.register();

        // ── Aurelion full set: elytra-style gliding ──────────────────────────
        // Elytra flight is only allowed for players wearing the full Aurelion set.
        EntityElytraEvents.ALLOW.register(entity -> {
            // Any entity that is not a player, or a player without the full Aurelion set, gets
            // false. Gliding is then denied, even when the usual conditions would allow it.
            if (entity instanceof class_1657 player
                    && AurelionArmorHelper.hasFullSet(player)) {
                return true;
            }
            return false;
        });
        // tickElytra is never read. The answer depends only on wearing the full set, so custom
        // gliding is granted on every check while the set stays equipped.
        EntityElytraEvents.CUSTOM.register((class_1309 entity, boolean tickElytra) -> {
            if (entity instanceof class_1657 player
                    && AurelionArmorHelper.hasFullSet(player)) {
                return true;
            }
            return false;
        });

        // ── Crown Flight activation (C2S packet) ─────────────────────────────
        // 20-second flight duration; 480-second (8-minute) cooldown.
        ServerPlayNetworking.registerGlobalReceiver(CrownFlightC2SPacket.ID, (packet, context) -> {
            class_3222 player = context.player();
            // Both the expiry tick and the cooldown tick stored below are absolute tick numbers
            // counted from this method_8510 value.
            long currentTick = player.method_37908().method_8510();
            UUID playerId = player.method_5667();

            // Verify the player is still wearing the Holy Crown of Aurelion in the helmet slot
            if (!(player.method_31548().method_7372(3).method_7909() instanceof HolyCrownOfAurelionItem)) return;

            // Check cooldown
            Long cooldownExpiry = CROWN_FLIGHT_COOLDOWNS.get(playerId);
            // A missing entry means the player has never activated flight, or their entry was
            // swept. Once currentTick reaches the stored expiry, the cooldown has passed.
            if (cooldownExpiry != null && currentTick < cooldownExpiry) {
                // Integer division truncates the remaining ticks to whole seconds. For example, an
                // expiry of 10000 at tick 2800 leaves 7200 ticks, which is 360 s, shown as "6m
                // 0s"; 39 ticks left shows as "0m 1s".
                int remaining = (int) ((cooldownExpiry - currentTick) / 20L);
                player.method_7353(class_2561.method_43470("§6✦ Crown Flight: §7" + remaining / 60 + "m " + (remaining % 60) + "s"), true);
                return;
            }

            // Grant flight
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
            player.method_7355();
            // The cooldown is counted from activation, so it includes the 400 flight ticks.
            // Activating at tick 1000 gives an expiry of 1400 and a cooldown ending at 10600,
            // which is 9600 ticks after the press and not after landing.
            CROWN_FLIGHT_EXPIRES.put(playerId, currentTick + CROWN_FLIGHT_DURATION);
            CROWN_FLIGHT_COOLDOWNS.put(playerId, currentTick + CROWN_FLIGHT_COOLDOWN);
            player.method_7353(class_2561.method_43470("§6✦ Crown Flight Active! §7(20s)"), true);
        });

        // ── Elemental Bag slot updates (C2S) ─────────────────────────────────
        // Client sends real ItemStack for place operations, or null/empty to remove.
        // When the player's cursor matches, we store one item taken from their
        // carried stack and deduct it from the cursor.
        ServerPlayNetworking.registerGlobalReceiver(ElementalBagSlotC2SPacket.ID, (packet, context) -> {
            class_3222 player = context.player();
            class_3218 world = player.method_51469();
            ElementalBagTracker tracker =
                    ElementalBagTracker.get(world);
            UUID uuid = player.method_5667();
            // Packets from players without the bag equipped are ignored completely, and no sync is
            // sent back.
            if (!tracker.isEquipped(uuid)) return;
            int slotIndex = packet.slotIndex();
            // A null or empty stack means a removal. Any other stack means a placement, and it is
            // only used to check the item type.
            class_1799 incoming = packet.stack();
            if (incoming == null || incoming.method_7960()) {
                // Removing an item: return the existing stack to the player
                class_1799[] slots = tracker.getSlots(uuid);
                // An out-of-range index changes nothing, but the sync at the end is still sent.
                if (slotIndex >= 0 && slotIndex < slots.length) {
                    class_1799 existing = slots[slotIndex];
                    if (existing != null && !existing.method_7960()) {
                        // The slot is cleared before the item is returned. The player gets a copy
                        // made with method_7972, and if method_7394 cannot fit it, that copy is
                        // passed to method_7328.
                        tracker.setSlot(uuid, slotIndex, class_1799.field_8037, player.method_5682());
                        boolean inserted = player.method_31548().method_7394(existing.method_7972());
                        if (!inserted) player.method_7328(existing.method_7972(), false);
                    }
                }
            } else {
                // Placing an item: store one item from the cursor and deduct it
                class_1799 cursor = player.field_7512.method_34255(); // getCursorStack()
                // Placement only happens when the cursor is not empty and holds the same item type
                // as the incoming stack. The stored item is built from the server's own cursor
                // stack, and the count the client sent is ignored.
                if (!cursor.method_7960() && cursor.method_31574(incoming.method_7909())) { // isEmpty() / isOf()
                    class_1799 single = cursor.method_7972(); // copy()
                    single.method_7939(1); // setCount(1)
                    // Example: with 16 items on the cursor, one is stored and the cursor drops to
                    // 15. With 1 item, the cursor becomes empty and is replaced by the EMPTY
                    // constant. If setSlot returns false, the cursor is left untouched.
                    boolean placed = tracker.setSlot(uuid, slotIndex, single, player.method_5682());
                    if (placed) {
                        // Deduct the placed item from the player's cursor (1 item)
                        cursor.method_7934(1); // decrement(1)
                        if (cursor.method_7960()) { // isEmpty()
                            player.field_7512.method_34254(class_1799.field_8037); // setCursorStack(EMPTY)
                        }
                    }
                }
            }
            // Sync current state back to client
            ServerPlayNetworking.send(player, new ElementalBagSyncS2CPacket(
                    true,
                    tracker.getSlots(player.method_5667())
            ));
        });

        // ── Crown Flight expiry tick ──────────────────────────────────────────
        // Runs every tick. Drains expired entries; the entries of a player who is
        // offline wait for their return, so the flight still ends and the cooldown holds.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Every expiry is compared against this method_30002 world time, read once per tick.
            long now = server.method_30002().method_8510();  // getOverworld().getTime()
            Iterator<Map.Entry<UUID, Long>> it = CROWN_FLIGHT_EXPIRES.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<UUID, Long> entry = it.next();
                class_3222 p =
                        server.method_3760().method_14602(entry.getKey());   // getPlayerManager().getPlayer(UUID)
                // Offline players are skipped without comparing ticks. Their expiry is checked on
                // the first tick after they come back online.
                if (p == null) {
                    // Player is offline — keep the flight and cooldown entries until they return.
                    continue;
                }
                if (now >= entry.getValue()) {
                    // Players for whom method_7337 or method_7325 is true keep their flags. Their
                    // entry is still removed and they still get the "faded" message.
                    if (!p.method_7337() && !p.method_7325()) {  // !isCreative() && !isSpectator()
                        p.method_31549().field_7478 = false;
                        p.method_31549().field_7479 = false;
                        p.method_7355();
                    }
                    // The entry is removed through the iterator, which is the only safe way to
                    // remove from this HashMap while looping over it.
                    it.remove();
                    p.method_7353(class_2561.method_43470("§6✦ Crown Flight has faded."), true);
                }
            }
            // Sweep: every 30 seconds, drop cooldown entries for offline players
            // whose cooldown has expired.
            if (now % 600L == 0L) {
                CROWN_FLIGHT_COOLDOWNS.entrySet().removeIf(e ->
                        server.method_3760().method_14602(e.getKey()) == null
                        && now >= e.getValue()
                );
            }
        });

        LOGGER.info("Elemental Realms fully loaded. Go explore!");
    }

    // Flight duration: 20 s = 400 ticks; cooldown: 8 min = 9600 ticks.
    private static final int CROWN_FLIGHT_DURATION  = 400;
    private static final int CROWN_FLIGHT_COOLDOWN  = 9_600;
    /**
     * Both maps are keyed by player UUID, and their values are absolute tick numbers. They live
     * only in memory, and nothing in this class saves them, so they start empty each time the
     * server starts.
     */
    private static final Map<UUID, Long> CROWN_FLIGHT_COOLDOWNS = new HashMap<>();
    private static final Map<UUID, Long> CROWN_FLIGHT_EXPIRES   = new HashMap<>();
}
