/*
 * Runs the Voidmarsh serpent encounter on the server. Igniting the summoning altar seals the north
 * doorway and starts a 380-tick cutscene on a CutsceneController. Its timeline of sounds,
 * particles, screen shakes and messages builds a dome ring by ring, spawns a frozen, invulnerable
 * serpent at tick 240 and releases it at tick 365. Boss code elsewhere calls the phase hooks and
 * the altar, pillar and serpent queries, which scan boxes around a given position. When the boss
 * dies, the doorway reopens and the dome is torn down 60 server ticks later through a static task
 * queue, which advances only while tickScheduler is called each server tick. Arena positions are
 * derived from the altar block: the water sits 8 below it and the dome base 1 above it.
 */
package com.fenbetia.boss;

import com.fenbetia.FenbeTia;
import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.cinematic.CutsceneController;
import com.fenbetia.entity.VoidmarshSerpentEntity;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

@SuppressWarnings({"unused", "null"})
public final class VoidmarshArenaManager {

    // Every member is static, and the private constructor keeps the class from being instantiated.
    private VoidmarshArenaManager() {}

    // ══════════════════════════════════════════════════════════════════════
    //  ARENA CONSTANTS
    // ══════════════════════════════════════════════════════════════════════

    private static final int  ALTAR_SEARCH_RADIUS  = 42;
    // Vertical half-height for the scans in findCentralAltarNear and onPhase3Start. With
    // ALTAR_SEARCH_RADIUS as the horizontal half-width, each of those scans covers 85 × 57 × 85
    // positions.
    private static final int  ALTAR_SEARCH_Y       = 28; // reaches the altar 8 above the water from the floor of the 20-deep pool
    // Half-width of the serpent entity searches. Most player-facing helpers add 20 to 30 to it,
    // giving ranges of 66 to 76 blocks so that messages and shakes reach players around the arena
    // rim.
    private static final int  BOSS_SEARCH_RADIUS   = 46;

    // Cutscene length in its own ticks: 380 ticks is 19 s at 20 ticks per second, and the last
    // scheduled event runs at tick 378.
    private static final int CUTSCENE_DURATION = 380;

    // ══════════════════════════════════════════════════════════════════════
    //  PUBLIC ENTRY-POINT
    // ══════════════════════════════════════════════════════════════════════

    public static void onAltarIgnited(class_3218 world, class_2338 altarPos, class_1657 player) {
        // Seal the arena entrance immediately
        sealArenaEntrance(world, altarPos);
        // Begin the cutscene
        beginCutscene(world, altarPos);
    }

    // ══════════════════════════════════════════════════════════════════════
    //  CUTSCENE ORCHESTRATION
    // ══════════════════════════════════════════════════════════════════════

