/*
 * Runs a 40-tick high-health cast. The start check needs health above 60% and a target within 20
 * blocks, and start plays the cast sound and arms the timer. At the midpoint tick, up to six
 * players in range are each struck by a cosmetic bolt plus direct damage. Stop restores the
 * 40-check cooldown.
 */
package com.fenbetia.entity.ai;

import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.registry.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1352;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

/**
 * Judgment — Aurelion strikes up to six players in range
 * with lightning pillars.
 * Castable in Phase 1 only (above 60% HP). Cooldown: 40 ticks (2 s).
 */
public class AurelionJudgmentGoal extends class_1352 {
    private static final int COOLDOWN       = 40;
    private static final int DURATION       = 40;   // total cast ticks
    private static final float RANGE        = 20f;
    private static final float BOLT_DAMAGE  = 25f;
    private static final int   MAX_BOLTS    = 6;

    private final AurelionEntity aurelion;
    private int cooldown = 0;
    private int timer    = 0;  // counts down from DURATION

    public AurelionJudgmentGoal(AurelionEntity aurelion) {
        this.aurelion = aurelion;
        // Claims one control flag that Cleave and Ascension also claim, so these casts exclude one
        // another.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (aurelion.method_5987()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        // Exactly 60% already fails here, which falls inside the Cleave band instead.
        if (aurelion.getHealthPercent() <= 0.60f) return false; // Phase 1 only
        return aurelion.method_5968() != null
            && aurelion.method_5858(aurelion.method_5968()) < RANGE * RANGE;
    }

    @Override
    public boolean method_6266() { return timer > 0; }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        timer = DURATION;
        aurelion.setPhase(1, DURATION);
        if (aurelion.method_37908() instanceof class_3218 world) {
            world.method_8396(null, aurelion.method_24515(), ModSounds.AURELION_JUDGMENT,
                class_3419.field_15251, 4.0f, 0.7f);
        }
    }

    @Override
    public void method_6268() {
        if (!(aurelion.method_37908() instanceof class_3218 world)) { timer--; return; }
        timer--;

        // Strike at the midpoint of the cast
        if (timer == DURATION / 2) {
            // The search box is 40 blocks wide and reaches from 5 below to 20 above. Corner
            // players up to about 28 blocks away horizontally can be struck, even though starting
            // requires the target within 20.
            class_238 searchBox = new class_238(
                aurelion.method_23317() - RANGE, aurelion.method_23318() - 5, aurelion.method_23321() - RANGE,
                aurelion.method_23317() + RANGE, aurelion.method_23318() + 20, aurelion.method_23321() + RANGE
            );
            List<class_1657> players = world.method_8390(
                class_1657.class, searchBox, p -> true);

            int bolts = 0;
            for (class_1657 player : players) {
                // Caps the strike at six players; any player the world returns after the sixth
                // gets nothing.
                if (bolts >= MAX_BOLTS) break;
                // Spawn a fake lightning entity
                class_1538 bolt = new class_1538(class_1299.field_6112,
                    world);
                // Each bolt is placed at the struck player's feet at strike time.
                bolt.method_24203(player.method_23317(), player.method_23318(), player.method_23321());
                bolt.method_29498(true); // visual only, no fire
                world.method_8649(bolt);
                // Apply direct damage since cosmetic lightning can't hurt
                player.method_5643(world.method_48963().method_48815(aurelion, aurelion), BOLT_DAMAGE);
                // Particle burst at strike point
                world.method_14199(class_2398.field_11215,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    20, 0.5, 0.5, 0.5, 0.15);
                bolts++;
            }
        }
    }

    @Override
    public void method_6270() {
        cooldown = COOLDOWN;
        timer    = 0;
    }
}
