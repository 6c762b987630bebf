/*
 * Runs the Frozen Sanctum boss encounter on the server, from breaking the crystal nodes through
 * the scripted intro to reopening the arena after the Warden dies. When onNodeDestroyed finds that
 * no nodes are left around the nearest altar, it walls off the entrance and builds a
 * CutsceneController timeline. That timeline spawns the Warden frozen and invulnerable, then
 * releases it near the end. onBossKilled clears the wall again, and onAltarActivated reports
 * progress to the player who clicked. A separate static tick queue, drained by tickScheduler, runs
 * delayed work outside any cutscene.
 */
package com.fenbetia.boss;

import com.fenbetia.FenbeTia;
import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.cinematic.CutsceneController;
import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.world.BossDefeatedState;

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
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

/**
 * Has only static members; its single piece of mutable state is the pending-task queue, which
 * every world on the server shares.
 */
public final class FrozenSanctumManager {

    private FrozenSanctumManager() {}

    /**
     * The altar search covers ±30 blocks horizontally and ±8 vertically, a 61×17×61 box of 63,257
     * positions that are checked one at a time.
     */
    private static final int ALTAR_SEARCH_RADIUS = 30;
    private static final int ALTAR_SEARCH_Y      = 8;
    /**
     * Only the horizontal extent comes from here; countRemainingNodes hard-codes the vertical span
     * as 2 below to 6 above the altar.
     */
    private static final int NODE_SCAN_RADIUS    = 28;
    private static final int BOSS_SEARCH_RADIUS  = 32;
    /**
     * Serves as the downward extent of the boss search, and the upward extent adds 20 to it. For
     * an altar at y 64 the search box runs from y 59 to y 89.
     */
    private static final int BOSS_SPAWN_HEIGHT   = 5;

    /** Total cutscene duration in ticks (~13 s). */
    private static final int CUTSCENE_DURATION = 260;

    // ── Tick scheduler ────────────────────────────────────────────────────────

    private record ScheduledTask(long targetTick, class_3218 world, Runnable task) {}
    /**
     * Tasks are appended in call order and never sorted by target tick, so tickScheduler scans the
     * whole queue on every call.
     */
    private static final Deque<ScheduledTask> PENDING_TASKS = new ArrayDeque<>();

    /**
     * The target is an absolute server tick. For example, a call at server tick 1000 with a delay
     * of 5 stores 1005, and the task runs on the first tickScheduler call at or after that tick.
     */
    private static void scheduleAt(class_3218 world, int delayTicks, Runnable task) {
        long target = world.method_8503().method_3780() + delayTicks;
        PENDING_TASKS.addLast(new ScheduledTask(target, world, task));
    }

    /**
     * Must be called once per server tick from outside this class, or scheduled tasks never run.
     * Tasks that are due run in the order they were added.
     */
    public static void tickScheduler(MinecraftServer server) {
        if (PENDING_TASKS.isEmpty()) return;
        long now = server.method_3780();
        Iterator<ScheduledTask> it = PENDING_TASKS.iterator();
        while (it.hasNext()) {
            ScheduledTask st = it.next();
            // Using >= means a task whose exact tick was skipped still runs on the next call
            // instead of waiting forever.
            if (now >= st.targetTick()) {
                // The task leaves the queue before it runs, so one that throws is logged once and
                // never retried.
                it.remove();
                // The catch keeps one failing task from aborting the remaining due tasks or the
                // server tick.
                try { st.task().run(); }
                catch (Exception e) { FenbeTia.LOGGER.error("[FrozenSanctum] Scheduled task threw:", e); }
            }
        }
    }

    // ── Node destruction check ────────────────────────────────────────────────