    private static void beginCutscene(class_3218 world, class_2338 altarPos) {
        // The +0.5 puts particles, camera targets and the pool centre in the middle of the altar
        // block rather than on its corner.
        double cx     = altarPos.method_10263() + 0.5;
        double waterY = altarPos.method_10264() - 8; // the altar stands 8 above the water (VoidRitualArenaGenerator)
        double cz     = altarPos.method_10260() + 0.5;

        // Used only to place the camera. At 0.75 it puts the opening camera 27 blocks along +X;
        // the other keyframes use 0.72 (25.92), 0.55 (19.8), 0.45 (16.2) and 0.6 (21.6).
        double pondR = 36.0;

        // ── Camera start: looking at the lake ─────────────────────────────
        // Place camera at +X, elevated 22 blocks above pond
        double camStartX     = cx + pondR * 0.75;
        // With waterY = altarY − 8, the camera starts 14 blocks above the altar block and 27
        // blocks along +X from the centre, with the yaw and pitch below handed to start.
        double camStartY     = waterY + 22.0;
        double camStartZ     = cz;
        float  camStartYaw   = -90f;
        float  camStartPitch = -28f;

        // The controller is built, given its length and started before any event is scheduled on
        // it. The offsets passed to ctrl.schedule below are cutscene ticks, as the seconds in the
        // section headings show (tick 20 is 1.0 s).
        double captureRadius = 48.0;
        CutsceneController ctrl = new CutsceneController(world, altarPos, captureRadius);
        ctrl.setTotalDuration(CUTSCENE_DURATION);
        ctrl.start(camStartX, camStartY, camStartZ, camStartYaw, camStartPitch);
        BossCutsceneRegistry.register(ctrl);

        // ── Also schedule the dome ring-by-ring (ticks 240..310 of cutscene)
        scheduleDomeBuild(world, altarPos, ctrl);

        // ── Rising screen shake every 10 ticks up to tick 230 ─────────────
        for (int t = 10; t <= 230; t += 10) {
            // Intensity climbs linearly from 0.4 toward 3.9: t=10 gives 0.4 + 10/230 × 3.5 ≈ 0.55,
            // t=120 gives ≈ 2.23 and t=230 gives 3.9. The float literal 230.0f matters, because
            // integer division would give 0 for every t below 230.
            float intensity = 0.4f + t / 230.0f * 3.5f;
            // Each iteration gets its own intensity local, so each of the 23 lambdas keeps its own
            // value. Each shake lasts 12 ticks and reaches players within 66 blocks. Ticks 50 to
            // 230 also get the larger one-off shakes scheduled further down.
            ctrl.schedule(t, () -> shakeNearby(world, altarPos, intensity, 12, BOSS_SEARCH_RADIUS + 20));
        }

        // ── TICK 0  (0.0s) opening sound + first particles + night vision ─
        ctrl.schedule(0, () -> {
            // A null source player sends the sound to everyone in range. The last two arguments
            // are volume and pitch, and volumes above 1 widen how far the sound carries.
            world.method_8396(null, altarPos, class_3417.field_14703, class_3419.field_15245, 5.0f, 0.35f);
            world.method_8396(null, altarPos, class_3417.field_14714, class_3419.field_15251, 3.5f, 0.30f);
            // The particle calls take position, count, per-axis spread and speed; here 50
            // particles are scattered over a 2 × 0.5 × 2 spread one block above the water.
            world.method_14199(class_2398.field_11249, cx, waterY + 1.0, cz, 50, 2.0, 0.5, 2.0, 0.06);
            world.method_14199(class_2398.field_11233, cx, waterY, cz, 20, 1.5, 0.3, 1.5, 0.04);
            broadcastToNearby(world, altarPos,
                    "§5§o...ancient energies stir beneath the water.", BOSS_SEARCH_RADIUS + 20);
            // This box is 132 blocks wide and centred on the pool rather than on the altar block.
            // It spans from 30 below to 50 above the water, so players anywhere in the basin are
            // covered.
            double r = BOSS_SEARCH_RADIUS + 20.0;
            class_238 nvBox = new class_238(
                    cx-r, waterY-30.0, cz-r, cx+r, waterY+50.0, cz+r);
            // Integer.MAX_VALUE duration, amplifier 0 and both flags false keep the effect running
            // for the whole fight with no ambient or particle display. onBossKilled removes it
            // again from players in a similar box.
            world.method_8390(class_3222.class, nvBox, p -> true)
                    .forEach(p -> p.method_6092(new class_1293(
                            class_1294.field_5925,
                            Integer.MAX_VALUE, 0, false, false)));
        });

        // ── TICK 20  (1.0s) ritual pillars light up ──────────────────────
        ctrl.schedule(20, () -> {
            world.method_8396(null, altarPos, class_3417.field_15161, class_3419.field_15251, 3.0f, 0.4f);
            // Pillars around the pool light up
            int radius = 14;
            // Six points 60° apart on a 14-block circle. For example, i=1 gives 60°, so px = cx +
            // 7 and pz ≈ cz + 12.12. The same radius and count reappear in
            // onPhaseTwoPointFiveStart.
            int pillars = 6;
            for (int i = 0; i < pillars; i++) {
                double angle = Math.toRadians(360.0 / pillars * i);
                double px = cx + radius * Math.cos(angle);
                double pz = cz + radius * Math.sin(angle);
                double ph = waterY + 14.0;
                world.method_14199(class_2398.field_11249, px, ph, pz, 30, 0.5, 1.5, 0.5, 0.07);
                world.method_14199(class_2398.field_11233, px, ph-1.0, pz, 15, 0.4, 0.8, 0.4, 0.05);
            }
            // Camera starts a slow horizontal orbit
            if (ctrl.getCamera() != null)
                ctrl.getCamera().startOrbit(cx, waterY + 20.0, cz,
                        pondR * 0.72, -Math.PI / 2.0, 0.012, -30f);
        });

        // ── TICK 50  (2.5s) violent water eruption ────────────────────────
        ctrl.schedule(50, () -> {
            world.method_8396(null, altarPos, class_3417.field_15127, class_3419.field_15251, 3.5f, 0.3f);
            world.method_8396(null, altarPos, class_3417.field_14880, class_3419.field_15251, 3.0f, 0.4f);
            // Ripple rings expanding outward from center
            for (int ri = 4; ri <= 32; ri += 6) {
                // Rings sit at radii 4, 10, 16, 22 and 28 (34 overshoots 32), with an emitter
                // every 12°, giving 5 × 30 = 150 small bursts on the water surface.
                for (int deg = 0; deg < 360; deg += 12) {
                    double rad = Math.toRadians(deg);
                    world.method_14199(class_2398.field_11247,
                            cx + ri * Math.cos(rad), waterY,
                            cz + ri * Math.sin(rad),
                            2, 0.2, 0.2, 0.2, 0.05);
                }
            }
            // Central burst
            world.method_14199(class_2398.field_11249, cx, waterY + 1.0, cz, 60, 4.0, 0.3, 4.0, 0.07);
            // This one-off shake is stronger than the ramp value at this tick (about 1.16) and
            // lasts longer, 15 ticks instead of 12.
            shakeNearby(world, altarPos, 2.0f, 15, BOSS_SEARCH_RADIUS + 20);
            broadcastToNearby(world, altarPos,
                    "§5§oThe ritual pillars awaken... the void pool churns.", BOSS_SEARCH_RADIUS + 20);
        });

        // ── TICK 80  (4.0s) darkness rises ───────────────────────────────
        ctrl.schedule(80, () -> {
            world.method_8396(null, altarPos, class_3417.field_14671, class_3419.field_15251, 2.5f, 0.2f);
            world.method_14199(class_2398.field_11233, cx, waterY+0.5, cz, 60, 5.0, 0.5, 5.0, 0.07);
            world.method_14199(class_2398.field_11202, cx, waterY+1.0, cz, 80, 6.0, 0.3, 6.0, 0.15);
            shakeNearby(world, altarPos, 3.0f, 18, BOSS_SEARCH_RADIUS + 20);
        });

        // ── TICK 100 (5.0s) camera pushes in ─────────────────────────────
        ctrl.schedule(100, () -> {
            world.method_8396(null, altarPos, class_3417.field_14792, class_3419.field_15251, 3.5f, 0.4f);
            // The null guard lets the event's sounds and particles still play when the controller
            // has no camera. stopOrbit runs before startDolly so the orbit begun at tick 20 no
            // longer drives the camera.
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                // The dolly starts from the camera entity's current position, yaw and pitch, so
                // the move continues from wherever the orbit left it. The target is 19.8 blocks
                // toward −Z from the centre and 14 above the water.
                ctrl.getCamera().startDolly(ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(), cx, waterY + 14.0, cz - pondR * 0.55, 0f, -25f, 80);
            }
            // Three rings at radii 8, 16 and 24, with a point every 10°, give 3 × 36 = 108 bursts.
            for (int ri : new int[]{8, 16, 24}) {
                for (int deg = 0; deg < 360; deg += 10) {
                    double rad = Math.toRadians(deg);
                    world.method_14199(class_2398.field_11238,
                            cx + ri * Math.cos(rad), waterY,
                            cz + ri * Math.sin(rad), 4, 0.3, 0.4, 0.3, 0.12);
                }
            }
            shakeNearby(world, altarPos, 4.0f, 20, BOSS_SEARCH_RADIUS + 20);
            broadcastToNearby(world, altarPos,
                    "§4§lTHE VOID POOL TEARS OPEN! SOMETHING MASSIVE LURKS BELOW!", BOSS_SEARCH_RADIUS + 25);
        });

