/*
 * Launches one fireball at a distant target: it starts when the boss is idle and the target is 6
 * to 22 blocks away, holds a 20-tick attack state, and fires at tick 12. fired limits it to one
 * launch per run, and stop arms a 100-poll cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.PyrolizardEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1677;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Lava Spit — ranged boss attack.
 * The Pyrolizard launches a vanilla fireball at its target.
 * Cooldown: 100 ticks. Wind-up: 12 ticks.
 */
public class PyroLavaSpitGoal extends class_1352 {
    private final PyrolizardEntity boss;
    private int cooldown = 0;
    private int animationTick = -1;
    private boolean fired = false;

    public PyroLavaSpitGoal(PyrolizardEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != PyrolizardEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;
        double dist = boss.method_5858(target);
        // Squared bounds 36 and 484 stand for 6 and 22 blocks without taking a square root.
        return dist >= 6 * 6 && dist <= 22 * 22;
    }

    @Override
    public boolean method_6266() {
        return animationTick >= 0 && animationTick < 20;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animationTick = 0;
        fired = false;
        boss.setAttackState(PyrolizardEntity.ATTACK_LAVA_SPIT, 20);
        boss.method_5783(class_3417.field_14970, 2.0f, 0.6f);
    }

    @Override
    public void method_6268() {
        animationTick++;
        // animationTick climbs from 1 on each tick call, so the launch happens on the 12th call
        // and the remaining 8 ticks finish the window.
        if (animationTick == 12 && !fired) {
            fired = true;
            class_1309 target = boss.method_5968();
            // fired is already set here, so a missing target or non-server world skips the shot
            // for the whole run rather than retrying.
            if (target == null || !(boss.method_37908() instanceof class_3218 sw)) return;

            class_243 launchPos = new class_243(boss.method_23317(), boss.method_23320(), boss.method_23321());
            // Aims from the boss's eye height at half the target's height above its feet.
            class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
            // Normalized to unit length, so only the direction is handed to the fireball.
            class_243 vel = targetPos.method_1020(launchPos).method_1029();

            sw.method_14199(class_2398.field_11251, launchPos.field_1352, launchPos.field_1351, launchPos.field_1350,
                    8, 0.3, 0.3, 0.3, 0.05);

            class_1677 fireball = new class_1677(sw, boss,
                    new class_243(vel.field_1352, vel.field_1351, vel.field_1350));
            // Moves the fireball onto the eye-level launch point, where the particles were drawn.
            fireball.method_23327(launchPos.field_1352, launchPos.field_1351, launchPos.field_1350);
            sw.method_8649(fireball);
        }
    }

    @Override
    public void method_6270() {
        animationTick = -1;
        fired = false;
        cooldown = 100;
    }
}
