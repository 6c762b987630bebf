package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * "Void Maelstrom" — the Voidmarsh Serpent's pillar-phase signature AoE.
 *
 * <h3>Trigger</h3>
 * Active for as long as {@link VoidmarshSerpentEntity#isPillarPhase()} is true.
 *
 * <h3>Effect</h3>
 * <p>The serpent summons a vortex around itself (~22-block radius):</p>
 * <ul>
 *   <li><b>Pull:</b> all nearby non-spectator players are drawn toward the serpent continuously.</li>
 *   <li><b>Proximity Damage:</b> every 15 ticks, players within the radius take
 *       damage scaled by proximity (1 HP at 22 blocks → 4 HP point-blank).</li>
 *   <li><b>Particle maelstrom:</b> rotating void spiral arms across the arena.</li>
 * </ul>
 *
 * <p>When the goal stops, the serpent's attack state is reset to none.
 */
public class SerpentVoidMaelstromGoal extends class_1352 {

    /**
     * There is no cooldown here; the goal runs exactly as long as pillar phase lasts.
     */
    private final VoidmarshSerpentEntity serpent;

    private int maelstromTick  = 0;
    private int damageTick     = 0;
    /**
     * Degrees. It grows 8 per tick, so each arm makes a full turn every 45 ticks.
     */
    private double vortexAngle = 0.0d;

    /** Vortex radius in blocks. */
    private static final double VORTEX_RADIUS     = 22.0d;
    /** Interval between proximity-damage pulses. */
    private static final int    DAMAGE_INTERVAL   = 15;
    /** Player pull speed toward the serpent (blocks/tick). */
    private static final double PULL_SPEED        = 0.25d;
    /** Serpent attack-state constant for the maelstrom. */
    public static final int ATTACK_MAELSTROM = VoidmarshSerpentEntity.ATTACK_MAELSTROM;

    public SerpentVoidMaelstromGoal(VoidmarshSerpentEntity serpent) {
        this.serpent = serpent;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    // ── Activation ────────────────────────────────────────────────────────────

    @Override
    public boolean method_6264() {
        // The start and continue checks test the same flag, so only the end of pillar phase stops
        // the goal.
        return serpent.isPillarPhase();
    }

    @Override
    public boolean method_6266() {
        return serpent.isPillarPhase();
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void method_6269() {
        maelstromTick = 0;
        damageTick    = 0;
        vortexAngle   = 0.0d;
        // A duration of Integer.MAX_VALUE keeps the state from expiring on its own; stop is the
        // only place that returns it to idle.
        serpent.setAttackState(ATTACK_MAELSTROM, Integer.MAX_VALUE);

        if (serpent.method_37908() instanceof class_3218 sw) {
            // Deep rumble at low pitch
            sw.method_8396(null, serpent.method_24515(),
                    class_3417.field_15203, class_3419.field_15251, 5.0f, 0.2f);

            // Ring burst at the vortex edge
            for (int a = 0; a < 360; a += 10) {
                // 36 ring points, one every 10 degrees, at the full 22-block radius.
                double rad = Math.toRadians(a);
                double r   = VORTEX_RADIUS;
                sw.method_14199(class_2398.field_11233,
                        serpent.method_23317() + r * Math.cos(rad),
                        serpent.method_23318() + 0.5d,
                        serpent.method_23321() + r * Math.sin(rad),
                        3, 0.2, 0.2, 0.2, 0.05);
            }

            // Announce to nearby players
            class_238 nearby = serpent.method_5829().method_1014(60.0);
            // The filter accepts every player in the 60-block expanded box, spectators included.
            for (class_3222 p : sw.method_8390(class_3222.class, nearby, e -> true)) {
                p.method_7353(class_2561.method_43470(
                        "§5§l⚠ THE VOID PILLARS AWAKEN! Destroy them to stop the maelstrom! ⚠"), true);
            }
        }
    }

    @Override
    public void method_6268() {
        maelstromTick++;
        damageTick++;
        // Both counters start at 1 on the first tick, so the first damage pulse lands on tick 15.
        vortexAngle += 8.0d;

        if (!(serpent.method_37908() instanceof class_3218 sw)) return;

        // Damp the serpent's horizontal movement during the maelstrom
        serpent.method_18799(serpent.method_18798().method_18805(0.05d, 1.0d, 0.05d));

        // ── Pull all nearby players toward the serpent ────────────────────────
        class_238 vortex = new class_238(
                serpent.method_23317() - VORTEX_RADIUS, serpent.method_23318() - 10.0d, serpent.method_23321() - VORTEX_RADIUS,
                serpent.method_23317() + VORTEX_RADIUS, serpent.method_23318() + 15.0d, serpent.method_23321() + VORTEX_RADIUS);
        // The box is a 44 × 44 square spanning 10 below to 15 above, with no distance filter.
        // Players in its corners, up to about 31 blocks out horizontally (22 × √2), are still
        // pulled and damaged.
        List<class_1657> players = sw.method_8390(class_1657.class, vortex,
                p -> !p.method_7325() && p.method_5805());

        for (class_1657 player : players) {
            class_243 toSerpent = serpent.method_19538()
                    .method_1020(player.method_19538()).method_1029();
            // Pull weakens slightly with distance, never below half strength
            double dist  = player.method_5739(serpent);
            // At distance 0 the pull is 0.25; at 22 it is 0.25 × 0.7 = 0.175. The 0.5 floor would
            // need a distance of about 36.7, farther than any point in the box.
            double scaledPull = PULL_SPEED * Math.max(0.5d, 1.0d - (dist / VORTEX_RADIUS) * 0.3d);
            // Vertical pull is only 30% of horizontal, so the vortex drags players along the
            // ground more than up or down.
            player.method_5762(
                    toSerpent.field_1352 * scaledPull,
                    toSerpent.field_1351 * scaledPull * 0.3d, // gentle vertical pull
                    toSerpent.field_1350 * scaledPull);
            player.field_6037 = true;
        }

        // ── Proximity damage pulse — more damage the closer you are ──────────
        if (damageTick >= DAMAGE_INTERVAL) {
            // The counter resets before the loop, so a pulse hits every listed player once.
            damageTick = 0;
            class_1282 ds = serpent.method_48923().method_48812(serpent);
            for (class_1657 player : players) {
                double dist = player.method_5739(serpent);
                // Clamped so that players beyond 22 blocks, such as those in the box corners,
                // still take the 1 HP minimum. Example: at 11 blocks, proximity is 0.5, giving 2.5
                // HP.
                double proximity = 1.0d - Math.min(1.0d, dist / VORTEX_RADIUS);
                float  damage    = 1.0f + (float)(proximity * 3.0d); // 1–4 HP based on closeness
                player.method_5643(ds, damage);
                if (player instanceof class_3222 sp) {
                    sp.method_7353(class_2561.method_43470("§c§lBreak the void pillars!  §7(Pull force intensifies near the centre)"), true);
                }
            }
        }

        // ── Vortex spiral — 3 rotating arms ──────────────────────────────────
        for (int arm = 0; arm < 3; arm++) {
            // Three arms, 120 degrees apart, all rotating with vortexAngle.
            double armAngle = Math.toRadians(vortexAngle + arm * 120.0d);
            // Points fall at r = 3, 7, 11, 15 and 19; 23 exceeds the radius. Only r = 3 and r = 7
            // get the extra particles.
            for (double r = 3.0d; r <= VORTEX_RADIUS; r += 4.0d) {
                double px = serpent.method_23317() + r * Math.cos(armAngle);
                // Height rises from about 1.05 at r = 3 to about 3.95 at r = 19.
                double py = serpent.method_23318() + 0.5d + (r / VORTEX_RADIUS) * 4.0d; // rises toward the outer edge
                double pz = serpent.method_23321() + r * Math.sin(armAngle);
                sw.method_14199(class_2398.field_11233, px, py, pz, 1, 0.1, 0.2, 0.1, 0.0);
                // Inner part of each arm sheds extra particles
                if (r < 10.0d)
                    sw.method_14199(class_2398.field_11249, px, py + 0.5d, pz, 1, 0.1, 0.2, 0.1, 0.02);
            }
        }

        // Central burst every 5 ticks
        if (maelstromTick % 5 == 0) {
            // The first burst fires on tick 5, because maelstromTick is already 1 on the first
            // tick.
            sw.method_14199(class_2398.field_11238,
                    serpent.method_23317(), serpent.method_23318(), serpent.method_23321(),
                    10, 2.0, 0.5, 2.0, 0.15);
        }

        // Sound pulses every 40 ticks
        if (maelstromTick % 40 == 0) {
            // The first pulse comes at tick 40; the start rumble covers the opening.
            sw.method_8396(null, serpent.method_24515(),
                    class_3417.field_14714, class_3419.field_15251, 3.0f, 0.3f);
        }
    }

    @Override
    public void method_6270() {
        // Must clear the unbounded state set in start, or goals that wait for ATTACK_IDLE would
        // never start again.
        serpent.setAttackState(VoidmarshSerpentEntity.ATTACK_IDLE, 0);
        maelstromTick = 0;
        damageTick    = 0;
    }
}
