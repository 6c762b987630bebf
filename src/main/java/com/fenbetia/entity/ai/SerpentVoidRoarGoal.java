/*
 * Runs a phase-three roar for the serpent. The start check counts down a cooldown and needs an
 * idle attack state and a living target. Start marks the serpent with the roar attack state. Each
 * tick advances animTick from 1 to 30, drawing a growing charge ring, applying the roar once at
 * tick 15 and then drawing a widening shockwave. Stop puts animTick back to -1 and sets the longer
 * cooldown, so the next roar waits COOLDOWN_TICKS start checks.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Void Roar Goal — Phase 3 AoE Area Denial Attack.
 *
 * <p>The Voidmarsh Serpent lets out a roar that sends a ring of void energy
 * expanding outward. Any player within range takes damage and is slowed
 * for 4 seconds.
 *
 * <p>Attack sequence (30 ticks, 1.5 seconds):
 * <ol>
 *   <li>Ticks 1–14: Charge-up phase — a particle ring grows around the serpent</li>
 *   <li>Tick 15: Roar — damage + slow applied in a single tick</li>
 *   <li>Ticks 15–30: Shockwave particles expand outward</li>
 * </ol>
 */
public class SerpentVoidRoarGoal extends class_1352 {

    /**
     * The roar hits players whose squared distance to the serpent is at most 18 × 18 = 324,
     * searched inside a box that reaches only 5 blocks above and below the serpent's own box.
     */
    private static final double ROAR_RANGE     = 18.0d;
    private static final float  ROAR_DAMAGE    = 5.0f;
    private static final int    SLOW_TICKS     = 80;   // 4 seconds
    private static final int    COOLDOWN_TICKS = 160;  // 8 seconds

    private final VoidmarshSerpentEntity boss;
    /**
     * The first roar waits 100 start checks, and this count only runs down once phase three is
     * reached, because the phase test returns first.
     */
    private int  cooldown = 100;
    /**
     * -1 means not running; the continue check treats any value from 0 to 29 as running.
     */
    private int  animTick = -1;
    private boolean roared = false;

    public SerpentVoidRoarGoal(VoidmarshSerpentEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!boss.isPhaseThree()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        // The bubble and whirlpool goals also start only while the state is ATTACK_IDLE, so
        // setting the roar state in start keeps them from starting during the roar.
        if (boss.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() {
        return animTick >= 0 && animTick < 30;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animTick = 0;
        roared   = false;
        boss.setAttackState(VoidmarshSerpentEntity.ATTACK_VOID_ROAR, 30);
        boss.method_5783(class_3417.field_14671, 4.0f, 0.25f);
    }

    @Override
    public void method_6268() {
        // Incremented before the world check, so the timeline keeps advancing even when no effects
        // can be drawn; the tick that brings it to 30 is the last one.
        animTick++;

        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        // ── Charge-up phase (ticks 1–14): particle ring grows outward ─
        if (animTick < 15) {
            // The radius grows 1.5 blocks per tick: tick 1 gives 1.5, and tick 14 gives 21, a
            // little past ROAR_RANGE.
            double r = animTick * 1.5d;
            for (int a = 0; a < 360; a += 20) {
                double angle = Math.toRadians(a);
                sw.method_14199(class_2398.field_11249,
                        boss.method_23317() + r * Math.cos(angle),
                        boss.method_23318() + 2.0d,
                        boss.method_23321() + r * Math.sin(angle),
                        1, 0.2d, 0.2d, 0.2d, 0.04d);
            }
        }

        // ── Roar release (tick 15) ────────────────────────────────────
        if (animTick == 15 && !roared) {
            // Set before applyRoar so the roar lands only once per run.
            roared = true;
            applyRoar(sw);
        }

        // ── Post-roar shockwave visual (ticks 15–30) ─────────────────
        if (animTick >= 15) {
            // The shockwave starts at radius 0 on the roar tick and reaches 30 blocks on tick 30.
            double r = (animTick - 15) * 2.0d;
            for (int a = 0; a < 360; a += 12) {
                double angle = Math.toRadians(a);
                sw.method_14199(class_2398.field_11233,
                        boss.method_23317() + r * Math.cos(angle),
                        boss.method_23318() + 1.0d,
                        boss.method_23321() + r * Math.sin(angle),
                        1, 0.3d, 0.2d, 0.3d, 0.05d);
            }
        }
    }

    @Override
    public void method_6270() {
        animTick = -1;
        roared   = false;
        cooldown = COOLDOWN_TICKS;
    }

    private void applyRoar(class_3218 sw) {
        double r = ROAR_RANGE;
        class_238 box  = boss.method_5829().method_1009(r, 5.0d, r);
        class_1282 src = sw.method_48963().method_48812(boss);
        // The box only narrows the search; the squared-distance test gives the round range, so a
        // player near a box corner, more than 25 blocks away horizontally, is left out.
        List<class_1657> players = sw.method_8390(class_1657.class, box,
                p -> p.method_5805() && boss.method_5858(p) <= r * r);

        for (class_1657 player : players) {
            player.method_5643(src, ROAR_DAMAGE);
            // Amplifier 2 for SLOW_TICKS = 80 ticks, given to each player hit, after the damage.
            player.method_6092(new class_1293(class_1294.field_5909, SLOW_TICKS, 2, false, true));
            player.method_7353(class_2561.method_43470("§5The void roar slows your movement!"), true);
        }

        // Central particle burst
        sw.method_14199(class_2398.field_11249, boss.method_23317(), boss.method_23318() + 2.0d, boss.method_23321(),
                200, r * 0.5d, 2.0d, r * 0.5d, 0.2d);
        sw.method_14199(class_2398.field_11233, boss.method_23317(), boss.method_23318() + 1.0d, boss.method_23321(),
                150, r * 0.4d, 1.5d, r * 0.4d, 0.25d);
        boss.method_5783(class_3417.field_14792, 3.0f, 0.5f);
        boss.method_5783(class_3417.field_14733, 3.0f, 0.3f);
    }
}
