/*
 * Drives a short melee bite for the Pyrolizard: it starts only when the boss is idle and the
 * target is within 3.5 blocks, sets the boss's attack state for 15 ticks, and lands one hit at
 * tick 8 if the target is still close. animationTick doubles as the running flag, with -1 meaning
 * inactive, and stop arms a 60-poll cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.PyrolizardEntity;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Fire Bite — close-range melee bite with a fire burst.
 * Triggers within 3.5 blocks. Wind-up 8 ticks, then bites the target if it is still in reach.
 * Damage: 4 hearts + 2s Fire. Cooldown: 60 ticks.
 */
public class PyroFireBiteGoal extends class_1352 {
    private final PyrolizardEntity boss;
    private int cooldown = 0;
    private int animationTick = -1;
    private boolean hit = false;

    public PyroFireBiteGoal(PyrolizardEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) { cooldown--; return false; }
        // Each Pyrolizard goal here requires the idle attack state before starting, so one attack
        // cannot begin while another has set a non-idle state.
        if (boss.getAttackState() != PyrolizardEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;
        double dist = boss.method_5858(target);
        return dist <= 3.5 * 3.5;
    }

    @Override
    public boolean method_6266() {
        // tick raises animationTick from 1 to 15; once it reaches 15 this returns false and stop
        // runs.
        return animationTick >= 0 && animationTick < 15;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animationTick = 0;
        hit = false;
        boss.setAttackState(PyrolizardEntity.ATTACK_FIRE_BITE, 15);
        boss.method_5783(class_3417.field_14970, 1.8f, 0.8f);
    }

    @Override
    public void method_6268() {
        animationTick++;
        if (animationTick == 8 && !hit) {
            hit = true;
            class_1309 target = boss.method_5968();
            if (target != null && target.method_5805()
                    && boss.method_5858(target) <= 13.25) {
                if (boss.method_37908() instanceof class_3218 sw) {
                    class_1282 src = sw.method_48963().method_48812(boss);
                    // 8.0 damage is four hearts; the fire that follows lasts 2 seconds.
                    target.method_5643(src, 8.0f);
                    target.method_5639(2.0f);
                    sw.method_14199(class_2398.field_11240,
                            target.method_23317(), target.method_23318() + 1, target.method_23321(),
                            12, 0.4, 0.4, 0.4, 0.08);
                }
            }
        }
    }

    @Override
    public void method_6270() {
        animationTick = -1;
        hit = false;
        cooldown = 60;
    }
}
