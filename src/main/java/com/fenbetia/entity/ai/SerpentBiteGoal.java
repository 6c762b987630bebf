/*
 * Runs a bite-and-hold on the serpent's player target. The start check needs the surface phase, no
 * bite in progress, an expired cooldown and a living player within 6 blocks who is not flagged by
 * method_7325. Start records that player and begins a 25-tick windup; after it the tick grabs the
 * player, pins them in front of the serpent every tick, deals 2 damage every 10 hold ticks and
 * releases after 200 hold ticks. onSerpentDamagedWhileHolding adds up damage and releases early at
 * 15. Every exit goes through release, which clears state, sets the idle attack state and sets a
 * new cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Voidmarsh Serpent — Surface Bite-and-Hold attack.
 *
 * Phase: surface phase (not in pillar phase).
 * Trigger: every 15–20 s while a player target is within 6 blocks.
 *
 * Sequence:
 *   1. Bite-lunge telegraph (25 ticks = 1.25 s) — snap jaws forward.
 *   2. Jaws lock on player — player is pinned; serpent holds for up to 10 s.
 *      Every 0.5 s the serpent deals 2 damage automatically.
 *   3. Player break-free mechanic: player must deal 15 cumulative damage to serpent.
 *   4. Serpent releases after 10 s or on player escape.
 *
 * Animation ID sent to client: ATTACK_BITE = 9
 */
public class SerpentBiteGoal extends class_1352 {

    public static final int ATTACK_BITE = VoidmarshSerpentEntity.ATTACK_BITE;

    private final VoidmarshSerpentEntity serpent;

    // ── Timing state ──────────────────────────────────────────────────────────
    /** Cooldown between bites (15–20 s, randomized after each bite) */
    private int cooldown = 60;
    /** Ticks spent holding (released at 200 ticks = 10 s) */
    private int holdTicks = 0;
    /** Windup before the bite connects (25 ticks) */
    private int windupTicks = 0;
    /** Tick counter for auto-damage pulses */
    private int damagePulseTick = 0;
    /** Damage taken by the serpent while holding */
    private float damageDealt = 0;

    /**
     * Set at start and cleared by release; method_6266 ends the run when it is null or dead.
     */
    private class_1657 heldPlayer = null;
    /**
     * windingUp and isHolding mark the two phases and are never both true; both false means no
     * bite is in progress.
     */
    private boolean windingUp = false;
    private boolean isHolding = false;

    public SerpentBiteGoal(VoidmarshSerpentEntity serpent) {
        this.serpent = serpent;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (serpent.isPillarPhase()) return false;
        // The cooldown does not count down during pillar phase or while a bite is running, because
        // those checks return first.
        if (isHolding || windingUp) return false;
        if (cooldown > 0) { cooldown--; return false; }
        class_1309 target = serpent.method_5968();
        if (!(target instanceof class_1657 player)) return false;
        if (player.method_7325() || !player.method_5805()) return false;
        // 36 is 6 squared, matching the squared distance from method_5858.
        return serpent.method_5858(player) <= 36.0; // within 6 blocks
    }

    @Override
    public boolean method_6266() {
        return (windingUp || isHolding) && heldPlayer != null && heldPlayer.method_5805();
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        class_1309 target = serpent.method_5968();
        // If the target changed since the check, only a cooldown is set; both phase flags stay
        // false, so method_6266 returns false.
        if (!(target instanceof class_1657 player)) {
            resetCooldown();
            return;
        }
        heldPlayer = player;
        windingUp = true;
        isHolding = false;
        windupTicks = 0;
        holdTicks = 0;
        damageDealt = 0;
        damagePulseTick = 0;
        // The 25-tick attack state matches the 25-tick windup counted in the tick method.
        serpent.setAttackState(ATTACK_BITE, 25); // 1.25 s total
        serpent.method_5988().method_6226(player, 30.0f, 30.0f);

        if (serpent.method_37908() instanceof class_3218 sw) {
            sw.method_8396(null, serpent.method_24515(), class_3417.field_14880,
                    class_3419.field_15251, 3.0f, 0.25f + sw.field_9229.method_43057() * 0.10f);
            sw.method_14199(class_2398.field_11233,
                    serpent.method_23317(), serpent.method_23318() + 1.5, serpent.method_23321(),
                    30, 1.5, 0.8, 1.5, 0.15);
        }
    }

