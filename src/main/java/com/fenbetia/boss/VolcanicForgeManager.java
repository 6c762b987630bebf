package com.fenbetia.boss;

import com.fenbetia.FenbeTia;
import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.cinematic.CutsceneController;
import com.fenbetia.entity.PyrolizardEntity;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

/**
 * Manages the Volcanic Forge dungeon intro cutscene sequence when the Forge Bell is struck.
 */
public final class VolcanicForgeManager {

    // ── Search distances ──────────────────────────────────────────────────

    /** Horizontal radius searched for the forge bell. */
    private static final int BELL_SEARCH_RADIUS = 130;

    /** Vertical radius searched for the forge bell. */
    private static final int BELL_SEARCH_Y     = 15;

    /** Radius around a position in which a living Pyrolizard is looked for. */
    private static final int BOSS_SEARCH_RADIUS = 72;

    /** Total intro cutscene length in ticks (20 s). */
    private static final int CUTSCENE_DURATION = 400;

    // ── Arena boundary check ──────────────────────────────────────────────

    /**
     * Returns {@code true} if {@code pos} lies within 60 blocks (horizontally) of the
     * arena origin of a forge bell found within 60 blocks horizontally and 15 blocks
     * vertically of {@code pos}. Only loaded chunks are scanned.
     */
    public static boolean isInsideArena(class_3218 world, class_2338 pos) {
        int r = 60;
        int minX = pos.method_10263() - r;
        int maxX = pos.method_10263() + r;
        int minZ = pos.method_10260() - r;
        int maxZ = pos.method_10260() + r;
        int minY = pos.method_10264() - 15;
        int maxY = pos.method_10264() + 15;

        // The scan samples a grid anchored on pos: every 4th block in x and z and every 2nd block
        // in y. A bell whose offset from pos is not a multiple of 4 horizontally and of 2
        // vertically is not seen. When every chunk is loaded, the worst case is 31 × 31 × 16 =
        // 15,376 block reads.
        for (int x = minX; x <= maxX; x += 4) {
            for (int z = minZ; z <= maxZ; z += 4) {
                // x >> 4 and z >> 4 turn block coordinates into chunk coordinates. The arithmetic
                // shift floors negatives, so x = -1 maps to chunk -1, not 0.
                if (world.method_8393(x >> 4, z >> 4)) {
                    for (int y = minY; y <= maxY; y += 2) {
                        class_2338 check = new class_2338(x, y, z);
                        if (world.method_8320(check).method_26204() == ModBlocks.FORGE_BELL) {
                            double originX = getOriginX(check);
                            double originZ = getOriginZ(check);
                            double dx = pos.method_10263() - originX;
                            double dz = pos.method_10260() - originZ;
                            // Distance is measured to the arena origin 48 blocks +Z of the bell,
                            // not to the bell itself. Height is ignored. The test is strict, so a
                            // point exactly 60 blocks away counts as outside.
                            if (dx * dx + dz * dz < r * r) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The arena origin sits 48 blocks +Z of the bell and 5 blocks below it; a bell at (100, 70,
     * 200) gives an origin of (100, 65, 248). The gate, boss spawn, camera and effects are all
     * derived from these three helpers, so changing them moves everything together.
     */
    private static double getOriginX(class_2338 bellPos) { return (double) bellPos.method_10263(); }
    private static double getOriginY(class_2338 bellPos) { return (double) bellPos.method_10264() - 5; }
    private static double getOriginZ(class_2338 bellPos) { return (double) bellPos.method_10260() + 48; }

    private VolcanicForgeManager() {}

    // ── Primary entry point ────────────────────────────────────────────────

    /**
     * Seals the arena entrance the moment the bell is struck, then begins the
     * full cinematic cutscene sequence.
     */
    public static void onBellStruck(class_3218 world, class_2338 bellPos, class_1657 player) {
        // Seal the arena entrance immediately — before any effects or dialogue
        sealArenaEntrance(world, bellPos);
        // Sealing must come first because the spawn failure path in spawnBossAboveLava reopens the
        // gate, and that relies on the wall already standing.
        beginCutscene(world, bellPos);
    }

    // ── Cinematic sequence ────────────────────────────────────────────────

    /**
     * Starts and loads the complete eruption cinematic as a lava explosion move up to show the boss.
     */
    private static void beginCutscene(class_3218 world, class_2338 bellPos) {
        final double ox = getOriginX(bellPos);
        final double oy = getOriginY(bellPos);
        final double oz = getOriginZ(bellPos);

        // With the bell at (100, 70, 200), the origin is (100, 65, 248). That gives lavaY 66.5,
        // boss spawn z 276, landing z 228, camera start (100, 93, 216) and gate z 188.
        final double lavaY       = oy + 1.5;
        final double bossSpawnX  = ox;
        // The boss spawns 28 blocks +Z of the origin and lands 20 blocks -Z of it, 48 blocks apart
        // along z. The launch at tick 280 and the release box at tick 375 depend on this layout.
        final double bossSpawnZ  = oz + 28.0;
        final double landX       = ox;
        final double landZ       = oz + -20.0;

        // ── Camera start position ──
        double camStartX = ox,      camStartY = oy + 28, camStartZ = oz + -48.0 + 16;
        float camStartYaw = 180f, camStartPitch = -30f;

        final double captureR = 75.0; // 75 blocks

        CutsceneController ctrl = new CutsceneController(world, bellPos, captureR);
        ctrl.setTotalDuration(CUTSCENE_DURATION);
        ctrl.start(camStartX, camStartY, camStartZ, camStartYaw, camStartPitch);
        // Register the cutscene once it has started
        BossCutsceneRegistry.register(ctrl);

        // Play screen shake sequence every 10 ticks
        for (int t = 10; t <= 280; t += 10) {
            // The float cast keeps t / 280 from being integer division, which would stay 0 until t
            // = 280. Intensity ramps from 0.7 at t = 10 to 3.4 at t = 280 over 28 shakes, and each
            // lambda captures its own per-iteration value.
            final float intensity = 0.6f + ((float) t / 280f) * 2.8f;
            ctrl.schedule(t, () -> shakeNearby(world, bellPos, intensity, 12, 92));
        }

        // ── 0 t : Initiation & Intro ──────────────────────────────────────────
        ctrl.schedule(0, () -> {
            // A null player means no nearby player is excluded from hearing the sound.
            world.method_8396(null, bellPos, class_3417.field_17265, class_3419.field_15245, 6.0f, 0.3f);
            world.method_8396(null, bellPos, class_3417.field_15021, class_3419.field_15251, 2.5f, 0.25f);
            
            // Effects over the lava channels
            for (int zOff : new int[]{-8, -22, -38}) {
                world.method_14199(class_2398.field_11237,
                        ox, oy + 2, oz + zOff, 8, 4.0, 0.3, 0.5, 0.02);
            }
            
            broadcastToNearby(world, bellPos, "§6§o...the forge bell tolls. Something ancient stirs below.", 92);
        });

        // ── 20 t : Camera starts orbiting, Lava rises ─────────────────────────
        ctrl.schedule(20, () -> {
            // Rising lava
            world.method_14199(class_2398.field_11239,
                    bossSpawnX, lavaY, bossSpawnZ, 6, 1.0, 0.1, 1.0, 0.04);
            world.method_8396(null, bellPos, class_3417.field_14576, class_3419.field_15251, 3.0f, 0.5f);

            // Start the wide landscape orbit (High altitude sky shot)
            if (ctrl.getCamera() != null) {
                // Orbit the arena origin at a 33-block radius
                ctrl.getCamera().startOrbit(ox, oy + 22.0, oz, 33.0, Math.PI, 0.010, -28f);
            }
        });

        // ── 40 t : Lava flares up ─────────────────────────────────────────────
        ctrl.schedule(40, () -> {
            world.method_8396(null, bellPos, class_3417.field_17265, class_3419.field_15245, 5.0f, 0.28f);
            world.method_8396(null, bellPos, class_3417.field_14671, class_3419.field_15251, 2.0f, 0.15f);

            // All lava channels flare up
            for (int zOff : new int[]{-8, -22, -38}) {
                world.method_14199(class_2398.field_11240, ox, oy + 1, oz + zOff, 30, 3.0, 0.5, 0.5, 0.18);
                world.method_14199(class_2398.field_11239, ox, oy + 1, oz + zOff, 10, 2.0, 0.2, 0.5, 0.12);
            }
            broadcastToNearby(world, bellPos, "§c§oThe channels ignite... the forge feeds.", 92);
        });

        // ── 60 t : Burst from the platform ────────────────────────────────────
        ctrl.schedule(60, () -> {
            world.method_8396(null, bellPos, class_3417.field_14959, class_3419.field_15251, 4.0f, 0.18f);
            world.method_8396(null, bellPos, class_3417.field_15130, class_3419.field_15251, 3.0f, 0.2f);

            // Erupt from center
            world.method_14199(new class_2388(class_2398.field_11217, class_2246.field_23869.method_9564()),
                    ox, oy + 0.5, oz + 10, 50, 4.0, 0.3, 0.3, 0.12);
            world.method_14199(class_2398.field_11237,
                    ox, oy + 3, oz + 10, 20, 3.0, 1.0, 0.5, 0.04);
            shakeNearby(world, bellPos, 3.5f, 18, 92);
        });

        // ── 80 t : Boss movement cue ──────────────────────────────────────────
        ctrl.schedule(80, () -> {
            // Lava stirs at the boss spawn
            world.method_14199(class_2398.field_11239, bossSpawnX, lavaY, bossSpawnZ, 20, 3.0, 0.2, 3.0, 0.15);
            world.method_14199(class_2398.field_11237, bossSpawnX, lavaY + 3, bossSpawnZ, 15, 2.0, 1.0, 2.0, 0.03);
            broadcastToNearby(world, bellPos, "§6§oThe lava shifts... a presence builds beneath it.", 92);
        });

        // ── 100 t : Look-down at arena — Pyrolizard signal ────────────────────
        ctrl.schedule(100, () -> {
            world.method_8396(null, bellPos, class_3417.field_14792, class_3419.field_15251, 3.0f, 0.4f);
            
            // Dolly the camera down toward the arena
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(
                    ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                    ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                    ox + 18, lavaY + 10, oz + 33,
                    0f, -25f,
                    60 // 3 seconds of smooth tracking
                );
            }

            // Ring of lava around the boss spawn signaling something big
            for (int a = 0; a < 360; a += 18) {
                double rad = Math.toRadians(a);
                world.method_14199(class_2398.field_11239,
                        bossSpawnX + 14 * Math.cos(rad), lavaY, bossSpawnZ + 14 * Math.sin(rad),
                        3, 0.2, 0.1, 0.2, 0.25);
            }
            shakeNearby(world, bellPos, 4.0f, 20, 92);
            broadcastToNearby(world, bellPos, "§4§lSOMETHING MASSIVE MOVES BELOW THE LAVA.", 97);
        });

        // ── 130 t : Lava surface cracks outward ──────────────────────────────
        ctrl.schedule(130, () -> {
            world.method_8396(null, bellPos, class_3417.field_14958, class_3419.field_15251, 5.0f, 0.1f);
            world.method_14199(class_2398.field_11239, bossSpawnX, lavaY, bossSpawnZ, 150, 3.0, 0.5, 3.0, 0.45);
            world.method_14199(class_2398.field_11240, bossSpawnX, lavaY,
                    bossSpawnZ, 80, 2.0, 4.0, 2.0, 0.3);
            world.method_14199(class_2398.field_11237, bossSpawnX, lavaY + 6, bossSpawnZ, 40, 3.0, 1.5, 3.0, 0.06);
            shakeNearby(world, bellPos, 5.5f, 15, 92);
        });

        // ── 160 t : Massive eruption begins beneath boss ──────────────────────
        ctrl.schedule(160, () -> {
            world.method_8396(null, bellPos, class_3417.field_14991, class_3419.field_15251, 4.5f, 0.3f);
            world.method_8396(null, bellPos, class_3417.field_15055, class_3419.field_15251, 3.0f, 0.2f);

            // Cinematic look-up at the eruption source
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(
                    ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                    ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                    bossSpawnX + 8, lavaY + 4, bossSpawnZ + 12, // Close-up low angle
                    -15, -18, // Look up at the blast
                    60 // 3 seconds
                );
            }

            world.method_14199(class_2398.field_11239, bossSpawnX, lavaY, bossSpawnZ, 300, 2.5, 0.5, 2.5, 0.55);
            world.method_14199(class_2398.field_11240, bossSpawnX, lavaY,
                    bossSpawnZ, 200, 1.5, 7.0, 1.5, 0.4);
            world.method_14199(class_2398.field_11237, bossSpawnX, lavaY + 10, bossSpawnZ, 80, 4.0, 2.0, 4.0, 0.1);
            shakeNearby(world, bellPos, 6.0f, 22, 92);
        });

        // ── 200 t : MAIN ERUPTION EXPLOSION ──────────────────────────────────
        ctrl.schedule(200, () -> {
            world.method_8396(null, bellPos, class_3417.field_14792, class_3419.field_15251, 6.0f, 0.5f);
            
            // Shoot lava from a ring of vents around the arena
            for (int a = 0; a < 360; a += 22) {
                double rad = Math.toRadians(a);
                double vx = ox + 56 * Math.cos(rad);
                double vz = oz + 56 * Math.sin(rad);
                // Spouts start at oy + 4
                world.method_14199(class_2398.field_11239, vx, oy + 4, vz, 22, 0.8, 5.0, 0.8, 0.28);
                world.method_14199(class_2398.field_11240, vx, oy + 4, vz, 15, 0.6, 4.0, 0.6, 0.22);
            }
            shakeNearby(world, bellPos, 7.5f, 25, 97);
            broadcastToNearby(world, bellPos, "§c§l⚠ THE VOLCANO ERUPTS! ⚠", 97);
        });


        // ── 230 t : The Emergence Build-up ───────────────────────────────────
        ctrl.schedule(230, () -> {
            // Effects gather over the boss spawn
            world.method_14199(class_2398.field_11239, bossSpawnX, lavaY + 1, bossSpawnZ, 40, 5.0, 1.5, 5.0, 0.06);
            world.method_14199(class_2398.field_11237, bossSpawnX, lavaY + 4, bossSpawnZ, 30, 3.0, 1.5, 3.0, 0.04);
            world.method_8396(null, bellPos, class_3417.field_15021, class_3419.field_15251, 5.0f, 0.2f);

            broadcastToNearby(world, bellPos, "§4§o...it rises.", 92);
        });

        // ── 240 t : THE PYROLIZARD RISES ──────────────────────────────────────
        ctrl.schedule(240, () -> {
            world.method_8396(null, bellPos, class_3417.field_14671, class_3419.field_15251, 6.0f, 0.22f);
            world.method_8396(null, bellPos, class_3417.field_14733, class_3419.field_15251, 5.0f, 0.18f);

            // Massive lava surge at the boss spawn
            world.method_14199(class_2398.field_11239, bossSpawnX, lavaY, bossSpawnZ, 500, 7.0, 5.0, 7.0, 0.7);
            world.method_14199(class_2398.field_11240, bossSpawnX, lavaY,
                    bossSpawnZ, 350, 5.0, 8.0, 5.0, 0.55);
            world.method_14199(class_2398.field_11237, bossSpawnX, lavaY + 8, bossSpawnZ, 80, 4.0, 3.0, 4.0, 0.12);

            // Wave ring outward from base
            for (int a = 0; a < 360; a += 8) {
                double rad = Math.toRadians(a);
                world.method_14199(class_2398.field_11239,
                        bossSpawnX + 20 * Math.cos(rad), lavaY, bossSpawnZ + 20 * Math.sin(rad),
                        4, 0.3, 0.3, 0.3, 0.4);
            }

            shakeNearby(world, bellPos, 9.0f, 30, 102);
            // The boss must exist at this point, since tick 280 looks it up to reveal and launch
            // it.
            spawnBossAboveLava(world, bellPos, bossSpawnX, lavaY, bossSpawnZ, ctrl);

            // Camera pulls up to reveal the boss ascending
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(
                        ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        ox, oy + 14, oz + 36, 0f, -22f,
                        35
                );
            }
        });

        // ── 280 t : Boss fully risen, dramatic reveal ─────────────────────────
        ctrl.schedule(280, () -> {
            world.method_8396(null, bellPos, class_3417.field_14792, class_3419.field_15251, 6.0f, 0.3f);
            world.method_8396(null, bellPos, class_3417.field_14958, class_3419.field_15251, 5.0f, 0.18f);

            // Explosive rising column
            world.method_14199(class_2398.field_11239, bossSpawnX, lavaY, bossSpawnZ, 700, 8.0, 4.0, 8.0, 0.7);
            world.method_14199(class_2398.field_11240, bossSpawnX, lavaY,
                    bossSpawnZ, 500, 6.0, 10.0, 6.0, 0.6);
            world.method_14199(class_2398.field_11237, bossSpawnX, lavaY + 12, bossSpawnZ, 120, 6.0, 5.0, 6.0, 0.18);

            shakeNearby(world, bellPos, 10.0f, 35, 102);

            // Reveal the hidden boss and launch it forward
            class_238 bossBox = new class_238(bossSpawnX - 8, lavaY - 1, bossSpawnZ - 8,
                                       bossSpawnX + 8, lavaY + 6, bossSpawnZ + 8);
            // Finalize boss state
            world.method_8390(PyrolizardEntity.class, bossBox, e -> !e.method_29504() && e.method_5987())
                    .forEach(p -> {
                // The filter matches only Pyrolizards whose AI is still disabled, so a boss that
                // is already fighting nearby is not relaunched. The box spans ±8 blocks around the
                // spawn and lavaY - 1 to lavaY + 6, which contains the boss placed at lavaY + 1.
                p.method_5875(false);
                p.method_5977(false); // a mob with AI disabled does not move: let the jump carry it onto the platform
                // Negative z sends it toward the landing spot, 48 blocks -Z of the spawn, matching
                // the spawn yaw of 180°. Invulnerability stays on until tick 375.
                p.method_18800(0, 2.2, -2.2); // "Jump" forward toward players
            });

            // Epic orbit around the risen boss
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startOrbit(ox, oy + 20, oz - 5, 42.0, Math.PI / 2.0, -0.018, -30f);
            }
        });

        // ── 330 t : Lava settles at the landing spot ─────────────────────────
        ctrl.schedule(330, () -> {
            world.method_8396(null, bellPos, class_3417.field_14733, class_3419.field_15251, 6.0f, 0.3f);
            world.method_8396(null, bellPos, class_3417.field_14649, class_3419.field_15251, 4.0f, 0.4f);

            // Ring around the landing spot
            for (int a = 0; a < 360; a += 8) {
                double rad = Math.toRadians(a);
                world.method_14199(class_2398.field_11240, landX + 14 * Math.cos(rad), oy + 1, landZ + 14 * Math.sin(rad), 3, 0.4, 0.3, 0.4, 0.15);
                world.method_14199(class_2398.field_11237, landX + 14 * Math.cos(rad), oy + 1, landZ + 14 * Math.sin(rad), 2, 0.4, 0.4, 0.4, 0.06);
            }
            // Lava settling at the landing spot
            world.method_14199(class_2398.field_11239, landX, oy + 1, landZ, 120, 7.0, 0.5, 7.0, 0.3);
            world.method_14199(class_2398.field_11240, landX, oy + 2, landZ, 180, 5.0, 3.0, 5.0, 0.25);
            shakeNearby(world, bellPos, 8.0f, 25, 97);
        });

        // ── 355 t : Camera glides to the landing spot ─────────────────────────
        ctrl.schedule(355, () -> {
            // Stop orbit; pan toward the landing spot from the south
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(
                        ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        landX, oy + 5, landZ + 16, 0f, -8f,
                        30
                );
            }
            world.method_8396(null, bellPos, class_3417.field_14991, class_3419.field_15251, 4.0f, 0.4f);
        });

        // ── 375 t : Boss released ────────────────────────────────────────────
        ctrl.schedule(375, () -> {
            // Release the frozen Pyrolizard so it can fight
            class_238 platformBox = new class_238(ox - 40, oy - 5, oz - 65,
                                           ox + 40, oy + 40, oz + 15);
            // The box covers ox ± 40, oy - 5 to oy + 40 and oz - 65 to oz + 15. It contains the
            // landing spot (oz - 20) but not the spawn point (oz + 28), so a boss still at its
            // spawn is not released. Every living Pyrolizard inside is unfrozen, not only the one
            // spawned here.
            world.method_8390(PyrolizardEntity.class, platformBox, e -> !e.method_29504())
                    .forEach(p -> {
                p.method_5977(false);
                p.method_5684(false);
                p.method_5875(false);
                // Zeroing velocity drops any motion left over from the launch, so the fight starts
                // from rest.
                p.method_18799(class_243.field_1353);
            });

            // Final fire burst
            world.method_8396(null, bellPos, class_3417.field_14733, class_3419.field_15251, 6.0f, 0.4f);
            world.method_8396(null, bellPos, class_3417.field_14970, class_3419.field_15251, 4.0f, 0.35f);
        });

        // Fanfare
        ctrl.schedule(395, () -> broadcastToNearby(world, bellPos,
                "§c§l🔥 THE PYROLIZARD HAS RISEN FROM THE INFERNO! 🔥", 102));
    }

    // ── Scheduler ─────────────────────────────────────────────────────────

    private record ScheduledTask(long targetTick, class_3218 world, Runnable task) {}

    /**
     * This is a plain static ArrayDeque with no locking, so scheduling and ticking must both
     * happen on the server thread.
     */
    private static final Deque<ScheduledTask> PENDING_TASKS = new ArrayDeque<>();

    private static void scheduleAt(class_3218 world, int delayTicks, Runnable task) {
        long target = world.method_8503().method_3780() + delayTicks;
        PENDING_TASKS.addLast(new ScheduledTask(target, world, task));
    }

    /** Runs the scheduled tasks whose target tick has been reached; call once per server tick. */
    public static void tickScheduler(MinecraftServer server) {
        if (PENDING_TASKS.isEmpty()) return;
        long now = server.method_3780();
        Iterator<ScheduledTask> it = PENDING_TASKS.iterator();
        while (it.hasNext()) {
            ScheduledTask st = it.next();
            // Tasks run in insertion order, and every task whose tick has passed runs, so ticks
            // missed during server lag are caught up in one call. Tasks that are not yet due stay
            // queued.
            if (now >= st.targetTick()) {
                // Because the task is removed before it runs, a task that throws is logged once
                // and never retried, and the remaining tasks still run.
                it.remove();
                try { st.task().run(); } catch (Exception e) {
                    FenbeTia.LOGGER.error("[VolcanicForge] Scheduled task threw:", e);
                }
            }
        }
    }

    // ── Called when Pyrolizard dies ───────────────────────────────────────

    public static void onBossKilled(class_3218 world, class_2338 nearBellPos) {
        // Find the bell block near the boss spawn & open the gate
        class_2338 bellPos = findBellNear(world, nearBellPos);
        // If no bell is found, the gate stays sealed but the victory message is still sent.
        if (bellPos != null) openArenaEntrance(world, bellPos);

        broadcastToNearby(world, nearBellPos,
                "§6§l✦ The Pyrolizard has been vanquished! The volcano falls silent. ✦",
                92);
    }

    /** Returns true if a living Pyrolizard is within {@link #BOSS_SEARCH_RADIUS} blocks of {@code pos}. */
    public static boolean isBossAliveNear(class_3218 world, class_2338 pos) {
        // The box is square, 145 blocks across, and runs from 20 below pos to 50 above it.
        double r = BOSS_SEARCH_RADIUS;
        class_238 bossBox = new class_238(pos.method_10263() - r, pos.method_10264() - 20, pos.method_10260() - r,
                                      pos.method_10263() + r, pos.method_10264() + 50, pos.method_10260() + r);
        return !world.method_8390(PyrolizardEntity.class,
                bossBox, e -> !e.method_29504()).isEmpty();
    }

    // ── Block helpers ─────────────────────────────────────────────────────

    private static class_2338 findBellNear(class_3218 world, class_2338 origin) {
        // The search box is 261 × 31 × 261 blocks, about 2.1 million reads in the worst case. The
        // first bell in iteration order wins.
        int r = BELL_SEARCH_RADIUS, ry = BELL_SEARCH_Y;
        for (class_2338 p : class_2338.method_10097(
                origin.method_10069(-r, -ry, -r), origin.method_10069(r, ry, r))) {
            if (world.method_8320(p).method_26204() ==
                    ModBlocks.FORGE_BELL) {
                // method_10097 yields one mutable position that is updated at each step, so the
                // match is made immutable before it is returned.
                return p.method_10062();
            }
        }
        return null;
    }

    /**
     * Seals the arena entrance with a two-block-thick wall when the bell is struck.
     */
    private static void sealArenaEntrance(class_3218 world, class_2338 bellPos) {
        // The casts are exact because the origin helpers only add whole numbers to integer
        // coordinates. The gate lies 12 blocks -Z of the bell (48 - 60); a bell at z = 200 gives
        // wall rows at z = 188 and 187, starting 5 blocks below the bell.
        int floorY = (int) getOriginY(bellPos);
        int gateZ  = (int) getOriginZ(bellPos) - 60; // 60 blocks north of the arena origin
        int hw     = 5;                                 // half-width of door
        int height = 10;
        class_2680 seal = class_2246.field_10092.method_9564();
        int bx = bellPos.method_10263();

        // The wall is 11 blocks wide (bell x - 5 to bell x + 5), 10 high and 2 deep, 220 blocks in
        // all.
        for (int dx = -hw; dx <= hw; dx++) {
            for (int dy = 0; dy <= height - 1; dy++) {
                world.method_8501(new class_2338(bx + dx, floorY + dy, gateZ),     seal);
                world.method_8501(new class_2338(bx + dx, floorY + dy, gateZ - 1), seal);
            }
        }
    }

    /**
     * The geometry here must stay identical to sealArenaEntrance. Only blocks that are still the
     * seal block are cleared, so anything else placed in the gateway is kept.
     */
    private static void openArenaEntrance(class_3218 world, class_2338 bellPos) {
        int floorY = (int) getOriginY(bellPos);
        int gateZ  = (int) getOriginZ(bellPos) - 60;
        int hw     = 5;
        int height = 10;
        int bx = bellPos.method_10263();

        for (int dx = -hw; dx <= hw; dx++) {
            for (int dy = 0; dy <= height - 1; dy++) {
                for (int dz = -1; dz <= 0; dz++) {
                    class_2338 p = new class_2338(bx + dx, floorY + dy, gateZ + dz);
                    if (world.method_8320(p).method_26204() == class_2246.field_10092) {
                        world.method_8501(p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    // ── Entity helpers ────────────────────────────────────────────────────

    /**
     * Spawns the Pyrolizard hidden and frozen just above the lava.
     * If it cannot be created, the gate is reopened and the cutscene ends.
     */
    private static void spawnBossAboveLava(class_3218 world, class_2338 bellPos,
                                            double bossX, double lavaY, double bossZ,
                                            CutsceneController ctrl) {
        PyrolizardEntity pyrolizard = (PyrolizardEntity) ModEntities.PYROLIZARD.method_5883(world);
        // method_5883 can return null. The gate was already sealed in onBellStruck, so this path
        // reopens it before ending the cutscene.
        if (pyrolizard == null) {
            // Entity could not be created — end gracefully
            openArenaEntrance(world, bellPos);
            ctrl.endCutscene();
            broadcastToNearby(world, bellPos, "§c§oThe volcanic energy dissipates... the forge falls silent.", 92);
            return;
        }
        // Yaw 180 faces -Z, the direction of the launch at tick 280. The boss sits 1 block above
        // lavaY, inside the tick 280 search box.
        pyrolizard.method_5808(bossX, lavaY + 1.0, bossZ, 180f, 0f);
        pyrolizard.method_5943(world, world.method_8404(bellPos), class_3730.field_16474, null);
        // Freeze in place during the eruption sequence — cleared at tick 375
        pyrolizard.method_5977(true);
        pyrolizard.method_5684(true);
        pyrolizard.method_5875(true); // hidden until erupt phase
        pyrolizard.method_18799(class_243.field_1353);
        // The flags and zero velocity are set before the entity joins the world, so it never
        // appears unfrozen or visible.
        world.method_8649(pyrolizard);
    }

    private static void shakeNearby(class_3218 world, class_2338 pos, float intensity,
                                     int durationTicks, int radius) {
        double r = radius;
        // The box is square, not round: radius is its horizontal half-width, and it reaches 30
        // blocks below and 50 above pos. It is centred on the bell, 48 blocks from the arena
        // origin, so radius 92 reaches only 44 blocks past the origin on the far side.
        class_238 box = new class_238(pos.method_10263() - r, pos.method_10264() - 30, pos.method_10260() - r,
                                  pos.method_10263() + r, pos.method_10264() + 50, pos.method_10260() + r);
        List<class_3222> players = world.method_8390(
                class_3222.class, box, p -> true);
        ScreenShakeS2CPacket packet = new ScreenShakeS2CPacket(intensity, durationTicks);
        for (class_3222 p : players) {
            ServerPlayNetworking.send(p, packet);
        }
    }

    private static void broadcastToNearby(class_3218 world, class_2338 pos, String msg, int radius) {
        double r = radius;
        class_238 box = new class_238(pos.method_10263() - r, pos.method_10264() - 30, pos.method_10260() - r,
                                  pos.method_10263() + r, pos.method_10264() + 50, pos.method_10260() + r);
        List<class_3222> players = world.method_8390(
                class_3222.class, box, p -> true);
        for (class_3222 p : players) {
            // Passing true shows the text in the action-bar overlay instead of chat. The § codes
            // set colour and style.
            p.method_7353(class_2561.method_43470(msg), true);
        }
    }
}