    /**
     * Call this after a CrystalNode block is removed.
     * If all nodes within range are gone, the Warden has not been defeated and
     * none is alive nearby, seals the arena and triggers the boss encounter cutscene.
     */
    public static void onNodeDestroyed(class_3218 world, class_2338 brokenNodePos) {
        // Once the per-world "warden" flag is set, breaking nodes never seals the arena or replays
        // the intro.
        if (BossDefeatedState.get(world).isDefeated("warden")) return;

        // The altar is found relative to the broken node, so a node more than 30 blocks sideways
        // or 8 vertically from any altar triggers nothing.
        class_2338 altarPos = findAltarNear(world, brokenNodePos);
        if (altarPos == null) return;
        // While a Warden is alive nearby, breaking more nodes gives no feedback and starts no
        // second encounter.
        if (isBossAliveNear(world, altarPos)) return;

        // This assumes the broken node is already gone from the world; otherwise it is still
        // counted and the last node can never complete the set.
        if (anyNodesRemain(world, altarPos)) {
            // Rescans the area to get the number for the message. For example, three nodes with
            // one broken shows "2 crystal shrines remain...", and exactly one left drops the
            // plural s.
            int remaining = countRemainingNodes(world, altarPos);
            broadcastToNearby(world, altarPos,
                    "§b§o" + remaining + " crystal shrine" + (remaining == 1 ? "" : "s") + " remain...",
                    BOSS_SEARCH_RADIUS);
            world.method_14199(class_2398.field_11207,
                    brokenNodePos.method_10263() + 0.5, brokenNodePos.method_10264() + 1.0, brokenNodePos.method_10260() + 0.5,
                    30, 0.5, 0.5, 0.5, 0.12);
            world.method_8396(null, brokenNodePos, class_3417.field_15081,
                    class_3419.field_15245, 1.5f, 0.6f);
            return;
        }

        // The seal goes up before the cutscene starts, so the entrance is closed from the first
        // frame of the intro.
        sealArenaEntrance(world, altarPos);
        beginCutscene(world, altarPos);
    }

    // ── Cutscene ──────────────────────────────────────────────────────────────