    @Override
    public void method_6268() {
        // A dead or cleared player ends the hold without the break-free effects.
        if (heldPlayer == null || !heldPlayer.method_5805()) {
            release(false);
            return;
        }

        if (windingUp) {
            windupTicks++;
            serpent.method_5988().method_6226(heldPlayer, 30.0f, 30.0f);
            // On the 25th windup tick the phase switches to holding and grabPlayer runs exactly
            // once.
            if (windupTicks >= 25) {
                windingUp = false;
                isHolding = true;
                holdTicks = 0;
                grabPlayer();
            }
            // Returning here keeps the switching tick from also counting as a hold tick or a
            // damage pulse.
            return;
        }

        if (!isHolding) return;

        // ── Holding phase ─────────────────────────────────────────────────────
        if (holdTicks >= 200) {
            // 10 second timer expired — release
            release(false);
            // The check comes before the increment, so holdTicks reaches 200 on the 200th hold
            // tick and release happens on the next one.
            return;
        }
        holdTicks++;

        // Keep player pinned
        pinPlayer();

        // Auto-damage pulse every 10 ticks (0.5 s)
        damagePulseTick++;
        // With 200 hold ticks this gives 20 pulses of 2 damage, 40 in all, on top of the 6 from
        // the grab.
        if (damagePulseTick >= 10) {
            damagePulseTick = 0;
            dealHoldDamage();
        }

        // Slow the serpent down while holding
        serpent.method_18799(serpent.method_18798().method_18805(0.4, 0.4, 0.4));
        serpent.method_5988().method_6226(heldPlayer, 30.0f, 30.0f);

        // Particle coil around player
        if (serpent.method_37908() instanceof class_3218 sw && sw.field_9229.method_43048(3) == 0) {
            // Particles appear on about one tick in three, when method_43048(3) returns 0.
            sw.method_14199(class_2398.field_11233,
                    heldPlayer.method_23317(), heldPlayer.method_23318() + 0.5, heldPlayer.method_23321(),
                    4, 0.3, 0.3, 0.3, 0.05);
            sw.method_14199(class_2398.field_11202,
                    heldPlayer.method_23317(), heldPlayer.method_23318() + 1.0, heldPlayer.method_23321(),
                    2, 0.2, 0.2, 0.2, 0.1);
        }
    }

    @Override
    public void method_6270() {
        // Any stop, including one from method_6266 returning false, goes through release without
        // escape effects.
        release(false);
    }

    // ── Internal ─────────────────────────────────────────────────────────────

    private void grabPlayer() {
        if (heldPlayer == null) return;
        // Sounds, particles, the pin and the 6-damage first hit all happen only in a class_3218
        // world.
        if (serpent.method_37908() instanceof class_3218 sw) {
            sw.method_8396(null, serpent.method_24515(), class_3417.field_14679,
                    class_3419.field_15251, 3.5f, 0.3f);
            sw.method_14199(class_2398.field_11233,
                    heldPlayer.method_23317(), heldPlayer.method_23318() + 1.0, heldPlayer.method_23321(),
                    50, 1.0, 1.0, 1.0, 0.2);
            sw.method_14199(class_2398.field_11202,
                    heldPlayer.method_23317(), heldPlayer.method_23318() + 1.0, heldPlayer.method_23321(),
                    30, 0.5, 0.5, 0.5, 0.3);

            if (heldPlayer instanceof class_3222 sp) {
                sp.method_7353(class_2561.method_43470(
                        "§4§lTrapped in the serpent's jaws! Fight back to escape!"), true);
            }
            // Initial bite hit
            pinPlayer();
            class_1282 ds = serpent.method_48923().method_48812(serpent);
            heldPlayer.method_5643(ds, 6.0f);
        }
    }

