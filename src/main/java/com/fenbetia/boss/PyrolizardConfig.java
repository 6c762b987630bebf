/*
 * Fixed numbers for the Pyrolizard boss: health and phase thresholds, base attributes, per-phase
 * bonuses, per-attack range, damage, cooldown and timing values, the minion cap, the node check,
 * and the XP reward. Nothing in this class reads them, and tick values assume 20 ticks per second.
 */
package com.fenbetia.boss;

/**
 * Global tuning constants for the Pyrolizard boss.
 */
public final class PyrolizardConfig {

    /**
     * Only holds constants, so instances are never created.
     */
    private PyrolizardConfig() {}

    // ── Health ────────────────────────────────────────────────────────────────
    public static final double MAX_HEALTH            = 400.0;
    /**
     * Thresholds are fractions of MAX_HEALTH rather than hit points, so changing MAX_HEALTH moves
     * both thresholds with it.
     */
    public static final double PHASE_2_THRESHOLD     = 0.60;  // 60 %  → 240 HP remaining
    public static final double PHASE_3_THRESHOLD     = 0.25;  // 25 %  → 100 HP remaining

    // ── Movement & combat baseline ────────────────────────────────────────────
    public static final double ATTACK_DAMAGE         = 8.0;
    public static final double MOVEMENT_SPEED        = 0.25;
    public static final double FOLLOW_RANGE          = 52.0;
    public static final double ARMOR                 = 8.0;
    public static final double KNOCKBACK_RESIST      = 1.0;

    // ── Phase speed / damage bonuses ─────────────────────────────────────────
    public static final double PHASE_2_SPEED_BONUS   = 0.06;
    public static final double PHASE_2_DAMAGE_BONUS  = 2.0;
    public static final double PHASE_3_SPEED_BONUS   = 0.05;
    public static final double PHASE_3_DAMAGE_BONUS  = 2.5;

    // ── Tail Whip — close-range AOE ───────────────────────────────────────────
    public static final double TAIL_WHIP_RADIUS      = 7.0;
    public static final float  TAIL_WHIP_DAMAGE      = 9.0f;
    /**
     * At 20 ticks per second, 140 ticks is 7 seconds; every other tick cooldown here follows the
     * same conversion.
     */
    public static final int    TAIL_WHIP_COOLDOWN    = 140;  // ticks (~7 s)
    public static final int    TAIL_WHIP_ANIM_TICKS  = 30;
    /**
     * The impact tick falls within the 30-tick animation, leaving 10 ticks after the hit.
     */
    public static final int    TAIL_WHIP_IMPACT_TICK = 20;
    /**
     * This value and the other _FIRE_SECONDS constants are in seconds, not ticks.
     */
    public static final int    TAIL_WHIP_FIRE_SECONDS = 3;

    // ── Bite — single-target melee ───────────────────────────────────────────
    public static final double BITE_RANGE            = 3.5;
    public static final float  BITE_DAMAGE           = 8.0f;
    public static final int    BITE_COOLDOWN         = 60;   // ticks (~3 s)
    public static final int    BITE_ANIM_TICKS       = 15;
    public static final int    BITE_FIRE_SECONDS     = 2;

    // ── Lava Spit — ranged attack ────────────────────────────────────────────
    public static final double LAVA_SPIT_MIN_RANGE   = 6.0;
    /**
     * Lava Spit covers a band from 6 to 22 blocks, starting beyond the 3.5-block bite range.
     */
    public static final double LAVA_SPIT_MAX_RANGE   = 22.0;
    public static final float  LAVA_SPIT_DAMAGE      = 7.0f;
    public static final int    LAVA_SPIT_COOLDOWN    = 100;  // ticks (~5 s)
    public static final int    LAVA_SPIT_FIRE_SECONDS = 4;

    // ── Fire Breath — sustained close-range attack ───────────────────────────
    public static final double FIRE_BREATH_RANGE     = 8.0;
    public static final float  FIRE_BREATH_DAMAGE    = 5.0f;
    public static final int    FIRE_BREATH_COOLDOWN  = 200;  // ticks (~10 s)
    /**
     * The 40-tick breath is far shorter than its 200-tick cooldown.
     */
    public static final int    FIRE_BREATH_DURATION  = 40;   // ticks sustained (~2 s)
    public static final int    FIRE_BREATH_FIRE_SECONDS = 5;

    // ── Ground Slam — AOE ────────────────────────────────────────────────────
    public static final double GROUND_SLAM_RADIUS    = 10.0;
    public static final float  GROUND_SLAM_DAMAGE    = 12.0f;
    public static final int    GROUND_SLAM_COOLDOWN  = 240;  // ticks (~12 s)
    public static final int    GROUND_SLAM_ANIM_TICKS = 35;
    /**
     * The impact comes at tick 25 of the 35-tick animation, 10 ticks before it ends.
     */
    public static final int    GROUND_SLAM_IMPACT_TICK = 25;
    public static final int    GROUND_SLAM_FIRE_SECONDS = 4;

    // ── Summon Flame Minions ─────────────────────────────────────────────────
    public static final int    MAX_FLAME_MINIONS     = 3;
    public static final int    SUMMON_COOLDOWN        = 280; // ticks (~14 s)

    // ── Node check radius ─────────────────────────────────────────────────────
    public static final int    NODE_CHECK_RADIUS     = 22;
    /**
     * The check repeats every 40 ticks, which is 2 seconds.
     */
    public static final int    NODE_CHECK_INTERVAL   = 40;  // ticks

    // ── XP reward ─────────────────────────────────────────────────────────────
    public static final int    PYROLIZARD_XP         = 200;
}
