/*
 * Runs a passive aura for the frost boss's third phase, active while the phase flag holds and the
 * boss is alive. It claims no control flags, so it never blocks movement or attack goals. Each
 * tick advances two independent counters, one firing a freeze pulse every 25 ticks and one an
 * ambient sound every 60, and spawns a rotating ring of snow particles. Start zeroes both
 * counters, so each phase entry waits full intervals.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.registry.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Passive Phase-3 frost aura: freezes nearby players every 25 ticks.
 * Players wearing any leather armor piece are immune; creative and spectator players are skipped.
 * Also plays the blizzard ambient sound every 3 seconds.
 */
public class BlizzardAuraGoal extends class_1352 {
    private final CrystalFrostWardenEntity warden;
    private int auraTimer  = 0;
    private int soundTimer = 0;

    private static final int SOUND_INTERVAL = 60; // 3 seconds

    public BlizzardAuraGoal(CrystalFrostWardenEntity warden) {
        this.warden = warden;
        // With an empty control set, the selector can run this alongside any other goal.
        this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
    }

    @Override public boolean method_6264()   { return warden.isPhaseThree(); }
    /**
     * Unlike the start check, this also requires the boss to be alive, so death ends the aura.
     */
    @Override public boolean method_6266()   { return warden.method_5805() && warden.isPhaseThree(); }
    @Override public boolean method_38846()  { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        auraTimer  = 0;
        soundTimer = 0;
    }

    @Override
    public void method_6270() {}

    @Override
    public void method_6268() {
        // On a client world the tick returns without advancing either counter.
        if (!(warden.method_37908() instanceof class_3218 world)) return;

        // Freeze every 25 ticks
        auraTimer++;
        if (auraTimer >= 25) {
            auraTimer = 0;
            applyFreezePulse(world);
        }

        // Blizzard ambient sound every 3 s
        soundTimer++;
        if (soundTimer >= SOUND_INTERVAL) {
            soundTimer = 0;
            warden.method_5783(ModSounds.FROST_WARDEN_BLIZZARD, 1.8f, 0.5f);
        }

        // Constant snow/blizzard particles
        spawnBlizzardParticles(world);
    }

    private void applyFreezePulse(class_3218 world) {
        double r = 10.0;
        class_238 box = new class_238(
            warden.method_23317() - r, warden.method_23318() - 3, warden.method_23321() - r,
            warden.method_23317() + r, warden.method_23318() + 5, warden.method_23321() + r
        );
        // The box is a coarse filter. The lambda then keeps only players inside a true 10-block
        // sphere who are not in creative or spectator mode.
        List<class_3222> targets = world.method_8390(
            class_3222.class, box,
            p -> !p.method_7337() && !p.method_7325()
                && p.method_5858(warden) <= r * r);

        for (class_3222 player : targets) {
            if (hasLeatherArmor(player)) continue;
            int current = player.method_32312();
            // Each pulse adds 60 frozen ticks, capped at 300. From zero, a player reaches the cap
            // after five pulses (60, 120, 180, 240, 300), which is 125 ticks of standing in range.
            player.method_32317(Math.min(current + 60, 300));

            world.method_14199(class_2398.field_28013,
                player.method_23317(), player.method_23318() + 1, player.method_23321(),
                12, 0.4, 0.6, 0.4, 0.04);
            world.method_14199(class_2398.field_11230,
                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                6, 0.3, 0.3, 0.3, 0.08);
        }
    }

    private boolean hasLeatherArmor(class_1657 player) {
        // Returns on the first armor slot holding a leather armor item, so one leather piece is
        // enough for immunity.
        for (class_1799 stack : player.method_5661()) {
            if (stack.method_7909() instanceof class_1738 armor
                    && armor.method_7686().comp_349() == class_1740.field_7897.comp_349()) return true;
        }
        return false;
    }

    private void spawnBlizzardParticles(class_3218 world) {
        // Swirling snow particles at random locations within radius
        double r   = 10.0;
        int    age = warden.field_6012;
        for (int i = 0; i < 4; i++) {
            // Four points sit 90° apart, and their shared angle advances 7° per tick of boss age,
            // which gives a rotating swirl. At age 10 they sit at 70, 160, 250 and 340 degrees.
            double angle = Math.toRadians((age * 7 + i * 90) % 360);
            // Places each point between 3 and 10 blocks from the boss.
            double dist  = r * (0.3 + world.field_9229.method_43058() * 0.7);
            double px    = warden.method_23317() + dist * Math.cos(angle);
            double pz    = warden.method_23321() + dist * Math.sin(angle);
            double py    = warden.method_23318() + world.field_9229.method_43058() * 3.0;
            world.method_14199(class_2398.field_28013, px, py, pz, 1, 0.5, 0.2, 0.5, 0.05);
        }
        // Occasional ice shard burst
        if (world.field_9229.method_43048(3) == 0) {
            world.method_14199(class_2398.field_11204,
                warden.method_23317() + (world.field_9229.method_43058() - 0.5) * 2.0,
                warden.method_23318() + world.field_9229.method_43058() * 2.5,
                warden.method_23321() + (world.field_9229.method_43058() - 0.5) * 2.0,
                2, 0.3, 0.1, 0.3, 0.01);
        }
    }
}
