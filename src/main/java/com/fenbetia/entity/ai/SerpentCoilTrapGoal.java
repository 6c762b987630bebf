/*
 * Runs a phase-two ring attack that, once a second for four seconds, drags every living player
 * between 8 and 22 blocks from the serpent toward it and hurts them. method_6264 needs phase two,
 * a spent cooldown, an idle attack state and a living target. method_6269 marks the serpent busy
 * with ATTACK_SERPENT_COIL for 80 ticks. method_6268 then draws a rotating particle ring each tick
 * and fires a pulse whenever waveTick reaches 20. method_6270 puts activeTick back to -1, which
 * closes method_6266's window, and arms a 150-tick cooldown.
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
 * Coil Trap — Phase 2 area denial attack.
 * <p>
 * The serpent coils around an area, sending out pulses every second
 * that pull in and damage all players within the ring. Lasts ~4 seconds.
 */
public class SerpentCoilTrapGoal extends class_1352 {
    private final VoidmarshSerpentEntity boss;
    /**
     * Counted down only by method_6264 calls made while the serpent is in phase two, so the delay
     * is measured in such checks.
     */
    private int cooldown = 100;
    /**
     * -1 means not running; method_6266 allows 0 to 79, so the tick body runs 80 times with
     * activeTick 1 to 80.
     */
    private int activeTick = -1;
    private int waveTick = 0;

    public SerpentCoilTrapGoal(VoidmarshSerpentEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!boss.isPhaseTwo()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() { return activeTick >= 0 && activeTick < 80; }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        activeTick = 0;
        waveTick = 0;
        boss.setAttackState(VoidmarshSerpentEntity.ATTACK_SERPENT_COIL, 80);
        boss.method_5783(class_3417.field_15127, 3.0F, 0.35F);
    }

    @Override
    public void method_6268() {
        activeTick++;
        // Both counters advance before the world check, so the duration is used up even on ticks
        // where the rest is skipped.
        waveTick++;

        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        double baseRadius = 20.0D;
        double innerRadius = 8.0D;
        double bodyY = boss.method_23318() + 0.8D;

        // Shimmer ring visual
        for (int a = 0; a < 360; a += 10) {
            // 36 points, 10 degrees apart, at the 20-block radius, turned 4 degrees further each
            // tick.
            double rad = Math.toRadians(a + activeTick * 4);
            sw.method_14199(class_2398.field_11233,
                boss.method_23317() + baseRadius * Math.cos(rad), bodyY,
                boss.method_23321() + baseRadius * Math.sin(rad), 1, 0.3, 0.2, 0.3, 0.02);
        }

        // Pulse damage every 20 ticks
        if (waveTick >= 20) {
            // waveTick reaches 20 at activeTick 20, 40, 60 and 80, so a full run gives four
            // pulses.
            waveTick = 0;
            // The box is only a coarse pre-filter, 22 blocks out sideways and 3 up and down; the
            // distance test below sets the real band.
            class_238 area = boss.method_5829().method_1009(baseRadius + 2, 3, baseRadius + 2);
            class_1282 src = sw.method_48963().method_48812(boss);
            List<class_1657> players = sw.method_8390(class_1657.class, area,
                p -> p.method_5805());

            for (class_1657 player : players) {
                double dist = boss.method_5739(player);
                // Players inside 8 blocks are spared; e.g. one 5 blocks away takes nothing, while
                // one 15 blocks away is pulled and hit for 7.
                if (dist < innerRadius || dist > baseRadius + 2) continue;
                // Horizontal unit vector toward the serpent; it is added at 1.8 with 0.3 upward to
                // drag the player inward.
                class_243 toCenter = boss.method_19538().method_1020(player.method_19538()).method_18805(1, 0, 1).method_1029();
                player.method_18799(player.method_18798().method_1019(toCenter.method_1021(1.8)).method_1031(0, 0.3, 0));
                player.field_6037 = true;
                player.method_5643(src, 7.0F);
                sw.method_14199(class_2398.field_11202,
                    player.method_23317(), player.method_23318(), player.method_23321(), 15, 0.5, 0.3, 0.5, 0.2);
            }

            // Pulse ring
            for (int a = 0; a < 360; a += 12) {
                double rad = Math.toRadians(a);
                // Radii 8, 11, 14, 17 and 20 on 30 bearings give 150 burst particles.
                for (double r = innerRadius; r <= baseRadius; r += 3) {
                    sw.method_14199(class_2398.field_11247,
                        boss.method_23317() + r * Math.cos(rad), boss.method_23318() + 0.5,
                        boss.method_23321() + r * Math.sin(rad), 1, 0.2, 0.1, 0.2, 0.08);
                }
            }
            boss.method_5783(class_3417.field_14880, 2.0F, 0.4F);
        }
    }

    @Override
    public void method_6270() {
        activeTick = -1;
        waveTick = 0;
        this.cooldown = 150;
    }
}
