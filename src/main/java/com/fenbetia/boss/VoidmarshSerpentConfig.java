package com.fenbetia.boss;

/**
 * All numeric constants for the Voidmarsh Serpent boss fight.
 */
public final class VoidmarshSerpentConfig {

    /**
     * The class holds only constants; the private constructor prevents instances.
     */
    private VoidmarshSerpentConfig() {}

    // -------------------------------------------------------------------------
    // Health & base stats
    // -------------------------------------------------------------------------

    public static final double MAX_HEALTH = 500.0;
    /**
     * These are fractions of MAX_HEALTH and must stay in descending order (Phase 2, then 2.5, then
     * 3). At 500 HP they fall at 330, 200 and 165 HP.
     */
    public static final double PHASE_2_THRESHOLD = 0.66;   // below 66% HP → Phase 2
    /**
     * This sits between the Phase 2 and Phase 3 thresholds, so Phase 2.5 covers the 35 HP band
     * from 200 down to 165.
     */
    public static final double PHASE_25_THRESHOLD = 0.40;  // below 40% HP → Phase 2.5
    public static final double PHASE_3_THRESHOLD = 0.33;   // below 33% HP → Phase 3
    public static final double ATTACK_DAMAGE = 10.0;
    public static final double MOVEMENT_SPEED = 0.28;
    public static final double FOLLOW_RANGE = 64.0;
    public static final double ARMOR = 8.0;
    public static final double KNOCKBACK_RESIST = 1.0;    // immune to standard knockback

    // -------------------------------------------------------------------------
    // Phase-based stat modifiers
    // -------------------------------------------------------------------------

    public static final double PHASE_2_SPEED_BONUS = 0.05;       // +18% speed in Phase 2
    public static final double PHASE_2_DAMAGE_BONUS = 2.0;       // +2 attack in Phase 2
    /**
     * On the 0.28 base speed, 0.03 is about an 11% increase.
     */
    public static final double PHASE_25_SPEED_BONUS = 0.03;      // speed bonus in Phase 2.5
    public static final double PHASE_3_SPEED_BONUS = 0.08;       // +28% speed in Phase 3
    public static final double PHASE_3_DAMAGE_BONUS = 3.0;       // +3 attack in Phase 3

    // -------------------------------------------------------------------------
    // Fin Lunge ability
    // -------------------------------------------------------------------------

    public static final double LUNGE_RANGE = 20.0;              // player must be within this range
    public static final float LUNGE_DAMAGE = 12.0f;
    public static final int LUNGE_COOLDOWN = 100;               // ticks between lunges (5s)
    public static final int LUNGE_ANIM_TICKS = 40;              // 2s animation
    /**
     * This must stay below LUNGE_ANIM_TICKS so the impact lands inside the animation; 28 of 40
     * ticks is 70%.
     */
    public static final int LUNGE_IMPACT_TICK = 28;             // impact at 1.4s (~70% through animation)
    public static final float LUNGE_KNOCKBACK = 2.5f;

    // -------------------------------------------------------------------------
    // Tail Slam ability
    // -------------------------------------------------------------------------

    public static final double TAIL_SLAM_RADIUS = 14.0;
    public static final float TAIL_SLAM_DAMAGE = 10.0f;
    public static final int TAIL_SLAM_COOLDOWN = 90;            // ticks (4.5s)
    public static final int TAIL_SLAM_ANIM_TICKS = 35;          // 1.75s
    /**
     * This must stay below TAIL_SLAM_ANIM_TICKS; 22 of 35 ticks is about 63%.
     */
    public static final int TAIL_SLAM_IMPACT_TICK = 22;         // impact at 1.1s (~63% through animation)

    // -------------------------------------------------------------------------
    // Poison Bubble ability
    // -------------------------------------------------------------------------

    public static final int BUBBLE_COUNT = 8;
    public static final float BUBBLE_DAMAGE = 6.0f;
    public static final int BUBBLE_COOLDOWN = 75;               // ticks (3.75s)
    public static final int BUBBLE_FUSE_TICKS = 40;             // fuse time in ticks (2s)
    public static final double BUBBLE_SPREAD = 8.0;             // spread radius

    // -------------------------------------------------------------------------
    // Jaw Lock / Bite ability
    // -------------------------------------------------------------------------

    public static final double BITE_RANGE = 6.0;                // close-range only
    public static final int BITE_COOLDOWN = 300;                // 15s
    public static final int BITE_RANDOM_DELAY = 100;          // random delay in ticks (5s)
    public static final int BITE_HOLD_DAMAGE_INTERVAL = 10;
    public static final float BITE_HOLD_DAMAGE_PER_PULSE = 2.0f;
    public static final float BITE_ESCAPE_DAMAGE_THRESHOLD = 15.0f;
    /**
     * A hold that runs the full 200 ticks spans 200 / BITE_HOLD_DAMAGE_INTERVAL = 20 pulses, which
     * is 40 damage at 2 per pulse.
     */
    public static final int BITE_MAX_HOLD_TICKS = 200;

