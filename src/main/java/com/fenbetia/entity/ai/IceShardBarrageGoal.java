package com.fenbetia.entity.ai;

import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.registry.ModSounds;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Ice Shard Barrage — the Crystal Frost Warden's signature ranged attack.
 *
 * Three ice shards are queued and erupt in sequence, 6 ticks apart, each
 * targeting a position randomly offset from the target's location.
 * Each shard has a 30-tick (~1.5 s) telegraph phase before it explodes upward.
 *
 * State 3 fires at the start of the animation (58-tick window).
 * The target positions are captured at start so they don't
 * change if the target moves during wind-up.
 *
 * Cooldown after full barrage: 100 ticks.
 */
public class IceShardBarrageGoal extends class_1352 {
    /**
     * Each shard lives this many ticks including the tick it is queued, so with the 6-tick stagger
     * the shards erupt on ticks 30, 36 and 42 after start.
     */
    private static final int TELEGRAPH_TICKS  = 30;   // wind-up before each shard
    private static final int STAGGER_TICKS    = 6;    // delay between shard spawns
    private static final int COOLDOWN_TICKS   = 100;

    private final CrystalFrostWardenEntity warden;
    /**
     * Starts above zero, so the first barrage waits 40 start checks after the goal is created.
     */
    private int cooldown = 40;
    private class_1309 lockedTarget;

    // Pending shard queue — fired one by one
    private final List<PendingShard> pending = new ArrayList<>();
    private int nextShardTimer = 0;
    private int shardsToQueue = 0;

    // Pre-computed shard target positions (spread slightly apart)
    private final List<class_243> shardTargets = new ArrayList<>();

    public IceShardBarrageGoal(CrystalFrostWardenEntity warden) {
        this.warden = warden;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // The cooldown only counts down inside this check, so it elapses only while the goal is
        // idle and being polled.
        if (cooldown > 0) { cooldown--; return false; }
        class_1309 target = warden.method_5968();
        if (target == null || !target.method_5805()) return false;
        double dist = warden.method_5739(target);
        // The bounds are compared directly, not squared as in the other goals; the barrage only
        // starts between 5 and 18.
        return dist >= 5.0 && dist <= 18.0;
    }

    @Override
    public boolean method_6266() {
        // Runs while shards are still to be queued or still telegraphing. Losing the locked target
        // ends it, and the stop step then drops every pending shard.
        return (shardsToQueue > 0 || !pending.isEmpty()) && lockedTarget != null && lockedTarget.method_5805();
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        lockedTarget = warden.method_5968();
        shardsToQueue = 3;
        // Zero makes the first shard queue on the first tick, because the timer is decremented
        // before the check.
        nextShardTimer = 0;
        pending.clear();
        shardTargets.clear();

        // Lock in target positions for all 3 shards, spread up to 1.5 blocks around the target
        if (lockedTarget != null) {
            // Positions are fixed here, so the shards land where the target stood at start. With
            // no target the list stays empty and the continue check ends the goal.
            for (int i = 0; i < 3; i++) {
                double spread = 1.5;
                // Assuming a random value in [0,1), (v - 0.5) * 1.5 * 2 gives an offset of -1.5 to
                // 1.5 blocks on each axis.
                double ox = (warden.method_37908().field_9229.method_43058() - 0.5) * spread * 2;
                double oz = (warden.method_37908().field_9229.method_43058() - 0.5) * spread * 2;
                shardTargets.add(new class_243(
                        lockedTarget.method_23317() + ox,
                        lockedTarget.method_23318(),
                        lockedTarget.method_23321() + oz));
            }
        }

        // State 3 = Ice Shard Barrage
        int totalDuration = 58;
        // The 58-tick window outlasts the last eruption on tick 42.
        warden.setAttackState(CrystalFrostWardenEntity.ATTACK_SHARD, totalDuration);
        warden.method_5783(ModSounds.FROST_WARDEN_ROAR, 1.6f, 0.85f);
    }

    @Override
    public void method_6268() {
        if (lockedTarget == null) return;
        warden.method_5988().method_6226(lockedTarget, 30f, 30f);

        // Queue next shard
        if (shardsToQueue > 0) {
            nextShardTimer--;
            if (nextShardTimer <= 0) {
                // Gives indices 0, 1, 2 as shardsToQueue falls 3, 2, 1; the fallback below covers
                // an empty target list.
                int idx = 3 - shardsToQueue;
                class_243 target = idx < shardTargets.size() ? shardTargets.get(idx)
                        : new class_243(lockedTarget.method_23317(), lockedTarget.method_23318(), lockedTarget.method_23321());
                // It is decremented to 29 later this same tick, so its first telegraph tick meets
                // the TELEGRAPH_TICKS - 1 sound check.
                pending.add(new PendingShard(target, TELEGRAPH_TICKS));
                shardsToQueue--;
                nextShardTimer = STAGGER_TICKS;
            }
        }

        // Tick down pending shards
        pending.removeIf(shard -> {
            shard.timer--;
            if (warden.method_37908() instanceof class_3218 sw) {
                if (shard.timer > 0) {
                    // Telegraph phase — ground sparkle warning
                    tickTelegraph(sw, shard);
                    return false;
                } else {
                    // Erupt!
                    eruptShard(sw, shard);
                    return true;
                }
            }
            return true;
        });
    }

