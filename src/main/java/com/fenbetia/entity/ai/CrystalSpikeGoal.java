/*
 * Casts a one-shot frost attack. The start check gates on a cooldown and on either target range or
 * phase two. Start immediately summons four damaging spikes around the target and reloads the
 * cooldown. The continue check always fails, so the goal ends right after start.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.registry.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Summons four ice-crystal spikes around the target's position.
 * Used against targets farther than 6 blocks, or at any range in Phase 2.
 */
public class CrystalSpikeGoal extends class_1352 {
    private final CrystalFrostWardenEntity warden;
    /**
     * Starting at 60 delays the first cast by 60 start checks; each later cast waits 240.
     */
    private int cooldown = 60;

    public CrystalSpikeGoal(CrystalFrostWardenEntity warden) {
        this.warden = warden;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) { cooldown--; return false; }
        class_1309 target = warden.method_5968();
        // In phase 2 fire at any range, otherwise only beyond 6 blocks
        return target != null && target.method_5805()
            && (warden.isPhaseTwo() || warden.method_5739(target) > 6.0);
    }

    @Override
    public boolean method_6266() { return false; }

    @Override
    public void method_6269() {
        summonSpikes();
        // Reloaded even when summoning returns early on a client world or with no target.
        cooldown = 240;
    }

    private void summonSpikes() {
        if (!(warden.method_37908() instanceof class_3218 serverWorld)) return;

        class_1309 target = warden.method_5968();
        if (target == null) return;

        warden.method_5783(ModSounds.FROST_WARDEN_ROAR,  1.8f, 0.9f);
        warden.method_5783(ModSounds.FROST_WARDEN_SHARD, 1.5f, 0.5f);

        double spread = 5.0;
        int count     = 4;

        for (int i = 0; i < count; i++) {
            // Four base angles 90° apart, each shifted at random by up to 0.5 radian (about 29°).
            double angle = (2 * Math.PI / count) * i + serverWorld.field_9229.method_43058() * 0.5;
            // Places each spike between 2.5 and 5 blocks from the target.
            double dist  = spread * (0.5 + serverWorld.field_9229.method_43058() * 0.5);
            double sx    = target.method_23317() + Math.cos(angle) * dist;
            double sz    = target.method_23321() + Math.sin(angle) * dist;
            double sy    = target.method_23318();

            // Visual: particle column at the spike
            serverWorld.method_14199(class_2398.field_11207,
                sx, sy, sz, 12, 0.15, 0.4, 0.15, 0.07);
            serverWorld.method_14199(class_2398.field_28013,
                sx, sy + 0.5, sz, 8, 0.2, 0.2, 0.2, 0.05);

            // Damage any living entity close to the spike base
            class_238 spikeBox = new class_238(sx - 0.7, sy - 0.5, sz - 0.7,
                sx + 0.7, sy + 2.0, sz + 0.7);
            List<class_1309> hits = serverWorld.method_8390(
                class_1309.class, spikeBox,
                e -> e != warden && !(e instanceof CrystalFrostWardenEntity));
            for (class_1309 hit : hits) {
                hit.method_5643(serverWorld.method_48963().method_48831(), 2.0f);
                // Slow knockback
                class_243 dir = hit.method_19538().method_1020(warden.method_19538()).method_1029().method_1021(0.5);
                hit.method_18799(hit.method_18798().method_1031(dir.field_1352, 0.35, dir.field_1350));
                hit.field_6037 = true;
            }
        }
    }
}
