package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Void Bubble Barrage Goal — AoE Attack.
 *
 * <p>The Voidmarsh Serpent fills the area around its target with void bubbles
 * that rise upward before detonating. Players caught in a detonation take
 * damage and are knocked away and upward.
 *
 * <p>Attack sequence (70 ticks, 3.5 seconds total):
 * <ol>
 *   <li>Tick 10: bubbles spawn around the target</li>
 *   <li>Each bubble rises for 40 ticks, then detonates</li>
 *   <li>Remaining ticks: recovery until the goal ends</li>
 * </ol>
 *
 * <p>Each fired barrage sends {@link #BUBBLE_COUNT} bubbles to random positions
 * around the target within {@link #BUBBLE_SPREAD} blocks on each horizontal axis.
 */
public class SerpentVoidBubbleBarrageGoal extends class_1352 {

    /** Number of void bubbles in a single barrage. */
    private static final int   BUBBLE_COUNT   = 8;
    /** Maximum horizontal offset from the target on each axis for bubble spawn. */
    private static final double BUBBLE_SPREAD  = 8.0d;
    /** Initial delay in ticks before the first barrage can start. */
    private static final int   COOLDOWN_TICKS = 60;

    /**
     * Only one bubble-barrage run is tracked per instance; its state is reset both when it starts
     * and when it stops.
     */
    private final VoidmarshSerpentEntity boss;
    /**
     * Counts down only inside the start check, one step per call, so the first barrage waits 60
     * calls rather than 60 ticks of running.
     */
    private int cooldown = COOLDOWN_TICKS;
    /**
     * -1 means not running; the continue check needs animTick >= 0, so the reset to -1 in stop
     * also keeps the goal from continuing.
     */
    private int animTick = -1;
    /**
     * Ensures bubbles spawn once per run even though animTick == 10 is also tested every tick.
     */
    private boolean fired = false;

    /** Bubble positions [x, y, z, velocityY, xOff, zOff, age]. */
    private final List<double[]> activeBubbles = new ArrayList<>();

    public SerpentVoidBubbleBarrageGoal(VoidmarshSerpentEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Cooldown drains only while the goal is idle and the check is being polled.
        if (cooldown > 0) { cooldown--; return false; }
        // Another attack already in progress blocks the barrage, since each attack sets a non-idle
        // state on start.
        if (this.boss.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = this.boss.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() {
        // A bubble spawned at tick 10 reaches age 40 at tick 49, because it already ages to 1 on
        // its spawn tick. If total were 49 or less, stop would clear the list before any bubble
        // detonated.
        int total = 70; // 3.5 seconds total
        return animTick >= 0 && animTick < total;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        this.animTick = 0;
        this.fired = false;
        this.activeBubbles.clear();
        // Marks the serpent busy so goals that require ATTACK_IDLE cannot start during the
        // barrage.
        this.boss.setAttackState(VoidmarshSerpentEntity.ATTACK_VOID_BUBBLE, 60);
        boss.method_5783(class_3417.field_15161, 3.0f, 0.4f);
    }

    @Override
    public void method_6268() {
        animTick++;

        // animTick still advances off a server world, so the 70-tick window is kept, but no
        // bubbles spawn or detonate.
        if (!(this.boss.method_37908() instanceof class_3218 sw)) return;

        class_1309 target = this.boss.method_5968();

        // ── Spawn the bubbles at tick 10 ──────────────────────────────
        if (animTick == 10 && !fired && target != null) {
            // If there is no target at tick 10, nothing spawns this run; tick 10 never comes
            // again, so the run ends without bubbles.
            fired = true;
            spawnBubbles(sw, target);
        }

        // ── Animate active bubbles rising upward ──────────────────────
        Iterator<double[]> it = activeBubbles.iterator();
        while (it.hasNext()) {
            double[] bubble = it.next();
            // Age is counted before the detonation test, so a bubble spawned this tick already has
            // age 1.
            bubble[6] += 1.0d; // age
            double age = bubble[6];

            // Rise upward: one block over the 40 ticks, so the blast still reaches the ground it rose from
            double riseY = bubble[1] + age * 0.025d;

            // Visual: particles at the bubble's current height
            sw.method_14199(class_2398.field_11233,
                    bubble[0], riseY, bubble[2], 3, 0.3d, 0.2d, 0.3d, 0.02d);
            sw.method_14199(class_2398.field_11247,
                    bubble[0], riseY, bubble[2], 2, 0.2d, 0.2d, 0.2d, 0.05d);

            // Auto-detonate after 40 ticks
            if (age >= 40.0d) {
                // Detonates at the risen height: start Y + 40 × 0.025 = start Y + 1.0.
                detonateBubble(sw, bubble[0], riseY, bubble[2]);
                // Removal must go through the iterator; removing from the list inside the loop
                // would break the iteration.
                it.remove();
            }
        }
    }

    @Override
    public void method_6270() {
        this.animTick = -1;
        this.fired    = false;
        // Bubbles that have not detonated when the goal stops are dropped without a blast.
        this.activeBubbles.clear();
        this.cooldown = 75; // 3.75 seconds cooldown after barrage ends
    }

    // ── Helpers ───────────────────────────────────────────────────────

    private void spawnBubbles(class_3218 sw, class_1309 target) {
        for (int i = 0; i < BUBBLE_COUNT; i++) {
            // Uniform offset in [-8, 8): (random - 0.5) × 8 × 2.
            double offsetX = (sw.field_9229.method_43058() - 0.5d) * BUBBLE_SPREAD * 2.0d;
            double offsetZ = (sw.field_9229.method_43058() - 0.5d) * BUBBLE_SPREAD * 2.0d;
            double spawnX  = target.method_23317() + offsetX;
            double spawnZ  = target.method_23321() + offsetZ;
            // Bubbles start at the serpent's height, not the target's, so a target above or below
            // the serpent may be out of blast reach.
            double spawnY  = this.boss.method_23318();
            // [x, startY, z, futureVel, xOff, zOff, age]
            activeBubbles.add(new double[]{spawnX, spawnY, spawnZ, 0.0d, 0.0d, 0.0d, 0.0d});
            // Initial bubble burst particle
            sw.method_14199(class_2398.field_11238, spawnX, spawnY, spawnZ,
                    10, 0.3d, 0.5d, 0.3d, 0.1d);
        }
        boss.method_5783(class_3417.field_14714, 2.0f, 0.6f);
    }

    private void detonateBubble(class_3218 sw, double x, double y, double z) {
        double r = 3.0d;
        // The box runs 1 below to 3 above the centre; the filter below trims it to a 3-block
        // sphere, compared as a squared distance against r × r = 9.
        class_238 box = new class_238(x - r, y - 1.0d, z - r, x + r, y + 3.0d, z + r);
        class_1282 src = sw.method_48963().method_48812(this.boss);
        List<class_1657> players = sw.method_8390(class_1657.class, box,
                p -> p.method_5805() && p.method_5649(x, y, z) <= r * r);
        for (class_1657 player : players) {
            player.method_5643(src, 6.0f);
            // Knock away from the blast and upward
            class_243 away = player.method_19538().method_1020(new class_243(x, y, z)).method_1029();
            // Adds 1.5 along the away direction plus 0.5 up to the player's current velocity, so
            // the knockback stacks with the player's existing motion.
            player.method_18799(player.method_18798().method_1019(away.method_1021(1.5d)).method_1031(0.0d, 0.5d, 0.0d));
            player.field_6037 = true;
        }

        // Detonation particles
        sw.method_14199(class_2398.field_11233, x, y, z, 40, 1.5d, 1.0d, 1.5d, 0.2d);
        sw.method_14199(class_2398.field_11249, x, y + 0.5d, z, 25, 1.0d, 1.0d, 1.0d, 0.1d);
        sw.method_14199(class_2398.field_11202, x, y, z, 30, 1.5d, 0.5d, 1.5d, 0.3d);
        sw.method_8396(null, class_2338.method_49637(x, y, z),
                class_3417.field_14737, class_3419.field_15251, 1.5f, 0.6f);
    }
}
