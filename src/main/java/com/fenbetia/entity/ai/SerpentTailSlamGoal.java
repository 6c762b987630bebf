/*
 * Runs a close-range sweep in any phase. For 21 ticks, rings of particles grow out from the
 * serpent as a warning. At tick 22, every living player within 14 blocks is hurt and thrown away
 * from it. The attack needs a spent cooldown, an idle attack state and a living target within 14
 * blocks. The serpent is marked ATTACK_TAIL_SLAM for 35 ticks, matching method_6266's window, and
 * method_6270 then arms a 90-tick cooldown.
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
 * Tail Slam — melee AOE attack.
 * <p>
 * The serpent whips its tail in a circular sweep around itself,
 * dealing knockback and damage to all nearby players.
 */
public class SerpentTailSlamGoal extends class_1352 {
    private final VoidmarshSerpentEntity boss;
    /**
     * With no phase gate, this counts down on every method_6264 call.
     */
    private int cooldown = 40;
    private int animTick = -1;
    private boolean slammed = false;

    public SerpentTailSlamGoal(VoidmarshSerpentEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;
        double dist = boss.method_5858(target);
        return dist <= 14 * 14;
    }

    /**
     * animTick is 0 after method_6269, so the tick body runs with animTick 1 to 35, and ticks 23
     * to 35 only hold the attack state.
     */
    @Override
    public boolean method_6266() { return animTick >= 0 && animTick < 35; }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animTick = 0;
        slammed = false;
        boss.setAttackState(VoidmarshSerpentEntity.ATTACK_TAIL_SLAM, 35);
        boss.method_5783(class_3417.field_15127, 2.5F, 0.3F);
    }

    @Override
    public void method_6268() {
        animTick++;
        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        // Telegraph circle
        if (animTick < 22) {
            // One ring per 5 ticks: animTick 1 to 4 draws one ring at 2 blocks, and 20 to 21 draws
            // five rings out to 10 blocks.
            int rings = animTick / 5 + 1;
            for (int ring = 1; ring <= rings; ring++) {
                double r = ring * 2.0;
                for (int a = 0; a < 360; a += 30) {
                    // 12 points per ring, spun 10 degrees further each tick.
                    double rad = Math.toRadians(a + animTick * 10);
                    sw.method_14199(class_2398.field_11247,
                        boss.method_23317() + r * Math.cos(rad), boss.method_23318() + 0.5, boss.method_23321() + r * Math.sin(rad),
                        1, 0.1, 0.1, 0.1, 0.02);
                }
            }
        }

        // slammed limits the hit to once per run.
        if (animTick == 22 && !slammed) {
            slammed = true;
            applyTailSlam(sw);
        }
    }

    @Override
    public void method_6270() {
        animTick = -1;
        slammed = false;
        this.cooldown = 90;
    }

    private void applyTailSlam(class_3218 sw) {
        double radius = 14.0;
        // The box grows the serpent's bounds 14 blocks sideways and 3 up and down; the
        // squared-distance predicate trims it to a 14-block sphere.
        class_238 box = boss.method_5829().method_1009(radius, 3, radius);
        class_1282 src = sw.method_48963().method_48812(boss);

        List<class_1657> players = sw.method_8390(class_1657.class, box,
            p -> p.method_5805() && boss.method_5858(p) <= radius * radius);

        for (class_1657 player : players) {
            player.method_5643(src, 10.0F);
            // Horizontal unit vector away from the serpent; it is added at 2.0 with 0.8 upward.
            class_243 away = player.method_19538().method_1020(boss.method_19538()).method_18805(1, 0, 1).method_1029();
            player.method_18799(player.method_18798().method_1019(away.method_1021(2.0)).method_1031(0, 0.8, 0));
            player.field_6037 = true;
        }

        // Ring particles outward
        int steps = 24;
        // Radii 1.0, 2.5 and so on up to 13.0 give 9 rings of 24 points, 216 positions in all.
        for (double r = 1.0; r <= radius; r += 1.5) {
            for (int i = 0; i < steps; i++) {
                double a = Math.toRadians(i * (360.0 / steps));
                sw.method_14199(class_2398.field_11202,
                    boss.method_23317() + r * Math.cos(a), boss.method_23318() + 0.5, boss.method_23321() + r * Math.sin(a),
                    2, 0.2, 0.2, 0.2, 0.1);
            }
        }
        sw.method_14199(class_2398.field_11238,
            boss.method_23317(), boss.method_23318(), boss.method_23321(), 200, 4.0, 0.5, 4.0, 0.5);
        sw.method_14199(class_2398.field_11233,
            boss.method_23317(), boss.method_23318() + 1.0, boss.method_23321(), 80, 3.0, 1.0, 3.0, 0.2);
        // The two sounds play after the damage and particles, at the moment of the slam.
        boss.method_5783(class_3417.field_15152.comp_349(), 2.5F, 0.4F);
        boss.method_5783(class_3417.field_15237, 3.0F, 0.3F);
    }
}
