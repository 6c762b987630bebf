/*
 * Runs the whole final-boss encounter through static state and two kinds of tick-counted
 * callbacks: the class's own queue, drained by tickScheduler, and per-scene CutsceneController
 * timelines. Pedestal activation checks three boss-defeated flags. beginSummonSequence then plays
 * an Overworld ritual, builds the arena, moves the summoner into the celestial dimension, plays
 * the boss entrance and later restores the ruin. onBossDefeated records the win, swaps items,
 * sends everyone back and starts the closing scene. The fields isSummoning, arenaBuilt,
 * activeAurelionId and ruinAltarPos carry state between these steps, so only one summoning can be
 * in progress at a time.
 */
package com.fenbetia.boss;

import com.fenbetia.block.CelestialConvergencePedestalBlock;
import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.cinematic.CinematicCameraEntity;
import com.fenbetia.cinematic.CutsceneController;
import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.npc.ArdynProgressionTracker;
import com.fenbetia.network.SkyColorS2CPacket;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.fenbetia.registry.ModSounds;
import com.fenbetia.world.BossDefeatedState;
import com.fenbetia.world.ModDimensions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2626;
import net.minecraft.class_2680;
import net.minecraft.class_2767;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Full orchestration of the Aurelion boss encounter.
 *
 * ── ARENA LAYOUT ──────────────────────────────────────────────────────────
 *  Center   : (0, 64, 0)
 *  Boundary : invisible 28-block radius (server-enforced)
 *  Pillars  : 6 × 5-block celestial stone, spaced 60° apart
 */
public final class AurelionArenaManager {

    /**
     * Holds only static members, so it is never instantiated.
     */
    private AurelionArenaManager() {}

    // ── Arena geometry ────────────────────────────────────────────────────────

    public static final int ARENA_CENTER_X  = 0;
    public static final int ARENA_CENTER_Y  = 64;
    public static final int ARENA_CENTER_Z  = 0;
    public static final int ARENA_RADIUS    = 30;
    /**
     * Compared against the horizontal squared distance in tickBoundary, so 28 becomes a threshold
     * of 784.
     */
    public static final int BOUNDARY_RADIUS = 28;   // server-enforced invisible wall

    // ── Scheduler ─────────────────────────────────────────────────────────────

    private static final Deque<ScheduledAction> SCHEDULER = new ArrayDeque<>();

    /**
     * A countdown and the callback to run when it reaches zero. ticksRemaining is changed in place
     * on each pass, so one instance must never sit in the queue twice.
     */
    private static class ScheduledAction {
        int ticksRemaining;
        final Runnable runnable;
        ScheduledAction(int ticks, Runnable r) { this.ticksRemaining = ticks; this.runnable = r; }
    }

