/*
 * Runs the boss's low-health ultimate as a 100-tick timed cast. The start check gates it on
 * health, target and cooldown, and start resets the latches and locks a landing spot. Each tick
 * then counts the timer down through three stages. The ascent lifts the boss and fires the orbs
 * once; the crash fires the shockwave and hurls the boss toward the locked spot; the landing slam
 * fires on the first grounded tick after the crash. Stop re-arms the cooldown and zeroes the
 * timer, which also ends the continue check.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.registry.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

/**
 * Aurelion's Phase 3 ultimate (triggered below 30% HP).
 *  Aurelion launches skyward and fires celestial orbs at up to 8 players in range,
 *  then crashes down with a shockwave and slams into the ground on landing.
 *  Total duration: 100 ticks. Cooldown: 200 ticks.
 */
public class AurelionAscensionGoal extends class_1352 {
    /**
     * Reloaded in stop and counted down by one on each start check that finds it positive, so the
     * gap is measured in start checks rather than raw ticks.
     */
    private static final int COOLDOWN = 200;
    private static final int DURATION = 100;
    private static final float RANGE        = 40f;
    private static final float ORB_DAMAGE   = 28f;
    private static final float SHOCKWAVE_DAMAGE = 42f;
    private static final float SLAM_DAMAGE  = 48f;
    private static final float SLAM_RADIUS  = 10f;
    private static final int   NUM_ORBS     = 8;

    private final AurelionEntity aurelion;
    private int cooldown = 0;
    private int timer    = 0;
    /**
     * One-shot latches so the crash and the landing slam each fire once per cast, however many
     * ticks meet their conditions; both are cleared in start.
     */
    private boolean shockwaveDone = false;
    private boolean landingDone   = false;
    /**
     * Landing X/Z are captured once at start, so the crash aims where the target stood then.
     * groundY is the boss's starting height and serves as the vertical goal of the crash
     * direction.
     */
    private double targetLandX, targetLandZ, groundY;

    public AurelionAscensionGoal(AurelionEntity aurelion) {
        this.aurelion = aurelion;
        // Claims three control flags, and Cleave and Judgment each share at least one, so the
        // selector never runs this cast alongside them.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406,
            class_1352.class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        // Because this guard rejects before the cooldown line, the cooldown does not tick down
        // while the guard holds.
        if (aurelion.method_5987()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        // Starts only strictly below 30%, so a health fraction of exactly 0.30 does not start it.
        if (aurelion.getHealthPercent() >= 0.30f) return false;
        return aurelion.method_5968() != null;
    }

    @Override
    public boolean method_6266() { return timer > 0; }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        timer        = DURATION;
        shockwaveDone = false;
        landingDone   = false;
        groundY       = aurelion.method_23318();
        aurelion.setPhase(3, DURATION);

        // Lock landing spot on current target position
        if (aurelion.method_5968() != null) {
            // With no target, the landing spot falls back to the boss's own X/Z, so the crash
            // heads straight down.
            targetLandX = aurelion.method_5968().method_23317();
            targetLandZ = aurelion.method_5968().method_23321();
        } else {
            targetLandX = aurelion.method_23317();
            targetLandZ = aurelion.method_23321();
        }

        // Ascend!
        aurelion.method_5684(true);
        // Sound and particles are emitted only on the server-side world.
        if (aurelion.method_37908() instanceof class_3218 world) {
            world.method_8396(null, aurelion.method_24515(), ModSounds.AURELION_ASCENSION,
                class_3419.field_15251, 5.0f, 0.4f);
            world.method_14199(class_2398.field_11220,
                aurelion.method_23317(), aurelion.method_23318() + 5, aurelion.method_23321(),
                80, 3.0, 3.0, 3.0, 0.3);
        }
    }

    @Override
    public void method_6268() {
        // On a non-server world the timer still drops so the cast ends on schedule, but no stage
        // runs.
        if (!(aurelion.method_37908() instanceof class_3218 world)) { timer--; return; }
        timer--;

        // ── Ascent phase (first 60 ticks of the ability) ──────────────────
        if (timer > 40) {
            // The timer starts at 100 and is decremented first, so ascent ticks see 99 down to 41,
            // which is 59 ticks. The upward velocity is reapplied on each of them, and the
            // modified flag makes the change reach clients.
            aurelion.method_18800(0, 0.35, 0);
            aurelion.field_6037 = true;
            // A particle trail appears on every fourth ascent tick (timer 96, 92, … 44).
            if (timer % 4 == 0) {
                world.method_14199(class_2398.field_11215,
                    aurelion.method_23317(), aurelion.method_23318(), aurelion.method_23321(),
                    15, 2.0, 0.5, 2.0, 0.2);
            }

            // Fire all celestial orbs 20 ticks into the ascent
            if (timer == 80) {
                // Timer 80 is the 20th tick of the cast. The check sits inside the ascent branch
                // and matches a single value, so the orbs fire exactly once.
                fireOrbs(world);
            }
        }

        // ── Crash! — happens once, when the ascent ends ───────────────────
        if (!shockwaveDone && timer <= 40) {
            // Timer 40, the 60th tick, is the first to pass this check. The latch stops later
            // ticks with smaller timers from repeating the crash.
            shockwaveDone = true;
            // Clears the flag that start set on the boss before it falls.
            aurelion.method_5684(false);

            // Shockwave from current position
            performShockwave(world);

            // Launch towards target landing spot
            double dx = targetLandX - aurelion.method_23317();
            double dz = targetLandZ - aurelion.method_23321();
            // The full 3D offset to the locked spot is normalised and scaled by 2.5 to give the
            // horizontal push; its Y is discarded for a fixed -3.5. Example: with the spot 30
            // blocks ahead and 20 below, (30, -20, 0) has length about 36.06, so X becomes
            // 30/36.06*2.5 ≈ 2.08. A larger height gap shrinks the sideways speed.
            class_243 dir = new class_243(dx, groundY - aurelion.method_23318(), dz).method_1029().method_1021(2.5);
            aurelion.method_18800(dir.field_1352, -3.5, dir.field_1350);
            aurelion.field_6037 = true;
        }

        // Landing slam once back on the ground
        if (!landingDone && shockwaveDone && aurelion.method_24828()) {
            // Also checked on the crash tick itself, so if the boss is still grounded then, the
            // slam follows at once. If the timer runs out before the boss lands, stop ends the
            // cast and the slam is skipped.
            landingDone = true;
            performLandingSlam(world);
        }
    }