    // -------------------------------------------------------------------------
    // Whirlpool ability
    // -------------------------------------------------------------------------

    public static final double WHIRLPOOL_RADIUS = 14.0;
    public static final double WHIRLPOOL_PULL_FORCE = 0.22;     // pull strength
    public static final int WHIRLPOOL_COOLDOWN = 130;           // ticks (6.5s)
    public static final int WHIRLPOOL_DURATION = 60;            // vortex lasts 3s
    /**
     * Over a full WHIRLPOOL_DURATION, 0.5 per tick adds up to 0.5 × 60 = 30 damage.
     */
    public static final float WHIRLPOOL_DAMAGE_PER_TICK = 0.5f; // passive DoT while in vortex

    // -------------------------------------------------------------------------
    // Coil Crush ability
    // -------------------------------------------------------------------------

    public static final double COIL_PUSH_RADIUS = 20.0;
    /**
     * This is smaller than COIL_PUSH_RADIUS, so the inner zone is an 8-radius core inside the
     * 20-radius area.
     */
    public static final double COIL_INNER_RADIUS = 8.0;
    public static final float COIL_DAMAGE = 7.0f;
    public static final int COIL_COOLDOWN = 150;                // ticks (7.5s)
    public static final int COIL_DURATION = 80;                 // 4s active coil window

    // -------------------------------------------------------------------------
    // Deep Altar
    // -------------------------------------------------------------------------

    public static final double ALTAR_PULSE_RADIUS = 8.0;
    public static final float ALTAR_PULSE_DAMAGE = 4.0f;
    public static final int ALTAR_PULSE_INTERVAL = 60;          // ticks between pulses (3s)
    public static final int ALTAR_COUNT = 4;
    public static final int ALTAR_CHECK_RADIUS = 30;            // structure detection radius
    public static final int ALTAR_CHECK_INTERVAL = 40;          // re-check every 2s

    /** Number of altar pillars in the Deep Altar structure. */
    public static final int PILLAR_COUNT = 6;

    /** Detection radius for pillar checks. */
    public static final int PILLAR_CHECK_RADIUS = 38;

    /** How often (ticks) pillars are checked. */
    public static final int PILLAR_CHECK_INTERVAL = 40;  // every 2 seconds

    // -------------------------------------------------------------------------
    // Whirlpool Maelstrom
    // -------------------------------------------------------------------------

    public static final double MAELSTROM_PULL_FORCE = 0.25;     // stronger than regular whirlpool
    public static final double MAELSTROM_RADIUS = 22.0;
    public static final float MAELSTROM_DAMAGE_BASE = 1.0f;
    public static final float MAELSTROM_DAMAGE_SCALE = 3.0f;
    public static final int MAELSTROM_DAMAGE_INTERVAL = 15;     // ticks between damage pulses

    // -------------------------------------------------------------------------
    // Dive Strike
    // -------------------------------------------------------------------------

    public static final float DIVE_DAMAGE = 15.0f;
    public static final int DIVE_COOLDOWN = 110;                // ticks (5.5s)
    public static final int DIVE_ANIM_TICKS = 50;               // 2.5s
    /**
     * This must stay below DIVE_ANIM_TICKS; 35 of 50 ticks leaves 15 ticks of animation after
     * emerging.
     */
    public static final int DIVE_EMERGE_TICK = 35;              // emerges at 1.75s
    public static final double DIVE_DETECT_RADIUS = 18.0;
    public static final double DIVE_KNOCKUP = 1.4;

    // -------------------------------------------------------------------------
    // Terror Roar
    // -------------------------------------------------------------------------

    public static final double ROAR_RADIUS = 18.0;
    public static final int ROAR_SLOW_DURATION = 80;            // 4s
    public static final int ROAR_COOLDOWN = 160;                // ticks (8s)
    public static final float ROAR_DAMAGE = 5.0f;

    // -------------------------------------------------------------------------
    // Electric Rain
    // -------------------------------------------------------------------------

    public static final int RAIN_PROJECTILE_COUNT = 10;
    public static final float RAIN_DAMAGE = 8.0f;
    public static final int RAIN_COOLDOWN = 100;                // ticks (5s)
    public static final double RAIN_SPREAD_RADIUS = 16.0;
    public static final int RAIN_FALL_DELAY_TICKS = 30;         // fall after 1.5s

    // -------------------------------------------------------------------------
    // XP & loot
    // -------------------------------------------------------------------------

    public static final int SERPENT_XP = 250;
    public static final float DROP_VOID_FANG_CHANCE = 1.0f;     // always drops
}
