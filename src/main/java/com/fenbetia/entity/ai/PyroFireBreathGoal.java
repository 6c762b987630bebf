/*
 * Runs a 40-tick fire breath only in the boss's third phase: each tick draws a particle line along
 * the boss's look direction, and every fourth tick damages and ignites class_1657 entities inside
 * a cone in front of it. breathTick is both the progress counter and the running flag, and stop
 * arms a 200-poll cooldown.
 */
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
 * Fire Breath (Cone) — Phase 3 only.
 * A 8-block cone in front of the boss sweeps for 40 ticks.
 * Damage: 2.5 hearts every 4 ticks + 5s Fire.
 * Triggers if target is within 8 blocks. Cooldown: 200 ticks.
 */
public class PyroFireBreathGoal extends class_1352 {
    private final PyrolizardEntity boss;
    private int cooldown = 0;
    private int breathTick = -1;

    public PyroFireBreathGoal(PyrolizardEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // The phase check comes before the cooldown decrement, so the cooldown does not count down
        // outside phase three.
        if (!boss.isPhaseThree()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != PyrolizardEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;
        double dist = boss.method_5858(target);
        return dist <= 8.0 * 8.0;
    }

    @Override
    public boolean method_6266() {
        return breathTick >= 0 && breathTick < 40;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        breathTick = 0;
        boss.setAttackState(PyrolizardEntity.ATTACK_FIRE_BREATH, 40);
        boss.method_5783(class_3417.field_14970, 2.5f, 0.4f);
    }

    @Override
    public void method_6268() {
        // Incremented before the world check, so the 40-tick timing advances even on a world where
        // no damage is done.
        breathTick++;
        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        // Built from both pitch and yaw, so aiming up or down tilts the particle line and the cone
        // together.
        class_243 look = class_243.method_1030(boss.method_36455(), boss.method_36454()).method_1029();
        double range = 8.0;
        // Particle trail
        for (int d = 1; d <= (int) range; d++) {
            class_243 pos = boss.method_19538().method_1031(0, 1.5, 0).method_1019(look.method_1021(d));
            // Spread grows with distance, from 0.25 at one block to 2.0 at eight, fanning the
            // trail out.
            double spread = d * 0.25;
            sw.method_14199(class_2398.field_11240, pos.field_1352, pos.field_1351, pos.field_1350, 3, spread, 0.15, spread, 0.08);
        }

        // breathTick runs 1 to 40 across tick calls, so hits land at 4, 8, ..., 40: ten hits of 5
        // damage, each also setting 5 seconds of fire.
        if (breathTick % 4 == 0) {
            class_238 cone = boss.method_5829().method_1009(range, 2.0, range);
            List<class_1657> hit = sw.method_8390(class_1657.class, cone,
                    p -> p.method_5805() && isInCone(p, look, range));
            class_1282 src = sw.method_48963().method_48812(boss);
            for (class_1657 p : hit) {
                p.method_5643(src, 5.0f);
                p.method_5639(5.0f);
            }
        }
    }

    @Override
    public void method_6270() {
        breathTick = -1;
        cooldown = 200;
    }

    private boolean isInCone(class_1657 p, class_243 look, double range) {
        class_243 toPlayer = p.method_19538().method_1020(boss.method_19538()).method_1029();
        double dot = look.method_1026(toPlayer);
        // 0.55 is the cosine of roughly 56.6 degrees, the cone's half-angle between the look
        // vector and the direction from the boss's position to the target's.
        if (dot < 0.55) return false;
        return boss.method_5858(p) <= range * range;
    }
}