    /**
     * Builds a 13-second full cinematic boss-intro sequence and plays it for
     * all players within the capture radius of the altar.
     */
    private static void beginCutscene(class_3218 world, class_2338 altarPos) {
        // cx and cz are the horizontal centre of the altar block, and cy is its top face; every
        // effect below is placed relative to this point.
        double cx = altarPos.method_10263() + 0.5;
        double cy = altarPos.method_10264() + 1.0;
        double cz = altarPos.method_10260() + 0.5;

        final int   arenaRadius = 24;
        double camStartX = cx;
        double camStartY = cy + 5.0;
        // With arenaRadius 24, the camera starts 19.2 blocks along +z from the altar centre and 5
        // blocks above its top.
        double camStartZ = cz + arenaRadius * 0.80;
        float  camStartYaw   = 0f;
        float  camStartPitch = -12f;
        // captureR is the radius handed to the controller. The chat broadcasts use their own radii
        // of 42, 47 and 52.
        double captureR = 34.0;

        CutsceneController ctrl = new CutsceneController(
                world, altarPos, captureR);
        // The duration is set before start. At 260 ticks it covers the last scheduled step at t =
        // 255.
        ctrl.setTotalDuration(CUTSCENE_DURATION);
        ctrl.start(camStartX, camStartY, camStartZ, camStartYaw, camStartPitch);
        BossCutsceneRegistry.register(ctrl);

        // Dynamic screen shake from t=10 to t=180, growing stronger over time
        for (int t = 10; t <= 180; t += 10) {
            // Intensity grows linearly from 0.5 toward 3.0. t = 10 gives about 0.64, t = 90 gives
            // 1.75 and t = 180 gives 3.0, across 18 pulses in all.
            float intensity = 0.5f + ((float) t / 180f) * 2.5f;
            // Each lambda captures its own intensity value. Every packet lasts 10, matching the
            // 10-tick spacing, and its 47-block box reaches wider than the capture radius.
            ctrl.schedule(t, () -> {
                double r = 47.0;
                class_238 box = new class_238(cx - r, cy - 5, cz - r, cx + r, cy + 35, cz + r);
                world.method_8390(class_3222.class, box, p -> true)
                     .forEach(p -> ServerPlayNetworking.send(p,
                             new ScreenShakeS2CPacket(intensity, 10)));
            });
        }

        // ── Phase 0: Establishing shot (t = 0) ───────────────────────────────

        ctrl.schedule(0, () -> {
            world.method_8396(null, altarPos,
                    class_3417.field_15127, class_3419.field_15251, 5.0f, 0.28f);
            world.method_8396(null, altarPos,
                    class_3417.field_14703, class_3419.field_15245, 3.5f, 0.45f);

            // Particles at the four cardinal points around the arena
            for (int a = 0; a < 360; a += 90) {
                // Angles 0, 90, 180 and 270 give four points 14 blocks from the centre: (cx+14,
                // cz), (cx, cz+14), (cx−14, cz) and (cx, cz−14).
                double rad = Math.toRadians(a);
                double nx  = cx + 14.0 * Math.cos(rad);
                double nz  = cz + 14.0 * Math.sin(rad);
                world.method_14199(class_2398.field_28013,
                        nx, cy + 1, nz, 12, 0.5, 2.0, 0.5, 0.03);
                world.method_14199(class_2398.field_11207,
                        nx, cy + 1, nz, 6, 0.3, 1.5, 0.3, 0.04);
            }

            broadcastToNearby(world, altarPos,
                    "§b§o...the frost stirs. Something ancient awakens within the sanctum.",
                    42);
        });

        // Camera dollies to a higher angle while fog drifts over the arena
        ctrl.schedule(20, () -> {
            world.method_8396(null, altarPos, class_3417.field_14671,
                    class_3419.field_15251, 2.0f, 0.30f);
            world.method_14199(class_2398.field_28013,
                    cx, cy + 10, cz, 300, arenaRadius * 0.8, 2.0, arenaRadius * 0.8, 0.05);
            // Each camera move is skipped when the controller has no camera, so the sounds and
            // particles still play.
            if (ctrl.getCamera() != null) {
                // Dollies from the camera's current position and angles to a point 12 above and
                // 8.4 blocks along +z from the altar, at pitch −35, over 60.
                ctrl.getCamera().startDolly(
                        ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        cx, cy + 12, cz + arenaRadius * 0.35,
                        0f, -35f, 60);
            }
        });

        // ── Phase 1: First ripples — floor cracks forming (t = 40) ───────────

        ctrl.schedule(40, () -> {
            world.method_8396(null, altarPos, class_3417.field_15081,
                    class_3419.field_15245, 2.0f, 0.35f);
            world.method_8396(null, altarPos, class_3417.field_14959,
                    class_3419.field_15251, 3.0f, 0.25f);

            // Ripple rings around the arena
            for (int r = 2; r <= 10; r += 2) {
                for (int a = 0; a < 360; a += 20) {
                    double rad = Math.toRadians(a);
                    world.method_14199(
                            new class_2388(
                                    class_2398.field_11217, class_2246.field_10225.method_9564()),
                            cx + r * Math.cos(rad), cy, cz + r * Math.sin(rad),
                            2, 0.2, 0.1, 0.2, 0.06);
                }
            }
            world.method_14199(class_2398.field_11207,
                    cx, cy + 1, cz, 40, 2.0, 0.5, 2.0, 0.1);

            broadcastToNearby(world, altarPos,
                    "§b§o...the ice beneath your feet begins to crack.", 42);
        });

        // ── Phase 2: Floor erupts (t = 60) ───────────────────────────────────

        ctrl.schedule(60, () -> {
            world.method_8396(null, altarPos, class_3417.field_14891,
                    class_3419.field_15245, 3.5f, 0.60f);
            world.method_8396(null, altarPos, class_3417.field_14792,
                    class_3419.field_15251, 2.5f, 0.50f);

            // 4 dramatic erupting pillars at cardinal points around the arena
            for (int a = 0; a < 360; a += 90) {
                double rad = Math.toRadians(a);
                double nx  = cx + 14.0 * Math.cos(rad);
                double nz  = cz + 14.0 * Math.sin(rad);
                world.method_14199(class_2398.field_28013,
                        nx, cy + 2, nz, 80, 1.0, 4.0, 1.0, 0.1);
                world.method_14199(class_2398.field_11207,
                        nx, cy + 2, nz, 40, 0.8, 3.0, 0.8, 0.12);
                world.method_8396(null, new class_2338((int)nx, (int)cy, (int)nz),
                        class_3417.field_15081, class_3419.field_15245, 1.5f, 0.5f);
            }
        });

        // ── Phase 3: Arena floor shatters (t = 80) ────────────────────────────

        ctrl.schedule(80, () -> {
            world.method_8396(null, altarPos, class_3417.field_15026,
                    class_3419.field_15245, 4.0f, 0.28f);
            world.method_8396(null, altarPos, class_3417.field_15127,
                    class_3419.field_15251, 4.0f, 0.35f);

            // Full floor shatter particles
            for (int dx = -5; dx <= 5; dx++) {
                for (int dz = -5; dz <= 5; dz++) {
                    // Keeps offsets inside a disk of radius about 5.48. (5,2) gives 29 and is
                    // included; (5,3) gives 34 and (4,4) gives 32, so both are skipped.
                    if (dx * dx + dz * dz <= 30) {
                        world.method_14199(
                                new class_2388(
                                        class_2398.field_11217, class_2246.field_10384.method_9564()),
                                cx + dx, cy, cz + dz, 4, 0.4, 0.2, 0.4, 0.12);
                    }
                }
            }
            world.method_14199(class_2398.field_28013,
                    cx, cy + 2, cz, 200, 5.0, 1.5, 5.0, 0.18);
            world.method_14199(class_2398.field_11207,
                    cx, cy + 1, cz, 80, 4.0, 1.0, 4.0, 0.2);

            broadcastToNearby(world, altarPos,
                    "§4§lTHE ICE SHATTERS!", 47);
        });

        // Camera starts orbiting the arena after the shatter
        ctrl.schedule(100, () -> {
            world.method_8396(null, altarPos, class_3417.field_14671,
                    class_3419.field_15251, 3.5f, 0.40f);
            if (ctrl.getCamera() != null) {
                // Any running orbit is stopped before a new camera move starts, and the same order
                // is kept at t = 120, 160 and 210.
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startOrbit(cx, cy + 6, cz,
                        10.0,
                        Math.PI / 2.0,
                        0.022,
                        -32f);
            }
            world.method_14199(class_2398.field_28013,
                    cx, cy + 1, cz, 150, 4.5, 0.5, 4.5, 0.15);
        });

        // ── Phase 4: The Warden rises (t = 120) ───────────────────────────────

        // Spawn the Warden — but keep it INVULNERABLE and AI-less during the intro
        ctrl.schedule(120, () -> {
            CrystalFrostWardenEntity warden =
                    ModEntities.CRYSTAL_FROST_WARDEN.method_5883(world);
            // If the entity cannot be created, the cutscene ends at once and nothing is spawned.
            if (warden == null) { ctrl.endCutscene(); return; }

            // Spawn below the arena floor so the boss visibly rises up from the ice
            double spawnY = cy;
            // Searches up to 10 blocks below the altar top for two stacked air blocks. For
            // example, with cy = 65 and air first found at dy = 3, the Warden spawns at y 62; if
            // none is found it spawns on the altar top.
            for (int dy = 1; dy <= 10; dy++) {
                class_2338 checkFeet = class_2338.method_49637(cx, cy - dy, cz);
                class_2338 checkHead = checkFeet.method_10084();
                if (world.method_8320(checkFeet).method_26215()
                        && world.method_8320(checkHead).method_26215()) {
                    spawnY = cy - dy;
                    break;
                }
            }

            warden.method_5808(cx, spawnY, cz,
                    world.field_9229.method_43057() * 360f, 0f);
            warden.method_5943(world, world.method_8404(altarPos),
                    class_3730.field_16474, null);
            // The AI is disabled and the Warden made invulnerable so it cannot act or be hurt
            // during the intro; the step at t = 240 undoes both.
            warden.method_5977(true);
            warden.method_5684(true);
            // Give the warden a small upward velocity so it rises out of the ice naturally
            double riseVy = (spawnY < cy - 0.5) ? 0.12 : 0.0;
            warden.method_18800(0, riseVy, 0);
            // The entity enters the world only after its position, initialization and flags are
            // set, so it appears already frozen at the chosen spot.
            world.method_8649(warden);

            // Eruption particle burst as it rises
            world.method_14199(class_2398.field_28013,
                    cx, cy, cz, 400, 5.0, 0.5, 5.0, 0.25);
            world.method_14199(class_2398.field_11207,
                    cx, cy + 2, cz, 200, 4.0, 2.0, 4.0, 0.3);
            world.method_14199(class_2398.field_11204,
                    cx, cy + 1, cz, 80, 3.0, 0.5, 3.0, 0.05);

            world.method_8396(null, altarPos, class_3417.field_14792,
                    class_3419.field_15251, 5.0f, 0.50f);
            world.method_8396(null, altarPos, class_3417.field_14550,
                    class_3419.field_15251, 3.0f, 0.40f);

            // Pull camera back to wide orbital shot
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                // Widens the orbit to radius 16 around a centre 10 blocks up, passing the camera's
                // current yaw as the starting value.
                ctrl.getCamera().startOrbit(cx, cy + 10, cz,
                        16.0,
                        ctrl.getCamera().method_36454(),
                        0.018,
                        -28f);
            }
        });