    private void pinPlayer() {
        // Returns early when the world's field_9236 flag is set, so position changes are applied
        // only otherwise.
        if (heldPlayer == null || serpent.method_37908().field_9236) return;
        // Position player inside jaws (3 blocks ahead of serpent, 1.8 up)
        double yawRad = Math.toRadians(serpent.method_36454());
        // Places the player 3 blocks along the serpent's yaw: with yaw 0, mx is x and mz is z + 3;
        // with yaw 90, mx is x - 3 and mz is z.
        double mx = serpent.method_23317() - Math.sin(yawRad) * 3.0;
        double my = serpent.method_23318() + 1.8;
        double mz = serpent.method_23321() + Math.cos(yawRad) * 3.0;
        heldPlayer.method_20620(mx, my, mz);
        // Zeroing velocity and field_6017 every hold tick keeps the player from moving away from
        // the set point between pins.
        heldPlayer.method_18800(0.0, 0.0, 0.0);
        heldPlayer.field_6017 = 0.0f;
        heldPlayer.method_5684(false);
    }

    private void dealHoldDamage() {
        if (heldPlayer == null) return;
        class_1282 ds = serpent.method_48923().method_48812(serpent);
        heldPlayer.method_5643(ds, 2.0f);
    }

    /**
     * Called when the serpent takes damage — accumulates toward break-free threshold.
     */
    public void onSerpentDamagedWhileHolding(float amount) {
        // Damage during windup, or after release, does not count toward escape.
        if (!isHolding || heldPlayer == null) return;
        damageDealt += amount;
        if (damageDealt >= 15.0f) {
            release(true); // break free
        } else {
            // Progress bar feedback
            float progress = damageDealt / 15.0f;
            // For example, 7.5 damage gives progress 0.5 and 5 filled cells out of 10; since this
            // branch only runs below 15, filled stays between 0 and 9.
            int filled = (int)(progress * 10);
            String bar = "§a" + "█".repeat(filled) + "§7" + "░".repeat(10 - filled);
            if (heldPlayer instanceof class_3222 sp) {
                sp.method_7353(class_2561.method_43470(
                        "§e§lEscape: " + bar + String.format(" §f%.0f/%.0f", damageDealt, 15.0f)), true);
            }
        }
    }

    /**
     * playerEscaped only adds sound, particles and a message; the state reset below runs in every
     * case.
     */
    private void release(boolean playerEscaped) {
        if (heldPlayer != null && serpent.method_37908() instanceof class_3218 sw) {
            if (playerEscaped) {
                sw.method_8396(null, serpent.method_24515(), class_3417.field_14868,
                        class_3419.field_15251, 2.5f, 0.7f);
                sw.method_14199(class_2398.field_11238,
                        heldPlayer.method_23317(), heldPlayer.method_23318(), heldPlayer.method_23321(),
                        50, 1.5, 1.0, 1.5, 0.4);
                if (heldPlayer instanceof class_3222 sp) {
                    sp.method_7353(class_2561.method_43470("§a§lYou broke free!"), true);
                }
            }
        }
        // State is cleared even outside a class_3218 world, so the goal always returns to idle.
        heldPlayer = null;
        windingUp = false;
        isHolding = false;
        holdTicks = 0;
        windupTicks = 0;
        damageDealt = 0;
        damagePulseTick = 0;
        // Setting ATTACK_IDLE lets goals that check for an idle attack state start again.
        serpent.setAttackState(VoidmarshSerpentEntity.ATTACK_IDLE, 0);
        resetCooldown();
    }

    private void resetCooldown() {
        // method_43048(100) gives 0 to 99, so the cooldown is 300 to 399 ticks; with no world it
        // is 300.
        cooldown = 300 + (serpent.method_37908() != null
                ? serpent.method_37908().field_9229.method_43048(100) : 0);
    }

    /**
     * True only during the hold phase, not during windup.
     */
    public boolean isHoldingPlayer() { return isHolding && heldPlayer != null; }
    public class_1657 getHeldPlayer() { return heldPlayer; }
}