    /**
     * Each call counts every queued action down by one, so delays are measured in calls to this
     * method. For example, schedule(20, r) runs r on the 20th call. A delay of 0 or 1 both run on
     * the next call, because 0 becomes -1 and still passes the <= 0 test. Due actions run in the
     * order they were queued, and one that throws is printed and skipped while the rest still run.
     */
    public static void tickScheduler(MinecraftServer server) {
        if (SCHEDULER.isEmpty()) return;
        List<ScheduledAction> due = new ArrayList<>();
        // Counting down and removing happen in a single removeIf pass, so an action is never
        // decremented and then left behind once it is due.
        SCHEDULER.removeIf(action -> {
            action.ticksRemaining--;
            if (action.ticksRemaining <= 0) {
                due.add(action);
                return true;
            }
            return false;
        });
        // Run after the pass: an action may schedule further actions
        for (ScheduledAction action : due) {
            // Actions queued from inside here are added after the removeIf pass, so they are first
            // counted down on the next call and never run in the same call.
            try { action.runnable.run(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    // ── Boundary enforcement ──────────────────────────────────────────────────

    /** Every 10 ticks, pushes players outside the boundary back inside. */
    public static void tickBoundary(class_3218 world) {
        // The boundary applies only in the celestial dimension. Players in any other world are
        // never pushed.
        if (world.method_27983() != ModDimensions.CELESTIAL_REALM) return;
        // When game time is not a multiple of 10 the method returns at once, so a player is
        // checked at most once every ten ticks.
        if (world.method_8510() % 10 != 0) return;

        class_243 center = new class_243(ARENA_CENTER_X, ARENA_CENTER_Y, ARENA_CENTER_Z);
        double r2 = (double) BOUNDARY_RADIUS * BOUNDARY_RADIUS;
        for (var player : world.method_18456()) {
            class_243 pos = player.method_19538();
            // Only X and Z are measured. A player far above or below the platform but within 28
            // blocks horizontally is left alone.
            double dx = pos.field_1352 - center.field_1352, dz = pos.field_1350 - center.field_1350;
            if (dx * dx + dz * dz > r2) {
                // The vector from the player toward the center is normalised and scaled to length
                // 1.8. For a player at x = 30, z = 0 (900 > 784) this gives roughly -1.8 on X. Its
                // Y part is then dropped on the next line.
                class_243 dir = center.method_1020(pos).method_1029().method_1021(1.8);
                // Horizontal speed is replaced by the push, while the player's current vertical
                // speed is kept so a fall or jump is not cut off.
                player.method_18800(dir.field_1352, player.method_18798().field_1351, dir.field_1350);
                // The same flag is set after the downward pull in the summon sequence. Each
                // velocity change made here is paired with it.
                player.field_6037 = true;
                // The effect lasts 20 ticks and the check repeats every 10. A player who stays
                // outside therefore has it renewed before it runs out, and it lapses about a
                // second after they come back in.
                player.method_6092(new class_1293(
                        class_1294.field_5909, 20, 0, false, false));
            }
        }
    }

    // ── Summoning sequence ────────────────────────────────────────────────────

    private static boolean     arenaBuilt  = false;
    /**
     * Guards beginSummonSequence against re-entry. It goes back to false only when the celestial
     * dimension is missing at the teleport step, or when the return trip after the boss's defeat
     * runs. arenaBuilt, declared above, is set only once, so the arena is built at most once while
     * this class stays loaded.
     */
    private static boolean     isSummoning = false;
    public  static boolean     isSummoningActive() { return isSummoning; }
    /**
     * Set when the boss spawns, read by getActiveBoss for each later movement and the fight start,
     * and cleared when players are sent home.
     */
    private static UUID        activeAurelionId = null;
    /**
     * Remembered so the return teleport and the closing cutscene know where the ruin is. Those two
     * fall back to different points, (0, 64, 0) and (0, 80, 0), when it is null.
     */
    private static class_2338  ruinAltarPos    = null;

    // ── Boss state helpers ────────────────────────────────────────────────────

    public static boolean areAllBossesDefeated(class_3218 world) {
        // All three flags must be set. Any one missing keeps the pedestal dormant.
        BossDefeatedState state = BossDefeatedState.get(world);
        return state.isDefeated("warden") && state.isDefeated("lizard") && state.isDefeated("serpent");
    }

    public static void tryActivatePedestal(MinecraftServer server) {
        // Pedestals are searched for only in the Overworld, and the method gives up quietly if
        // that world is not available.
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld == null) return;
        if (!areAllBossesDefeated(overworld)) return;
        // Once the final boss is recorded as defeated, activation never happens again.
        if (BossDefeatedState.get(overworld).isDefeated("aurelion")) return;

        // Scan every column of the loaded chunks for the first inactive pedestal (r a multiple of 16: x and z are chunk origins)
        int r = 3504;
        // r = 3504 is 219 chunks, so each axis visits 439 chunk origins from -3504 to 3504. That
        // is 192,721 chunk checks in total, and unloaded chunks are skipped before any block is
        // read.
        for (int x = -r; x <= r; x += 16) {
            for (int z = -r; z <= r; z += 16) {
                // x >> 4 turns a block coordinate into a chunk coordinate, for example -3504 >> 4
                // = -219. The shift also floors correctly for negative values.
                if (!overworld.method_8393(x >> 4, z >> 4)) continue;
                // Only heights 50 to 200 inclusive are scanned, 151 layers of 256 columns per
                // chunk (38,656 positions). A pedestal outside that band is never found here.
                for (class_2338 pos : class_2338.method_10097(new class_2338(x, 50, z), new class_2338(x + 15, 200, z + 15))) {
                    class_2680 bs = overworld.method_8320(pos);
                    if (bs.method_26204() != ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL) continue;
                    // Pedestals that are already active are skipped, so the first dormant one in
                    // x-then-z order is chosen.
                    if (bs.method_11654(CelestialConvergencePedestalBlock.ACTIVE)) continue;
                    // Fully activate it
                    tryActivatePedestal(overworld, pos.method_10062());
                    // At most one pedestal is activated per call.
                    return;
                }
            }
        }
    }

    /**
     * Activates a specific pedestal block once all three bosses are defeated
     * and Aurelion has not been defeated yet.
     */
    public static void tryActivatePedestal(class_3218 overworld, class_2338 pedestalPos) {
        // The guards are repeated because this overload is public and can be reached directly,
        // without the scan above.
        if (!areAllBossesDefeated(overworld)) return;
        if (BossDefeatedState.get(overworld).isDefeated("aurelion")) return;

        // Read current boss count from block state
        class_2680 currentState = overworld.method_8320(pedestalPos);
        // If the block at the position is not a pedestal, the count defaults to 3. The next step
        // then places an active pedestal there whatever stood before.
        int currentDefeated = (currentState.method_26204() == ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL)
                ? currentState.method_11654(CelestialConvergencePedestalBlock.BOSSES_DEFEATED)
                : 3;

        // Activate the block
        overworld.method_8501(pedestalPos,
                ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL.method_9564()
                        .method_11657(CelestialConvergencePedestalBlock.ACTIVE, true)
                        .method_11657(CelestialConvergencePedestalBlock.BOSSES_DEFEATED, currentDefeated));

        // Announce to nearby players
        int r = 256;
        // The announcement area is a box of ±256 blocks horizontally and ±64 vertically around the
        // pedestal, not a sphere.
        class_238 box = new class_238(pedestalPos.method_10263() - r, pedestalPos.method_10264() - 64, pedestalPos.method_10260() - r,
                          pedestalPos.method_10263() + r, pedestalPos.method_10264() + 64, pedestalPos.method_10260() + r);
        // Every server player inside the box gets the message in chat. No player outside it is
        // told.
        overworld.method_8390(class_3222.class, box, p -> true).forEach(p ->
                p.method_7353(class_2561.method_43470("§6§lThe Three Aspects have judged the realm worthy... the Celestial Pedestal awakens."), false));
    }

    /** Starts the summoning cutscene at the given pedestal. */
    public static void beginSummonSequence(class_3218 overworld,
                                            class_3222 player,
                                            class_2338 pedestalPos) {
        // A second call while a summoning runs is ignored without any message, including a call
        // from a different player or pedestal.
        if (isSummoning) return;
        isSummoning   = true;
        ruinAltarPos  = pedestalPos;

        // ── Constants shared across all scheduled lambdas ─────────────────
        // The ruin's ground surface is 4 blocks below the pedestal.
        final double ox       = pedestalPos.method_10263() + 0.5;  // entity / particle origin X
        final double oy       = pedestalPos.method_10264() + 1.0;  // eye-level origin Y
        final double oz       = pedestalPos.method_10260() + 0.5;  // entity / particle origin Z
        final int    groundY  = pedestalPos.method_10264() - 4;    // ruin ground surface
        // The same capture radius is passed to both the Overworld ritual and the arena cutscene.
        final double captureRadius = 40.0;

        // OVERWORLD CUTSCENE: Summoning ritual at pedestal
        CutsceneController owCutscene = new CutsceneController(overworld, pedestalPos, captureRadius);
        // Camera starts offset from the pedestal, looking slightly down
        owCutscene.start(ox + 10.0, oy + 1.0, oz + 10.0, 135.0f, -10.0f);
        // The camera can be absent. Every camera step below checks for null, and without a camera
        // only the effects, sounds and messages play.
        CinematicCameraEntity owCam = owCutscene.getCamera();

        // Slow orbit around the pedestal — eye level, wide sweep
        if (owCam != null) {
            // Every orbit in this sequence uses this call shape. Later steps change only the start
            // angle and rate, by 0.25π, 1.25π, 1.75π and 0.5π, so each apparition is framed from a
            // different side.
            owCam.startOrbit(ox, oy + 2.0, oz, 12.0, Math.PI * 0.25, 0.007, -15.0f);
        }

        // T=0: Ghost arena appears, narrator intro starts, the ruin trembles
        owCutscene.schedule(0, () -> {
            // The fake blocks are sent once, to players within 64 blocks at this moment.
            // clearGhostArena at step 479 uses the same positions and radius to restore them.
            sendGhostArena(overworld, pedestalPos, 64.0);
            // The narration track and a low-pitched ambient sound are sent to each player in the
            // box separately, centred on that player.
            forEachNearbyPlayer(overworld, pedestalPos, 64.0, p -> {
                sendMusicToPlayer(p, ModSounds.CUTSCENE_NARRATOR_INTRO, class_3419.field_15250, 2.0f, 1.0f);
                sendSoundToPlayer(p, class_3417.field_14564.comp_349(), class_3419.field_15256, 1.0f, 0.30f);
            });
            broadcastNearby(overworld, pedestalPos, "§7§oThe air grows heavy... the ruin trembles...", 64.0);
        });

        // ── Narrator captions ────────────────────────────────────────────────────
        owCutscene.schedule(10,  () -> owCutscene.sendCaption("Throughout your quest, you have fought the elements: frost, fire, and void.", 60));
        owCutscene.schedule(245, () -> owCutscene.sendCaption("These have led to this moment.", 50));
        owCutscene.schedule(380, () -> owCutscene.sendCaption("The world tears open.", 40));
        owCutscene.schedule(392, () -> owCutscene.sendCaption("Lose, and darkness wins.", 30));
        owCutscene.schedule(430, () -> owCutscene.sendCaption("Good luck.", 35));

        // IDs of the temporary boss apparitions, discarded by later steps.
        final UUID[] wardenFlashId  = { null };
        // These are one-element arrays because a lambda can only capture effectively final locals.
        // The spawn step writes the ID and the removal step reads and clears it.
        final UUID[] serpentFlashId = { null };
        final UUID[] pyroFlashId    = { null };

        // T=30: Frost Warden apparition near the pedestal
        owCutscene.schedule(30, () -> {
            // The orbit is stopped before the snap. The three apparition steps and both overhead
            // steps follow this pattern before moving the camera.
            if (owCam != null) { owCam.stopOrbit(); owCam.snapTo(ox - 20, oy + 1.0, oz - 20, -45f, -12f); }

            // Spawn a frost warden entity near the ruin — the boss the player fought.
            class_1297 wEnt = ModEntities.CRYSTAL_FROST_WARDEN.method_5883(overworld);
            // Only an entity of that mob type is set up and spawned. If creation gives anything
            // else, no apparition appears, the ID stays null and the removal step at 80 does
            // nothing.
            if (wEnt instanceof class_1308 warden) {
                warden.method_5808(ox - 8.0, oy, oz - 8.0, 135f, 0f);
                // These are the same two setters that the fight-start step later passes false.
                // Here they hold the apparition frozen for its 50 ticks on screen.
                warden.method_5977(true);
                warden.method_5684(true);
                warden.method_5875(true);
                overworld.method_8649(warden);
                // Saved so the T=80 step can look the entity up again and remove it.
                wardenFlashId[0] = warden.method_5667();
            }

            // Blizzard particles around the warden
            overworld.method_14199(class_2398.field_28013,
                ox - 8.0, oy + 2.0, oz - 8.0, 150, 8.0, 4.0, 8.0, 0.15);
            // A second, slower particle type is added beneath the blizzard at a lower height.
            overworld.method_14199(class_2398.field_22246,
                ox - 8.0, oy + 1.0, oz - 8.0, 80, 6.0, 2.0, 6.0, 0.08);
            // The sound is centred on each listener rather than on the warden, so everyone in
            // range hears it at the same loudness.
            forEachNearbyPlayer(overworld, pedestalPos, 64.0,
                p -> sendSoundToPlayer(p, class_3417.field_14564.comp_349(), class_3419.field_15256, 1.0f, 0.50f));
        });

        // Blizzard trail accumulates around the warden
        for (int t = 32; t <= 65; t += 4) {
            // The steps fall at 32, 36, … 64, which is nine bursts; 65 is never reached. No loop
            // variable is captured, so all nine are identical.
            owCutscene.schedule(t, () ->
                overworld.method_14199(class_2398.field_28013,
                    ox - 8.0, oy + 1.0, oz - 8.0, 30, 6.0, 2.0, 6.0, 0.12)
            );
        }

        // T=50: Frost Warden roar sound + ground freeze burst
        owCutscene.schedule(50, () -> {
            // The roar's volume of 5.0 is well above the ambient sounds at 1.0, so it stands out
            // over the narration.
            forEachNearbyPlayer(overworld, pedestalPos, 64.0,
                p -> sendSoundToPlayer(p, ModSounds.FROST_WARDEN_ROAR, class_3419.field_15251, 5.0f, 0.60f));
            // Players within 64 blocks get a 20-tick shake of strength 3.5, the same as at the
            // serpent's roar and the convergence. Only the fire roar at 195 is stronger, at 4.5.
            shakeNearby(overworld, pedestalPos, 3.5f, 64.0);
            // Freeze burst under the warden position
            overworld.method_14199(class_2398.field_28013,
                ox - 8.0, oy + 4.0, oz - 8.0, 300, 10.0, 5.0, 10.0, 0.35);
            broadcastNearby(overworld, pedestalPos, "§b§l...the frozen one remembers...", 64.0);
        });

        // T=80: Frost Warden disappears — move camera to the other side of the ruin
        owCutscene.schedule(80, () -> {
            if (wardenFlashId[0] != null) {
                // If the entity has already gone, by being killed or unloaded, the lookup gives
                // nothing and only the ID is cleared.
                class_1297 e = overworld.method_14190(wardenFlashId[0]); // find by UUID
                if (e != null) e.method_31472();
                // Clearing the ID means a repeated or late run of this step cannot remove anything
                // else.
                wardenFlashId[0] = null;
            }
            // Snapping first, and only then starting an orbit at 1.25π, puts the camera at the
            // start of the new path instead of gliding there from the warden shot.
            if (owCam != null) { owCam.snapTo(ox + 10.0, oy + 3.0, oz + 10.0, -225f, -15f); owCam.startOrbit(ox, oy + 2.0, oz, 12.0, Math.PI * 1.25, 0.008, -15f); }
        });

        // T=100: Voidmarsh Serpent apparition — void energy pours out
        owCutscene.schedule(100, () -> {
            // This repeats the warden step: stop the orbit, snap the camera opposite the spawn
            // point, then spawn a frozen apparition. Here it is the serpent, at +10, +10 from the
            // pedestal.
            if (owCam != null) { owCam.stopOrbit(); owCam.snapTo(ox + 20.0, oy + 2.0, oz + 20.0, 135f, -12f); }

            // Spawn serpent entity near the ruin — void magic erupting.
            class_1297 sEnt = ModEntities.VOIDMARSH_SERPENT.method_5883(overworld);
            if (sEnt instanceof class_1308 serpent) {
                serpent.method_5808(ox + 10.0, oy, oz + 10.0, -45f, 0f);
                serpent.method_5977(true);
                serpent.method_5684(true);
                serpent.method_5875(true);
                overworld.method_8649(serpent);
                // As with the warden, this ID stays null if the created entity is not a mob, and
                // the T=155 removal then does nothing.
                serpentFlashId[0] = serpent.method_5667();
            }

            // Void particles around the serpent
            overworld.method_14199(class_2398.field_11214,
                ox + 10.0, oy + 1.0, oz + 10.0, 200, 8.0, 4.0, 8.0, 0.40);
            // Slow particles drift higher above the faster void burst to add layers to the effect.
            overworld.method_14199(class_2398.field_11249,
                ox + 10.0, oy + 2.0, oz + 10.0, 80, 6.0, 3.0, 6.0, 0.05);
            forEachNearbyPlayer(overworld, pedestalPos, 64.0,
                p -> sendSoundToPlayer(p, class_3417.field_14564.comp_349(), class_3419.field_15256, 1.0f, 0.20f));
        });

        // T=103-130: Sustained void eruptions around serpent position (full strength only at T=120)
        for (int t = 103; t <= 130; t += 5) {
            // The steps fall at 103, 108, … 128, six bursts in all. The two particle types sit at
            // different heights around the serpent.
            owCutscene.schedule(t, () -> {
                overworld.method_14199(class_2398.field_23190,
                    ox + 10.0, oy + 1.0, oz + 10.0, 35, 6.0, 2.0, 6.0, 0.25);
                overworld.method_14199(class_2398.field_11249,
                    ox + 10.0, oy + 3.0, oz + 10.0, 20, 4.0, 2.0, 4.0, 0.04);
            });
        }

        // T=120: Serpent roar + void burst
        owCutscene.schedule(120, () -> {
            // The roar is centred on each listener, as with the warden, at volume 5.0 and a
            // slightly lower pitch.
            forEachNearbyPlayer(overworld, pedestalPos, 64.0,
                p -> sendSoundToPlayer(p, ModSounds.VOIDMARSH_SERPENT_ROAR, class_3419.field_15251, 5.0f, 0.50f));
            // The shake and the large 350-particle burst come at the same tick as the roar.
            shakeNearby(overworld, pedestalPos, 3.5f, 64.0);
            // Void energy intensifies
            overworld.method_14199(class_2398.field_11214,
                ox + 10.0, oy + 2.0, oz + 10.0, 350, 10.0, 5.0, 10.0, 0.55);
            // The message goes to the same 64-block box as the sounds, so a player who hears the
            // roar also sees the line.
            broadcastNearby(overworld, pedestalPos, "§5§l...the deep one stirs...", 64.0);
        });

        // T=155: Serpent disappears — move camera to the other side
        owCutscene.schedule(155, () -> {
            // The same look-up, remove and clear pattern as the warden's, run 55 ticks after the
            // serpent appeared.
            if (serpentFlashId[0] != null) {
                class_1297 e = overworld.method_14190(serpentFlashId[0]);
                if (e != null) e.method_31472();
                serpentFlashId[0] = null;
            }
            // The camera snaps, then starts a fresh orbit at 1.75π, so the next apparition is
            // entered from the far side.
            if (owCam != null) { owCam.snapTo(ox - 10.0, oy + 3.0, oz - 10.0, -45f, -15f); owCam.startOrbit(ox, oy + 2.0, oz, 12.0, Math.PI * 1.75, 0.008, -15f); }
        });

        // T=175: Pyrolizard apparition — fire spirit
        owCutscene.schedule(175, () -> {
            // The camera looks along +X (yaw -90) from 22 blocks west, with the lizard placed 10
            // blocks west of the pedestal.
            if (owCam != null) { owCam.stopOrbit(); owCam.snapTo(ox - 22.0, oy + 2.0, oz, -90f, -12f); }

            // Spawn pyrolizard entity near the ruin
            class_1297 pEnt = ModEntities.PYROLIZARD.method_5883(overworld);
            if (pEnt instanceof class_1308 pyro) {
                pyro.method_5808(ox - 10.0, oy, oz, 90f, 0f);
                pyro.method_5977(true);
                pyro.method_5684(true);
                pyro.method_5875(true);
                overworld.method_8649(pyro);
                // Saved for the T=235 removal, with the same null behaviour as the other two
                // apparitions.
                pyroFlashId[0] = pyro.method_5667();
            }

            // Fire particles around the lizard
            overworld.method_14199(class_2398.field_11240,
                ox - 10.0, oy + 2.0, oz, 200, 8.0, 4.0, 8.0, 0.25);
            // A low, wide layer sits near the ground under the main fire burst.
            overworld.method_14199(class_2398.field_11239,
                ox - 10.0, oy + 1.0, oz, 80, 6.0, 1.5, 6.0, 0.15);
            // A third, slow layer of particles rises above the fire.
            overworld.method_14199(class_2398.field_11251,
                ox - 10.0, oy + 5.0, oz, 100, 7.0, 3.0, 7.0, 0.06);
        });

        // T=178-205: Fire eruptions continue
        for (int t = 178; t <= 205; t += 5) {
            // The steps fall at 178, 183, … 203, six bursts; 205 itself is not hit.
            owCutscene.schedule(t, () -> {
                overworld.method_14199(class_2398.field_11240,
                    ox - 10.0, oy + 2.0, oz, 40, 6.0, 3.0, 6.0, 0.20);
                overworld.method_14199(class_2398.field_11251,
                    ox - 10.0, oy + 6.0, oz, 25, 5.0, 2.0, 5.0, 0.05);
            });
        }

        // T=195: Pyrolizard roar + fire burst
        owCutscene.schedule(195, () -> {
            // The fire roar is the loudest of the three, at 5.5 against 5.0.
            forEachNearbyPlayer(overworld, pedestalPos, 64.0,
                p -> sendSoundToPlayer(p, ModSounds.PYROLIZARD_ROAR, class_3419.field_15251, 5.5f, 0.50f));
            // At 4.5 this shake is stronger than the two earlier roars at 3.5.
            shakeNearby(overworld, pedestalPos, 4.5f, 64.0);
            overworld.method_14199(class_2398.field_11240,
                ox - 10.0, oy + 4.0, oz, 400, 10.0, 5.0, 10.0, 0.45);
            // A second burst is spread flat near the ground, 1 block high and 6 blocks wide.
            overworld.method_14199(class_2398.field_11239,
                ox - 10.0, oy + 1.0, oz, 100, 6.0, 1.0, 6.0, 0.25);
            broadcastNearby(overworld, pedestalPos, "§c§l...the inferno echoes...", 64.0);
        });

        // T=235: Pyrolizard disappears — move camera to the other side
        owCutscene.schedule(235, () -> {
            // The last apparition is removed before the three aspects converge, so none is left
            // standing during the dig.
            if (pyroFlashId[0] != null) {
                class_1297 e = overworld.method_14190(pyroFlashId[0]);
                if (e != null) e.method_31472();
                pyroFlashId[0] = null;
            }
            // This orbit at 0.5π is slightly faster than the earlier ones (0.010).
            if (owCam != null) { owCam.snapTo(ox + 12.0, oy + 3.0, oz, 90f, -15f); owCam.startOrbit(ox, oy + 2.0, oz, 12.0, Math.PI * 0.5, 0.010, -15f); }
        });

        // T=250: The three Aspects converge above the pedestal
        owCutscene.schedule(250, () -> {
            // The dolly starts from the camera's own current position and angles, read back from
            // it, so the move continues from wherever the orbit left the camera.
            if (owCam != null) {
                owCam.stopOrbit();
                // Over 30 ticks this ends at T=280, exactly when the next step snaps the camera to
                // the same target (ox, oy + 8, oz, yaw 0, pitch -45), so the handover has no jump.
                owCam.startDolly(owCam.method_23317(), owCam.method_23318(), owCam.method_23321(), owCam.method_36454(), owCam.method_36455(),
                                 ox, oy + 8.0, oz, 0f, -45f, 30);
            }
            // The three particle types used for the separate apparitions are fired together at one
            // point to show the convergence.
            overworld.method_14199(class_2398.field_28013, ox, oy + 2.0, oz, 150, 10.0, 4.0, 10.0, 0.25);
            overworld.method_14199(class_2398.field_11214, ox, oy + 2.0, oz, 150, 10.0, 4.0, 10.0, 0.35);
            overworld.method_14199(class_2398.field_11240, ox, oy + 2.0, oz, 150, 10.0, 4.0, 10.0, 0.25);
            forEachNearbyPlayer(overworld, pedestalPos, 64.0,
                p -> sendSoundToPlayer(p, class_3417.field_14671, class_3419.field_15251, 4.0f, 0.40f));
            shakeNearby(overworld, pedestalPos, 3.5f, 64.0);
            broadcastNearby(overworld, pedestalPos, "§6§l...the Aspects converge...", 64.0);
        });

        // T=280: Overhead orbit
        owCutscene.schedule(280, () -> {
            // The overhead orbit uses a 14-block radius and a steeper -35 pitch than the
            // ground-level orbits at -15.
            if (owCam != null) { owCam.snapTo(ox, oy + 8.0, oz, 0f, -45f); owCam.startOrbit(ox, oy + 6.0, oz, 14.0, 0.0, 0.012, -35f); }
        });

        // T=252-298: Mixed elemental particles above the pedestal
        for (int t = 252; t <= 298; t += 6) {
            // The steps fall at 252, 258, … 294, eight bursts, each with equal counts of the three
            // elemental particles.
            owCutscene.schedule(t, () -> {
                overworld.method_14199(class_2398.field_28013, ox, oy + 3.0, oz, 25, 8.0, 3.0, 8.0, 0.18);
                overworld.method_14199(class_2398.field_11214, ox, oy + 3.0, oz, 25, 8.0, 3.0, 8.0, 0.25);
                overworld.method_14199(class_2398.field_11240, ox, oy + 3.0, oz, 25, 8.0, 3.0, 8.0, 0.18);
            });
        }

        // T=305: Camera rises, sky tints gold
        owCutscene.schedule(305, () -> {
            if (owCam != null) {
                owCam.stopOrbit();
                // The camera rises 22 blocks over 40 ticks, ending at T=345 just before the
                // straight-down snap at 350.
                owCam.startDolly(owCam.method_23317(), owCam.method_23318(), owCam.method_23321(), owCam.method_36454(), owCam.method_36455(),
                                 ox + 4.0, oy + 22.0, oz + 4.0, 0f, -65f, 40);
            }
            // The gold tint reaches 80 blocks, wider than the 64 used earlier. The two numbers
            // before the radius, 260 and 40, pass through as the packet's duration and fade in
            // ticks.
            sendSkyColorNearby(overworld, pedestalPos, 1.0f, 0.85f, 0.2f, 260, 40, 80.0);
            forEachNearbyPlayer(overworld, pedestalPos, 80.0,
                p -> sendSoundToPlayer(p, class_3417.field_14792, class_3419.field_15251, 1.2f, 0.40f));
            shakeNearby(overworld, pedestalPos, 2.0f, 80.0);
        });

        // T=310-340: Rumble builds up
        for (int t = 310; t <= 340; t += 10) {
            // Copied to a final local so each lambda keeps its own tick value rather than the loop
            // counter.
            final int tick = t;
            owCutscene.schedule(tick, () -> {
                // progress runs 0, 1/3, 2/3, 1 at ticks 310, 320, 330, 340. Intensity then climbs
                // from 2.5 to 5.0, rumble volume from 0.6 to 1.1, pitch from 0.4 to 0.6, and the
                // two particle counts from 20 to 50 and from 15 to 35.
                float progress     = (tick - 310.0f) / 30.0f;
                float intensity    = 2.5f + progress * 2.5f;
                shakeNearby(overworld, pedestalPos, intensity, 80.0);
                float rumbleVol    = 0.6f + progress * 0.5f;
                float rumblePitch  = 0.4f + progress * 0.2f;
                forEachNearbyPlayer(overworld, pedestalPos, 80.0,
                    p -> sendSoundToPlayer(p, class_3417.field_15152.comp_349(), class_3419.field_15245, rumbleVol, rumblePitch));
                overworld.method_14199(class_2398.field_11237,
                    ox, oy - 1.0, oz, 20 + (int) (progress * 30.0f), 4.0, 0.5, 4.0, 0.05);
                overworld.method_14199(class_2398.field_11220,
                    ox, groundY, oz, 15 + (int) (progress * 20.0f), 3.0, 0.3, 3.0, 0.3);
            });
        }

        // T=350: Camera looks straight down on the pedestal
        owCutscene.schedule(350, () -> {
            // A pitch of -85 looks almost straight down. This is the frame for the ring clearing
            // that follows.
            if (owCam != null) { owCam.snapTo(ox, oy + 18.0, oz, 0f, -85f); }
            // Two sounds play together for each player within 80 blocks: the earlier gold-sky
            // sound and the rumble at a fixed 1.0 volume.
            forEachNearbyPlayer(overworld, pedestalPos, 80.0, p -> {
                sendSoundToPlayer(p, class_3417.field_14792, class_3419.field_15251, 1.2f, 0.40f);
                sendSoundToPlayer(p, class_3417.field_15152.comp_349(), class_3419.field_15245, 1.0f, 0.50f);
            });
            shakeNearby(overworld, pedestalPos, 4.0f, 80.0);
        });

        // T=360-390: The ground is cleared in widening rings beneath the pedestal
        for (int ring = 1; ring <= 4; ring++) {
            // Ring k runs at tick 350 + 10k, so rings 1 to 4 fall at 360, 370, 380 and 390, each
            // one wider than the last.
            final int radius   = ring;
            final int ringTick = 350 + ring * 10;
            owCutscene.schedule(ringTick, () -> {
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        // Cells are kept only when radius - 1 < dist <= radius. Radius 1 takes
                        // (1,0) but not (1,1) (dist 1.41), radius 2 takes (1,1) and (2,0) but not
                        // (2,1) (2.24), and (2,2) at 2.83 falls in ring 3. So every cell within
                        // distance 4 is cleared by exactly one ring except the centre, which dist
                        // <= 0 always excludes.
                        double dist = Math.sqrt(dx * dx + dz * dz);
                        if (dist > radius || dist <= radius - 1) continue;
                        // Three layers are cleared, groundY, groundY - 1 and groundY - 2.
                        // restoreRuinGround later rebuilds exactly these three layers.
                        for (int dy = 0; dy >= -2; dy--) {
                            class_2338 bp = new class_2338(pedestalPos.method_10263() + dx, groundY + dy,
                                                           pedestalPos.method_10260() + dz);
                            overworld.method_8501(bp, class_2246.field_10124.method_9564());
                        }
                    }
                }
                // First ring also clears the pedestal column
                if (radius == 1) {
                    // The centre column, which no ring touches, is cleared from the pedestal's own
                    // height down to groundY - 2. For a pedestal at y = 70 that is y 70 to 64,
                    // seven blocks, which removes the pedestal itself.
                    for (int py = pedestalPos.method_10264(); py >= groundY - 2; py--) {
                        overworld.method_8501(new class_2338(pedestalPos.method_10263(), py, pedestalPos.method_10260()),
                                              class_2246.field_10124.method_9564());
                    }
                }
                // Particle count and spread grow with the ring, from 80 particles over 1.5 blocks
                // at ring 1 to 140 over 4.5 blocks at ring 4.
                overworld.method_14199(class_2398.field_11220,
                    ox, groundY - 2, oz, 60 + radius * 20, radius + 0.5, 0.5, radius + 0.5, 0.4);
                overworld.method_14199(class_2398.field_11215,
                    ox, groundY + 1, oz, 40, radius + 0.5, 1.0, radius + 0.5, 0.1);
                // Rumble volume runs from 0.95 at ring 1 to 1.4 at ring 4. The shake next grows
                // from 4.5 to 6.0.
                float ringVol = 0.8f + radius * 0.15f;
                forEachNearbyPlayer(overworld, pedestalPos, 80.0,
                    p -> sendSoundToPlayer(p, class_3417.field_15152.comp_349(), class_3419.field_15245, ringVol, 0.6f));
                shakeNearby(overworld, pedestalPos, 4.0f + radius * 0.5f, 80.0);
            });
        }

        // T=370-460: Particles rising from the hole
        for (int t = 370; t <= 460; t += 5) {
            // The steps fall at 370, 375, … 460, nineteen bursts rising from below the cleared
            // floor.
            owCutscene.schedule(t, () -> {
                overworld.method_14199(class_2398.field_11220, ox, groundY - 3, oz, 40, 3.0, 0.5, 3.0, 0.6);
                overworld.method_14199(class_2398.field_11215, ox, groundY - 1, oz, 20, 3.5, 1.0, 3.5, 0.15);
            });
        }

        owCutscene.schedule(460, () -> {
            // The low-pitched sound and the message go to the 64-block box ten ticks before the
            // pull.
            forEachNearbyPlayer(overworld, pedestalPos, 64.0,
                p -> sendSoundToPlayer(p, class_3417.field_14802, class_3419.field_15256, 1.0f, 0.5f));
            broadcastNearby(overworld, pedestalPos, "§6§l...the rift beckons you...", 64.0);
        });

        // T=470: Pull the player down into the hole
        owCutscene.schedule(470, () -> {
            // Only the player who started the summoning is pulled down. Others nearby stay where
            // they are and are not teleported later.
            player.method_18800(0.0, -2.0, 0.0);
            // The flag is set alongside the velocity, as in tickBoundary.
            player.field_6037 = true;
        });

        owCutscene.schedule(475, () -> {
            // A 60-tick effect covers the drop and the dimension change five ticks later.
            player.method_6092(new class_1293(class_1294.field_5919, 60, 0, false, false));
            sendSoundToPlayer(player, class_3417.field_14931, class_3419.field_15251, 1.2f, 0.4f);
            shakeNearby(overworld, pedestalPos, 5.0f, 80.0);
        });

        // Both effects are removed from the summoner just before the teleport, and the fake blocks
        // are replaced with the real ones.
        owCutscene.schedule(479, () -> {
            player.method_6016(class_1294.field_5909);
            player.method_6016(class_1294.field_38092);
            // The real states are read at this moment, so nearby players now see the cleared hole
            // where the ghost floor was.
            clearGhostArena(overworld, pedestalPos, 64.0);
        });

        // The ritual ends one tick after the class scheduler's teleport step at 480.
        owCutscene.schedule(481, () -> owCutscene.endCutscene());
        owCutscene.setTotalDuration(500);
        // The registry receives the controller only after every step has been scheduled on it.
        BossCutsceneRegistry.register(owCutscene);

        // T=478: Build Celestial arena (player still in Overworld — NOT teleported yet)
        schedule(478, () -> {
            // If the dimension is missing here, arenaBuilt stays false and the T=480 step reports
            // the error to the player.
            MinecraftServer server = overworld.method_8503();
            class_3218 celestialRealm = server.method_3847(ModDimensions.CELESTIAL_REALM);
            // The arena is built only the first time. After that, summons reuse whatever stands at
            // the arena center.
            if (celestialRealm != null && !arenaBuilt) {
                buildArena(celestialRealm);
                arenaBuilt = true;
            }
        });

        // ── CELESTIAL REALM CUTSCENE ─────────────────────────────────────────────
        // T=480: Teleport the player into the arena and play Aurelion's entrance
        schedule(480, () -> {
            // This step and the arena build are on the class scheduler, not the cutscene's. Their
            // timing against cutscene steps 479 and 481 depends on both counting the same server
            // ticks.
            MinecraftServer server = overworld.method_8503();
            class_3218 celestialRealm = server.method_3847(ModDimensions.CELESTIAL_REALM);
            if (celestialRealm == null) {
                // On failure the guard is released so another summon can start. The ruin restore
                // at 540 was queued separately and still runs.
                isSummoning = false;
                player.method_7353(class_2561.method_43470("§cError: Celestial Realm dimension not loaded."), false);
                return;
            }
            // The player lands at (0.5, 65, 0.5), one block above the arena center. The Triarch
            // Blade is added there if the inventory has none.
            teleportToArena(player, celestialRealm);
            // Amplifier 255 for 500 ticks outlasts the 405-tick arena scene. It is removed
            // explicitly at fight start rather than left to expire.
            player.method_6092(new class_1293(class_1294.field_5909, 500, 255, false, false));

            class_2338 arenaCenter = new class_2338(ARENA_CENTER_X, ARENA_CENTER_Y, ARENA_CENTER_Z);
            // A second controller is created in the celestial dimension around the arena center,
            // with the same capture radius as the ritual.
            CutsceneController arenaCutscene = new CutsceneController(celestialRealm, arenaCenter, captureRadius);
            arenaCutscene.start(0.0, 94.0, 0.0, 0.0f, -75.0f);
            CinematicCameraEntity arenaCam = arenaCutscene.getCamera();
            if (arenaCam != null) {
                // The orbit circles 22 blocks out at a height of 92, and its 0.015 rate is faster
                // than any orbit in the ritual.
                arenaCam.startOrbit(0.0, 92.0, 0.0, 22.0, 0.0, 0.015, -25.0f);
            }

            // From here on, effects and messages go to every player in the celestial dimension,
            // not to a radius.
            arenaCutscene.schedule(5, () -> celestialRealm.method_18456().forEach(p -> {
                sendSoundToPlayer(p, class_3417.field_14671, class_3419.field_15251, 4.0f, 0.5f);
                p.method_7353(class_2561.method_43470("§5§l...somewhere beyond the veil, something stirs."), true);
            }));

            // T=40: Aurelion spawns below the arena, frozen and invulnerable
            arenaCutscene.schedule(40, () -> {
                // The cast assumes the registered type creates this entity. The null check covers
                // only a failed creation.
                AurelionEntity aurelion = (AurelionEntity) ModEntities.AURELION.method_5883(celestialRealm);
                if (aurelion != null) {
                    // The boss is placed at y 56, eight blocks below the platform level of 64, and
                    // later moved up in two jumps.
                    aurelion.method_5808(0.0, 56.0, 0.0, 0f, 0f);
                    aurelion.method_5977(true);
                    aurelion.method_5684(true);
                    celestialRealm.method_8649(aurelion);
                    // The UUID is the only link to the boss. getActiveBoss uses it at ticks 80,
                    // 140 and at fight start.
                    activeAurelionId = aurelion.method_5667();
                }
                // The burst sits just above the platform, at y 65, over where the boss waits
                // below.
                celestialRealm.method_14199(class_2398.field_11220, 0.0, 65.0, 0.0, 120, 5.0, 1.0, 5.0, 0.3);
                celestialRealm.method_18456().forEach(p ->
                        sendSoundToPlayer(p, class_3417.field_14931, class_3419.field_15251, 4.0f, 0.4f));
            });

            // T=80: Aurelion rises above the platform
            arenaCutscene.schedule(80, () -> {
                // The dolly starts from the orbit's current position and moves over 60 ticks to
                // (20, 78, 0), facing yaw -180.
                if (arenaCam != null) {
                    arenaCam.stopOrbit();
                    arenaCam.startDolly(arenaCam.method_23317(), arenaCam.method_23318(), arenaCam.method_23321(),
                                        arenaCam.method_36454(), arenaCam.method_36455(), 20.0, 78.0, 0.0, -180.0f, -18.0f, 60);
                }
                AurelionEntity boss = getActiveBoss(celestialRealm);
                if (boss != null) {
                    // The boss is moved straight to y 72 with no motion in between. A null boss
                    // skips the move but the shake and sound still happen.
                    boss.method_5808(0.0, 72.0, 0.0, 0f, 0f);
                }
                shakeArena(celestialRealm, 2.0f);
                celestialRealm.method_18456().forEach(p ->
                        sendSoundToPlayer(p, class_3417.field_14865, class_3419.field_15251, 4.0f, 0.35f));
            });

            // T=140: Aurelion rises further, heavy shake
            arenaCutscene.schedule(140, () -> {
                if (arenaCam != null) {
                    // A negative rate turns this orbit the other way round from the first one.
                    arenaCam.startOrbit(0.0, 80.0, 0.0, 20.0, Math.PI * 0.75, -0.008, -10.0f);
                }
                AurelionEntity boss = getActiveBoss(celestialRealm);
                if (boss != null) {
                    // The final move to y 78 puts the boss 14 blocks above the platform for the
                    // speech.
                    boss.method_5808(0.0, 78.0, 0.0, 0f, 0f);
                }
                celestialRealm.method_18456().forEach(p -> {
                    // The shake packet is sent only to clients that can receive that channel, so
                    // players without the matching client are skipped instead of being sent an
                    // unknown packet.
                    if (ServerPlayNetworking.canSend(p, ScreenShakeS2CPacket.ID)) {
                        ServerPlayNetworking.send(p, new ScreenShakeS2CPacket(4.0f, 30));
                    }
                    // A 10-tick effect is applied together with the 30-tick shake.
                    p.method_6092(new class_1293(class_1294.field_5919, 10, 0, false, false));
                });
                celestialRealm.method_18456().forEach(p ->
                        sendSoundToPlayer(p, class_3417.field_14671, class_3419.field_15251, 6.0f, 0.3f));
            });

            // T=200: Aurelion's speech
            arenaCutscene.schedule(200, () -> {
                // The speech track goes to every player in the dimension, each hearing it from
                // their own position.
                celestialRealm.method_18456().forEach(p ->
                        sendMusicToPlayer(p, ModSounds.CUTSCENE_AURELION_SPEECH, class_3419.field_15250, 2.0f, 1.0f));
                celestialRealm.method_18456().forEach(p ->
                        p.method_7353(class_2561.method_43470("§6§l...a god descends."), true));
                // A small particle cloud marks the boss's height while the line is shown.
                celestialRealm.method_14199(class_2398.field_11215, 0.0, 80.0, 0.0, 40, 3.0, 2.0, 3.0, 0.15);
            });

            arenaCutscene.schedule(310, () -> {
                if (arenaCam != null) {
                    // The camera moves in to (10, 82, 0) over 80 ticks, ending at T=390 before the
                    // final burst at 400.
                    arenaCam.startDolly(arenaCam.method_23317(), arenaCam.method_23318(), arenaCam.method_23321(),
                                        arenaCam.method_36454(), arenaCam.method_36455(), 10.0, 82.0, 0.0, -180.0f, -12.0f, 80);
                }
                celestialRealm.method_14199(class_2398.field_11215, 0.0, 78.0, 0.0, 50, 5.0, 3.0, 5.0, 0.15);
            });

            arenaCutscene.schedule(400, () -> {
                // The closing burst is the largest in this scene, with 200 particles, and it comes
                // with a louder sound and a 20-tick shake.
                celestialRealm.method_14199(class_2398.field_11220, 0.0, 78.0, 0.0, 200, 6.0, 4.0, 6.0, 0.5);
                celestialRealm.method_18456().forEach(p ->
                        sendSoundToPlayer(p, class_3417.field_14671, class_3419.field_15251, 6.0f, 0.6f));
                celestialRealm.method_18456().forEach(p -> {
                    if (ServerPlayNetworking.canSend(p, ScreenShakeS2CPacket.ID)) {
                        ServerPlayNetworking.send(p, new ScreenShakeS2CPacket(5.0f, 20));
                    }
                });
            });

            // The total is set at 405, five ticks after the last scheduled step.
            arenaCutscene.setTotalDuration(405);
            BossCutsceneRegistry.register(arenaCutscene);

            // Fight begins: Aurelion's AI and vulnerability are restored
            schedule(401, () -> {
                // This is queued while the T=480 step runs, so it fires 401 scheduler ticks later,
                // about 881 ticks after the summon began. That is one tick after the arena scene's
                // last step at 400.
                AurelionEntity boss = getActiveBoss(celestialRealm);
                if (boss != null) {
                    // Both setters are turned back to false, undoing what was set at spawn, so the
                    // fight can start. A missing boss skips this and the fight never starts.
                    boss.method_5977(false);
                    boss.method_5684(false);
                }
                // The long effect given at teleport is removed from everyone in the dimension, and
                // all of them see the awakening line.
                celestialRealm.method_18456().forEach(p -> {
                    p.method_6016(class_1294.field_5909);
                    p.method_7353(class_2561.method_43470("§6§lAurelion, Triarch of the Three Aspects §eawakens!"), false);
                });
            });
        });

        // T=540: Rebuild the ruin floor and pedestal in the Overworld
        schedule(540, () -> restoreRuinGround(overworld, pedestalPos, groundY));
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private static void forEachNearbyPlayer(class_3218 world, class_2338 origin,
                                             double radius, Consumer<class_3222> action) {
        // The search area is a square box, not a circle. With radius 64 its corners reach about
        // 90.5 blocks. Vertically it covers 10 below to 50 above the origin, so players far
        // beneath are left out.
        double r = radius;
        class_238 box = new class_238(
                origin.method_10263() - r, origin.method_10264() - 10, origin.method_10260() - r,
                origin.method_10263() + r, origin.method_10264() + 50, origin.method_10260() + r);
        world.method_8390(class_3222.class, box, p -> true).forEach(action);
    }

    /**
     * The delay counts calls to tickScheduler. The queue lives only in this static deque, so
     * pending actions are lost if the server stops.
     */
    private static void schedule(int ticks, Runnable r) {
        SCHEDULER.add(new ScheduledAction(ticks, r));
    }

    private static void sendSoundToPlayer(class_3222 player, class_3414 sound, class_3419 category,
                                          float volume, float pitch) {
        // The sound is placed at the listener's own position and sent only to that player, so
        // distance from the source never weakens it. The final argument is a fresh value from the
        // world's random source.
        player.field_13987.method_14364(new class_2767(class_7923.field_41172.method_47983(sound),
                category, player.method_23317(), player.method_23318(), player.method_23321(), volume, pitch,
                player.method_37908().field_9229.method_43055()));
    }

    /**
     * The category and pitch arguments are still used. Only the volume is overridden.
     */
    private static void sendMusicToPlayer(class_3222 player, class_3414 sound, class_3419 category,
                                          float volume, float pitch) {
        // Plays at volume 64 regardless of the volume argument
        player.field_13987.method_14364(new class_2767(class_7923.field_41172.method_47983(sound),
                category, player.method_23317(), player.method_23318(), player.method_23321(), 64.0f, pitch,
                player.method_37908().field_9229.method_43055()));
    }

    // ── Ghost arena (client-side fake blocks) ─────────────────────────────────

    private static List<class_2338> buildGhostArenaPositions(class_2338 pedestalPos) {
        // The list holds 481 positions: 317 floor cells (lattice points with dx² + dz² ≤ 100), 52
        // ring cells, and 8 pillars of 14 blocks. Each sendGhostArena sends one packet per
        // position to every player in range.
        List<class_2338> positions = new ArrayList<>();
        int ox = pedestalPos.method_10263();
        // oy equals the ritual's groundY, so the ghost floor lies on the real ruin ground.
        int oy = pedestalPos.method_10264() - 4;
        int oz = pedestalPos.method_10260();
        // Floor disc r=10
        for (int dx = -10; dx <= 10; dx++) {
            for (int dz = -10; dz <= 10; dz++) {
                if (dx * dx + dz * dz <= 100) {
                    positions.add(new class_2338(ox + dx, oy, oz + dz));
                }
            }
        }
        // Inner ring one block above the floor
        for (int dx = -6; dx <= 6; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                int d2 = dx * dx + dz * dz;
                // The bounds 20 and 36 give a ring between radius √20 ≈ 4.47 and 6. ghostStateFor
                // repeats the same test to choose the block.
                if (d2 >= 20 && d2 <= 36) {
                    positions.add(new class_2338(ox + dx, oy + 1, oz + dz));
                }
            }
        }
        // 8 pillars at r=13, each with a cap block
        for (int i = 0; i < 8; i++) {
            // Rounding 13·cos45° ≈ 9.19 gives 9, so the diagonal pillars sit at (±9, ±9) rather
            // than exactly 13 out.
            double angle = Math.toRadians(45.0 * i);
            int px = (int) Math.round(ox + 13.0 * Math.cos(angle));
            int pz = (int) Math.round(oz + 13.0 * Math.sin(angle));
            // Heights 0 to 12 are the shaft and height 13 is the cap, which gives 14 positions per
            // pillar.
            for (int h = 0; h <= 12; h++) {
                positions.add(new class_2338(px, oy + h, pz));
            }
            positions.add(new class_2338(px, oy + 13, pz));
        }
        return positions;
    }

    /**
     * The block is worked out again from the offset alone, so its layer tests must stay in step
     * with buildGhostArenaPositions. & 1 gives parity correctly for negative offsets too, for
     * example -3 & 1 = 1.
     */
    private static class_2680 ghostStateFor(class_2338 pos, class_2338 pedestalPos) {
        int oy   = pedestalPos.method_10264() - 4;
        int relY = pos.method_10264() - oy;
        int dx   = pos.method_10263() - pedestalPos.method_10263();
        int dz   = pos.method_10260() - pedestalPos.method_10260();
        int d2   = dx * dx + dz * dz;
        if (relY == 0) {
            // Floor cells alternate between two blocks in a checkerboard by the parity of dx + dz.
            return ((dx + dz) & 1) == 0 ? class_2246.field_10462.method_9564() : class_2246.field_10286.method_9564();
        }
        // A cell at height 1 that is outside the ring band falls through to the pillar pattern.
        // Pillars have d² of 162 or 169, far outside 20 to 36.
        if (relY == 1 && d2 >= 20 && d2 <= 36) {
            return class_2246.field_23880.method_9564();
        }
        if (relY == 13) {
            return class_2246.field_10174.method_9564();
        }
        // Pillar blocks alternate both around and up the shaft, because relY is part of the
        // parity.
        return ((dx + dz + relY) & 1) == 0 ? class_2246.field_10552.method_9564() : class_2246.field_10056.method_9564();
    }

    private static void sendGhostArena(class_3218 world, class_2338 pedestalPos, double radius) {
        // The list is built once and shared by every player in range.
        List<class_2338> positions = buildGhostArenaPositions(pedestalPos);
        forEachNearbyPlayer(world, pedestalPos, radius, player -> {
            for (class_2338 pos : positions) {
                class_2680 fakeState = ghostStateFor(pos, pedestalPos);
                player.field_13987.method_14364(new class_2626(pos, fakeState));
            }
        });
    }

    private static void clearGhostArena(class_3218 world, class_2338 pedestalPos, double radius) {
        List<class_2338> positions = buildGhostArenaPositions(pedestalPos);
        forEachNearbyPlayer(world, pedestalPos, radius, player -> {
            for (class_2338 pos : positions) {
                // The server's actual block is sent back, so the client's view matches the world
                // as it is at clearing time.
                class_2680 realState = world.method_8320(pos);
                player.field_13987.method_14364(new class_2626(pos, realState));
            }
        });
    }

    // ── Screen shake, sky colour, chat ────────────────────────────────────────

    private static void shakeArena(class_3218 world, float intensity) {
        // This reaches every player in the given world, whatever the distance, each with a 20-tick
        // shake.
        world.method_18456().forEach(p -> {
            if (ServerPlayNetworking.canSend(p, ScreenShakeS2CPacket.ID)) {
                ServerPlayNetworking.send(p, new ScreenShakeS2CPacket(intensity, 20));
            }
        });
    }

    private static void shakeNearby(class_3218 world, class_2338 origin, float intensity, double radius) {
        double r = radius;
        // The box reaches only 5 blocks below the origin, where the other helpers reach 10.
        class_238 box = new class_238(
                origin.method_10263() - r, origin.method_10264() - 5, origin.method_10260() - r,
                origin.method_10263() + r, origin.method_10264() + 50, origin.method_10260() + r);
        world.method_8390(class_3222.class, box, p -> true).forEach(p -> {
            if (ServerPlayNetworking.canSend(p, ScreenShakeS2CPacket.ID)) {
                ServerPlayNetworking.send(p, new ScreenShakeS2CPacket(intensity, 20));
            }
        });
    }

    private static void sendSkyColorNearby(class_3218 world, class_2338 origin, float r, float g, float b,
                                           int durationTicks, int fadeTicks, double radius) {
        // It uses the same box shape as forEachNearbyPlayer, but the sky-colour channel is checked
        // separately from the shake channel.
        class_238 box = new class_238(
                origin.method_10263() - radius, origin.method_10264() - 10, origin.method_10260() - radius,
                origin.method_10263() + radius, origin.method_10264() + 50, origin.method_10260() + radius);
        world.method_8390(class_3222.class, box, p -> true).forEach(p -> {
            if (ServerPlayNetworking.canSend(p, SkyColorS2CPacket.ID)) {
                ServerPlayNetworking.send(p, new SkyColorS2CPacket(r, g, b, durationTicks, fadeTicks));
            }
        });
    }

    private static void broadcastNearby(class_3218 world, class_2338 origin, String message, double radius) {
        double r = radius;
        class_238 box = new class_238(
                origin.method_10263() - r, origin.method_10264() - 10, origin.method_10260() - r,
                origin.method_10263() + r, origin.method_10264() + 50, origin.method_10260() + r);
        // Each player in the box receives the text as a chat message.
        world.method_8390(class_3222.class, box, p -> true)
                .forEach(p -> p.method_7353(class_2561.method_43470(message), false));
    }

    // ── Arena builder ─────────────────────────────────────────────────────────

    private static void buildArena(class_3218 w) {
        class_2338 center = new class_2338(ARENA_CENTER_X, ARENA_CENTER_Y, ARENA_CENTER_Z);

        // ── Support pillars (6, 60° apart, 5 blocks tall, r=20) ──────────
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60.0 * i);
            // At i = 1, 20·cos60° = 10 and 20·sin60° ≈ 17.32, which rounds to 17. The six pillars
            // therefore stand at (20,0), (10,17), (-10,17), (-20,0), (-10,-17) and (10,-17), well
            // inside the 28-block boundary.
            int px = ARENA_CENTER_X + (int) Math.round(20.0 * Math.cos(angle));
            int pz = ARENA_CENTER_Z + (int) Math.round(20.0 * Math.sin(angle));
            // Heights 65 to 69 hold five stone blocks, and the flower goes at 70 directly on top.
            for (int py = 1; py <= 5; py++) {
                w.method_8501(new class_2338(px, center.method_10264() + py, pz),
                                ModBlocks.CELESTIAL_STONE.method_9564());
            }
            // Celestial flower cap on each pillar
            w.method_8501(new class_2338(px, ARENA_CENTER_Y + 6, pz),
                            ModBlocks.CELESTIAL_FLOWER.method_9564());
        }

