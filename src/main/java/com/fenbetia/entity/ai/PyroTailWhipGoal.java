package com.fenbetia.entity.ai;

import com.fenbetia.entity.PyrolizardEntity;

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
 * Pyrolizard tail whip melee attack.
 *
 * Box: bounding box expanded by 7 × 1.5 × 7 blocks.
 * Targets: living players in the tail arc (behind or beside the dragon).
 * Effects: 9 dmg, 3s fire, blast knockback.
 *
 * Telegraph: tail arc particles sweep 180° (tick 10–20).
 *
 * Attack state 1 = tail whip windup (30 ticks total).
 */
public class PyroTailWhipGoal extends class_1352 {

    private final PyrolizardEntity boss;
    private int cooldown     = 0;   // ticks before this attack can fire again
    private int animationTick = -1;
    private boolean damageApplied = false;

    public PyroTailWhipGoal(PyrolizardEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    /**
     * Cooldown drains only in this check and before any other test, so it keeps counting down
     * while the target is out of range or in front.
     */
    @Override
    public boolean method_6264() {
        // Cooldown gate
        if (cooldown > 0) { cooldown--; return false; }

        // Don't interrupt an active attack
        if (boss.getAttackState() != PyrolizardEntity.ATTACK_IDLE) return false;

        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;

        // Only fires when player is within range and roughly behind/side
        double dist = boss.method_5858(target);
        // Compared with the squared distance: 7 blocks gives 49.
        double range = 7.0;
        if (dist > range * range) return false;

        // Only fire when player is behind the dragon or on the sides
        return isTargetBehindOrSide(target);
    }

    /**
     * Runs while animationTick is 0–29 and ends once method_6268 has pushed it to 30.
     */
    @Override
    public boolean method_6266() {
        return animationTick >= 0 && animationTick < 30;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animationTick = 0;
        damageApplied = false;
        // 30-tick windup: tail sweep visual keyframes
        boss.setAttackState(PyrolizardEntity.ATTACK_TAIL_WHIP, 30);
        boss.method_5783(class_3417.field_14991, 2.0f, 0.5f);
    }

    @Override
    public void method_6268() {
        // Incremented first, so the first tick handled is 1. The timer also advances when the
        // world is not a server world.
        animationTick++;
        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        // Particle warning: tail arc (tick 10–20)
        if (animationTick >= 10 && animationTick <= 20) {
            // Particles run for ticks 10 through 20 inclusive and finish on the damage tick.
            spawnTailArcParticles(sw, animationTick);
        }

        // Apply damage at tick 20 (full swing)
        if (animationTick == 20 && !damageApplied) {
            // The flag stops a second hit on tick 20. Both start and stop reset it.
            damageApplied = true;
            applyTailWhipDamage(sw);
        }
    }

    @Override
    public void method_6270() {
        // Stop runs whether the swing finished or was cut short, so an interrupted whip still
        // costs the full 140 ticks.
        animationTick = -1;
        damageApplied = false;
        // 7s cooldown (140 ticks) before tail whip fires again
        cooldown = 140;
    }

    // ── Damage ────────────────────────────────────────────────────────────

    private void applyTailWhipDamage(class_3218 sw) {
        double r = 7.0;
        // Grown 7 blocks sideways and 1.5 up and down. The arc filter then removes the players in
        // front.
        class_238 box = boss.method_5829().method_1009(r, 1.5, r);

        // Only players within range and in the tail arc
        List<class_1657> players = sw.method_8390(class_1657.class, box,
                p -> p.method_5805() && isInTailArc(p));

        class_1282 src = sw.method_48963().method_48812(boss);
        for (class_1657 player : players) {
            player.method_5643(src, 9.0f);
            // Fire for 3 seconds
            player.method_5639(3.0f);

            // Blast knockback — heavy
            var away = player.method_19538().method_1020(boss.method_19538())
                    .method_18805(1.0, 0.0, 1.0).method_1029();
            // Knockback is added to the current velocity: 1.8 away from the boss plus 0.4 up. Y is
            // zeroed before normalizing, so height doesn't weaken the push. A player straight
            // above the boss gets a zero direction and only the lift.
            player.method_18799(player.method_18798()
                    .method_1019(away.method_1021(1.8)).method_1031(0.0, 0.4, 0.0));
            player.field_6037 = true;
        }

        // VFX: large tail sweep burst
        sw.method_14199(class_2398.field_11240,
                boss.method_23317(), boss.method_23318() + 0.3, boss.method_23321(),
                20, 3.0, 0.2, 3.0, 0.1);

        // SFX
        boss.method_5783(class_3417.field_15102,
                2.5f, 0.7f);
    }

    /**
     * Both vectors are unit length, so the dot is the cosine of the angle between them. Below 0.5
     * means more than 60° off the facing. Forward is flat, but toPlayer keeps height, so a player
     * far above or below reads as off to the side.
     */
    private boolean isInTailArc(class_1657 player) {
        // Tail is behind: use boss facing and check angle
        var bossForward = class_243.method_1030(0.0f, boss.method_36454());
        var toPlayer = player.method_19538().method_1020(boss.method_19538()).method_1029();
        // Player must be behind or on sides (dot product < 0.5 means > 60° away from front)
        return bossForward.method_1026(toPlayer) < 0.5;
    }

    /**
     * Uses 0.7, about 46°, a wider cone than isInTailArc's 0.5. A target 46–60° off the front
     * starts the swing but is outside the damage arc.
     */
    private boolean isTargetBehindOrSide(class_1309 target) {
        var bossForward = class_243.method_1030(0.0f, boss.method_36454());
        var toTarget = target.method_19538().method_1020(boss.method_19538()).method_1029();
        return bossForward.method_1026(toTarget) < 0.7;
    }

    // ── Particles (telegraph) ─────────────────────────────────────────────

    private void spawnTailArcParticles(class_3218 sw, int tick) {
        // Sweep a semicircle (tick 10→20 = 180° sweep)
        float progress = (tick - 10) / 10.0f; // 0→1
        double bossYawRad = Math.toRadians(boss.method_36454());
        // The offset runs 90° → 270° from the yaw: progress 0 gives 90°, 0.5 gives 180°, 1 gives
        // 270°. Cos feeds x and sin feeds z.
        double sweepAngle = bossYawRad + Math.toRadians(90.0f + progress * 180.0f);
        double tailLen = 6.3;

        for (int i = 1; i <= 3; i++) {
            // Three puffs along the tail, at 2.1, 4.2 and 6.3 blocks.
            double r = tailLen * i / 3.0;
            double px = boss.method_23317() + r * Math.cos(sweepAngle);
            double pz = boss.method_23321() + r * Math.sin(sweepAngle);
            sw.method_14199(class_2398.field_11240,
                    px, boss.method_23318() + 0.5, pz, 2, 0.2, 0.2, 0.2, 0.05);
        }
    }
}
