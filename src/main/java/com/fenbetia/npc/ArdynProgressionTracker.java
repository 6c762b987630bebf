/*
 * Keeps one world-wide record, saved with the Overworld's persistent state, of whether the NPC has
 * been spawned and its entity UUID, plus each player's quest stage and whether that player was
 * given the map. Every setter writes its field and then calls method_80, which flags the state as
 * changed so the server writes it on the next save. Callers reach the single shared instance
 * through get, which loads it from saved NBT through fromNbt or builds an empty one on first use,
 * and method_75 writes the same keys back. advanceStage and syncStageFromInventory only move a
 * stage upward, while setStage stores any value it is given.
 */
package com.fenbetia.npc;

import com.fenbetia.FenbeTia;
import com.fenbetia.registry.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/**
 * Persistent world-level data storing Cartomancer Ardyn's spawn state
 * and each player's progression through the elemental quest chain.
 *
 * Stage values:
 *   0 – Start
 *   1 – Has Frost Core
 *   2 – Has Pyrolizard Fire Tail
 *   3 – Has Void Fang
 *   4 – Has Elemental Frame
 *   5 – Complete
 */
public class ArdynProgressionTracker extends class_18 {

    /**
     * Stages are plain ints ordered so that a test such as current < STAGE_HAS_FIRE_TAIL means
     * "not yet reached"; renumbering them breaks both stage methods and changes the meaning of
     * stages already saved as numbers.
     */
    public static final int STAGE_START             = 0;
    public static final int STAGE_HAS_FROST_CORE    = 1;
    public static final int STAGE_HAS_FIRE_TAIL     = 2;
    public static final int STAGE_HAS_VOID_FANG     = 3;
    public static final int STAGE_FRAME_CRAFTED     = 4;
    public static final int STAGE_COMPLETE          = 5;

    /**
     * Name under which the state is saved and looked up; changing it makes existing worlds load a
     * fresh, empty tracker.
     */
    private static final String DATA_KEY = "fenbetia_ardyn";

    // Persistent world-level state
    private boolean ardynSpawned    = false;
    /**
     * Stays null until a spawn is recorded; the NBT writer omits the key while it is null, and the
     * reader leaves it null when the key is absent.
     */
    private UUID ardynEntityUUID    = null;

    // Per-player stage & map tracking
    private final Map<UUID, Integer> playerStages   = new HashMap<>();
    /**
     * setMapGiven only ever puts true here, so a player with no entry reads as false.
     */
    private final Map<UUID, Boolean> mapGiven       = new HashMap<>();

    /**
     * Pairs the no-argument constructor, used when no saved data exists, with the NBT loader; the
     * third slot is left null.
     */
    private static final class_18.class_8645<ArdynProgressionTracker> TYPE =
            new class_18.class_8645<>(
                    ArdynProgressionTracker::new,
                    ArdynProgressionTracker::fromNbt,
                    null
            );

    /**
     * Always reads from the Overworld's state manager, so every dimension shares this one tracker.
     */
    public static ArdynProgressionTracker get(MinecraftServer server) {
        class_3218 overworld = server.method_30002();
        class_26 manager = overworld.method_17983();
        return manager.method_17924(TYPE, DATA_KEY);
    }

    // ------------------------------------------------------------------ //
    //  Spawn tracking
    // ------------------------------------------------------------------ //

    public boolean isArdynSpawned() { return ardynSpawned; }

    /**
     * Without the method_80 call after the assignment, the change would be left out of the save.
     */
    public void setArdynSpawned(boolean spawned) {
        this.ardynSpawned = spawned;
        method_80();
    }

    public UUID getArdynEntityUUID() { return ardynEntityUUID; }

    public void setArdynEntityUUID(UUID uuid) {
        this.ardynEntityUUID = uuid;
        method_80();
    }

    // ------------------------------------------------------------------ //
    //  Per-player stage
    // ------------------------------------------------------------------ //

    public int getStage(UUID playerUUID) {
        // A player never seen before counts as STAGE_START and is not added to the map.
        return playerStages.getOrDefault(playerUUID, STAGE_START);
    }

    public int getStage(class_3222 player) {
        return getStage(player.method_5667());
    }

    /**
     * No range check: the value is stored, saved and logged exactly as passed.
     */
    public void setStage(UUID playerUUID, int stage) {
        playerStages.put(playerUUID, stage);
        method_80();
        FenbeTia.LOGGER.info("[Ardyn] Player {} advanced to stage {}", playerUUID, stage);
    }

    /**
     * Advance to the next stage unless the player has already completed the chain.
     */
    public void advanceStage(class_3222 player) {
        int current = getStage(player);
        // Example: at stage 4 this stores 5; at 5 it does nothing, so repeated calls cannot go
        // past STAGE_COMPLETE.
        if (current < STAGE_COMPLETE) setStage(player.method_5667(), current + 1);
    }