        // Sound and particle burst as the Warden rises
        ctrl.schedule(140, () -> {
            world.method_8396(null, altarPos, class_3417.field_14891,
                    class_3419.field_15245, 4.0f, 0.70f);
            world.method_14199(class_2398.field_28013,
                    cx, cy + 5, cz, 300, 6.0, 4.0, 6.0, 0.12);
            world.method_14199(class_2398.field_11207,
                    cx, cy + 3, cz, 150, 4.0, 3.0, 4.0, 0.18);
            world.method_14199(class_2398.field_11204,
                    cx, cy + 2, cz, 60, 3.0, 1.0, 3.0, 0.04);
        });

        // ── Phase 5: Full arena reveal — high pull-back (t = 160) ────────────

        ctrl.schedule(160, () -> {
            world.method_8396(null, altarPos, class_3417.field_14550,
                    class_3419.field_15251, 2.5f, 0.50f);
            if (ctrl.getCamera() != null) {
                // Ends with a dolly to 18 blocks up and 13.2 blocks along +z at pitch −42, over
                // 45, giving the high pull-back.
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(
                        ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        cx, cy + arenaRadius * 0.75, cz + arenaRadius * 0.55,
                        0f, -42f, 45);
            }
        });

        // ── Phase 6: Fade-out prep (t = 185) ─────────────────────────────────

