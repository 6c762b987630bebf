package com.fenbetia.cinematic;

import com.fenbetia.FenbeTia;
import com.fenbetia.network.CinematicEndS2CPacket;
import com.fenbetia.network.CinematicStartS2CPacket;
import com.fenbetia.network.CutsceneCaptionS2CPacket;
import com.fenbetia.registry.ModEntities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Controls a single boss cutscene from server-side.
 *
 * Responsibilities:
 *   1. Spawn the CinematicCameraEntity at the start camera position.
 *   2. Send CinematicStartS2CPacket to every captured player.
 *   3. Lock captured players with status effects for the duration.
 *   4. Maintain an internal tick counter; fire scheduled events each time
 *      the counter reaches a registered tick number.
 *   5. Send captions to captured players via CutsceneCaptionS2CPacket.
 *   6. Keep captured players inside the arena bounds.
 *   7. On end: restore players, send CinematicEndS2CPacket, discard camera.
 */
public class CutsceneController {

    // ── Dependencies ─────────────────────────────────────────────────────────
    private final class_3218  world;
    private final class_2338  arenaCenter;
    private final double      captureRadius;
    private       CinematicCameraEntity camera;
    /**
     * UUIDs rather than player objects, so a player who leaves and rejoins is still matched and
     * restored.
     */
    private final Set<UUID>   lockedPlayers = new HashSet<>();
    private       BossState   state         = BossState.DORMANT;

    // ── Tick counter ──────────────────────────────────────────────────────────
    private int elapsed      = 0;
    /**
     * At 20 ticks per second this is 10 s. The last events to fire are at tick 199, because
     * elapsed reaches 200 right after them and the cutscene ends.
     */
    private int totalDuration = 200; // default 10 s
    private boolean active   = false;
    private boolean ended    = false;

    // ── Scheduled events ─────────────────────────────────────────────────────
    private final List<ScheduledEvent> events = new ArrayList<>();

