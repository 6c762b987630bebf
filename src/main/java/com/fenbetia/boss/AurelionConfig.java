/*
 * Collects fixed tuning values for one boss as public static final constants: base stats,
 * health-fraction phase boundaries, and per-ability cooldowns, durations, ranges, damage values
 * and counts for three abilities. The private constructor keeps the class from being instantiated,
 * so it is only a holder of constants.
 */
package com.fenbetia.boss;

/**
 * Tunable stats and ability parameters for Aurelion, the Celestial Radiance.
 */
public final class AurelionConfig {
    private AurelionConfig() {}

    // ── General Stats ─────────────────────────────────────────────────────
    public static final double MAX_HEALTH       = 2500.0;
    public static final double ATTACK_DAMAGE    = 30.0;
    public static final double ARMOR            = 30.0;
    public static final double ARMOR_TOUGHNESS  = 20.0;
    public static final double MOVEMENT_SPEED   = 0.35;
    public static final double KNOCKBACK_RESIST = 1.0;
    public static final double FOLLOW_RANGE     = 80.0;

    // ── Phase thresholds ──────────────────────────────────────────────────
    public static final float PHASE1_THRESHOLD = 0.60F; // below 60% → Phase 2
    /**
     * PHASE2_UPPER repeats PHASE1_THRESHOLD (0.60) and PHASE2_LOWER repeats PHASE3_THRESHOLD
     * (0.30), so each pair describes one boundary and must be changed together. With MAX_HEALTH
     * 2500, the boundaries fall at 1500 and 750 health.
     */
    public static final float PHASE2_UPPER     = 0.60F;
    public static final float PHASE2_LOWER     = 0.30F; // below 30% → Phase 3
    public static final float PHASE3_THRESHOLD = 0.30F;

    // ── Judgment Ability (Phase 2+) ──────────────────────────────────────
    public static final int   JUDGMENT_COOLDOWN    = 40;
    public static final int   JUDGMENT_DURATION    = 40;
    public static final float JUDGMENT_RANGE       = 20.0F;
    public static final float JUDGMENT_BOLT_DMG    = 25.0F;
    public static final int   JUDGMENT_MAX_BOLTS   = 6;

    // ── Cleave Ability (Phase 2+) ─────────────────────────────────────────
    public static final int   CLEAVE_COOLDOWN     = 120;
    public static final int   CLEAVE_DURATION     = 50;
    public static final float CLEAVE_RANGE        = 15.0F;
    public static final float CLEAVE_SLAM_DAMAGE  = 36.0F;
    public static final float CLEAVE_AOE_RADIUS   = 8.0F;
    public static final int   CLEAVE_WINDUP_TICKS = 30;

    // ── Ascension Ability (Phase 3 only) ─────────────────────────────────
    public static final int   ASCENSION_COOLDOWN    = 200;
    public static final int   ASCENSION_DURATION    = 100;
    public static final float ASCENSION_RANGE       = 40.0F;
    /**
     * Ascension's three damage values rise from orb (28) to shockwave (42) to slam (48).
     */
    public static final float ASCENSION_ORB_DAMAGE  = 28.0F;
    public static final float ASCENSION_SHOCKWAVE_DMG = 42.0F;
    public static final float ASCENSION_SLAM_DAMAGE = 48.0F;
    public static final float ASCENSION_SLAM_RADIUS = 10.0F;
    public static final int   ASCENSION_NUM_ORBS    = 8;
}