    @Override
    public void method_6270() {
        shardsToQueue = 0;
        // Shards still telegraphing when the goal stops never erupt.
        pending.clear();
        shardTargets.clear();
        lockedTarget = null;
        cooldown = COOLDOWN_TICKS;
    }

    private void tickTelegraph(class_3218 world, PendingShard shard) {
        // Ground warning — ice shimmer builds in intensity
        double tx = shard.pos.field_1352, ty = shard.pos.field_1351, tz = shard.pos.field_1350;
        // Example: timer 29 gives about 0.03 and 2 particles, timer 15 gives 0.5 and 4, and timer
        // 1 gives about 0.97 and 6.
        float progress = 1f - (float) shard.timer / TELEGRAPH_TICKS; // 0→1 as timer approaches 0
        int particleCount = 2 + (int)(progress * 5);
        world.method_14199(class_2398.field_28013,
                tx, ty + 0.05, tz, particleCount, 0.35 * progress + 0.1, 0.1, 0.35 * progress + 0.1, 0.01);
        // Every fourth tick of the telegraph.
        if (shard.timer % 4 == 0) {
            world.method_14199(class_2398.field_11207,
                    tx, ty + 0.1, tz, 1 + (int)(progress * 3), 0.15, 0.05, 0.15, 0.01);
        }
        if (shard.timer == TELEGRAPH_TICKS - 1) {
            world.method_8396(null, class_2338.method_49637(tx, ty, tz),
                    class_3417.field_15081, class_3419.field_15251, 0.6f, 0.5f);
        }
        // 30 / 2 = 15, the midpoint of the telegraph.
        if (shard.timer == TELEGRAPH_TICKS / 2) {
            world.method_8396(null, class_2338.method_49637(tx, ty, tz),
                    class_3417.field_26979, class_3419.field_15251, 0.8f, 0.6f);
        }
    }

    private void eruptShard(class_3218 world, PendingShard shard) {
        double tx = shard.pos.field_1352, ty = shard.pos.field_1351, tz = shard.pos.field_1350;
        // Burst particles
        world.method_14199(class_2398.field_11207, tx, ty, tz,
                25, 0.15, 1.2, 0.15, 0.12);
        world.method_14199(class_2398.field_28013, tx, ty + 0.2, tz,
                30, 0.4, 0.2, 0.4, 0.08);
        world.method_14199(class_2398.field_11230, tx, ty + 0.5, tz,
                12, 0.6, 0.3, 0.6, 0.15);
        world.method_14199(class_2398.field_11204, tx, ty + 0.1, tz,
                5, 0.5, 0.05, 0.5, 0.03);
        // SFX
        warden.method_5783(ModSounds.FROST_WARDEN_SHARD, 1.4f, 0.8f + world.field_9229.method_43057() * 0.3f);
        world.method_8396(null, class_2338.method_49637(tx, ty, tz),
                class_3417.field_15081, class_3419.field_15251, 1.2f, 0.4f);

        // Damage: 2.5, small AoE box
        class_238 shardBox = new class_238(tx - 0.75, ty - 0.5, tz - 0.75, tx + 0.75, ty + 3.0, tz + 0.75);
        // Skips the caster and every other CrystalFrostWardenEntity.
        world.method_8390(class_1309.class, shardBox,
                e -> e != warden && !(e instanceof CrystalFrostWardenEntity))
                .forEach(e -> {
                    e.method_5643(world.method_48963().method_48812(warden), 2.5f);
                    e.method_6092(new class_1293(class_1294.field_5909, 60, 1, false, true));
                    // Small upward knockback
                    class_243 vel = e.method_18798();
                    // Halves horizontal velocity and replaces vertical velocity with 0.55.
                    e.method_18800(vel.field_1352 * 0.5, 0.55, vel.field_1350 * 0.5);
                    e.field_6037 = true;
                });
    }

    private static class PendingShard {
        final class_243 pos;
        int timer;
        PendingShard(class_243 pos, int timer) { this.pos = pos; this.timer = timer; }
    }
}
