/*
 * Tops up the Crystal Frost Warden's minions to two during phase two. The start check counts a
 * cooldown down only while phase two lasts and needs a living target. Start does all the work: it
 * counts minions within 40 blocks, spawns the shortfall on a random 3–6 block ring around the
 * warden and resets the cooldown. The continue check is always false, so each run lasts a single
 * start.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.entity.CrystalMinionEntity;
import com.fenbetia.registry.ModEntities;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;

/**
 * Goal that causes the Crystal Frost Warden to summon Crystal Minions
 * during Phase 2, checking every 20 seconds
 * (if there are fewer than 2 minions nearby already).
 */
public class SummonCrystalMinionGoal extends class_1352 {

    private final CrystalFrostWardenEntity warden;
    private int cooldown = method_38848(100); // first summon after 5 seconds of phase 2 (start checks come every other tick)

    public SummonCrystalMinionGoal(CrystalFrostWardenEntity warden) {
        this.warden = warden;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!warden.isPhaseTwo()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        class_1309 target = warden.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() { return false; }

    @Override
    public void method_6269() {
        // Returns before the cooldown is reset, so on a non-server world the next start check
        // tries again at once.
        if (!(warden.method_37908() instanceof class_3218 serverWorld)) return;

        // Count existing minions in range
        class_238 searchBox = warden.method_5829().method_1014(40.0);
        List<CrystalMinionEntity> existingMinions = serverWorld.method_8390(
                CrystalMinionEntity.class, searchBox, m -> true);

        // Counts every minion in the box, not only ones this warden summoned: one found gives 1 to
        // summon, and two or more give none.
        int toSummon = 2 - existingMinions.size();
        if (toSummon <= 0) {
            cooldown = method_38848(400); // check again in 20 seconds
            return;
        }

        // Summoning announcement sound
        warden.method_5783(class_3417.field_14588, 1.0f, 0.5f);
        warden.method_5783(class_3417.field_15081, 1.5f, 0.3f);

        for (int i = 0; i < toSummon; i++) {
            // A random angle and a distance from 3 to 6 blocks place each minion on a ring around
            // the warden, at the warden's own height.
            double angle = serverWorld.field_9229.method_43058() * 2.0 * Math.PI;
            double dist  = 3.0 + serverWorld.field_9229.method_43058() * 3.0;
            double sx = warden.method_23317() + Math.cos(angle) * dist;
            double sz = warden.method_23321() + Math.sin(angle) * dist;
            double sy = warden.method_23318();

            // Particle burst at each spawn point
            serverWorld.method_14199(class_2398.field_11207, sx, sy + 0.5, sz,
                    16, 0.2, 0.4, 0.2, 0.08);
            serverWorld.method_14199(class_2398.field_28013, sx, sy + 0.5, sz,
                    10, 0.3, 0.3, 0.3, 0.04);

            CrystalMinionEntity minion = ModEntities.CRYSTAL_MINION.method_5883(serverWorld);
            // If creation yields null, that spawn is skipped after its particles were already
            // shown; the cooldown is still set below.
            if (minion != null) {
                minion.method_5808(sx, sy, sz,
                        serverWorld.field_9229.method_43057() * 360.0f, 0.0f);
                // The position is set first because the local difficulty is read at the minion's
                // block position.
                minion.method_5943(serverWorld, serverWorld.method_8404(minion.method_24515()),
                        class_3730.field_16471, null);
                serverWorld.method_8649(minion);
            }
        }

        // Reset to the same 400 as the case where enough minions were found.
        cooldown = method_38848(400); // next summon cooldown: 20 seconds
    }
}