        ctrl.schedule(185, () -> {
            world.method_8396(null, altarPos, class_3417.field_14733,
                    class_3419.field_15251, 5.0f, 0.38f);
            world.method_8396(null, altarPos, class_3417.field_14671,
                    class_3419.field_15251, 4.5f, 0.60f);
            // Final ascending fog cloud
            world.method_14199(class_2398.field_28013,
                    cx, cy + 14, cz, 500, arenaRadius * 0.85, 8.0, arenaRadius * 0.85, 0.08);
            world.method_14199(class_2398.field_11207,
                    cx, cy + 8, cz, 200, arenaRadius * 0.60, 6.0, arenaRadius * 0.60, 0.12);
            world.method_14199(class_2398.field_11204,
                    cx, cy + 4, cz, 80, 4.0, 2.0, 4.0, 0.05);
        });

        // ── Phase 7: Pre-boss pause (t = 210) ────────────────────────────────

        ctrl.schedule(210, () -> {
            world.method_8396(null, altarPos, class_3417.field_15127,
                    class_3419.field_15251, 3.5f, 0.45f);
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(
                        ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        cx, cy + 2.0, cz + 14.0,
                        0f, 5f, 25);
            }
            // Slow-falling snow — peaceful before the storm
            world.method_14199(class_2398.field_28013,
                    cx, cy + 6, cz, 120, 3.0, 3.0, 3.0, 0.06);
        });

        // ── Phase 8: Cutscene end — release boss ─────────────────────────────

        ctrl.schedule(240, () -> {
            double r = 32.0;
            class_238 box = new class_238(cx - r, cy - 10, cz - r, cx + r, cy + 30, cz + r);
            // Releases every living Warden with AI disabled inside a ±32 box (y −10 to +30), not
            // only the one spawned at t = 120.
            world.method_8390(CrystalFrostWardenEntity.class, box,
                    e -> e.method_5987() && !e.method_29504()).forEach(w -> {
                w.method_5977(false);
                w.method_5684(false);
                // Clears any rise velocity left over, so the Warden starts the fight at rest.
                w.method_18800(0, 0, 0);
            });
        });

        // Fires 15 ticks after the release and 5 before the 260-tick end, reaching 24 + 28 = 52
        // blocks.
        ctrl.schedule(255, () -> {
            broadcastToNearby(world, altarPos,
                    "§b§l☽ The Crystal Frost Warden has awakened! None shall leave this sanctum! ☽",
                    arenaRadius + 28);
        });
    }

    // ── Boss death ────────────────────────────────────────────────────────────

    public static void onBossKilled(class_3218 world, class_2338 nearAltarPos) {
        // The altar is searched for again around the given position, so callers may pass any point
        // within the altar search box.
        class_2338 altarPos = findAltarNear(world, nearAltarPos);
        // The wall is cleared only when an altar is found; the message and particles below are
        // centred on nearAltarPos either way.
        if (altarPos != null) openArenaEntrance(world, altarPos);
        broadcastToNearby(world, nearAltarPos,
                "§b§l✦ The Crystal Frost Warden has been vanquished! ✦", 52);

        // This goes through the tick queue, so it runs only if tickScheduler is being called. It
        // fires 5 ticks later, 2 blocks above the given position.
        scheduleAt(world, 5, () -> {
            double cx = nearAltarPos.method_10263() + 0.5;
            double cy = nearAltarPos.method_10264() + 2.0;
            double cz = nearAltarPos.method_10260() + 0.5;
            world.method_14199(class_2398.field_28013, cx, cy, cz, 200, 3.0, 2.0, 3.0, 0.12);
            world.method_14199(class_2398.field_11207, cx, cy, cz, 80, 2.0, 2.0, 2.0, 0.20);
        });
    }

    // ── Altar interact message ────────────────────────────────────────────────

    public static void onAltarActivated(class_3218 world, class_2338 altarPos, class_1657 player) {
        // A live Warden takes precedence, so no node count is shown while the fight is on.
        if (isBossAliveNear(world, altarPos)) {
            player.method_7353(class_2561.method_43470("§b§oThe Warden's presence fills the sanctum..."), true);
            return;
        }
        int remaining = countRemainingNodes(world, altarPos);
        // For example, 2 nodes left shows "Destroy all 2 crystal shrines...". Zero nodes with no
        // Warden present falls through to the silent-altar line.
        if (remaining > 0) {
            player.method_7353(class_2561.method_43470(
                    "§b§oDestroy all " + remaining + " crystal shrine"
                    + (remaining == 1 ? "" : "s") + " to awaken the Warden..."), true);
        } else {
            player.method_7353(class_2561.method_43470("§b§oThe altar is cold and silent."), true);
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private static class_2338 findAltarNear(class_3218 world, class_2338 origin) {
        int r = ALTAR_SEARCH_RADIUS;
        int ry = ALTAR_SEARCH_Y;
        // Returns the first altar met in the iteration order, not the closest one.
        for (class_2338 p : class_2338.method_10097(
                origin.method_10069(-r, -ry, -r), origin.method_10069(r, ry, r))) {
            // The iterated position is a reused mutable object, so an immutable copy is returned
            // to keep it from changing afterward.
            if (world.method_8320(p).method_26204() == ModBlocks.CRYSTAL_ALTAR) return p.method_10062();
        }
        return null;
    }

    private static boolean anyNodesRemain(class_3218 world, class_2338 altarPos) {
        return countRemainingNodes(world, altarPos) > 0;
    }

    private static int countRemainingNodes(class_3218 world, class_2338 altarPos) {
        int r = NODE_SCAN_RADIUS;
        int count = 0;
        for (class_2338 p : class_2338.method_10097(
                altarPos.method_10069(-r, -2, -r), altarPos.method_10069(r, 6, r))) {
            if (world.method_8320(p).method_26204() == ModBlocks.CRYSTAL_NODE) count++;
        }
        return count;
    }

    public static boolean isBossAliveNear(class_3218 world, class_2338 pos) {
        double r = BOSS_SEARCH_RADIUS;
        class_238 box = new class_238(
                pos.method_10263() - r, pos.method_10264() - BOSS_SPAWN_HEIGHT, pos.method_10260() - r,
                pos.method_10263() + r, pos.method_10264() + BOSS_SPAWN_HEIGHT + 20, pos.method_10260() + r
        );
        // Any Warden that is not dead counts, including one still frozen with AI disabled during
        // the intro.
        return !world.method_8390(CrystalFrostWardenEntity.class, box,
                e -> !e.method_29504()).isEmpty();
    }

    private static void sealArenaEntrance(class_3218 world, class_2338 altarPos) {
        // The wall is 9 wide (x ±4), 2 deep (z −24 and −25 from the altar) and 10 tall. It runs
        // from 5 below the altar's y to 4 above.
        int floorY = altarPos.method_10264() - 6;
        int entZ   = altarPos.method_10260() - 24;
        class_2680 seal = class_2246.field_10225.method_9564();
        for (int dx = -4; dx <= 4; dx++) {
            for (int dy = 1; dy <= 10; dy++) {
                // Both layers are overwritten no matter what was there before.
                world.method_8501(new class_2338(altarPos.method_10263() + dx, floorY + dy, entZ),     seal);
                world.method_8501(new class_2338(altarPos.method_10263() + dx, floorY + dy, entZ - 1), seal);
            }
        }
    }

    private static void openArenaEntrance(class_3218 world, class_2338 altarPos) {
        int floorY = altarPos.method_10264() - 6;
        int entZ   = altarPos.method_10260() - 24;
        for (int dx = -4; dx <= 4; dx++) {
            for (int dy = 1; dy <= 10; dy++) {
                for (int dz = -1; dz <= 0; dz++) {
                    class_2338 p = new class_2338(altarPos.method_10263() + dx, floorY + dy, entZ + dz);
                    // Only seal-block positions are replaced, so other blocks in the doorway
                    // survive. The loops must cover exactly the region sealArenaEntrance fills.
                    if (world.method_8320(p).method_26204() == class_2246.field_10225) {
                        world.method_8501(p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    private static void broadcastToNearby(class_3218 world, class_2338 pos, String msg, int radius) {
        double r = radius;
        // The radius applies only horizontally; the vertical span is fixed at 10 below to 30 above
        // the position.
        class_238 box = new class_238(
                pos.method_10263() - r, pos.method_10264() - 10, pos.method_10260() - r,
                pos.method_10263() + r, pos.method_10264() + 30, pos.method_10260() + r
        );
        List<class_3222> players =
                world.method_8390(class_3222.class, box, p -> true);
        for (class_3222 p : players) {
            // Passing true sends the text as an action-bar overlay rather than a chat line.
            p.method_7353(class_2561.method_43470(msg), true);
        }
    }
}
