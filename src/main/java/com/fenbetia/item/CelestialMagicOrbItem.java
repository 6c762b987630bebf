/*
 * Implements a hold-to-use beam weapon: method_7836 starts the use in the given hand and plays a
 * start sound, and while the use lasts method_7852 runs every tick. On the client that tick only
 * draws local particles. On the server it sends particle groups along the beam every tick. On
 * ticks that land on a 10-tick boundary it also raycasts for blocks, damages living entities near
 * the beam and plays a hold sound. Both end-of-use callbacks put the item on a 60-tick cooldown
 * and play a closing sound. method_7881 and method_7852 read the same 200-tick constant, which
 * keeps the damage timing in step.
 */
package com.fenbetia.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Celestial Magic Orb.
 *
 * Right-click (hold) to fire a 32-block beam that damages
 * every living entity within 2.5 blocks of the line of fire.
 * 3-second cooldown after use.
 */
public class CelestialMagicOrbItem extends class_1792 {
    /** Maximum beam range in blocks. */
    private static final double BEAM_RANGE = 32.0;
    /** Beam "radius" around the line — used for the search box and the distance check. */
    private static final double BEAM_RADIUS = 2.5;
    /** Ticks between each damage application while holding (2 per second). */
    private static final int DAMAGE_INTERVAL = 10;
    /** Damage dealt per hit tick. */
    private static final float DAMAGE = 4.0f;
    /** Use duration in ticks (10 seconds). */
    private static final int USE_DURATION = 200;
    /** Cooldown length in ticks. */
    private static final int COOLDOWN_TICKS = 60;