    // ─────────────────────────────────────────────────────────────────────────
    public CutsceneController(class_3218 world, class_2338 arenaCenter, double captureRadius) {
        this.world         = world;
        this.arenaCenter   = arenaCenter;
        this.captureRadius = captureRadius;
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    /**
     * Start the cutscene. Spawns camera, locks captured players, sends
     * CinematicStartS2CPacket.
     *
     * @param camX/Y/Z  Starting camera position.
     * @param camYaw    Starting yaw (degrees).
     * @param camPitch  Starting pitch (degrees).
     */
    public void start(double camX, double camY, double camZ, float camYaw, float camPitch) {
        // A second start while running is ignored.
        if (active) return;
        active = true;
        state  = BossState.SUMMONING;

        // Spawn camera entity
        camera = ModEntities.CINEMATIC_CAMERA.method_5883(world);
        // Without a camera the cutscene is abandoned: nobody is locked and the fight goes live.
        // tick() then returns true, so the registry drops it.
        if (camera == null) { active = false; state = BossState.ACTIVE; return; }
        // Posed before being added to the world, and added before players are locked, so
        // lockPlayer has a camera to announce.
        camera.snapTo(camX, camY, camZ, camYaw, camPitch);
        world.method_8649(camera);

        // Capture + freeze all players in range
        forceLockPlayers();
    }

    /**
     * Schedule a one-shot event to fire at a specific tick.
     * Events fire in tick order; ticks that have already passed never fire.
     */
    public void schedule(int tick, Runnable action) {
        events.add(new ScheduledEvent(tick, action));
        // Re-sorted on every add. List.sort is stable, so events sharing a tick fire in the order
        // they were scheduled.
        events.sort((a, b) -> Integer.compare(a.tick, b.tick));
    }

    /** Set how long the cutscene runs before it auto-ends. */
    public void setTotalDuration(int ticks) { this.totalDuration = ticks; }

    public CinematicCameraEntity getCamera() { return camera; }
    public BossState getState() { return state; }
    public void setState(BossState s) { this.state = s; }
    public boolean isActive() { return active; }
    public boolean isEnded()  { return ended;  }

    /**
     * Main per-tick update.
     * Returns true when the cutscene is over (or not running) and every captured player
     * has been restored, false while it continues or a player who was offline at its end
     * has yet to come back.
     */
    public boolean tick() {
        if (!active || ended) {
            lockedPlayers.removeIf(this::restoreIfOnline);
            return lockedPlayers.isEmpty();
        }

        // 1. Once a second: lock players (re-capture any who walked in late)
        //    and keep them inside arena bounds
        if (elapsed % 20 == 0) {
            forceLockPlayers();
            keepPlayersInArena();
        }

        // 2. Fire any scheduled events at this tick.
        //    Only events present when this tick started are checked; events added
        //    by actions (via controller.schedule()) are considered from the next tick on.
        int snapshotSize = events.size();
        for (int i = 0; i < snapshotSize; i++) {
            ScheduledEvent ev = events.get(i);
            // Only the exact tick matches, so an event whose tick is behind elapsed never fires.
            // The fired flag keeps each event one-shot.
            if (ev.tick == elapsed && !ev.fired) {
                ev.fired = true;
                try {
                    ev.action.run();
                } catch (Exception e) {
                    // The error is logged and the cutscene carries on, so one failing event stops
                    // neither the others nor the auto-end.
                    FenbeTia.LOGGER.error(
                            "[CutsceneController] Event at tick {} threw:", elapsed, e);
                }
            }
        }

        // 3. Advance counter
        elapsed++;

        // 4. Auto-end
        if (elapsed >= totalDuration) {
            // If totalDuration is 0 or less, this ends after the first tick, once tick 0's events
            // have run.
            endCutscene();
            return lockedPlayers.isEmpty();
        }
        return false;
    }

    /**
     * End the cutscene immediately. Restores players, discards camera.
     */
    public void endCutscene() {
        // Repeat calls do nothing, so the auto-end and a manual call together restore players only
        // once.
        if (ended) return;
        ended  = true;
        active = false;
        // The fight goes live here whether the cutscene ran to the end or was cut short.
        state  = BossState.ACTIVE;

        // Unlock all captured players; those offline stay listed and tick() restores them on their return
        lockedPlayers.removeIf(this::restoreIfOnline);

        // Discard camera
        if (camera != null) {
            camera.method_31472();
            camera = null;
        }
    }

    // ── Player management ─────────────────────────────────────────────────────

    private void forceLockPlayers() {
        class_238 captureBox = buildCaptureBox();
        List<class_3222> nearby = world.method_8390(
                class_3222.class, captureBox,
                p -> !p.method_7325() || lockedPlayers.contains(p.method_5667()));

        // Players already listed are skipped, so effects and the start packet go out once per
        // player per cutscene.
        for (class_3222 p : nearby) {
            if (!lockedPlayers.contains(p.method_5667())) {
                lockPlayer(p);
            }
        }
    }

    private void lockPlayer(class_3222 p) {
        lockedPlayers.add(p.method_5667());
        // Near-immobilising effect for the whole lock, plus two short screen effects
        // covering the switch to the cutscene camera.
        p.method_6092(new class_1293(class_1294.field_5909, Integer.MAX_VALUE, 254, false, false));
        // Durations are in ticks: 30 is 1.5 s and 60 is 3 s. The first effect lasts
        // Integer.MAX_VALUE ticks, so it stays until restorePlayer removes it.
        p.method_6092(new class_1293(class_1294.field_5919, 30, 0, false, false));
        p.method_6092(new class_1293(class_1294.field_38092, 60, 0, false, false));

        if (camera != null) {
            ServerPlayNetworking.send(p, new CinematicStartS2CPacket(camera.method_5628()));
        }
    }

    /** Restores the captured player if online; false while they are offline. */
    private boolean restoreIfOnline(UUID uid) {
        class_3222 p = world.method_8503().method_3760().method_14602(uid);
        // Returning false keeps the UUID listed for a later tick. Returning true lets removeIf
        // drop it.
        if (p == null || p.method_14239()) return false;
        restorePlayer(p);
        return true;
    }

    private void restorePlayer(class_3222 p) {
        // In another world during a running cutscene: that cutscene has them and restores them at its end
        if (p.method_51469() != world && BossCutsceneRegistry.isAnyCutsceneActive()) return;
        p.method_6016(class_1294.field_5909);
        p.method_6016(class_1294.field_5919);
        p.method_6016(class_1294.field_38092);
        // Clear caption
        ServerPlayNetworking.send(p, new CutsceneCaptionS2CPacket("", 0));
        // Tell client to restore camera/hotbar
        ServerPlayNetworking.send(p, new CinematicEndS2CPacket());
    }

    private void keepPlayersInArena() {
        // The squared radius avoids a square root: radius 30 gives 900. The capture box is square,
        // so a player caught near a corner, up to about 1.41 times the radius out, is pulled to
        // the centre at the next check.
        double edgeSq = captureRadius * captureRadius;
        class_243 centre = class_243.method_24953(arenaCenter);
        for (UUID uid : lockedPlayers) {
            class_3222 p = world.method_8503().method_3760().method_14602(uid);
            // Offline players and players in other worlds are left where they are.
            if (p == null || p.method_14239() || p.method_51469() != world) continue;
            double distSq = p.method_19538().method_1025(centre);
            if (distSq > edgeSq) {
                // Teleport back to arena centre
                p.method_14251(world, centre.field_1352, centre.field_1351, centre.field_1350,
                        p.method_36454(), p.method_36455());
            }
        }
    }

    private class_238 buildCaptureBox() {
        double r = captureRadius;
        // Vertically the box runs from 10 below to 40 above the centre, so centre y 64 captures y
        // 54 to 104.
        return new class_238(
                arenaCenter.method_10263() - r, arenaCenter.method_10264() - 10, arenaCenter.method_10260() - r,
                arenaCenter.method_10263() + r, arenaCenter.method_10264() + 40, arenaCenter.method_10260() + r);
    }

    // ── Caption helper ────────────────────────────────────────────────────────

    /**
     * Send a script line to every locked player.
     *
     * @param text         The line to display.
     * @param displayTicks How long to show it.
     */
    public void sendCaption(String text, int displayTicks) {
        CutsceneCaptionS2CPacket pkt = new CutsceneCaptionS2CPacket(text, displayTicks);
        // Only online locked players get the line. One who comes back later misses it.
        for (UUID uid : lockedPlayers) {
            class_3222 p = world.method_8503().method_3760().method_14602(uid);
            if (p != null && !p.method_14239())
                ServerPlayNetworking.send(p, pkt);
        }
    }

    /** Convenience: show a caption for 60 ticks. */
    public void sendCaption(String text) { sendCaption(text, 60); }

    // ── Inner class ───────────────────────────────────────────────────────────

    private static class ScheduledEvent {
        final int      tick;
        final Runnable action;
        boolean        fired = false;

        ScheduledEvent(int tick, Runnable action) {
            this.tick   = tick;
            this.action = action;
        }
    }
}
