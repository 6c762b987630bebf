/*
 * Performs a third-phase ground slam: after a 25-tick wind-up shown by particles above the boss,
 * it hits each class_1657 within 10 blocks once, throws them outward and up, and, when the checked
 * gamerule allows, places fire on rings around the boss. animTick counts to 35 to cover the attack
 * state set in start, slammed keeps the shockwave to a single firing, and stop arms a 240-poll
 * cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.PyrolizardEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

/**
 * Ground Slam / Fire Wave — Phase 3 only.
 * The Pyrolizard slams the ground, producing a spreading AOE:
 * radius 10 blocks, 12 damage + Fire 4s + massive knockback.
 * Also ignites fire in a ring on the ground using vanilla fire blocks if fire tick is enabled.
 *
 * Trigger: target within 10 blocks. Cooldown: 240 ticks.
 */
public class PyroGroundSlamGoal extends class_1352 {
    private final PyrolizardEntity boss;
    private int cooldown = 0;
    private int animTick = -1;
    private boolean slammed = false;

    public PyroGroundSlamGoal(PyrolizardEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Checked before the cooldown decrement, so the cooldown stays frozen outside phase three.
        if (!boss.isPhaseThree()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != PyrolizardEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;
        double dist = boss.method_5858(target);
        return dist <= 10.0 * 10.0;
    }

    @Override
    public boolean method_6266() {
        return animTick >= 0 && animTick < 35;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animTick = 0;
        slammed = false;
        boss.setAttackState(PyrolizardEntity.ATTACK_GROUND_SLAM, 35);
        boss.method_5783(class_3417.field_15152.comp_349(), 2.0f, 0.5f);
    }

    @Override
    public void method_6268() {
        animTick++;
        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        // With animTick rising from 1, the shockwave lands on the 25th tick call, leaving ten
        // ticks of the attack state after impact.
        if (animTick == 25 && !slammed) {
            slammed = true;
            applyShockwave(sw);
        }

        // Upward trail particles during wind-up
        if (animTick < 25) {
            // Wind-up particles run on tick calls 1 to 24 and stop once the slam has fired.
            sw.method_14199(class_2398.field_11239, boss.method_23317(), boss.method_23318() + 3, boss.method_23321(),
                    5, 0.5, 0.3, 0.5, 0.1);
        }
    }

    @Override
    public void method_6270() {
        animTick = -1;
        slammed = false;
        cooldown = 240;
    }

    private void applyShockwave(class_3218 sw) {
        double radius = 10.0;
        // Inflating by 10 horizontally and 2 vertically only bounds the search; the
        // squared-distance test against 100 makes the hit area round.
        class_238 box = boss.method_5829().method_1009(radius, 2.0, radius);
        List<class_1657> hit = sw.method_8390(class_1657.class, box,
                p -> p.method_5805() && boss.method_5858(p) <= radius * radius);
        class_1282 src = sw.method_48963().method_48812(boss);
        for (class_1657 p : hit) {
            p.method_5643(src, 12.0f);
            p.method_5639(4.0f);
            // Toss upward + outward
            class_243 dir = p.method_19538().method_1020(boss.method_19538()).method_18805(1.0, 0.0, 1.0).method_1029().method_1021(2.2);
            // Adds a 2.2 horizontal push away from the boss to the current motion plus 0.6 upward;
            // the direction's vertical part was zeroed first so the push stays level.
            class_243 vel = p.method_18798().method_1031(dir.field_1352, 0, dir.field_1350).method_1031(0, 0.6, 0);
            p.method_18799(vel);
            // Flags the velocity as modified so the new motion is synced for the hit entity.
            p.field_6037 = true;
        }

        // Ignite ring of fire blocks if gamerule allows
        if (sw.method_8450().method_8355(class_1928.field_19388)) {
            // 16 spokes 22.5 degrees apart times radii 2, 4, 6, 8 and 10 give 80 candidate spots.
            int steps = 16;
            for (int i = 0; i < steps; i++) {
                double angle = Math.toRadians(i * (360.0 / steps));
                for (double r = 2; r <= radius; r += 2) {
                    int fx = class_3532.method_15357(boss.method_23317() + r * Math.cos(angle));
                    int fz = class_3532.method_15357(boss.method_23321() + r * Math.sin(angle));
                    // Every spot uses the boss's floored feet height, so fire only appears level
                    // with the boss's footing.
                    class_2338 groundPos = new class_2338(fx, class_3532.method_15357(boss.method_23318()), fz);
                    // Fire goes only where the block below passes method_26212 and the spot passes
                    // method_26215; a spot already set alight by an earlier spoke fails the second
                    // test, so overlapping spots near the centre get fire once.
                    if (sw.method_8320(groundPos.method_10074()).method_26212(sw, groundPos.method_10074())
                            && sw.method_8320(groundPos).method_26215()) {
                        sw.method_8501(groundPos, class_2246.field_10036.method_9564());
                    }
                }
            }
        }

        // VFX
        sw.method_14199(class_2398.field_11239, boss.method_23317(), boss.method_23318() + 0.5, boss.method_23321(),
                80, radius * 0.5, 0.5, radius * 0.5, 0.15);
        sw.method_14199(class_2398.field_11240, boss.method_23317(), boss.method_23318() + 0.5, boss.method_23321(),
                60, radius * 0.4, 0.3, radius * 0.4, 0.2);
        boss.method_5783(class_3417.field_14833, 2.5f, 0.5f);
    }
}