    public CelestialMagicOrbItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // The base tooltip lines are added first, so the soulbound note from SoulboundHelper
        // always ends up last.
        SoulboundHelper.appendTooltip(tooltip);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Starting the use in this hand is what makes method_7852 run each tick until the use ends
        // or the 200 ticks from method_7881 run out.
        player.method_6019(hand);
        // A null player argument sends the sound to everyone nearby, including the user.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14703, class_3419.field_15248, 0.6f, 1.4f);
        // The stack is returned unchanged: starting the beam consumes nothing.
        return class_1271.method_22428(stack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // On the client, only particles are drawn and nothing is damaged. This branch returns, so
        // the cast below only ever sees the server world.
        if (world.field_9236) {
            spawnClientParticles(world, user);
            return;
        }

        class_3218 serverWorld = (class_3218) world;

        // ── Compute beam endpoint ────────────────────────────────────────────
        class_243 eyePos   = user.method_33571();
        class_243 look     = user.method_5828(1.0f);
        // The look vector has length 1, so the end point lies exactly BEAM_RANGE (32) blocks from
        // the eye before any block clipping.
        class_243 endPos   = eyePos.method_1019(look.method_1021(BEAM_RANGE));

        // ── Spawn visual beam particles on the server ────────────────────────
        spawnServerBeamParticles(serverWorld, eyePos, endPos, look);

        // ── Detect tick-based damage window ──────────────────────────────────
        int ticksUsed = USE_DURATION - remainingUseTicks;
        // Damage fires when 200 minus remainingUseTicks is a multiple of 10. For example, 190
        // remaining gives 10 (hit) and 195 remaining gives 5 (skip), so there are two hits per
        // second at 20 ticks per second.
        boolean shouldDamage = (ticksUsed % DAMAGE_INTERVAL == 0);
        // Only the raycast, damage and hold sound are throttled. The server particles above are
        // still sent on every tick.
        if (!shouldDamage) return;

        // ── Raycast for block obstruction ────────────────────────────────────
        class_3965 blockHit = world.method_17742(new class_3959(
                eyePos, endPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                user));
        // If the ray hit a block, the search region ends at the hit point instead of running the
        // full 32 blocks.
        class_243 effectiveEnd = (blockHit.method_17783() == class_239.class_240.field_1332)
                ? blockHit.method_17784()
                : endPos;

        // ── Find all entities within the beam corridor ────────────────────────
        class_238 searchBox = new class_238(eyePos, effectiveEnd).method_1014(BEAM_RADIUS);
        // The box spans the eye to effectiveEnd, grown by 2.5 on every side. The filter excludes
        // the user and entities for which method_7325 is true. It keeps only entities whose
        // position is at most 2.5 from the forward ray.
        List<class_1309> targets = world.method_8390(
                class_1309.class,
                searchBox,
                e -> e != user
                  && !e.method_7325()
                  && distanceToRay(eyePos, look, e.method_19538()) <= BEAM_RADIUS);

        for (class_1309 target : targets) {
            // Each target takes 4 damage per damage tick. With two damage ticks per second, that
            // is 8 damage per second while the beam is held.
            target.method_5643(world.method_48963().method_48831(), DAMAGE);
            // Small hit burst on each entity
            serverWorld.method_14199(class_2398.field_11220,
                    target.method_23317(), target.method_23320(), target.method_23321(),
                    12, 0.4, 0.4, 0.4, 0.05);
        }

        // ── Repeating beam-hold sound ────────────────────────────────────────
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_15045, class_3419.field_15248,
                0.4f, 1.5f);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Only players get a cooldown and a sound, so a non-player user ends the use with no
        // effect here.
        if (user instanceof class_1657 player) {
            // 60 ticks is 3 seconds at 20 ticks per second.
            player.method_7357().method_7906(this, COOLDOWN_TICKS);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_19344, class_3419.field_15248, 0.5f, 1.3f);
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player) {
            player.method_7357().method_7906(this, COOLDOWN_TICKS);
            // Only this end-of-use path also increments the class_3468.field_15372 statistic for
            // this item.
            player.method_7259(class_3468.field_15372.method_14956(this));
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_19344, class_3419.field_15248, 0.5f, 1.3f);
        }
        // The same stack is returned, so running out the full use consumes nothing.
        return stack;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // method_7852 subtracts remainingUseTicks from this same constant, so changing
        // USE_DURATION moves both the hold limit and the damage timing together.
        return USE_DURATION;
    }

    // ── Particle helpers ─────────────────────────────────────────────────────

    /**
     * Client-side: client-only particles at regular positions along the beam,
     * plus an impact flash at the beam end.
     */
    private void spawnClientParticles(class_1937 world, class_1309 user) {
        // The client recomputes eye, look and end point itself, using the same 32-block range as
        // the server.
        class_243 eye    = user.method_33571();
        class_243 look   = user.method_5828(1.0f);
        class_243 endPos = eye.method_1019(look.method_1021(BEAM_RANGE));

        // Raycast so particles stop at block boundary
        class_3965 blockHit = world.method_17742(new class_3959(
                eye, endPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                user));
        // The client beam stops at the first block hit, matching where the server search region
        // ends.
        class_243 effectiveEnd = (blockHit.method_17783() == class_239.class_240.field_1332)
                ? blockHit.method_17784() : endPos;

        // beamLength is at most 32. It is shorter when a block is hit, which cuts the particle
        // loop short.
        double beamLength = eye.method_1022(effectiveEnd);

        // Spawn particles at regular intervals along the beam
        for (double t = 1.5; t <= beamLength; t += 0.6) {
            // Positions run from 1.5 to 32 in steps of 0.6, which is about 51 points on an
            // unblocked beam. Each point gets 4 + 3 + 2 = 9 particles, so roughly 459 per tick.
            class_243 pt = eye.method_1019(look.method_1021(t));

            // Inner core
            for (int i = 0; i < 4; i++) {
                // (random - 0.5) * 0.5 gives an offset in [-0.25, 0.25) on each axis. The two
                // shells below widen this to ±0.8 and ±1.2.
                double ox = (Math.random() - 0.5) * 0.5;
                double oy = (Math.random() - 0.5) * 0.5;
                double oz = (Math.random() - 0.5) * 0.5;
                world.method_8406(class_2398.field_11207,
                        pt.field_1352 + ox, pt.field_1351 + oy, pt.field_1350 + oz, 0, 0, 0);
            }
            // Middle shell
            for (int i = 0; i < 3; i++) {
                double ox = (Math.random() - 0.5) * 1.6;
                double oy = (Math.random() - 0.5) * 1.6;
                double oz = (Math.random() - 0.5) * 1.6;
                world.method_8406(class_2398.field_11215,
                        pt.field_1352 + ox, pt.field_1351 + oy, pt.field_1350 + oz, 0, 0, 0);
            }
            // Outer glow
            for (int i = 0; i < 2; i++) {
                double ox = (Math.random() - 0.5) * 2.4;
                double oy = (Math.random() - 0.5) * 2.4;
                double oz = (Math.random() - 0.5) * 2.4;
                world.method_8406(class_2398.field_11216,
                        pt.field_1352 + ox, pt.field_1351 + oy, pt.field_1350 + oz, 0, 0, 0);
            }
        }

        // Impact flash at beam end
        for (int i = 0; i < 8; i++) {
            // Eight points, 45° apart, lie on a circle of radius 0.4 in the X–Y plane. Z is not
            // offset, so the ring keeps the same orientation whatever the beam direction.
            double angle  = (Math.PI / 4.0) * i;
            double radius = 0.4;
            double rx = Math.cos(angle) * radius;
            double ry = Math.sin(angle) * radius;
            world.method_8406(class_2398.field_11207,
                    effectiveEnd.field_1352 + rx, effectiveEnd.field_1351 + ry, effectiveEnd.field_1350, 0, 0, 0);
        }
        // A single particle marks the exact end point.
        world.method_8406(class_2398.field_17909,
                effectiveEnd.field_1352, effectiveEnd.field_1351, effectiveEnd.field_1350, 0, 0, 0);
        for (int i = 0; i < 5; i++) {
            double ox = (Math.random() - 0.5) * 0.3;
            double oy = (Math.random() - 0.5) * 0.3;
            double oz = (Math.random() - 0.5) * 0.3;
            // These five particles spread by ±0.15 and get an upward velocity of 0.02.
            world.method_8406(class_2398.field_11220,
                    effectiveEnd.field_1352 + ox, effectiveEnd.field_1351 + oy, effectiveEnd.field_1350 + oz,
                    0, 0.02, 0);
        }
    }

    /**
     * Server-side: spawns beam particles that are sent to nearby players.
     */
    private void spawnServerBeamParticles(class_3218 world, class_243 eye, class_243 end, class_243 look) {
        // The end passed in is the unclipped 32-block end, so these server markers run the full
        // range even when a block stops the damage and the client particles.
        double length = eye.method_1022(end);
        // Sparse markers: one group every 1 block
        for (double t = 1.0; t <= length; t += 1.0) {
            // There is one position per block from 1 up to the length, so about 32 positions. Each
            // sends 5 + 4 + 3 particles with spreads of 0.25, 0.8 and 1.2 and zero speed.
            class_243 pt = eye.method_1019(look.method_1021(t));
            world.method_14199(class_2398.field_11207,
                    pt.field_1352, pt.field_1351, pt.field_1350, 5, 0.25, 0.25, 0.25, 0.0);
            world.method_14199(class_2398.field_11215,
                    pt.field_1352, pt.field_1351, pt.field_1350, 4, 0.8, 0.8, 0.8, 0.0);
            world.method_14199(class_2398.field_11216,
                    pt.field_1352, pt.field_1351, pt.field_1350, 3, 1.2, 1.2, 1.2, 0.0);
        }
    }

    /**
     * Distance from {@code point} to the ray {@code origin + t*direction} (t >= 0);
     * a point behind the origin is never on the beam (infinite distance).
     * Used for cylinder- style beam hit detection.
     */
    private double distanceToRay(class_243 origin, class_243 direction, class_243 point) {
        class_243 op = point.method_1020(origin);
        // Because direction is the unit look vector, dot is the distance along the ray to the
        // point's projection.
        double dot = op.method_1026(direction);
        // Points behind the eye return infinity, so the ≤ 2.5 filter in method_7852 always rejects
        // them.
        if (dot < 0) return Double.POSITIVE_INFINITY;
        class_243 proj = direction.method_1021(dot);
        // Example: origin (0,0,0), direction (1,0,0), point (3,2,0). Then dot is 3, proj is
        // (3,0,0) and the distance is 2, which is within the 2.5 radius.
        return op.method_1020(proj).method_1033();
    }
}