    // ------------------------------------------------------------------ //
    //  Per-player map tracking
    // ------------------------------------------------------------------ //

    public boolean hasReceivedMap(UUID playerUUID) {
        return mapGiven.getOrDefault(playerUUID, false);
    }

    public boolean hasReceivedMap(class_3222 player) {
        return hasReceivedMap(player.method_5667());
    }

    public void setMapGiven(UUID playerUUID) {
        mapGiven.put(playerUUID, true);
        method_80();
    }

    // ------------------------------------------------------------------ //
    //  Sync stage from inventory
    // ------------------------------------------------------------------ //

    /**
     * Scans the player's inventory for quest items and raises their stage
     * to match what they currently carry (capped at STAGE_FRAME_CRAFTED).
     * Never lowers an existing stage.
     */
    public void syncStageFromInventory(class_3222 player) {
        // Checks run from the lowest stage up and each one raises current, so one call can climb
        // several stages. Example: a stage-0 player holding a Frost Core and a Void Fang gets
        // setStage(1) and then setStage(3), with one log line each; the Fire Tail check fails
        // because the item is absent. A player holding only the frame jumps straight to 4.
        int current = getStage(player);

        if (current < STAGE_HAS_FROST_CORE && hasItem(player, ModItems.FROST_CORE)) {
            setStage(player.method_5667(), STAGE_HAS_FROST_CORE);
            current = STAGE_HAS_FROST_CORE;
        }
        if (current < STAGE_HAS_FIRE_TAIL && hasItem(player, ModItems.PYROLIZARD_FIRE_TAIL)) {
            setStage(player.method_5667(), STAGE_HAS_FIRE_TAIL);
            current = STAGE_HAS_FIRE_TAIL;
        }
        if (current < STAGE_HAS_VOID_FANG && hasItem(player, ModItems.VOID_FANG)) {
            setStage(player.method_5667(), STAGE_HAS_VOID_FANG);
            current = STAGE_HAS_VOID_FANG;
        }
        // current is not updated after this branch because no later check reads it.
        if (current < STAGE_FRAME_CRAFTED && hasItem(player, ModItems.ELEMENTAL_FRAME)) {
            setStage(player.method_5667(), STAGE_FRAME_CRAFTED);
        }
    }

    /**
     * Looks only in the main inventory list and then the offhand list, matching by item identity,
     * so stack count and components do not matter.
     */
    private boolean hasItem(class_3222 player, class_1792 item) {
        // Check main inventory
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_7909() == item) return true;
        }
        // Check offhand
        return player.method_31548().field_7544.stream().anyMatch(s -> s.method_7909() == item);
    }

    // ------------------------------------------------------------------ //
    //  NBT
    // ------------------------------------------------------------------ //

    private static ArdynProgressionTracker fromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        ArdynProgressionTracker tracker = new ArdynProgressionTracker();

        tracker.ardynSpawned = nbt.method_10577("ArdynSpawned");

        // Guarded because the UUID key is absent when no entity was ever recorded.
        if (nbt.method_25928("ArdynEntityUUID")) {
            tracker.ardynEntityUUID = nbt.method_25926("ArdynEntityUUID");
        }

        // A missing compound reads as an empty one in this NBT API, so saves written without these
        // keys load with empty maps.
        class_2487 stagesNbt = nbt.method_10562("PlayerStages");
        for (String key : stagesNbt.method_10541()) {
            // Keys are player UUIDs written as strings by method_75; a key that is not a valid
            // UUID makes UUID.fromString throw and the load fail.
            tracker.playerStages.put(UUID.fromString(key), stagesNbt.method_10550(key));
        }

        class_2487 mapNbt = nbt.method_10562("MapGiven");
        for (String key : mapNbt.method_10541()) {
            tracker.mapGiven.put(UUID.fromString(key), mapNbt.method_10577(key));
        }

        return tracker;
    }

    /**
     * Writes the mirror image of fromNbt, so every key name here must match the one read there.
     */
    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
        nbt.method_10556("ArdynSpawned", ardynSpawned);

        if (ardynEntityUUID != null) {
            nbt.method_25927("ArdynEntityUUID", ardynEntityUUID);
        }

        class_2487 stagesNbt = new class_2487();
        playerStages.forEach((uuid, stage) -> stagesNbt.method_10569(uuid.toString(), stage));
        nbt.method_10566("PlayerStages", stagesNbt);

        class_2487 mapNbt = new class_2487();
        mapGiven.forEach((uuid, given) -> mapNbt.method_10556(uuid.toString(), given));
        nbt.method_10566("MapGiven", mapNbt);

        return nbt;
    }
}