        // ── TICK 130 (6.5s) water splits ─────────────────────────────────
        ctrl.schedule(130, () -> {
            world.method_8396(null, altarPos, class_3417.field_15203, class_3419.field_15251, 4.0f, 0.3f);
            world.method_14199(class_2398.field_11233, cx, waterY,   cz, 200, 6.0, 1.0, 6.0, 0.3);
            world.method_14199(class_2398.field_11249, cx, waterY+2.0, cz, 150, 5.0, 2.0, 5.0, 0.2);
            world.method_14199(class_2398.field_11202, cx, waterY+1.0, cz, 200, 7.0, 0.5, 7.0, 0.35);
            shakeNearby(world, altarPos, 5.5f, 18, BOSS_SEARCH_RADIUS + 20);
        });

        // ── TICK 160 (8.0s) void energy erupts upward ────────────────────
        ctrl.schedule(160, () -> {
            world.method_8396(null, altarPos, class_3417.field_14958, class_3419.field_15251, 5.0f, 0.15f);
            world.method_8396(null, altarPos, class_3417.field_14569, class_3419.field_15251, 4.0f, 0.2f);
            world.method_14199(class_2398.field_11233, cx, waterY, cz, 400, 6.0, 5.0, 6.0, 0.55);
            world.method_14199(class_2398.field_11249, cx, waterY, cz, 300, 5.0, 8.0, 5.0, 0.45);
            world.method_14199(class_2398.field_11238, cx, waterY, cz, 350, 8.0, 0.5, 8.0, 0.4);
            // Thirty points, one every 12°, on a 12-block circle around the centre.
            for (int deg = 0; deg < 360; deg += 12) {
                double rad = Math.toRadians(deg);
                world.method_14199(class_2398.field_11202,
                        cx + 12.0*Math.cos(rad), waterY,
                        cz + 12.0*Math.sin(rad), 5, 0.3, 0.3, 0.3, 0.25);
            }
            // The reach widens to 71 blocks here, and to 76 at ticks 200, 240 and 310, as the
            // effects grow.
            shakeNearby(world, altarPos, 7.0f, 22, BOSS_SEARCH_RADIUS + 25);
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(), cx + 5.0, waterY+7.0, cz - 5.0, -45f, -65f, 50);
            }
        });

        // ── TICK 200 (10.0s) the void splits open ────────────────────────
        ctrl.schedule(200, () -> {
            world.method_8396(null, altarPos, class_3417.field_14792, class_3419.field_15251, 6.0f, 0.5f);
            world.method_8396(null, altarPos, class_3417.field_14550, class_3419.field_15251, 4.0f, 0.2f);
            world.method_14199(class_2398.field_11233, cx, waterY, cz, 600, 8.0, 4.0, 8.0, 0.60);
            world.method_14199(class_2398.field_11249, cx, waterY, cz, 400, 7.0, 6.0, 7.0, 0.50);
            world.method_14199(class_2398.field_11202, cx, waterY, cz, 500, 9.0, 2.0, 9.0, 0.55);
            shakeNearby(world, altarPos, 9.0f, 25, BOSS_SEARCH_RADIUS + 30);
            broadcastToNearby(world, altarPos, "§5§l⚠ THE VOID SPLITS OPEN ⚠", BOSS_SEARCH_RADIUS + 30);
            // There is no stopOrbit here because the orbit was already stopped at tick 160 and
            // nothing restarts it before tick 270.
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().startDolly(ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(), cx, waterY + 2.5, cz + pondR * 0.45, 180f, -8f, 35);
            }
        });

        // ── TICK 230 (11.5s) water drains violently from pond ────────────
        ctrl.schedule(230, () -> {
            world.method_8396(null, altarPos, class_3417.field_14733, class_3419.field_15251, 5.0f, 0.12f);
            // Rings of particles from the rim inward
            for (int ri = 32; ri >= 4; ri -= 5) {
                // Rings run from the rim inward at radii 32, 27, 22, 17, 12 and 7 (2 falls below
                // 4), with 45 points each at 8° steps.
                for (int deg = 0; deg < 360; deg += 8) {
                    double rad = Math.toRadians(deg);
                    world.method_14199(class_2398.field_11233,
                            cx + ri * Math.cos(rad), waterY + 0.5,
                            cz + ri * Math.sin(rad), 2, 0.2, 0.2, 0.2, 0.06);
                }
            }
            world.method_14199(class_2398.field_11249, cx, waterY + 3.0, cz, 100, 4.0, 2.0, 4.0, 0.06);
            shakeNearby(world, altarPos, 6.0f, 20, BOSS_SEARCH_RADIUS + 25);
            broadcastToNearby(world, altarPos, "§4§o...it surfaces.", BOSS_SEARCH_RADIUS + 20);
        });

        // ── TICK 240 (12.0s) THE SERPENT RISES ───────────────────────────
        ctrl.schedule(240, () -> {
            world.method_8396(null, altarPos, class_3417.field_14958, class_3419.field_15251, 6.0f, 0.12f);
            world.method_8396(null, altarPos, class_3417.field_14671, class_3419.field_15251, 5.5f, 0.18f);
            // Massive water plume at center — serpent body breaking surface
            world.method_14199(class_2398.field_11233, cx, waterY, cz, 800, 10.0, 3.0, 10.0, 0.65);
            world.method_14199(class_2398.field_11249, cx, waterY, cz, 600, 8.0, 6.0, 8.0, 0.50);
            world.method_14199(class_2398.field_11202, cx, waterY, cz, 700, 12.0, 2.0, 12.0, 0.60);
            shakeNearby(world, altarPos, 10.0f, 35, BOSS_SEARCH_RADIUS + 30);
            // Dome ring 0 is also scheduled for tick 240, so the first ring and the serpent appear
            // on the same cutscene tick. If creating the serpent fails, spawnBossAtSurface reopens
            // the entrance and ends the cutscene itself.
            spawnBossAtSurface(world, altarPos, cx, waterY, cz, ctrl);
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(
                        ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        cx, waterY + 28.0, cz + pondR * 0.6, 180f, -42f, 40);
            }
        });

        // ── TICK 270 (13.5s) camera orbits the arena ─────────────────────
        ctrl.schedule(270, () -> {
            world.method_8396(null, altarPos, class_3417.field_15127, class_3419.field_15251, 4.0f, 0.35f);
            world.method_14199(class_2398.field_11233, cx, waterY+2.0, cz, 200, 8.0, 1.5, 8.0, 0.25);
            world.method_14199(class_2398.field_11249, cx, waterY+3.0, cz, 150, 6.0, 2.0, 6.0, 0.20);
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                // The restarted orbit is tighter and lower than the one at tick 20: radius 18
                // instead of 25.92, centred 12 rather than 20 above the water, and 0.022 in place
                // of 0.012.
                ctrl.getCamera().startOrbit(cx, waterY + 12.0, cz, pondR * 0.5, 0.0, 0.022, -22f);
            }
            shakeNearby(world, altarPos, 7.0f, 20, BOSS_SEARCH_RADIUS + 20);
        });

        // ── TICK 310 (15.5s) full rage entrance ──────────────────────────
        ctrl.schedule(310, () -> {
            world.method_8396(null, altarPos, class_3417.field_14671, class_3419.field_15251, 6.0f, 0.22f);
            world.method_8396(null, altarPos, class_3417.field_14792, class_3419.field_15251, 5.0f, 0.30f);
            world.method_8396(null, altarPos, class_3417.field_14733, class_3419.field_15251, 5.0f, 0.25f);
            // Sixty points, one every 6°, on a 33-block circle.
            for (int deg = 0; deg < 360; deg += 6) {
                double rad = Math.toRadians(deg);
                world.method_14199(class_2398.field_11233,
                        cx + 33.0*Math.cos(rad), waterY+0.5,
                        cz + 33.0*Math.sin(rad), 3, 0.3, 0.3, 0.3, 0.10);
            }
            world.method_14199(class_2398.field_11249, cx, waterY+4.0, cz, 400, 10.0, 3.0, 10.0, 0.35);
            shakeNearby(world, altarPos, 9.5f, 30, BOSS_SEARCH_RADIUS + 30);
            broadcastToNearby(world, altarPos,
                    "§5§l☾ THE VOIDMARSH SERPENT RISES! YOU CANNOT ESCAPE! ☾", BOSS_SEARCH_RADIUS + 30);
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        cx + 14.0, waterY + 3.5, cz + 14.0, -135f, -12f, 30);
            }
        });

        // ── TICK 345 (17.2s) camera pulls back up — arena view complete ───
        ctrl.schedule(345, () -> {
            if (ctrl.getCamera() != null) {
                ctrl.getCamera().stopOrbit();
                ctrl.getCamera().startDolly(ctrl.getCamera().method_23317(), ctrl.getCamera().method_23318(), ctrl.getCamera().method_23321(),
                        ctrl.getCamera().method_36454(), ctrl.getCamera().method_36455(),
                        cx, waterY + 32.0, cz - pondR * 0.5, 0f, -55f, 22);
            }
            world.method_8396(null, altarPos, class_3417.field_15203, class_3419.field_15251, 4.0f, 0.5f);
        });

        // ── TICK 365 (18.2s) cutscene nearly over — unlock serpent AI ────
        ctrl.schedule(365, () -> {
            // The box is 92 blocks wide and spans 10 below to 20 above the water, which covers the
            // spawn point at waterY − 1.
            double r = BOSS_SEARCH_RADIUS;
            class_238 box = new class_238(
                    cx-r, waterY-10.0, cz-r, cx+r, waterY+20.0, cz+r);
            // Only living serpents that still have AI disabled match, so a serpent that is already
            // active is not retargeted. Each match gets AI and vulnerability back and is aimed at
            // the player from findNearestPlayer, which is null when no living player is in range.
            world.method_8390(VoidmarshSerpentEntity.class, box,
                            e -> !e.method_29504() && e.method_5987())
                    .forEach(serpent -> {
                        serpent.method_5977(false);
                        serpent.method_5684(false);
                        serpent.method_5980(findNearestPlayer(world, altarPos));
                    });
        });

        // ── TICK 378 (18.9s) final awakening message ─────────────────────
        ctrl.schedule(378, () ->
                broadcastToNearby(world, altarPos,
                        "§5§l☾ THE VOIDMARSH SERPENT HAS AWAKENED! BEWARE THE DEPTHS! ☾",
                        BOSS_SEARCH_RADIUS + 30));
    }

    // ══════════════════════════════════════════════════════════════════════
    //  DOME BUILD — scheduled ring-by-ring over ticks 240–310 of cutscene
    //  This runs via ctrl.schedule so blocks materialize
    //  ring by ring as the cutscene plays.
    // ══════════════════════════════════════════════════════════════════════

    private static void scheduleDomeBuild(class_3218 world, class_2338 altarPos, CutsceneController ctrl) {
        // Uses the same centre as beginCutscene, so the dome is concentric with the pool.
        double cx = altarPos.method_10263() + 0.5;
        // The net offset is +1, so the dome's base ring lies one block above the altar block.
        double cy = altarPos.method_10264() - 8 + 8 + 1; // interior floor Y (water level + 8 + 1)
        double cz = altarPos.method_10260() + 0.5;
        // Radius 35 fixes both the ring count and the shape. removeDome repeats 35 and the same
        // base Y, so changing either here needs the same change there.
        double domeR = 35.0;

        // Gives 36 rings, indices 0 to 35, one block apart vertically, so the top ring lands 35
        // blocks above the base.
        int rings = (int)(domeR);
        // Rings are two ticks apart: ring 0 at tick 240, ring 17 at 274 and ring 35 at 310, all
        // before the serpent is released at 365.
        for (int ri = 0; ri <= rings; ri++) {
            // The lambda can capture only an effectively final variable, so the loop index is
            // copied first.
            final int ridx = ri;
            // Spread ring builds over ticks 240–310 of the cutscene
            ctrl.schedule(240 + ri * 2, () ->
                    buildDomeRing(world, cx, cy, cz, domeR, ridx)
            );
        }
    }

    // Places one horizontal slice of the dome, ringIndex blocks above cy, as an annulus whose
    // outer edge follows the sphere at this height and whose inner edge follows the sphere one
    // block higher. Flag 3 on each placement notifies neighbours and sends the change to clients.
    private static void buildDomeRing(class_3218 world,
                                      double cx, double cy, double cz,
                                      double domeR, int ringIndex) {
        // Each horizontal slice of the dome sphere
        // ringIndex 0 = bottom (y = cy), higher ringIndex = higher up
        double yFrac = ringIndex / domeR;   // 0 at bottom → 1 at top
        double ringY  = cy + ringIndex;
        // Sphere cross-section: ringR = 35·√(1 − (i/35)²). i=0 gives 35, i=21 gives 35·√0.64 = 28
        // and i=35 gives 0; Math.max keeps the square root off negative input.
        double ringR  = domeR * Math.sqrt(Math.max(0.0, 1.0 - yFrac * yFrac));

        // Rings from (int)(31.5) = 31 through 35 use the vanilla block instead of voidstone, so
        // the top five slices form a cap of a different material. removeDome clears both blocks.
        class_2680 mat = (ringIndex >= (int)(domeR * 0.9))
                ? class_2246.field_22423.method_9564()
                : ModBlocks.VOIDSTONE.method_9564();

        // Math.round of an integer x + 0.5 yields x + 1 (10.5 → 11, −9.5 → −9), so the build
        // column is one block off the altar on X and Z; removeDome rounds the same way.
        int by = (int) Math.round(ringY);
        int icx = (int) Math.round(cx);
        int icz = (int) Math.round(cz);
        // ir bounds the square scan, and the loop adds one block on every side. For ring 0 that
        // means dx and dz each run from −36 to 36, a 73 × 73 square.
        int ir = (int) Math.ceil(ringR);

        // Squared distances are compared against (ringR + 0.5)², so a block whose centre lies up
        // to half a block past the curve still counts; for ring 0 that is 35.5² = 1260.25.
        double outerSq = (ringR + 0.5) * (ringR + 0.5);
        // Reach in to the inner edge of the ring above, so the shell has no steps and the top ring is closed
        double nextFrac = (ringIndex + 1) / domeR;
        // For ring 0 the next slice has radius 35·√(1 − 1/1225) ≈ 34.99, so innerR ≈ 33.99,
        // innerSq ≈ 1155, and the shell is every d from 1155 to 1260.25. For rings 34 and 35 the
        // next slice has radius 0 and innerR clamps to 0, so each is a solid disc. Ring 35 is the
        // single centre block, since only d = 0 is ≤ 0.25.
        double innerR   = Math.max(0.0, domeR * Math.sqrt(Math.max(0.0, 1.0 - nextFrac * nextFrac)) - 1.0);
        double innerSq = innerR * innerR;

        for (int dx = -ir - 1; dx <= ir + 1; dx++)
            for (int dz = -ir - 1; dz <= ir + 1; dz++) {
                // An integer sum of squares, held as a double so it can be compared directly with
                // the squared radii.
                double d = dx * dx + dz * dz;
                // Only ring 0 also writes air inside its inner edge, emptying the whole base layer
                // of the dome. The upper rings leave the space under them untouched.
                if (d <= outerSq && d >= Math.max(0.0, innerSq))
                    world.method_8652(new class_2338(icx + dx, by, icz + dz), mat, 3);
                // hollow interior (air)
                if (ringIndex == 0 && d < innerSq)
                    world.method_8652(new class_2338(icx + dx, by, icz + dz),
                            class_2246.field_10124.method_9564(), 3);
            }

        // Row glow particles as ring builds — set Y to ringY, not by
        world.method_14199(class_2398.field_11233, cx, ringY, cz,
                15, ringR * 0.5, 0.3, ringR * 0.5, 0.05);
    }

    // Creates the serpent and places it 8 blocks toward −Z from the pool centre and 1 below the
    // water. It then runs the entity's spawn initialisation with the local difficulty at the altar
    // and adds it to the world with AI off and invulnerable, so it stays put for the rest of the
    // cutscene. Tick 365 of beginCutscene clears both flags.
    private static void spawnBossAtSurface(class_3218 world, class_2338 altarPos,
                                           double cx, double waterY, double cz,
                                           CutsceneController ctrl) {
        VoidmarshSerpentEntity serpent = (VoidmarshSerpentEntity) ModEntities.VOIDMARSH_SERPENT.method_5883(world);
        // If the entity cannot be created, the encounter stops here: the doorway sealed at
        // ignition is opened again, the cutscene is ended early and players are told the ritual
        // failed.
        if (serpent == null) {
            openArenaEntrance(world, altarPos);
            ctrl.endCutscene();
            broadcastToNearby(world, altarPos,
                    "§5§oThe void energy dissipates... the ritual failed.",
                    BOSS_SEARCH_RADIUS + 20);
            return;
        }

        double spawnY = waterY - 1.0; // slightly submerged — rises out of water
        double spawnZ = cz - 8.0;
        // Position and angles (yaw and pitch 0) are set before initialisation and before the
        // entity is added, so it enters the world already at the surface point.
        serpent.method_5808((float) cx, (float) spawnY, (float) spawnZ, 0f, 0f);
        serpent.method_5943(world, world.method_8404(altarPos), class_3730.field_16474, null);

        // Both flags are set before the entity is added to the world, so it never acts or takes
        // damage between spawning and release.
        serpent.method_5977(true);
        serpent.method_5684(true);
        world.method_8649(serpent);
    }

    // ══════════════════════════════════════════════════════════════════════
    //  REMOVE DOME  (scheduled by onBossKilled)
    // ══════════════════════════════════════════════════════════════════════

    private static void removeDome(class_3218 world, class_2338 altarPos) {
        // For an integer X this gives X + 1 (10 → 11, −10 → −9), the same column that
        // buildDomeRing builds around.
        double cx = Math.round(altarPos.method_10263() + 0.5); // the centre buildDomeRing rounds to
        double cz = Math.round(altarPos.method_10260() + 0.5);
        // This is the same base as dome ring 0 (altarY + 1). maxY adds 41 rows, reaching well
        // above the top ring at base + 35.
        int minY = altarPos.method_10264() - 8 + 8 + 1;
        int maxY = minY + 36 + 5;
        // 37 covers the 35-block radius plus the half-block margin and a spare block, so the
        // scanned box is 75 × 42 × 75.
        int r = 37;

        for (class_2338 p : class_2338.method_10097(
                new class_2338((int)(cx - r), minY, (int)(cz - r)),
                new class_2338((int)(cx + r), maxY, (int)(cz + r)))) {
            // Only voidstone and the cap block are candidates, so other blocks in the box, such as
            // water or the altar itself, are never touched.
            class_2680 bs = world.method_8320(p);
            if (bs.method_26204() == ModBlocks.VOIDSTONE
                    || bs.method_26204() == class_2246.field_22423) {
                // Only remove dome shell (not local terrain blocks far away)
                double dy   = p.method_10264() - minY;
                double domeR = 35.0;
                double dx   = p.method_10263() - cx, dz = p.method_10260() - cz;
                double dist  = Math.sqrt(dx*dx + dy*dy + dz*dz);
                // Only remove if near the dome surface (+1 tolerance)
                if (dist >= domeR - 2.0 && dist <= domeR + 1.0)
                    world.method_8652(p.method_10062(), class_2246.field_10124.method_9564(), 3);
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════════
    //  GENERIC SCHEDULED TASK
    // ══════════════════════════════════════════════════════════════════════

    private record ScheduledTask(long targetTick, class_3218 world, Runnable task) {}

    // A static queue of delayed tasks in insertion order, shared by every world's tasks and
    // drained only by tickScheduler.
    private static final Deque<ScheduledTask> PENDING_TASKS = new ArrayDeque<>();

    private static void scheduleAt(class_3218 world, int delayTicks, Runnable task) {
        // The target is an absolute server tick. With the server at tick 1000 and a delay of 60,
        // the task runs on the first tickScheduler call at or after tick 1060.
        long target = world.method_8503().method_3780() + delayTicks;
        PENDING_TASKS.addLast(new ScheduledTask(target, world, task));
    }

    public static void tickScheduler(MinecraftServer server) {
        // Returns early so the per-tick cost stays negligible while no task is waiting.
        if (PENDING_TASKS.isEmpty()) return;
        long now = server.method_3780();
        // Walks the whole deque on each call instead of stopping at the first future task, because
        // targets come from different delays and are not sorted.
        Iterator<ScheduledTask> it = PENDING_TASKS.iterator();
        while (it.hasNext()) {
            ScheduledTask st = it.next();
            if (now >= st.targetTick()) {
                // The task is removed before it runs, so a task that throws is logged once and
                // dropped rather than retried each tick. The loop then continues with the
                // remaining tasks.
                it.remove();
                try { st.task().run(); }
                catch (Exception e) {
                    FenbeTia.LOGGER.error("[VoidmarshArena] Scheduled task threw:", e);
                }
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════════
    //  BOSS KILL HANDLER
    // ══════════════════════════════════════════════════════════════════════

    public static void onBossKilled(class_3218 world, class_2338 nearAltarPos) {
        // If no summoning altar is found in loaded chunks, the doorway and dome stay as they are,
        // but night vision is still removed and the message still goes out.
        class_2338 altarPos = findCentralAltarNear(world, nearAltarPos);
        if (altarPos != null) {
            // The entrance opens at once, and removeDome follows 60 server ticks later (3 s)
            // through tickScheduler. The lambda holds the position returned by
            // findCentralAltarNear, which is a fixed copy.
            openArenaEntrance(world, altarPos);
            // Remove dome after 3 seconds
            scheduleAt(world, 60, () -> removeDome(world, altarPos));
        }

        // This is the same 66-block box as the cutscene's night-vision grant, but centred on
        // nearAltarPos, with its vertical range measured from that position rather than from the
        // water.
        double r = BOSS_SEARCH_RADIUS + 20;
        class_238 nvBox = new class_238(
                nearAltarPos.method_10263()-r, nearAltarPos.method_10264()-30, nearAltarPos.method_10260()-r,
                nearAltarPos.method_10263()+r, nearAltarPos.method_10264()+50, nearAltarPos.method_10260()+r);
        // Removes night vision from every player in the box, whatever the source of the effect.
        world.method_8390(class_3222.class, nvBox, p -> true)
                .forEach(p -> p.method_6016(class_1294.field_5925));

        broadcastToNearby(world, nearAltarPos,
                "§6§l✦ The Voidmarsh Serpent has been vanquished! The ritual waters calm. ✦",
                BOSS_SEARCH_RADIUS + 20);
    }

    // ══════════════════════════════════════════════════════════════════════
    //  PHASE 2 / PHASE 3 ENTRY EVENTS
    // ══════════════════════════════════════════════════════════════════════

    /**
     * Announces the outer ritual altars activating and makes them glow.
     */
    public static void onPhase2Start(class_3218 world, class_2338 altarPos) {
        broadcastToNearby(world, altarPos,
                "§5§l⚠ The outer ritual altars activate! Destroy them to break the serpent's immunity! ⚠",
                BOSS_SEARCH_RADIUS + 20);
        world.method_8396(null, altarPos, class_3417.field_15203, class_3419.field_15251, 4.0f, 0.5f);

        // Outer altars glow at the four cardinal points
        int half = 36;
        // With half = 36, offset is 31, so the bursts mark (0, ±31) and (±31, 0) from the altar, 4
        // blocks above it.
        int offset = half - 4 - 1;   // 31 blocks from center
        int[][] offsets = {{0,-offset}, {0, offset}, {-offset,0}, {offset,0}};
        for (int[] off : offsets) {
            double ax = altarPos.method_10263() + off[0];
            double ay = altarPos.method_10264() + 4;
            double az = altarPos.method_10260() + off[1];
            world.method_14199(class_2398.field_11249, ax, ay,     az, 80, 1.5, 2.0, 1.5, 0.06);
            world.method_14199(class_2398.field_11233, ax, ay-1.0, az, 40, 1.0, 0.8, 1.0, 0.05);
        }
    }

    /**
     * All ritual altars near the arena detonate.
     */
    public static void onPhase3Start(class_3218 world, class_2338 altarPos) {
        broadcastToNearby(world, altarPos,
                "§c§l🌀 THE SERPENT UNLEASHES ITS FULL RAGE! THE ALTARS SHATTER! 🌀",
                BOSS_SEARCH_RADIUS + 20);
        shakeNearby(world, altarPos, 7.0f, 20, BOSS_SEARCH_RADIUS + 20);

        // Scans the full 85 × 57 × 85 box and turns every VOID_RITUAL_ALTAR into air, including
        // those inside the 17-block radius that anyAltarsRemain skips. Each removal gets its own
        // particle burst and sound.
        int r  = ALTAR_SEARCH_RADIUS;
        int ry = ALTAR_SEARCH_Y;
        for (class_2338 p : class_2338.method_10097(
                altarPos.method_10069(-r, -ry, -r), altarPos.method_10069(r, ry, r))) {
            if (world.method_8320(p).method_26204() == ModBlocks.VOID_RITUAL_ALTAR) {
                world.method_14199(class_2398.field_11233, p.method_10263()+0.5, p.method_10264()+1.0, p.method_10260()+0.5, 40, 1.0, 1.0, 1.0, 0.20);
                world.method_14199(class_2398.field_11249, p.method_10263()+0.5, p.method_10264()+1.0, p.method_10260()+0.5, 30, 0.8, 1.5, 0.8, 0.15);
                // The iterated position is reused by the loop, so it is copied before being handed
                // to the world.
                world.method_8501(p.method_10062(), class_2246.field_10124.method_9564());
                world.method_8396(null, p, class_3417.field_15081, class_3419.field_15245, 2.0f, 0.5f);
            }
        }
    }

    public static boolean anyAltarsRemain(class_3218 world, class_2338 bossPos) {
        // The vertical range is fixed at 2 to 16 above bossPos, unlike the symmetric altar scans.
        int r = ALTAR_SEARCH_RADIUS;
        // Only search the OUTER ring — exclude central pillars within 17 blocks
        int minPillarRad = 17 * 17;
        for (class_2338 p : class_2338.method_10097(
                bossPos.method_10069(-r, 2, -r), bossPos.method_10069(r, 16, r))) {
            if (world.method_8320(p).method_26204() == ModBlocks.VOID_RITUAL_ALTAR) {
                // Skip central pillars — they are handled by anyPillarsRemain
                int dx = p.method_10263() - bossPos.method_10263();
                int dz = p.method_10260() - bossPos.method_10260();
                if (dx * dx + dz * dz < minPillarRad) continue;
                // Returns on the first qualifying block; when none remain, the whole 85 × 15 × 85
                // box is scanned before false is returned.
                return true;
            }
        }
        return false;
    }

    // ══════════════════════════════════════════════════════════════════════
    //  PHASE 2.5 ENTRY EVENT  (pillars appear)
    // ══════════════════════════════════════════════════════════════════════

    /**
     * Announces the void pillars and bursts particles at each of the
     * six pillar positions around the pool.
     */
    public static void onPhaseTwoPointFiveStart(class_3218 world, class_2338 altarPos) {
        broadcastToNearby(world, altarPos,
                "§f§l⚡ THE VOID PILLARS AWAKEN! The serpent is INVINCIBLE! Destroy all 6 pillars! ⚡",
                BOSS_SEARCH_RADIUS + 20);
        world.method_8396(null, altarPos, class_3417.field_14588,
                class_3419.field_15251, 4.0f, 0.3f);
        shakeNearby(world, altarPos, 6.0f, 20, BOSS_SEARCH_RADIUS + 20);

        // Erupt pillars in a dramatic ring
        double cx = altarPos.method_10263() + 0.5;
        // Height is measured from the altar block here (cy = altarY), so the bursts sit 14 above
        // the altar on the same 14-block, six-point ring the tick-20 cutscene event uses.
        double cy = altarPos.method_10264();
        double cz = altarPos.method_10260() + 0.5;
        int radius = 14;
        int count  = 6;
        int height = 14;
        for (int i = 0; i < count; i++) {
            double angle = Math.toRadians(360.0 / count * i);
            double px = cx + radius * Math.cos(angle);
            double pz = cz + radius * Math.sin(angle);
            double py = cy + height;
            world.method_14199(class_2398.field_11249,
                    px, py, pz, 60, 0.8, 1.5, 0.8, 0.10);
            world.method_14199(class_2398.field_11233,
                    px, py-1.0, pz, 30, 0.5, 1.0, 0.5, 0.08);
        }
    }

    /**
     * Returns true if any Void Ritual Altar blocks remain within 38 blocks
     * of the boss.
     */
    public static boolean anyPillarsRemain(class_3218 world, class_2338 bossPos) {
        // Radius to catch the 6 ring pillars
        int r = BOSS_SEARCH_RADIUS - 8;
        // r = 38, and the box runs from 2 below to 30 above bossPos. Any VOID_RITUAL_ALTAR counts,
        // with no inner-radius filter, so the method returns true on the first one found and false
        // only after the full 77 × 33 × 77 scan.
        for (class_2338 p : class_2338.method_10097(
                bossPos.method_10069(-r, -2, -r), bossPos.method_10069(r, 30, r))) {
            if (world.method_8320(p).method_26204()
                    == ModBlocks.VOID_RITUAL_ALTAR) {
                return true;
            }
        }
        return false;
    }

    // ══════════════════════════════════════════════════════════════════════
    //  QUERIES
    // ══════════════════════════════════════════════════════════════════════

    public static boolean isBossAliveNear(class_3218 world, class_2338 pos) {
        // The box is 92 blocks wide and runs from 25 below to 30 above pos; the result is true
        // when at least one serpent in it is not dead.
        double r = BOSS_SEARCH_RADIUS;
        class_238 box = new class_238(
                pos.method_10263()-r, pos.method_10264()-25, pos.method_10260()-r,
                pos.method_10263()+r, pos.method_10264()+30, pos.method_10260()+r);
        return !world.method_8390(VoidmarshSerpentEntity.class, box,
                e -> !e.method_29504()).isEmpty();
    }

    /**
     * Returns true if the nearby serpent is currently in phase 2 or later.
     */
    public static boolean isBossInPhase2OrLater(class_3218 world, class_2338 pos) {
        double r = BOSS_SEARCH_RADIUS;
        class_238 box = new class_238(
                pos.method_10263()-r, pos.method_10264()-25, pos.method_10260()-r,
                pos.method_10263()+r, pos.method_10264()+30, pos.method_10260()+r);
        List<VoidmarshSerpentEntity> list = world.method_8390(
                VoidmarshSerpentEntity.class, box, e -> !e.method_29504());
        // When more than one living serpent is in range, only the first one the query returns is
        // checked.
        if (list.isEmpty()) return false;
        VoidmarshSerpentEntity serpent = list.get(0);
        return serpent.isPhaseTwo() || serpent.isPhaseThree();
    }

    public static class_2338 findCentralAltarNear(class_3218 world, class_2338 origin) {
        int r  = ALTAR_SEARCH_RADIUS;
        int ry = ALTAR_SEARCH_Y;
        for (class_2338 p : class_2338.method_10097(
                origin.method_10069(-r, -ry, -r), origin.method_10069(r, ry, r))) {
            // Chunk coordinates come from shifting block X and Z right by 4 (block 37 → chunk 2,
            // block −1 → chunk −1). Positions in chunks that are not loaded are skipped.
            if (!world.method_8393(p.method_10263() >> 4, p.method_10260() >> 4)) continue;
            // Returns the first match in iteration order, copied because the iterated position is
            // reused, or null when the box holds no summoning altar.
            if (world.method_8320(p).method_26204() == ModBlocks.VOID_SERPENT_SUMMONING_ALTAR)
                return p.method_10062();
        }
        return null;
    }

    // ══════════════════════════════════════════════════════════════════════
    //  ARENA ENTRANCE — one-wall seal / open
    //  Entrance is on the -Z face (north), centered
    // ══════════════════════════════════════════════════════════════════════

    private static final int GATE_HALF_W = 2;
    // The seal is 5 wide (x from −2 to 2), GATE_H = 4 tall and 4 deep, 80 blocks in all.
    private static final int GATE_H      = 4;

    private static void sealArenaEntrance(class_3218 world, class_2338 altarPos) {
        // The doorway starts 36 blocks toward −Z from the altar and extends 4 blocks back toward
        // it (gateZ to gateZ + 3). Its lowest row is altarY − 7, one above the water.
        int gateZ = altarPos.method_10260() - 36;
        int gateX = altarPos.method_10263();
        int gateY = altarPos.method_10264() - 8 + 1; // the doorway above the water
        class_2680 seal =
                ModBlocks.VOIDSTONE.method_9564();
        // Every position is overwritten with voidstone, whatever was there before.
        for (int dx = -GATE_HALF_W; dx <= GATE_HALF_W; dx++)
            for (int dy = 0; dy < GATE_H; dy++)
                for (int dz = 0; dz < 4; dz++)
                    world.method_8501(new class_2338(gateX + dx, gateY + dy, gateZ + dz), seal);
    }

    private static void openArenaEntrance(class_3218 world, class_2338 altarPos) {
        int gateZ = altarPos.method_10260() - 36;
        int gateX = altarPos.method_10263();
        int gateY = altarPos.method_10264() - 8 + 1; // the doorway above the water
        for (int dx = -GATE_HALF_W; dx <= GATE_HALF_W; dx++)
            for (int dy = 0; dy < GATE_H; dy++)
                for (int dz = 0; dz < 4; dz++) {
                    class_2338 p = new class_2338(gateX + dx, gateY + dy, gateZ + dz);
                    // Only voidstone is turned back into air, so any other block standing in the
                    // doorway is left in place.
                    if (world.method_8320(p).method_26204() == ModBlocks.VOIDSTONE)
                        world.method_8501(p, class_2246.field_10124.method_9564());
                }
    }

    // ══════════════════════════════════════════════════════════════════════
    //  HELPERS
    // ══════════════════════════════════════════════════════════════════════

    private static class_1657 findNearestPlayer(class_3218 world, class_2338 pos) {
        double r = BOSS_SEARCH_RADIUS + 20;
        class_238 box = new class_238(
                pos.method_10263()-r, pos.method_10264()-30, pos.method_10260()-r,
                pos.method_10263()+r, pos.method_10264()+50, pos.method_10260()+r);
        // Returns the first living player the box query yields, with no ranking by distance, or
        // null when the box holds none; the caller passes the result straight to the serpent as
        // its target.
        List<class_3222> players = world.method_8390(class_3222.class, box, p -> !p.method_29504());
        return players.isEmpty() ? null : players.get(0);
    }

    // The box spans radius blocks each way horizontally and from 30 below to 50 above pos; every
    // player in it gets the packet carrying intensity and duration.
    private static void shakeNearby(class_3218 world, class_2338 pos, float intensity, int durationTicks, int radius) {
        double r = radius;
        class_238 box = new class_238(
                pos.method_10263()-r, pos.method_10264()-30, pos.method_10260()-r,
                pos.method_10263()+r, pos.method_10264()+50, pos.method_10260()+r);
        List<class_3222> players = world.method_8390(class_3222.class, box, p -> true);
        // A single packet object is built and then sent to each player in turn.
        ScreenShakeS2CPacket packet =
                new ScreenShakeS2CPacket(intensity, durationTicks);
        for (class_3222 p : players) ServerPlayNetworking.send(p, packet);
    }

    private static void broadcastToNearby(class_3218 world, class_2338 pos, String msg, int radius) {
        double r = radius;
        class_238 box = new class_238(
                pos.method_10263()-r, pos.method_10264()-30, pos.method_10260()-r,
                pos.method_10263()+r, pos.method_10264()+50, pos.method_10260()+r);
        List<class_3222> players = world.method_8390(class_3222.class, box, p -> true);
        // Passing true shows the text as an action-bar overlay, so each new message replaces the
        // previous one instead of stacking in chat. Section-sign codes in msg set the colour and
        // style.
        for (class_3222 p : players) p.method_7353(class_2561.method_43470(msg), true);
    }
}
