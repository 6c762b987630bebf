/*
 * Applies a periodic slowness pulse, with the start check acting as its own timer. The check
 * succeeds once its counter reaches the adjusted interval, and start then gives the effect to
 * every player within the radius. The continue check always fails, so each pulse is a single
 * start.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.CrystalFrostWardenEntity;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;

/**
 * Passive map-hazard ability: applies Slowness I every 3 seconds
 * to all players within {@code FrostAuraGoal.RADIUS} blocks.
 */
public class FrostAuraGoal extends class_1352 {
    private static final double RADIUS          = 8.0;
    private static final int    APPLY_INTERVAL  = 60;   // 60 ticks = 3 s
    private static final int    SLOW_DURATION   = 60;   // 3 s

    private final CrystalFrostWardenEntity warden;
    private int timer = 0;

    public FrostAuraGoal(CrystalFrostWardenEntity warden) {
        this.warden = warden;
    }

    @Override
    public boolean method_6264() {
        timer++;
        if (timer >= method_38848(APPLY_INTERVAL)) { // start checks come every other tick
            // Resetting on success spaces the pulses evenly in start checks.
            timer = 0;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_6266() { return false; }

    @Override
    public void method_6269() {
        // On client worlds this returns after the counter has already reset, so that pulse is
        // skipped.
        if (warden.method_37908().field_9236) return;
        class_238 aoe = new class_238(
            warden.method_23317() - RADIUS, warden.method_23318() - 2, warden.method_23321() - RADIUS,
            warden.method_23317() + RADIUS, warden.method_23318() + 4, warden.method_23321() + RADIUS);
        List<class_1657> players = warden.method_37908()
            .method_8390(class_1657.class, aoe,
                p -> p.method_5858(warden) <= RADIUS * RADIUS);
        for (class_1657 player : players) {
            player.method_6092(new class_1293(
                class_1294.field_5909, SLOW_DURATION, 0, true, false));
        }
    }
}
