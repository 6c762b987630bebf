package com.fenbetia.boss;

/**
 * Tunable constants for the Crystal Frost Warden boss.
 * Durations and cooldowns are in-game ticks (20 ticks = 1 second).
 */
public final class BossConfig {
    private BossConfig() {}

    // ── Stats ──────────────────────────────────────────────────────────────
    public static final double WARDEN_MAX_HEALTH       = 300.0;
    /**
     * Fraction of WARDEN_MAX_HEALTH: 0.50 × 300 = 150 HP.
     */
    public static final double PHASE_2_THRESHOLD       = 0.50; // 50 % HP
    public static final double WARDEN_ATTACK_DAMAGE    = 5.0;
    public static final double WARDEN_MOVEMENT_SPEED   = 0.24; // base
    public static final double WARDEN_FOLLOW_RANGE     = 48.0;
    public static final double WARDEN_ARMOR            = 4.0;
    public static final double WARDEN_KNOCKBACK_RESIST = 0.8;

    // ── Phase 2 speed bonuses (added on top of base) ──────────────────────
    public static final double PHASE_2_SPEED_BONUS  = 0.06; // 0.24 + 0.06 = 0.30
    public static final double PHASE_2_DAMAGE_BONUS = 1.5;  // 5.0 + 1.5 = 6.5

    // ── Phase 3 (below 25 % HP) ───────────────────────────────────────────
    public static final double PHASE_3_THRESHOLD = 0.25;
    /**
     * Fraction of WARDEN_MAX_HEALTH: 0.25 × 300 = 75 HP. This bonus stacks on the phase 2 bonus,
     * as the sums show.
     */
    public static final double PHASE_3_SPEED_BONUS = 0.04; // 0.24 + 0.04 + 0.06 = 0.34
    public static final double PHASE_3_DAMAGE_BONUS = 1.0; // 5.0 + 1.5 + 1.0 = 7.5

    // ── Blizzard ───────────────────────────────────────────────────────────
    public static final double BLIZZARD_RADIUS      = 10.0;
    /**
     * 25 ticks = 1.25 seconds at 20 ticks per second.
     */
    public static final int    BLIZZARD_INTERVAL    = 25;
    public static final int    BLIZZARD_FREEZE_TICKS = 60;

    // ── Ice Slam (melee combo) ─────────────────────────────────────────────
    public static final int    ICE_SLAM_COOLDOWN    = 160; // ~8 sec cooldown

    // ── Crystal Spike (teleport AOE) ──────────────────────────────────────
    public static final int    CRYSTAL_SPIKE_COOLDOWN = 240; // ~12 sec

    // ── Frost Aura (passive) ──────────────────────────────────────────────
    public static final int    FROST_AURA_RADIUS   = 8;
    /**
     * 60 ticks = 3 seconds.
     */
    public static final int    FROST_AURA_INTERVAL = 60; // ticks between applications

    // ── Minion Summoning ──────────────────────────────────────────────────
    public static final int MAX_CRYSTAL_MINIONS = 2;
    public static final int SUMMON_MINION_COOLDOWN = 400; // ~20 sec between summons
    /**
     * 2400 ticks / 20 = 120 seconds, which is where the two minutes come from.
     */
    public static final int NODE_REGEN_TIME_TICKS = 2400; // ~2 min to regenerate a node
    public static final int NODE_CHECK_RADIUS = 20; // how close boss needs to be to a node

    // ── AOE General ───────────────────────────────────────────────────────
    public static final int SPIKE_COUNT = 4;
    public static final double ICE_SLAM_RADIUS    = 5.0;
    public static final float  ICE_SLAM_DAMAGE    = 3.0f;
    public static final int    ICE_SLAM_SLOWNESS_TICKS = 80;
    public static final double SPIKE_SPREAD_RADIUS = 5.0;
    /**
     * Four spikes at 2.0 add up to 8.0 if every spike hits.
     */
    public static final float  SPIKE_DAMAGE        = 2.0f;

    // ── Projectile Attack (ranged poke) ──────────────────────────────────
    public static final int    ICE_SHARD_COOLDOWN  = 100; // ~5 s
    public static final float  ICE_SHARD_DAMAGE    = 2.5f;
    public static final double ICE_SHARD_MAX_RANGE = 18.0; // blocks
    /**
     * MIN must stay below MAX (5 < 18), or no distance is left to fire from.
     */
    public static final double ICE_SHARD_MIN_RANGE = 5.0;  // blocks — won't fire if this close
    public static final int    ICE_SHARD_COUNT     = 3;    // shards per volley
    /**
     * With 3 shards 6 ticks apart, the last shard follows the first by 2 × 6 = 12 ticks.
     */
    public static final int    ICE_SHARD_STAGGER_TICKS = 6; // ticks between each shard

    // ── XP ────────────────────────────────────────────────────────────────
    public static final int WARDEN_XP = 150;
}
