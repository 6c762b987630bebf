/*
 * Runs a 40-tick lunge at the serpent's current target. The start check counts the cooldown down
 * and needs an idle attack state and a living target within 20 blocks. Start sets the attack state
 * and pushes the serpent downward. Each tick then spawns particles, steers toward the target until
 * tick 25, launches at tick 25 and applies the area hit once at tick 28. Stopping resets the
 * counter to -1 and sets a 100-tick cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Voidmarsh Serpent: Abyssal Lunge.
 *
 * The serpent drifts toward its target, then leaps at it. On impact, players
 * within 7 blocks take 12 damage and are knocked back.
 *
 * Attack state 1 = Abyssal Lunge.  Duration: 40 ticks total.
 * Telegraph phase: ticks before 25 — particles + drift toward target.
 * Launch: at tick 25.
 * Hit frame: at tick 28.
 */
public class SerpentAbyssalLungeGoal extends class_1352 {

    /**
     * The same value bounds method_6266 and is passed to setAttackState, so the entity's attack
     * state and this goal's run last equally long.
     */
    private static final int DURATION = 40;

    private final VoidmarshSerpentEntity serpent;
    private int cooldown   = 0;
    /**
     * -1 means not running; start sets it to 0, and method_6266 returns false once it reaches
     * DURATION.
     */
    private int animTick   = -1;
    private boolean hit    = false;

    public SerpentAbyssalLungeGoal(VoidmarshSerpentEntity serpent) {
        this.serpent = serpent;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // The cooldown only drops on calls to this check, so the 100 set on stop counts polls of
        // this method.
        if (cooldown > 0) { cooldown--; return false; }
        if (serpent.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = serpent.method_5968();
        if (target == null || !target.method_5805()) return false;
        // Squared to match method_5858, which compares against squared distance: 20 blocks becomes
        // 400.
        double r = 20.0;
        return serpent.method_5858(target) <= r * r;
    }

    @Override
    public boolean method_6266() { return animTick >= 0 && animTick < DURATION; }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animTick = 0; hit = false;
        serpent.setAttackState(VoidmarshSerpentEntity.ATTACK_ABYSSAL_LUNGE, DURATION);
        // Dip down before the lunge
        serpent.method_18799(serpent.method_18798().method_1031(0.0, -0.6, 0.0));
        serpent.method_5783(class_3417.field_14714, 2.0f, 0.3f);
    }

    @Override
    public void method_6268() {
        // The counter is incremented before any check, so the first tick sees 1; launch happens on
        // the 25th tick call and the hit on the 28th.
        animTick++;
        if (!(serpent.method_37908() instanceof class_3218 sw)) return;
        // The target is read again every tick and may be null; then drift and launch are skipped,
        // but particles and the hit still run.
        class_1309 target = serpent.method_5968();

        // Telegraph: tick 0–27 — particles, drift and launch
        if (animTick < 28) {
            sw.method_14199(class_2398.field_11238,
                    serpent.method_23317(), serpent.method_23318(), serpent.method_23321(),
                    8, 0.5, 0.3, 0.5, 0.1);
            sw.method_14199(class_2398.field_11233,
                    serpent.method_23317(), serpent.method_23318() + 0.5, serpent.method_23321(),
                    3, 0.4, 0.3, 0.4, 0.05);
            // Drift horizontally toward the target during telegraph
            if (target != null && animTick < 25) {
                class_243 toTarget = target.method_19538().method_1020(serpent.method_19538());
                double dist = toTarget.method_37267();
                // Within 0.5 blocks no steering is applied, so a near-zero vector is never
                // normalized.
                if (dist > 0.5) {
                    class_243 dir = toTarget.method_1029();
                    // Keeps 60% of horizontal velocity and adds 0.25 along the target direction
                    // each tick, while vertical velocity decays to 80%; repeated, horizontal speed
                    // tends toward 0.25 / (1 - 0.6) = 0.625 blocks per tick.
                    serpent.method_18800(serpent.method_18798().field_1352 * 0.6 + dir.field_1352 * 0.25,
                            serpent.method_18798().field_1351 * 0.8,
                            serpent.method_18798().field_1350 * 0.6 + dir.field_1350 * 0.25);
                    serpent.field_6037 = true;
                }
            }
            // Lunge launch at tick 25
            if (animTick == 25 && target != null) {
                var dir = target.method_19538().method_1020(serpent.method_19538()).method_1029();
                // Replaces velocity outright: 2.4 along the 3D direction plus 1.6 upward, so a
                // target on level ground gives 2.4 horizontal and 1.6 vertical.
                serpent.method_18799(dir.method_1021(2.4).method_1031(0.0, 1.6, 0.0));
                serpent.field_6037 = true;
            }
        }

        // Hit at tick 28
        if (animTick == 28 && !hit) {
            // The flag is set before the hit so no later tick of the same run can apply it again.
            hit = true;
            applyLunge(sw);
        }
    }

    @Override
    public void method_6270() { animTick = -1; hit = false; cooldown = 100; }

    private void applyLunge(class_3218 sw) {
        double r = 7.0;
        // The box reaches 7 blocks sideways and 2 vertically; the filter below keeps only players
        // within a 7-block sphere of the serpent, dropping the box corners.
        class_238 box = serpent.method_5829().method_1009(r, 2.0, r);
        class_1282 src = sw.method_48963().method_48812(serpent);
        List<class_1657> players = sw.method_8390(class_1657.class, box,
                p -> p.method_5805() && serpent.method_5858(p) <= r * r);
        for (class_1657 p : players) {
            p.method_5643(src, 12.0f);
            // Y is zeroed before normalizing so the push is horizontal; 2.5 horizontal plus 0.5
            // upward is then added to the player's current velocity.
            var away = p.method_19538().method_1020(serpent.method_19538()).method_18805(1.0, 0.0, 1.0).method_1029();
            p.method_18799(p.method_18798().method_1019(away.method_1021(2.5)).method_1031(0.0, 0.5, 0.0));
            p.field_6037 = true;
        }
        sw.method_14199(class_2398.field_11202,
                serpent.method_23317(), serpent.method_23318() + 1.0, serpent.method_23321(),
                120, 4.0, 0.5, 4.0, 0.4);
        sw.method_14199(class_2398.field_11247,
                serpent.method_23317(), serpent.method_23318() + 1.0, serpent.method_23321(),
                80, 3.0, 0.5, 3.0, 0.3);
        sw.method_14199(class_2398.field_11233,
                serpent.method_23317(), serpent.method_23318() + 1.0, serpent.method_23321(),
                60, 3.0, 1.0, 3.0, 0.15);
        serpent.method_5783(class_3417.field_14737, 3.0f, 0.4f);
        serpent.method_5783(class_3417.field_14880, 2.0f, 0.4f);
    }
}