    private void fireOrbs(class_3218 world) {
        class_238 searchBox = new class_238(
            aurelion.method_23317() - RANGE, aurelion.method_23318() - 10, aurelion.method_23321() - RANGE,
            aurelion.method_23317() + RANGE, aurelion.method_23318() + 20, aurelion.method_23321() + RANGE
        );
        // The box is 80 blocks wide and reaches from 10 below to 20 above the boss. Every player
        // inside is eligible, in the order the world returns them.
        List<class_1657> players = world.method_8390(
            class_1657.class, searchBox, p -> true);

        int orbsLeft = NUM_ORBS;
        for (class_1657 player : players) {
            // Only the first eight players get an orb; the rest are untouched.
            if (orbsLeft <= 0) break;
            // Visual: a burst of particles in the sky in the direction of the player
            class_243 toPlayer = player.method_19538().method_1020(aurelion.method_19538()).method_1029();
            world.method_14199(class_2398.field_11220,
                aurelion.method_23317() + toPlayer.field_1352 * 3, aurelion.method_23318() + 5,
                aurelion.method_23321() + toPlayer.field_1350 * 3,
                20, 0.5, 0.5, 0.5, 0.1);
            player.method_5643(world.method_48963().method_48815(aurelion, aurelion), ORB_DAMAGE);
            // The effect lasts 30 ticks at amplifier 0 with its particles hidden.
            player.method_6092(new class_1293(class_1294.field_5902, 30, 0, false, false));
            orbsLeft--;
        }
    }

    private void performShockwave(class_3218 world) {
        // Particle ring at current location
        for (int angleDeg = 0; angleDeg < 360; angleDeg += 10) {
            double rad = Math.toRadians(angleDeg);
            world.method_14199(class_2398.field_11221,
                aurelion.method_23317() + 12 * Math.cos(rad), aurelion.method_23318(),
                aurelion.method_23321() + 12 * Math.sin(rad),
                1, 0.2, 0.2, 0.2, 0.05);
        }
        // The damage area is a square box, so players near its corners, up to about 17 blocks out
        // horizontally, are hit even though the ring is drawn at 12.
        class_238 box = new class_238(
            aurelion.method_23317() - 12, aurelion.method_23318() - 5, aurelion.method_23321() - 12,
            aurelion.method_23317() + 12, aurelion.method_23318() + 15, aurelion.method_23321() + 12
        );
        world.method_8390(class_1657.class, box, p -> true).forEach(player -> {
            player.method_5643(world.method_48963().method_48815(aurelion, aurelion), SHOCKWAVE_DAMAGE);
            // Knockback takes the normalised 3D direction from boss to player times 3 for the
            // horizontal push, and the vertical is forced to 1.8.
            class_243 knock = player.method_19538().method_1020(aurelion.method_19538()).method_1029().method_1021(3.0);
            player.method_18800(knock.field_1352, 1.8, knock.field_1350);
            player.field_6037 = true;
        });
    }

    private void performLandingSlam(class_3218 world) {
        world.method_14199(class_2398.field_11221,
            aurelion.method_23317(), aurelion.method_23318() + 1, aurelion.method_23321(),
            10, 2.0, 1.0, 2.0, 0.2);
        world.method_14199(class_2398.field_11205,
            aurelion.method_23317(), aurelion.method_23318() + 2, aurelion.method_23321(),
            100, 5.0, 2.0, 5.0, 0.3);

        // The box reaches 10 blocks each way horizontally, from 3 below to 10 above the landed
        // boss.
        class_238 slamBox = new class_238(
            aurelion.method_23317() - SLAM_RADIUS, aurelion.method_23318() - 3, aurelion.method_23321() - SLAM_RADIUS,
            aurelion.method_23317() + SLAM_RADIUS, aurelion.method_23318() + 10, aurelion.method_23321() + SLAM_RADIUS
        );
        world.method_8390(class_1657.class, slamBox, p -> true).forEach(player -> {
            player.method_5643(world.method_48963().method_48815(aurelion, aurelion), SLAM_DAMAGE);
            class_243 knock = player.method_19538().method_1020(aurelion.method_19538()).method_1029().method_1021(2.5);
            player.method_18800(knock.field_1352, 1.5, knock.field_1350);
            player.field_6037 = true;
        });
    }

    @Override
    public void method_6270() {
        // Runs for both a finished and an interrupted cast. It clears the boss flag so a stop
        // mid-ascent does not leave it set.
        cooldown = COOLDOWN;
        timer    = 0;
        aurelion.method_5684(false);
    }
}
