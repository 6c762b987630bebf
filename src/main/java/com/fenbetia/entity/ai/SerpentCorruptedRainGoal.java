/*
 * Runs a phase-three barrage: fifteen ticks in, ten orbs are scattered around the target, and each
 * is animated along an arc for 30 ticks before it bursts where it lands. The orbs exist only as
 * double arrays in fallingProjectiles; method_6268 advances and draws them, and removes each one
 * when it lands. method_6266 keeps the goal running for 70 ticks, or for as long as any orb is
 * still in flight. method_6270 clears the list and arms a 100-tick cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Corrupted Rain — Phase 3 projectile barrage.
 * <p>
 * The serpent launches a rain of dark orbs into the air
 * that arc and land around the target. Each orb detonates for AOE damage.
 * Players must dodge to avoid the landing zones.
 */
public class SerpentCorruptedRainGoal extends class_1352 {
    private final VoidmarshSerpentEntity boss;
    /**
     * Like the other phase-gated attacks, this counts down only on method_6264 calls made during
     * phase three.
     */
    private int cooldown = 60;
    private int animTick = -1;
    private boolean launched = false;
    /**
     * Each entry is {landing x, landing z, ticks in flight}; its arc is recomputed every tick from
     * these and the serpent's current position.
     */
    private final List<double[]> fallingProjectiles = new ArrayList<>();

    public SerpentCorruptedRainGoal(VoidmarshSerpentEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!boss.isPhaseThree()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() {
        int total = 70;
        // Orbs launched at animTick 15 land at 45, inside the 70-tick window, so in a normal run
        // the list is empty before the window closes.
        return (animTick >= 0 && animTick < total) || !fallingProjectiles.isEmpty();
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        animTick = 0;
        launched = false;
        fallingProjectiles.clear();
        boss.setAttackState(VoidmarshSerpentEntity.ATTACK_CORRUPTED_RAIN, 50);
        boss.method_5783(class_3417.field_14671, 3.5F, 0.4F);
    }

    @Override
    public void method_6268() {
        if (animTick >= 0) animTick++;

        if (!(boss.method_37908() instanceof class_3218 sw)) return;
        class_1309 target = boss.method_5968();

        if (animTick == 15 && !launched) {
            launched = true;
            // target may be null here; launchRain then centres the volley on the serpent.
            launchRain(sw, target);
        }

        // Update all projectiles
        Iterator<double[]> it = fallingProjectiles.iterator();
        while (it.hasNext()) {
            double[] proj = it.next();
            // proj: [landing x, landing z, ticks in flight (lands at 30)]
            proj[2] += 1.0;
            // t runs from 1/30 to 1, and height is 20·sin(πt) above the serpent. The orb peaks 20
            // blocks up at flight 15 and is back at the serpent's Y at flight 30.
            double t = proj[2] / 30.0;
            double y = boss.method_23318() + 20.0 * Math.sin(Math.PI * t);
            // Horizontal position is a straight blend from the serpent's current x, z to the
            // landing point, so the start of every arc moves with the serpent.
            double px = boss.method_23317() + (proj[0] - boss.method_23317()) * t;
            double pz = boss.method_23321() + (proj[1] - boss.method_23321()) * t;
            sw.method_14199(class_2398.field_11249, px, y, pz, 3, 0.3, 0.2, 0.3, 0.04);
            sw.method_14199(class_2398.field_11233, px, y - 0.5, pz, 2, 0.2, 0.1, 0.2, 0.02);

            // The marker shows from flight 16 through the landing tick.
            if (proj[2] > 15) {
                // About to land — show landing indicator
                sw.method_14199(class_2398.field_11247,
                    proj[0], boss.method_23318() + 0.2, proj[1], 2, 0.5, 0.1, 0.5, 0.02);
            }
            if (proj[2] >= 30) {
                // Impact height is the serpent's Y, not the terrain at the landing point.
                landProjectile(sw, proj[0], boss.method_23318(), proj[1]);
                it.remove();
            }
        }
    }

    @Override
    public void method_6270() {
        animTick = -1;
        launched = false;
        // Orbs still in flight when the goal stops are discarded without landing.
        fallingProjectiles.clear();
        this.cooldown = 100;
    }

    private void launchRain(class_3218 sw, class_1309 target) {
        int count = 10;
        double spread = 16.0;
        double baseX = target != null ? target.method_23317() : boss.method_23317();
        double baseZ = target != null ? target.method_23321() : boss.method_23321();

        for (int i = 0; i < count; i++) {
            // Each offset is uniform in [-16, 16), so orbs fall within a 32-block square centred
            // on the target.
            double dx = (sw.field_9229.method_43058() - 0.5) * spread * 2;
            double dz = (sw.field_9229.method_43058() - 0.5) * spread * 2;
            fallingProjectiles.add(new double[]{baseX + dx, baseZ + dz, 0});
        }

        sw.method_14199(class_2398.field_11249,
            boss.method_23317(), boss.method_23318() + 3.0, boss.method_23321(),
            80, 2.0, 1.0, 2.0, 0.3);
        boss.method_5783(class_3417.field_14588, 3.0F, 0.5F);
    }

    private void landProjectile(class_3218 sw, double x, double y, double z) {
        double radius = 3.0;
        // The box spans 1 block below to 4 above; the predicate then keeps only players within 3
        // blocks of the impact point in full 3D.
        class_238 box = new class_238(x - radius, y - 1, z - radius, x + radius, y + 4, z + radius);
        class_1282 src = sw.method_48963().method_48812(boss);

        List<class_1657> players = sw.method_8390(class_1657.class, box,
            p -> p.method_5805() && p.method_5649(x, y, z) <= radius * radius);
        for (class_1657 player : players) {
            player.method_5643(src, 8.0F);
            // Random horizontal parts in [-0.5, 0.5) with 0.6 up are normalised and scaled to 1.5,
            // so each hit player is thrown upward in a random direction.
            class_243 kb = new class_243(sw.field_9229.method_43058() - 0.5, 0.6, sw.field_9229.method_43058() - 0.5)
                .method_1029().method_1021(1.5);
            player.method_18799(player.method_18798().method_1019(kb));
            player.field_6037 = true;
        }

        sw.method_14199(class_2398.field_11233, x, y, z, 30, 1.5, 1.0, 1.5, 0.2);
        sw.method_14199(class_2398.field_11249, x, y + 0.5, z, 20, 1.0, 1.0, 1.0, 0.1);
        sw.method_14199(class_2398.field_11202, x, y, z, 25, 1.5, 0.3, 1.5, 0.3);
        sw.method_8396(null, class_2338.method_49637(x, y, z),
            class_3417.field_14737, class_3419.field_15251, 1.5F, 0.7F);
    }
}
