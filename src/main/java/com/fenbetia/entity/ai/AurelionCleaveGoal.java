/*
 * Runs a 50-tick mid-health area slam. The start check needs health in the 30–60% band and a
 * target within 15 blocks, and start arms the timer. Each tick shows wind-up particles until the
 * slam fires once; the remaining ticks act as recovery before stop re-arms the 120-check cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

/**
 * Cleave — Aurelion's Phase 2 area attack (60–30% HP).
 *  Aurelion charges energy above him for 30 ticks (wind-up),
 *  then slams the ground, dealing heavy AoE damage in a radius.
 */
public class AurelionCleaveGoal extends class_1352 {
    private static final int COOLDOWN      = 120;
    private static final int DURATION      = 50;   // total ticks
    private static final float RANGE       = 15f;
    private static final float SLAM_DAMAGE = 36f;
    private static final float AoE_RADIUS  = 8f;
    private static final int   WINDUP_TICKS = 30;

    private final AurelionEntity aurelion;
    private int cooldown = 0;
    private int timer    = 0;
    private boolean slamDone = false;

    public AurelionCleaveGoal(AurelionEntity aurelion) {
        this.aurelion = aurelion;
        // Its two control flags overlap those of Judgment and Ascension, so only one of these
        // casts runs at a time.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (aurelion.method_5987()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        // Only in Phase 2
        float hp = aurelion.getHealthPercent();
        // 0.60 itself passes and 0.30 is rejected, so the window is above 30% up to and including
        // 60%.
        if (hp > 0.60f || hp <= 0.30f) return false;
        // Squared distance is compared against 225, which avoids a square root; the target must be
        // strictly closer than 15 blocks.
        return aurelion.method_5968() != null
            && aurelion.method_5858(aurelion.method_5968()) < RANGE * RANGE;
    }

    @Override
    public boolean method_6266() { return timer > 0; }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        timer    = DURATION;
        slamDone = false;
        aurelion.setPhase(2, DURATION);
        if (aurelion.method_37908() instanceof class_3218 world) {
            world.method_14199(class_2398.field_11205,
                aurelion.method_23317(), aurelion.method_23318() + 6, aurelion.method_23321(),
                40, 3.0, 3.0, 3.0, 0.1);
        }
    }

    @Override
    public void method_6268() {
        if (!(aurelion.method_37908() instanceof class_3218 world)) { timer--; return; }
        timer--;

        // Wind-up particles
        if (timer > DURATION - WINDUP_TICKS) {
            world.method_14199(class_2398.field_11227,
                aurelion.method_23317(), aurelion.method_23318() + 3, aurelion.method_23321(),
                5, 1.5, 1.0, 1.5, 0.05);
        }

        // Slam once the wind-up ends
        if (!slamDone && timer <= DURATION - WINDUP_TICKS) {
            slamDone = true;
            performSlam(world);
        }
    }

    private void performSlam(class_3218 world) {
        world.method_8396(null, aurelion.method_24515(), ModSounds.AURELION_CLEAVE,
            class_3419.field_15251, 5.0f, 0.5f);
        // Visual
        world.method_14199(class_2398.field_11221,
            aurelion.method_23317(), aurelion.method_23318(), aurelion.method_23321(),
            5, 1.0, 0.5, 1.0, 0.1);
        world.method_14199(class_2398.field_11205,
            aurelion.method_23317(), aurelion.method_23318() + 1, aurelion.method_23321(),
            80, 4.0, 1.0, 4.0, 0.2);

        // Damage all players in radius
        class_238 slamBox = new class_238(
            aurelion.method_23317() - AoE_RADIUS, aurelion.method_23318() - 2, aurelion.method_23321() - AoE_RADIUS,
            aurelion.method_23317() + AoE_RADIUS, aurelion.method_23318() + 10, aurelion.method_23321() + AoE_RADIUS
        );
        world.method_8390(class_1657.class, slamBox, p -> true).forEach(player -> {
            player.method_5643(world.method_48963().method_48815(aurelion, aurelion), SLAM_DAMAGE);
            // A Y of 1.5 is included before normalising, which shrinks the horizontal part. A
            // player 3 blocks east gives (3, 1.5, 0), length about 3.35, so X becomes 0.894*1.2 ≈
            // 1.07. The vertical is then replaced by a fixed 1.5.
            class_243 knock = new class_243(player.method_23317() - aurelion.method_23317(), 1.5,
                    player.method_23321() - aurelion.method_23321())
                .method_1029().method_1021(1.2);
            player.method_18800(knock.field_1352, 1.5, knock.field_1350);
            player.field_6037 = true;
        });
    }

    @Override
    public void method_6270() {
        // The cooldown counts down by one on each later start check.
        cooldown = COOLDOWN;
        timer    = 0;
    }
}
