/*
 * Runs a close-range hop-and-slam for the warden: a start check gated by a poll-counted cooldown
 * and a target under 10 blocks away, a 30-tick wind-up counted down in tick, then one circular hit
 * that slows and damages nearby living entities. The slamming flag and windUpTicks together decide
 * whether the goal keeps running, and the cooldown is armed only when the slam actually lands.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.registry.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

/**
 * Ice Slam — powerful AOE slam when the target is within 10 blocks.
 * Wind-up: 30 ticks, then slams ground in radius 5.
 * Damage: 3 + 4s Slowness II.
 * Cooldown: 160 ticks.
 */
public class IceSlamGoal extends class_1352 {
    private final CrystalFrostWardenEntity warden;
    /**
     * Counted down only inside the start check, one step per poll, so a value of 160 blocks 160
     * polls and the 161st may start the goal.
     */
    private int cooldown = 0;
    private int windUpTicks = 0;
    private boolean slamming = false;

    public IceSlamGoal(CrystalFrostWardenEntity warden) {
        this.warden = warden;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        class_1309 target = warden.method_5968();
        // A target 5 to 10 blocks away starts the slam but is outside the 5-block damage sphere
        // unless it closes in during the wind-up.
        return target != null && target.method_5805() && warden.method_5739(target) < 10.0;
    }

    @Override
    public boolean method_6266() {
        return slamming && windUpTicks > 0;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        slamming = true;
        windUpTicks = 30;
        // Keeps the current horizontal motion and sets vertical speed to 0.5, giving the hop
        // before the slam.
        warden.method_18800(warden.method_18798().field_1352, 0.5, warden.method_18798().field_1350);
        warden.method_5783(ModSounds.FROST_WARDEN_ROAR, 2.0f, 1.0f);
        warden.setAttackState(CrystalFrostWardenEntity.ATTACK_SLAM, 35);
    }

    @Override
    public void method_6268() {
        windUpTicks--;
        // Starting from 30, the slam fires on the 30th tick call; an interrupted wind-up goes
        // through stop, which leaves cooldown untouched, so the goal can start again at once.
        if (windUpTicks <= 0) {
            performSlam();
            slamming = false;
            cooldown = 160;
        }
    }

    @Override
    public void method_6270() {
        slamming = false;
        windUpTicks = 0;
    }

    private void performSlam() {
        if (!(warden.method_37908() instanceof class_3218 sw)) return;

        double radius = 5.0;
        // Ice nova ring burst around the warden
        for (int angle = 0; angle < 360; angle += 15) {
            // Angles 0 to 345 in 15-degree steps give 24 particle points on the 5-block circle.
            double rad = Math.toRadians(angle);
            double px = warden.method_23317() + radius * Math.cos(rad);
            double pz = warden.method_23321() + radius * Math.sin(rad);
            sw.method_14199(class_2398.field_28013, px, warden.method_23318() + 0.1, pz, 3, 0.15, 0.05, 0.15, 0.03);
        }
        sw.method_14199(class_2398.field_11207, warden.method_23317(), warden.method_23318() + 0.2, warden.method_23321(),
                40, radius * 0.4, 0.1, radius * 0.4, 0.08);
        warden.method_5783(ModSounds.FROST_WARDEN_SLAM, 2.0f, 1.0f);

        // Damage all living entities in radius
        class_238 aoe = new class_238(warden.method_23317() - radius, warden.method_23318() - 1.0, warden.method_23321() - radius,
                warden.method_23317() + radius, warden.method_23318() + 3.0, warden.method_23321() + radius);
        List<class_1309> targets = sw.method_8390(class_1309.class, aoe,
                e -> e != warden && !(e instanceof CrystalFrostWardenEntity));
        for (class_1309 target : targets) {
            // Compares the squared distance with 25, so only entities inside a 5-block sphere are
            // hit even though the box's corners reach farther.
            if (target.method_5858(warden) <= radius * radius) {
                target.method_6092(new class_1293(class_1294.field_5909, 80, 1, false, true));
                target.method_5643(sw.method_48963().method_48831(), 3.0f);
            }
        }
    }
}
