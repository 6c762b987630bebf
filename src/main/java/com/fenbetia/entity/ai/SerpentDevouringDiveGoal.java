/*
 * Runs a phase-three dive. The serpent sinks for ten ticks while particles mark where the target
 * stood when the attack began. At tick 35 it jumps to that spot, is flung upward and blasts nearby
 * players. The spot is captured once in method_6269, so a player who moves off it during the
 * 35-tick warning escapes. The attack needs a living target within 18 blocks and lasts 50 ticks;
 * method_6270 then arms a 110-tick cooldown.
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
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Devouring Dive — Phase 3 MOST POWERFUL attack.
 * <p>
 * The serpent submerges, teleports to the spot the target stood on,
 * then erupts upward with devastating AoE. Players must be in the air
 * or outside the radius to avoid taking massive damage and being launched.
 */
public class SerpentDevouringDiveGoal extends class_1352 {
    private final VoidmarshSerpentEntity boss;
    private int cooldown = 80;
    private int animTick = -1;
    private boolean emerged = false;
    /**
     * Eruption point, fixed at start; it falls back to the serpent's own x, z when there is no
     * target.
     */
    private double targetX, targetZ;

    public SerpentDevouringDiveGoal(VoidmarshSerpentEntity boss) {
        this.boss = boss;
        // Claims field_18405, the flag SerpentCircleGoal holds, as well as field_18406, which the
        // other attacks use.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!boss.isPhaseThree()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;
        // method_5858 is compared against 18 * 18, a squared distance, so the range is 18 blocks.
        double dist = boss.method_5858(target);
        return dist <= 18 * 18; // only if target is nearby
    }

    @Override
    public boolean method_6266() { return animTick >= 0 && animTick < 50; }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animTick = 0;
        emerged = false;
        class_1309 target = boss.method_5968();
        targetX = target != null ? target.method_23317() : boss.method_23317();
        targetZ = target != null ? target.method_23321() : boss.method_23321();
        boss.setAttackState(VoidmarshSerpentEntity.ATTACK_DEVOURING_DIVE, 50);
        boss.method_5783(class_3417.field_14569, 3.0F, 0.3F);
    }

    @Override
    public void method_6268() {
        animTick++;
        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        // Ticks 1 to 34 are the warning window.
        if (animTick < 35) {
            // Submerge phase — burrow with particles
            if (animTick < 10) {
                // Sinking down
                boss.method_18799(boss.method_18798().method_1031(0, -0.3, 0));
                boss.field_6037 = true;
            }
            // Telegraph particles at the eruption spot
            sw.method_14199(class_2398.field_11238,
                targetX, boss.method_23318(), targetZ,
                6, 0.8, 0.5, 0.8, 0.1);
            sw.method_14199(class_2398.field_11233,
                targetX, boss.method_23318() + 0.5, targetZ,
                3, 0.5, 0.3, 0.5, 0.05);
        }

        // emerged ensures the teleport and applyEmerge happen once per run.
        if (animTick == 35 && !emerged) {
            // ERUPT!
            emerged = true;
            // Teleport to the marked spot and launch upward
            boss.method_5808((float) targetX, (float) boss.method_23318(), (float) targetZ, boss.method_36454(), boss.method_36455());
            // Velocity is replaced, not added, so downward speed left over from sinking is dropped
            // before the launch.
            boss.method_18800(0, 2.5, 0);
            boss.field_6037 = true;
            applyEmerge(sw);
        }

        // Trail particles follow the serpent on ticks 36 to 50.
        if (animTick > 35) {
            // Particles following the launched serpent
            sw.method_14199(class_2398.field_11233,
                boss.method_23317(), boss.method_23318(), boss.method_23321(),
                8, 1.0, 0.5, 1.0, 0.1);
            sw.method_14199(class_2398.field_11202,
                boss.method_23317(), boss.method_23318(), boss.method_23321(),
                12, 2.0, 0.3, 2.0, 0.3);
        }
    }

    @Override
    public void method_6270() {
        animTick = -1;
        emerged = false;
        this.cooldown = 110;
    }

    private void applyEmerge(class_3218 sw) {
        double radius = 4.0;
        // The box is 8 blocks wide and 1 below to 4 above the serpent; the predicate then keeps
        // players within 4 blocks of the point at the serpent's Y.
        class_238 box = new class_238(targetX - radius, boss.method_23318() - 1, targetZ - radius,
                           targetX + radius, boss.method_23318() + 4, targetZ + radius);
        class_1282 src = sw.method_48963().method_48812(boss);

        List<class_1657> players = sw.method_8390(class_1657.class, box,
            p -> p.method_5805() && p.method_5649(targetX, boss.method_23318(), targetZ) <= radius * radius);
        for (class_1657 player : players) {
            // 15 damage and 1.4 added upward; e.g. a player 3 blocks from the point is hit, while
            // one 5 blocks away is not.
            player.method_5643(src, 15.0F);
            player.method_18799(player.method_18798().method_1031(0, 1.4, 0));
            player.field_6037 = true;
        }

        // Massive eruption particles
        sw.method_14199(class_2398.field_11202,
            targetX, boss.method_23318(), targetZ, 250, 6.0, 1.0, 6.0, 0.5);
        sw.method_14199(class_2398.field_11238,
            targetX, boss.method_23318(), targetZ, 200, 4.0, 0.5, 4.0, 0.6);
        sw.method_14199(class_2398.field_11233,
            targetX, boss.method_23318() + 1.0, targetZ, 150, 4.0, 2.0, 4.0, 0.3);
        sw.method_14199(class_2398.field_11249,
            targetX, boss.method_23318() + 1.0, targetZ, 80, 3.0, 2.0, 3.0, 0.2);
        boss.method_5783(class_3417.field_15152.comp_349(), 3.0F, 0.4F);
        boss.method_5783(class_3417.field_15203, 2.5F, 0.6F);
    }
}