        // ── Marker blocks 22 blocks out in all 4 directions ──────────────
        int[] bx = {22, -22, 0, 0};
        // These are four single markers at y 65, 22 blocks out along each axis, six blocks inside
        // the boundary.
        int[] bz = {0, 0, 22, -22};
        for (int i = 0; i < 4; i++) {
            w.method_8501(new class_2338(ARENA_CENTER_X + bx[i], center.method_10264() + 1, ARENA_CENTER_Z + bz[i]),
                            class_2246.field_10174.method_9564());
        }
    }

    /**
     * Restores the ruin floor, the generator base and the active pedestal
     * after the summoning cutscene cleared them.
     */
    private static void restoreRuinGround(class_3218 w, class_2338 pedestalPos, int groundY) {
        // The three floor layers out to distance 4 cover exactly the cells the rings cleared, plus
        // the centre column up to groundY. The base and pedestal below then rebuild the column up
        // to the pedestal's height.
        int pcx = pedestalPos.method_10263(), pcz = pedestalPos.method_10260();
        // Floor r=4
        for (int rx = -4; rx <= 4; rx++) {
            for (int rz = -4; rz <= 4; rz++) {
                double dist = Math.sqrt(rx*rx + rz*rz);
                if (dist > 4) continue;
                class_2680 surface;
                // About one cell in four gets the first block. For example, (0,0) gives 0 & 3 = 0,
                // (1,-1) gives -4 & 3 = 0, and (1,0) gives 3 and then an odd rx + rz, so it takes
                // the third block.
                if      (((rx*3 + rz*7) & 3) == 0) surface = class_2246.field_10416.method_9564();
                else if (((rx + rz) & 1) == 0)     surface = class_2246.field_9989.method_9564();
                else                                surface = class_2246.field_10445.method_9564();
                w.method_8501(new class_2338(pcx+rx, groundY,   pcz+rz), surface);
                // The two layers under the surface are filled with one block throughout, matching
                // the depth the rings dug.
                w.method_8501(new class_2338(pcx+rx, groundY-1, pcz+rz), class_2246.field_10340.method_9564());
                w.method_8501(new class_2338(pcx+rx, groundY-2, pcz+rz), class_2246.field_10340.method_9564());
            }
        }
        // 3×3 generator base
        int cyGen = pedestalPos.method_10264() - 3;
        // The base sits at groundY + 1, one layer above the restored floor, as a 3×3 slab.
        for (int rx=-1; rx<=1; rx++) for (int rz=-1; rz<=1; rz++) {
            w.method_8501(new class_2338(pcx+rx, cyGen, pcz+rz), class_2246.field_10552.method_9564());
        }
        // The four corners get a second block one layer up, around a centre column that goes two
        // more blocks up to just under the pedestal.
        w.method_8501(new class_2338(pcx-1, cyGen+1, pcz-1), class_2246.field_10056.method_9564());
        w.method_8501(new class_2338(pcx+1, cyGen+1, pcz-1), class_2246.field_10056.method_9564());
        w.method_8501(new class_2338(pcx-1, cyGen+1, pcz+1), class_2246.field_10056.method_9564());
        w.method_8501(new class_2338(pcx+1, cyGen+1, pcz+1), class_2246.field_10056.method_9564());
        w.method_8501(new class_2338(pcx,   cyGen+1, pcz),   class_2246.field_10552.method_9564());
        // This is the last block under the pedestal. The pedestal is then placed active with a
        // count of 3, whatever count it had before the summon.
        w.method_8501(new class_2338(pcx,   cyGen+2, pcz),   class_2246.field_10552.method_9564());
        // Pedestal
        w.method_8501(pedestalPos, ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL.method_9564()
            .method_11657(CelestialConvergencePedestalBlock.ACTIVE, true)
            .method_11657(CelestialConvergencePedestalBlock.BOSSES_DEFEATED, 3));
    }

    // ── Celestial realm teleport ──────────────────────────────────────────────

    private static void teleportToArena(class_3222 player, class_3218 celestialRealm) {
        // The player is placed at the centre of the block above the arena center, facing yaw 0 and
        // pitch 0.
        player.method_14251(celestialRealm,
                ARENA_CENTER_X + 0.5, ARENA_CENTER_Y + 1.0, ARENA_CENTER_Z + 0.5,
                0.0f, 0.0f);
        // Give Triarch Blade if they don't have it
        boolean hasBladeAlready = false;
        // Every slot is scanned for the item, so a blade anywhere in the inventory stops a second
        // copy from being given.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_7909() == ModItems.TRIARCH_BLADE) {
                hasBladeAlready = true;
                break;
            }
        }
        if (!hasBladeAlready) {
            player.method_31548().method_7394(new class_1799(ModItems.TRIARCH_BLADE));
        }
    }

    // ── Boss victory ──────────────────────────────────────────────────────────

    private static AurelionEntity getActiveBoss(class_3218 world) {
        // This returns null when no boss has been spawned or the UUID is not found in the given
        // world, and every caller checks for that.
        if (activeAurelionId == null) return null;
        return (AurelionEntity) world.method_14190(activeAurelionId);
    }

    public static void onBossDefeated(class_3218 celestialRealm) {
        // Recording the defeat first makes both tryActivatePedestal overloads return early from
        // now on.
        BossDefeatedState.get(celestialRealm).markDefeated("aurelion");
        MinecraftServer server = celestialRealm.method_8503();

        // Notify the convergence manager in the Overworld
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld != null) {
            // The Overworld manager is told only when the Overworld is available, and is passed
            // the central orb type.
            CelestialConvergenceManager.onBossDefeated(
                overworld, ConvergenceOrbBlock.OrbType.CENTRAL);
        }

        // Swap the Triarch Blade for the Elemental Frame and announce the victory
        celestialRealm.method_18456().forEach(p -> {
            // Only the first blade found is removed; the break stops the scan there.
            for (int i = 0; i < p.method_31548().method_5439(); i++) {
                if (p.method_31548().method_5438(i).method_7909() == ModItems.TRIARCH_BLADE) {
                    p.method_31548().method_5441(i);
                    break;
                }
            }
            // Every player in the dimension receives the frame, whether or not they had a blade.
            p.method_31548().method_7394(new class_1799(ModItems.ELEMENTAL_FRAME));
            ArdynProgressionTracker tracker = ArdynProgressionTracker.get(server);
            // The sync runs after the frame is added, so the inventory it reads already holds the
            // new item before the stage is advanced.
            tracker.syncStageFromInventory(p);
            tracker.advanceStage(p);
            p.method_7353(class_2561.method_43470(
                    "§6§lAurelion has fallen. The Four Aspects are united."), false);
            p.method_7353(class_2561.method_43470(
                    "§7§oCollect your loot — you have 30 seconds before the rift closes."), false);
        });

        // The server-wide announcement comes one second after the local messages, at 20 ticks per
        // second, and is skipped if there is no player list.
        schedule(20, () -> {
            if (server.method_3760() != null) {
                server.method_3760().method_43514(
                        class_2561.method_43470(
                                "§6§l[Aurelion] §eThe Triarch of the Three Aspects has been vanquished. The realm is saved."),
                        false);
            }
        });

        // T80: Boss death particle burst
        schedule(80, () -> {
            // Angles 0 to 342 in steps of 18 give 20 points on a 5-block circle at y 65.
            for (int a = 0; a < 360; a += 18) {
                double rad = Math.toRadians(a);
                double px = ARENA_CENTER_X +  5 * Math.cos(rad);
                double pz = ARENA_CENTER_Z +  5 * Math.sin(rad);
                celestialRealm.method_14199(class_2398.field_11207,
                        px, ARENA_CENTER_Y + 1, pz, 3, 0.2, 0.3, 0.2, 0.02);
            }
            celestialRealm.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_14981,
                            class_3419.field_15245, 4.0f, 1.0f));
        });

        // T200–T560: Recurring particle rings
        for (int t = 200; t <= 560; t += 60) {
            // Rings fire at 200, 260, … 560, seven times, with 12 points each at 30° spacing.
            schedule(t, () -> {
                for (int a = 0; a < 360; a += 30) {
                    double rad = Math.toRadians(a);
                    double px = ARENA_CENTER_X + 5 * Math.cos(rad);
                    double pz = ARENA_CENTER_Z + 5 * Math.sin(rad);
                    celestialRealm.method_14199(class_2398.field_11214,
                            px, ARENA_CENTER_Y + 1, pz, 2, 0.1, 0.5, 0.1, 0.05);
                }
            });
        }

        // T560: Warning message before teleporting
        schedule(560, () -> {
            // The warning comes 40 ticks before the teleport at 600. 600 ticks is the 30 seconds
            // promised in the loot message.
            celestialRealm.method_18456().forEach(p ->
                    p.method_7353(class_2561.method_43470("§c§lThe rift is closing — prepare to return!"), true));
        });

        // T600: Teleport players back to Overworld at the ruin altar
        schedule(600, () -> {
            class_3218 ow = server.method_3847(class_1937.field_25179);
            if (ow == null) { isSummoning = false; return; }
            // Players land two blocks above the altar position, or above (0, 64, 0) when no altar
            // was recorded.
            class_2338 returnPos = ruinAltarPos != null ? ruinAltarPos : new class_2338(0, 64, 0);
            // Iterate over a copy of players to avoid ConcurrentModificationException
            List<class_3222> toTeleport = List.copyOf(celestialRealm.method_18456());
            toTeleport.forEach(p ->
                    p.method_14251(ow, returnPos.method_10263() + 0.5, returnPos.method_10264() + 2, returnPos.method_10260() + 0.5,
                            p.method_36454(), p.method_36455()));
            // Releasing the guard and the boss ID here lets a new summoning start. The arena
            // itself is not rebuilt, because arenaBuilt stays true.
            isSummoning = false;
            activeAurelionId = null;
        });

        // T620: Begin final cinematic talk in Overworld (ruin location)
        schedule(620, () -> {
            // Twenty ticks after the return, the closing scene starts in the Overworld. It is
            // skipped if the Overworld is missing.
            class_3218 ow = server.method_3847(class_1937.field_25179);
            if (ow == null) return;
            beginFinalTalkCutscene(ow);
        });
    }

    /**
     * Final cinematic talk — plays entirely in the Overworld at the ruin.
     * Narrated captions over a sequence of camera orbits and dollies,
     * with particle effects and ambient sound throughout.
     */
    public static void beginFinalTalkCutscene(class_3218 overworld) {
        // With no recorded altar this falls back to y 80, not the y 64 used by the return
        // teleport.
        class_2338 ruinPos = (ruinAltarPos != null) ? ruinAltarPos : new class_2338(0, 80, 0);
        // The scene's origin is two blocks above the altar, roughly where returning players land.
        double cx = ruinPos.method_10263() + 0.5, cy = ruinPos.method_10264() + 2.0, cz = ruinPos.method_10260() + 0.5;
        class_2338 ruinCenter = new class_2338(ruinPos.method_10263(), ruinPos.method_10264(), ruinPos.method_10260());

        // Distant point for camera moves (150 blocks east of ruin, 8 blocks higher)
        double vx = cx + 150, vy = cy + 8, vz = cz;

        // This capture radius is 50, wider than the 40 used for the summoning scenes.
        CutsceneController scene = new CutsceneController(overworld, ruinCenter, 50.0);
        // The camera starts 18 blocks south of the ruin and one block below the origin, facing yaw
        // 180.
        scene.start(cx, cy - 1.0, cz + 18.0, 180f, -8f);
        CinematicCameraEntity cam = scene.getCamera();

        // T=0: Start music + 360° particle ring around the ruin
        scene.schedule(0, () -> {
            // Music and sounds go to every player in the Overworld, not only those near the ruin.
            overworld.method_18456().forEach(p -> {
                sendMusicToPlayer(p, ModSounds.CUTSCENE_FINAL_TALK_MUSIC,
                        class_3419.field_15250, 1.2f, 1.0f);
                sendMusicToPlayer(p, ModSounds.CUTSCENE_FINAL_TALK,
                        class_3419.field_15250, 2.0f, 1.0f);
            });
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_14703,
                            class_3419.field_15256, 1.5f, 0.4f));
            // Opening particle ring around the ruin
            for (int a = 0; a < 360; a += 20) {
                // Points are placed every 20°, which gives 18 bursts on a 14-block ring at cy + 1.
                double rad = Math.toRadians(a);
                overworld.method_14199(class_2398.field_11207,
                        cx + 14.0 * Math.cos(rad), cy + 1.0, cz + 14.0 * Math.sin(rad),
                        3, 0.2, 0.3, 0.2, 0.02);
            }
        });

        // ── Captions ──────────────────────────────────────────────────────────
        scene.schedule(20,   () -> scene.sendCaption("And so… it is done.", 70));
        // Caption ticks are counted from the scene's start. The second argument is passed to
        // sendCaption with each line.
        scene.schedule(157,  () -> scene.sendCaption("The storm has fallen silent.", 60));
        scene.schedule(298,  () -> scene.sendCaption("The flames no longer rage.", 60));
        scene.schedule(435,  () -> scene.sendCaption("The frost no longer spreads.", 60));
        scene.schedule(576,  () -> scene.sendCaption("And the void… no longer answers.", 75));
        scene.schedule(740,  () -> scene.sendCaption("The balance of the world, once shattered, has been restored.", 80));
        scene.schedule(961,  () -> scene.sendCaption("Not by fate.", 50));
        scene.schedule(1060, () -> scene.sendCaption("Not by prophecy.", 50));
        scene.schedule(1167, () -> scene.sendCaption("But by you.", 65));
        scene.schedule(1279, () -> scene.sendCaption("You faced the guardians of the elements.", 60));
        scene.schedule(1444, () -> scene.sendCaption("You endured their trials.", 55));
        scene.schedule(1574, () -> scene.sendCaption("And when Aurelion rose…", 70));
        scene.schedule(1713, () -> scene.sendCaption("you did not falter.", 60));
        scene.schedule(1836, () -> scene.sendCaption("The realm is saved.", 55));

        // ── T=60: slow orbit around the ruin ──────────────────────────────────
        scene.schedule(60, () -> {
            // The orbit starts at angle π with the 18-block radius, and its slow 0.005 rate lets
            // it run until T=300.
            if (cam != null) { cam.stopOrbit(); cam.startOrbit(cx, cy, cz, 18.0, Math.PI, 0.005, -12f); }
            overworld.method_14199(class_2398.field_11220, cx, cy + 1.0, cz, 80, 8.0, 0.5, 8.0, 0.15);
        });

        // ── Every 30 ticks: rotating particles around the ruin ────────────────
        for (int t = 30; t <= 1850; t += 30) {
            // The steps fall at 30, 60, … 1830, 61 in all. Each adds 330°, which is -30°, so the
            // point moves backwards 30° per step: 330°, 300°, 270° and so on.
            final int tick = t;
            scene.schedule(tick, () -> {
                // Position advances by 11° per tick of the schedule time
                double ang = Math.toRadians(tick * 11);
                overworld.method_14199(class_2398.field_11207,
                        cx + 10.0 * Math.cos(ang), cy + 1.0, cz + 10.0 * Math.sin(ang),
                        2, 0.2, 0.3, 0.2, 0.03);
                // A second, wide cloud is centred on the ruin at every step.
                overworld.method_14199(class_2398.field_11215, cx, cy + 1.0, cz, 4, 6.0, 0.5, 6.0, 0.1);
            });
        }

        // ── T=300: camera rises straight above the ruin ───────────────────────
        scene.schedule(300, () -> {
            if (cam != null) {
                cam.stopOrbit();
                // Over 180 ticks the camera rises to 40 blocks above the ruin, looking straight
                // down, ending at T=480 before the snap at 500.
                cam.startDolly(cam.method_23317(), cam.method_23318(), cam.method_23321(), cam.method_36454(), cam.method_36455(),
                               cx, cy + 40, cz, 0.0f, -90f, 180);
            }
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_14931,
                            class_3419.field_15256, 1.5f, 0.45f));
            overworld.method_14199(class_2398.field_11220, cx, cy + 2.0, cz, 150, 12.0, 0.3, 12.0, 0.2);
        });

        // ── T=500: slow overhead orbit ────────────────────────────────────────
        scene.schedule(500, () -> {
            if (cam != null) {
                // The snap matches the dolly's end point. The orbit then turns a 10-block circle,
                // two blocks lower, with the camera pitched at -80.
                cam.snapTo(cx, cy + 40, cz, 0f, -88f);
                cam.startOrbit(cx, cy + 38, cz, 10.0, 0.0, 0.003, -80f);
            }
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_15045,
                            class_3419.field_15256, 1.5f, 0.5f));
        });

        // ── T=700: drift camera to the distant point ──────────────────────────
        scene.schedule(700, () -> {
            // A third music track starts at 700, on top of the two started at T=0.
            overworld.method_18456().forEach(p ->
                    sendMusicToPlayer(p, ModSounds.CUTSCENE_GUITAR_AMBIENT,
                            class_3419.field_15250, 1.2f, 1.0f));
            if (cam != null) {
                cam.stopOrbit();
                // The target is 150 blocks east of the ruin and 28 blocks above the scene origin,
                // facing yaw -90.
                cam.startDolly(cam.method_23317(), cam.method_23318(), cam.method_23321(), cam.method_36454(), cam.method_36455(),
                               vx, vy + 20, vz, -90.0f, -25f, 220);
            }
            overworld.method_14199(class_2398.field_11220, cx, cy + 3.0, cz, 100, 10.0, 2.0, 10.0, 0.2);
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_14703,
                            class_3419.field_15256, 1.5f, 0.55f));
        });

        // ── T=900: low tracking shot across the distant point ─────────────────
        scene.schedule(900, () -> {
            if (cam != null) {
                // The shot jumps to a point beside the distant spot and tracks across it to its
                // far side.
                cam.snapTo(vx + 25, vy + 5, vz - 10, -90f, -12f);
                cam.startDolly(cam.method_23317(), cam.method_23318(), cam.method_23321(), cam.method_36454(), cam.method_36455(),
                               vx - 30, vy + 3, vz + 20, -180f, -18f, 220);
            }
            overworld.method_14199(class_2398.field_11207, vx, vy - 2, vz, 60, 18.0, 2.0, 18.0, 0.12);
            overworld.method_14199(class_2398.field_11220, vx, vy,     vz, 40, 14.0, 1.0, 14.0, 0.10);
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_26980,
                            class_3419.field_15256, 1.5f, 0.6f));
        });

        // ── T=1100: dolly back to ruin, high bird's-eye ───────────────────────
        scene.schedule(1100, () -> {
            if (cam != null) {
                // The dolly starts from wherever the tracking shot has reached and ends high above
                // the ruin's north-east.
                cam.startDolly(cam.method_23317(), cam.method_23318(), cam.method_23321(), cam.method_36454(), cam.method_36455(),
                               cx + 30, cy + 35, cz - 30, -45.0f, -50f, 220);
            }
            overworld.method_14199(class_2398.field_11215, cx, cy + 2.0, cz, 80, 14.0, 3.0, 14.0, 0.25);
        });

        // ── T=1300: return to an orbit around the ruin ────────────────────────
        scene.schedule(1300, () -> {
            if (cam != null) {
                cam.snapTo(cx - 20, cy + 8, cz + 20, 135f, -22f);
                // A negative rate turns this orbit against the direction of the earlier ones.
                cam.startOrbit(cx, cy + 3, cz, 22.0, Math.PI * 0.75, -0.004, -20f); // slow reverse arc
            }
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_14671,
                            class_3419.field_15256, 1.5f, 0.3f));
            overworld.method_14199(class_2398.field_11220, cx, cy + 1.0, cz, 120, 10.0, 0.5, 10.0, 0.25);
        });

        // ── T=1500: camera descends to ground level ───────────────────────────
        scene.schedule(1500, () -> {
            if (cam != null) {
                cam.stopOrbit();
                // The camera comes down to four blocks off the ruin and two above the origin, for
                // a close ground-level view.
                cam.startDolly(cam.method_23317(), cam.method_23318(), cam.method_23321(), cam.method_36454(), cam.method_36455(),
                               cx + 4, cy + 2, cz + 4, -135.0f, -15f, 120);
            }
            overworld.method_14199(class_2398.field_11220, cx, cy + 1.0, cz, 200, 3.0, 1.5, 3.0, 0.4);
            overworld.method_14199(class_2398.field_11215, cx, cy + 2.0, cz, 80, 4.0, 2.0, 4.0, 0.2);
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_14931,
                            class_3419.field_15256, 1.5f, 0.5f));
        });

        // ── T=1700: birds-eye, nearly straight down ───────────────────────────
        scene.schedule(1700, () -> {
            if (cam != null) {
                // The last move climbs to 55 blocks above the origin at pitch -75.
                cam.startDolly(cam.method_23317(), cam.method_23318(), cam.method_23321(), cam.method_36454(), cam.method_36455(),
                               cx + 8, cy + 55, cz + 8, -135f, -75f, 140);
            }
            overworld.method_18456().forEach(p ->
                    sendSoundToPlayer(p, class_3417.field_14703,
                            class_3419.field_15256, 1.5f, 0.35f));
        });

        scene.setTotalDuration(1890);
        // The scene is handed to the registry after all its steps have been scheduled, just as
        // both summoning scenes are.
        BossCutsceneRegistry.register(scene);
    }

}
