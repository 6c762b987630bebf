package com.fenbetia.npc;

import com.fenbetia.FenbeTia;
import com.fenbetia.entity.CartomancerArdynEntity;
import com.fenbetia.registry.ModEntities;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Handles the spawning of Cartomancer Ardyn.
 */
public class ArdynSpawnManager {

    /**
     * Spawns Cartomancer Ardyn near world spawn if not already spawned.
     */
    public static void trySpawnArdyn(MinecraftServer server) {
        // If the flag is set but the UUID is null, the liveness check is skipped and a new Ardyn
        // is spawned.
        ArdynProgressionTracker tracker = ArdynProgressionTracker.get(server);

        // Check if Ardyn is already alive
        if (tracker.isArdynSpawned() && tracker.getArdynEntityUUID() != null) {
            class_3218 overworld = server.method_30002();
            class_1297 entity = overworld.method_14190(tracker.getArdynEntityUUID());
            // The code falls through to a re-spawn only when an entity is found and method_31481
            // is true for it.
            if (entity == null || !entity.method_31481()) {
                // Ardyn still exists (the lookup sees loaded entities only: a miss is an unloaded chunk), nothing to do
                return;
            }
            // Entity removed, re-spawn
            FenbeTia.LOGGER.warn("[Ardyn] Ardyn entity was removed! Re-spawning...");
            // The flag is cleared first, so if creation fails below, the tracker still says he is
            // not spawned.
            tracker.setArdynSpawned(false);
        }

        // Spawn Ardyn near world spawn
        class_3218 overworld = server.method_30002();
        class_2338 worldSpawn = overworld.method_43126();

        // Offset slightly from world spawn so he's easy to find
        class_2338 spawnPos = findSurface(overworld, worldSpawn.method_10069(3, 0, 3));

        CartomancerArdynEntity ardyn = ModEntities.CARTOMANCER_ARDYN.method_5883(overworld);
        if (ardyn == null) {
            FenbeTia.LOGGER.error("[Ardyn] Failed to create CartomancerArdynEntity!");
            return;
        }

        // The +0.5 centres him on the block; Y stays at the surface height.
        ardyn.method_5808(
                (double)spawnPos.method_10263() + 0.5,
                (double)spawnPos.method_10264(),
                (double)spawnPos.method_10260() + 0.5,
                0.0f, 0.0f
        );

        ardyn.method_5971(); // never despawn
        overworld.method_8649(ardyn);

        // The tracker changes only after the entity has been added, so the early return above
        // leaves the UUID as it was.
        tracker.setArdynSpawned(true);
        tracker.setArdynEntityUUID(ardyn.method_5667());

        FenbeTia.LOGGER.info("[Ardyn] Cartomancer Ardyn spawned at {} (world spawn: {})", spawnPos, worldSpawn);
    }

    /**
     * Spawns Ardyn in front of the given player if he is not already present.
     */
    public static void trySpawnArdynInFrontOfPlayer(class_3222 player) {
        MinecraftServer server = player.method_5682();
        // With no server there is no spawn and no tracker change.
        if (server == null) return;

        ArdynProgressionTracker tracker = ArdynProgressionTracker.get(server);

        // Check if Ardyn is already alive — if so do nothing
        if (tracker.isArdynSpawned() && tracker.getArdynEntityUUID() != null) {
            class_3218 overworld = server.method_30002();
            class_1297 entity = overworld.method_14190(tracker.getArdynEntityUUID());
            if (entity == null || !entity.method_31481()) { // a miss is an unloaded chunk, not a removal
                return;
            }
            // Because the flag is cleared here, trySpawnArdyn below sees it false and goes
            // straight to spawning.
            tracker.setArdynSpawned(false);
        }

        // Outside the Overworld, fall back to spawning near world spawn
        if (player.method_51469().method_27983() != class_1937.field_25179) {
            trySpawnArdyn(server);
            return;
        }

        class_3218 overworld = player.method_51469();
        class_2338 worldSpawn = overworld.method_43126();

        // Spawn 3 blocks in front of the player
        class_243 look = player.method_5828(1.0f);
        // The casts truncate toward zero, so each axis offset is at most 3 and shrinks on
        // diagonals. A look vector of x 0.707, z 0.707 gives (2, 0, 2). Components smaller than
        // 1/3 give 0, which puts him in the player's own column.
        class_2338 spawnPos = findSurface(overworld,
                player.method_24515().method_10069((int)(look.field_1352 * 3), 0, (int)(look.field_1350 * 3)));

        // Fallback to world spawn if pos is outside the world border
        if (!overworld.method_8621().method_11952(spawnPos)) {
            // This fallback uses (0, 0, 3) rather than the (3, 0, 3) used by trySpawnArdyn, and
            // the result is not checked against the border again.
            spawnPos = findSurface(overworld, worldSpawn.method_10069(0, 0, 3));
        }

        CartomancerArdynEntity ardyn = ModEntities.CARTOMANCER_ARDYN.method_5883(overworld);
        if (ardyn == null) {
            FenbeTia.LOGGER.error("[Ardyn] Failed to create CartomancerArdynEntity!");
            return;
        }

        // Face the player
        double dx = player.method_23317() - ((double)spawnPos.method_10263() + 0.5);
        double dz = player.method_23321() - ((double)spawnPos.method_10260() + 0.5);
        // A player 5 blocks toward +z gives atan2(0, 5) = 0°; one 5 blocks toward -x gives 90°.
        // The yaw uses the final spawnPos, so it still faces the player after the border fallback.
        float yaw = (float)Math.toDegrees(Math.atan2(-dx, dz));

        ardyn.method_5808(
                (double)spawnPos.method_10263() + 0.5,
                (double)spawnPos.method_10264(),
                (double)spawnPos.method_10260() + 0.5,
                yaw, 0.0f
        );

        ardyn.method_5971();
        overworld.method_8649(ardyn);

        tracker.setArdynSpawned(true);
        tracker.setArdynEntityUUID(ardyn.method_5667());

        FenbeTia.LOGGER.info("[Ardyn] Cartomancer Ardyn spawned in front of player {} at {}",
                player.method_5477().getString(), spawnPos);
    }

    /**
     * Returns the position at the surface height of the given column.
     */
    private static class_2338 findSurface(class_3218 world, class_2338 rough) {
        int x = rough.method_10263();
        int z = rough.method_10260();
        // Only x and z of rough are used; its y is replaced by the height returned here.
        int surfaceY = world.method_8624(
                class_2902.class_2903.field_13203, x, z
        );
        return new class_2338(x, surfaceY, z);
    }
}
