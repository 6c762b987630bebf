/*
 * Runs a hostile boss whose behavior splits into three health-based phases. Each server tick does
 * several things: it counts down the synced attack timer, refreshes the boss bar fill and
 * audience, and checks the health fraction against 0.5 and 0.25. Every 40 ticks it also scans
 * nearby blocks for a crystal node and grants status effects. The client copy runs only the phase
 * check and ambient particles, taking its phase flags from synced health, while bar changes,
 * attribute raises and announcements happen on the server. Phase flags go into NBT so a reloaded
 * boss resumes its phase, and death notifies the sanctum, defeat-state and convergence managers.
 */
package com.fenbetia.entity;

import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.boss.CelestialConvergenceManager;
import com.fenbetia.boss.FrozenSanctumManager;
import com.fenbetia.entity.ai.BlizzardAuraGoal;
import com.fenbetia.entity.ai.CrystalSpikeGoal;
import com.fenbetia.entity.ai.FrostAuraGoal;
import com.fenbetia.entity.ai.IceShardBarrageGoal;
import com.fenbetia.entity.ai.IceSlamGoal;
import com.fenbetia.entity.ai.SummonCrystalMinionGoal;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModSounds;
import com.fenbetia.world.BossDefeatedState;

import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1324;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * The Crystal Frost Warden boss.
 *
 * <h3>Phases:</h3>
 * <ul>
 *   <li>Phase 1 (above 50% HP): base attributes</li>
 *   <li>Phase 2 (at 50% HP): faster and stronger, rotating particle ring</li>
 *   <li>Phase 3 (at 25% HP): "Blizzard Phase", further speed and damage increase, denser particles</li>
 * </ul>
 *
 * <h3>Crystal Node Scaling:</h3>
 * <ul>
 *   <li>Any Crystal Node within 20 blocks gives the Warden refreshed status buffs</li>
 * </ul>
 */
public class CrystalFrostWardenEntity extends class_1588 {

    // ─── Synched data ─────────────────────────────────────────────────────────
    private static final class_2940<Integer> ATTACK_STATE =
            class_2945.method_12791(CrystalFrostWardenEntity.class, class_2943.field_13327);
    /**
     * ATTACK_STATE holds one of the ATTACK_* codes below and ATTACK_TICKS how many server ticks
     * that state has left. Both are registered as tracked data, so clients receive the current
     * attack.
     */
    private static final class_2940<Integer> ATTACK_TICKS =
            class_2945.method_12791(CrystalFrostWardenEntity.class, class_2943.field_13327);

    /**
     * Codes stored in ATTACK_STATE; IDLE is the value the server tick falls back to when
     * ATTACK_TICKS reaches zero.
     */
    public static final int ATTACK_IDLE  = 0;
    public static final int ATTACK_MELEE = 1;
    public static final int ATTACK_SLAM  = 2;  // Ice Slam
    public static final int ATTACK_SHARD = 3;  // Ice Shard Barrage

    // ─── Boss Bar ─────────────────────────────────────────────────────────────
    private final class_3213 bossBar = new class_3213(
            class_2561.method_43470("Crystal Frost Warden"),
            class_1259.class_1260.field_5780,
            class_1259.class_1261.field_5791
    );

    // ─── Phase tracking ───────────────────────────────────────────────────────
    private boolean phaseTwo = false;
    /**
     * Each Triggered flag makes its transition fire once, so the announcement, bar change and
     * attribute raise are not repeated on later ticks while health stays below the threshold.
     */
    private boolean phaseTwoTriggered = false;
    private boolean phaseThree = false;
    private boolean phaseThreeTriggered = false;

    // ─── Crystal node scaling cooldown ────────────────────────────────────────
    private int crystalBuffCheckTimer = 0;
    /**
     * 40 ticks is two seconds at 20 ticks per second. The effects granted last 45 ticks, so they
     * outlast the gap between checks.
     */
    private static final int CRYSTAL_BUFF_CHECK_INTERVAL = 40; // check every 2s

    // ─── Particle storm counter ───────────────────────────────────────────────
    private int auraTimer = 0;
    /**
     * Counts ticks between phase-two particle bursts and resets at 5; it advances only while
     * phaseTwo is set.
     */
    private int particleStormTimer = 0;

    /**
     * Grants 150 experience on death and makes the boss persistent so it is not despawned.
     */
    public CrystalFrostWardenEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 150;
        method_5971();
    }

    // ─── Tracked data ─────────────────────────────────────────────────────────

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Adds the two attack entries after the parent's own, with defaults idle and 0; tracked
        // data must be registered here before it can be set or read.
        super.method_5693(builder);
        builder.method_56912(ATTACK_STATE, ATTACK_IDLE);
        builder.method_56912(ATTACK_TICKS, 0);
    }

    /**
     * Writes both values together. The server tick then lowers the ticks by one each tick and
     * resets the state to idle at zero, so MELEE with 15 ticks is idle again 15 ticks later.
     */
    public void setAttackState(int state, int ticks) {
        field_6011.method_12778(ATTACK_STATE, state);
        field_6011.method_12778(ATTACK_TICKS, ticks);
    }

    public int getAttackState() { return field_6011.method_12789(ATTACK_STATE); }
    public int getAttackTicks()  { return field_6011.method_12789(ATTACK_TICKS); }

    // ─── Attributes ───────────────────────────────────────────────────────────

    public static class_5132.class_5133 createAttributes() {
        // Base values are 300 max health, 5 attack damage, 0.24 movement speed, 48 follow range, 4
        // armor and 0.8 knockback resistance. Phases two and three replace the speed and damage
        // bases.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 300.0)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23719, 0.24)
                .method_26868(class_5134.field_23717, 48.0)
                .method_26868(class_5134.field_23724, 4.0)
                .method_26868(class_5134.field_23718, 0.8);  // 80%
    }

    // ─── AI Goals ─────────────────────────────────────────────────────────────

    @Override
    protected void method_5959() {
        // Priority 1: Blizzard aura
        field_6201.method_6277(1, new BlizzardAuraGoal(this));
        // Priority 2: Frost aura
        field_6201.method_6277(2, new FrostAuraGoal(this));
        // Priority 3: Ice Slam
        field_6201.method_6277(3, new IceSlamGoal(this));
        // Priority 4: Ice Shard Barrage
        field_6201.method_6277(4, new IceShardBarrageGoal(this));
        // Priority 5: Crystal Spike Wave
        field_6201.method_6277(5, new CrystalSpikeGoal(this));
        // Priority 6: Summon minions
        field_6201.method_6277(6, new SummonCrystalMinionGoal(this));
        // Priority 7: Melee
        field_6201.method_6277(7, new class_1366(this, 1.0, false));
        // Priority 8: Wander
        field_6201.method_6277(8, new class_1394(this, 0.6));
        // Priority 9: Look at player
        field_6201.method_6277(9, new class_1361(this, class_1657.class, 16f));
        // Priority 10: Look around
        field_6201.method_6277(10, new class_1376(this));

        // Target selectors
        field_6185.method_6277(1, new class_1399(this));
        // With the revenge goal at priority 1, a mob that hurt the boss is chosen before a player.
        // The true flag makes the player target need to be visible.
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    // ─── Tick ──────────────────────────────────────────────────────────────────

    @Override
    public void method_5773() {
        // The parent tick runs first; everything after it layers the boss logic on top.
        super.method_5773();

        // field_9236 is true on the client, which runs only the phase check and local particles
        // and returns before any server-only work.
        if (method_37908().field_9236) {
            checkPhaseTransition(); // the client copy takes its phases from the synced health
            // Runs after the phase check, so a phase reached this tick already changes the
            // particle mix.
            spawnClientParticles();
            return;
        }

        // Tick down attack state on server
        int atkTicks = field_6011.method_12789(ATTACK_TICKS);
        // A timer at 1 is written as 0 and the state drops to idle in the same tick; a timer
        // already at 0 is left alone, so an idle boss writes nothing.
        if (atkTicks > 0) {
            field_6011.method_12778(ATTACK_TICKS, atkTicks - 1);
            if (atkTicks - 1 <= 0) {
                field_6011.method_12778(ATTACK_STATE, ATTACK_IDLE);
            }
        }

        // Update boss bar
        bossBar.method_5408(method_6032() / method_6063());
        // The fill set just above is health over max health, so 150 of 300 gives 0.5. The bar's
        // audience is then rebuilt every tick.
        updateBossBarPlayers();

        // Phase thresholds — triggers happen at 50%, 25% based on boss's max HP
        checkPhaseTransition();

        // Crystal node buff check every 2 seconds
        crystalBuffCheckTimer++;
        if (crystalBuffCheckTimer >= CRYSTAL_BUFF_CHECK_INTERVAL) {
            crystalBuffCheckTimer = 0;
            applyCrystalNodeBuff();
        }

        // Phase 2: rotating particles every 5 ticks
        if (phaseTwo) {
            particleStormTimer++;
            // The burst also needs a server world. Every fifth tick gives the three-puff ring,
            // plus the phase-three storm when that phase is active too.
            if (particleStormTimer >= 5 && method_37908() instanceof class_3218 sw) {
                particleStormTimer = 0;
                spawnPhase2ServerParticles(sw);
                // Phase 3 storm: extra blizzard particles
                if (phaseThree) {
                    spawnPhase3ServerParticles(sw);
                }
            }
        }
    }

    // ─── Crystal Node scaling ─────────────────────────────────────────────────
    // Any Crystal Node within 20 blocks buffs the warden

    private void applyCrystalNodeBuff() {
        // Only the server grants the effects.
        if (!(method_37908() instanceof class_3218)) return;

        double r = 20.0;
        class_2338 center = method_24515();

        // Look for a crystal node within range
        boolean nodeFound = false;
        // Scans a box 41 by 7 by 41 blocks around the boss's block (±20 horizontally, ±3
        // vertically), 11,767 positions per check. It stops at the first crystal node that also
        // passes the distance test.
        for (class_2338 pos : class_2338.method_10097(
                center.method_10069(-(int) r, -3, -(int) r),
                center.method_10069((int) r, 3, (int) r))) {
            class_2680 state = method_37908().method_8320(pos);
            if (state.method_26204() != ModBlocks.CRYSTAL_NODE) continue;
            // The squared distance is compared with r*r = 400, which cuts off the box's corners. A
            // node at offset (15, 0, 15) gives 450 and is skipped; one at (12, 3, 15) gives 378
            // and counts.
            double dist = pos.method_10262(center);
            if (dist <= r * r) {
                nodeFound = true;
                break; // one node is enough; buffs don't stack
            }
        }

        if (nodeFound) {
            // Refreshed every 2s, so effectively permanent while a node is near
            method_6092(new class_1293(class_1294.field_5904, 45, 1, true, false));
            // Both effects last 45 ticks, five more than the check interval, so each refresh lands
            // before the last one ends. The first has amplifier 1 and the second amplifier 0; both
            // are ambient with particles hidden.
            method_6092(new class_1293(class_1294.field_5924, 45, 0, true, false));
        }
    }

    // ─── Phase transitions ────────────────────────────────────────────────────

    private void checkPhaseTransition() {
        if (method_29504()) return; // a slain boss enters no further phase
        // Both thresholds are tested in one call. A hit taking a 300-HP boss from 200 to 60
        // (fraction 0.2) fires phase two and then phase three, leaving phase three's bases in
        // place.
        double hpFraction = method_6032() / method_6063();

        if (!phaseTwoTriggered && hpFraction <= 0.5) {
            phaseTwoTriggered = true;
            phaseTwo = true;
            onEnterPhaseTwo();
        }

        if (!phaseThreeTriggered && hpFraction <= 0.25) {
            phaseThreeTriggered = true;
            phaseThree = true;
            onEnterPhaseThree();
        }
    }

    private void onEnterPhaseTwo() {
        // On the client this returns at once, so only the flags set by the caller change there.
        if (!(method_37908() instanceof class_3218 serverWorld)) return;

        bossBar.method_5416(class_1259.class_1260.field_5783);
        bossBar.method_5413(class_2561.method_43470("Crystal Frost Warden ☽ PHASE II"));

        // Buff stats
        class_1324 speedAttr = method_5996(class_5134.field_23719);
        // method_6192 sets the base value outright rather than adding to it, so repeating it
        // stacks nothing. 0.30 over the base 0.24 is the 25% raise, and damage 6.5 over 5 is the
        // 30%.
        if (speedAttr != null) speedAttr.method_6192(0.30); // +25%
        class_1324 dmgAttr = method_5996(class_5134.field_23721);
        if (dmgAttr != null) dmgAttr.method_6192(6.5); // +30%

        // Dramatic phase transition burst
        serverWorld.method_14199(class_2398.field_28013,
                method_23317(), method_23318() + 1.0, method_23321(), 80, 1.5, 1.5, 1.5, 0.1);
        serverWorld.method_14199(class_2398.field_11207,
                method_23317(), method_23318() + 1.0, method_23321(), 60, 1.0, 1.0, 1.0, 0.15);

        method_5783(class_3417.field_14792, 1.5f, 0.5f);
        method_5783(class_3417.field_15081, 2.0f, 0.3f);

        // Dramatic phase 2 announcement
        class_238 notifyBox = this.method_5829().method_1014(40.0);
        // Each server player whose box meets the boss's box grown by 40 blocks gets the message.
        // The true argument shows it as an overlay above the hotbar rather than in chat.
        serverWorld.method_8390(class_3222.class, notifyBox, p -> true)
                .forEach(p -> p.method_7353(
                        class_2561.method_43470("§b§lThe Crystal Frost Warden shatters into Phase II!"), true));
    }

    private void onEnterPhaseThree() {
        if (!(method_37908() instanceof class_3218 serverWorld)) return;

        // Phase three changes the bar's style as well as its color and name.
        bossBar.method_5416(class_1259.class_1260.field_5784);
        bossBar.method_5409(class_1259.class_1261.field_5796);
        bossBar.method_5413(class_2561.method_43470("§c§lCrystal Frost Warden ❄ BLIZZARD PHASE"));

        // Buff stats — more dangerous
        class_1324 speedAttr = method_5996(class_5134.field_23719);
        // 0.34 over 0.24 is about 42% faster and 7.5 over 5 is 50% more damage. These bases
        // replace the phase-two values instead of adding to them.
        if (speedAttr != null) speedAttr.method_6192(0.33999999999999997); // +42%
        class_1324 dmgAttr = method_5996(class_5134.field_23721);
        if (dmgAttr != null) dmgAttr.method_6192(7.5); // +50%

        // Big blizzard burst
        serverWorld.method_14199(class_2398.field_28013,
                method_23317(), method_23318() + 1.0, method_23321(), 200, 3.0, 2.0, 3.0, 0.15);
        serverWorld.method_14199(class_2398.field_11207,
                method_23317(), method_23318() + 1.5, method_23321(), 100, 2.0, 2.0, 2.0, 0.2);
        serverWorld.method_14199(class_2398.field_11204,
                method_23317(), method_23318() + 0.5, method_23321(), 60, 2.5, 0.5, 2.5, 0.05);

        method_5783(ModSounds.FROST_WARDEN_PHASE3, 2.0f, 1.0f);

        // Announcement
        class_238 notifyBox = this.method_5829().method_1014(50.0);
        // The same 50-block box is queried twice: the first message goes to the overlay, and the
        // warning below, sent with false, goes to chat.
        serverWorld.method_8390(class_3222.class, notifyBox, p -> true)
                .forEach(p -> p.method_7353(
                        class_2561.method_43470("§c§l❄ THE CRYSTAL FROST WARDEN UNLEASHES THE ETERNAL BLIZZARD! ❄"), true));

        // Warning to players without leather armor
        serverWorld.method_8390(class_3222.class, notifyBox, p -> true)
                .forEach(p -> p.method_7353(
                        class_2561.method_43470("§7[Without leather armor you will freeze to death!]"), false));
    }

    // ─── Client particles ─────────────────────────────────────────────────────

    private void spawnClientParticles() {
        // Each block below rolls its own chance per tick. nextInt(3) == 0 is one in three, so the
        // base frost puff appears about every third tick.
        class_1937 world = method_37908();

        // Base frost particles
        if (field_5974.method_43048(3) == 0) {
            // Spreads over the boss's width and height from its feet; the small negative y
            // velocity makes the puffs drift down.
            world.method_8406(class_2398.field_28013,
                    method_23317() + (field_5974.method_43058() - 0.5) * method_17681(),
                    method_23318() + field_5974.method_43058() * method_17682(),
                    method_23321() + (field_5974.method_43058() - 0.5) * method_17681(),
                    0, -0.03, 0);
        }

        if (field_5974.method_43048(5) == 0) {
            world.method_8406(class_2398.field_11207,
                    method_23317() + (field_5974.method_43058() - 0.5) * 1.5,
                    method_23318() + 0.5 + field_5974.method_43058() * 2.0,
                    method_23321() + (field_5974.method_43058() - 0.5) * 1.5,
                    0, 0.03, 0);
        }

        // Phase 2: sparkles
        if (phaseTwo && field_5974.method_43048(4) == 0) {
            // Phase-two sparkles appear at one chance in four, within ±1 block horizontally and up
            // to 2.5 blocks high.
            world.method_8406(class_2398.field_11215,
                    method_23317() + (field_5974.method_43058() - 0.5) * 2.0,
                    method_23318() + field_5974.method_43058() * 2.5,
                    method_23321() + (field_5974.method_43058() - 0.5) * 2.0,
                    0, 0.02, 0);
        }

        // Phase 3: intense blizzard
        if (phaseThree) {
            // Phase three adds a ±2.5-block spread with random horizontal drift at one in two,
            // plus ground-level puffs at one in six.
            if (field_5974.method_43048(2) == 0) {
                world.method_8406(class_2398.field_28013,
                        method_23317() + (field_5974.method_43058() - 0.5) * 5.0,
                        method_23318() + field_5974.method_43058() * 3.0,
                        method_23321() + (field_5974.method_43058() - 0.5) * 5.0,
                        (field_5974.method_43058() - 0.5) * 0.1, -0.02, (field_5974.method_43058() - 0.5) * 0.1);
            }
            if (field_5974.method_43048(6) == 0) {
                world.method_8406(class_2398.field_11204,
                        method_23317() + (field_5974.method_43058() - 0.5) * 3.0,
                        method_23318() + 0.2,
                        method_23321() + (field_5974.method_43058() - 0.5) * 3.0,
                        0, 0.01, 0);
            }
        }
    }

    // ─── Phase 2/3 server particles ───────────────────────────────────────────

    private void spawnPhase2ServerParticles(class_3218 sw) {
        // Rotating ring
        double angle = (this.field_6012 * 18) % 360;
        // The angle is age times 18 degrees mod 360, and this runs every 5 ticks, so each call
        // steps 90 degrees. The three puffs sit 120 degrees apart on a 2-block circle, 1.5 above
        // the feet. For example, age 25 gives 450 mod 360 = 90, so puffs appear at 90, 210 and 330
        // degrees.
        for (int i = 0; i < 3; i++) {
            double rad = Math.toRadians(angle + i * 120.0);
            double px = method_23317() + 2.0 * Math.cos(rad);
            double pz = method_23321() + 2.0 * Math.sin(rad);
            sw.method_14199(class_2398.field_28013, px, method_23318() + 1.5, pz, 2, 0.1, 0.1, 0.1, 0.02);
        }
    }

    private void spawnPhase3ServerParticles(class_3218 sw) {
        // Denser blizzard around the warden
        for (int i = 0; i < 6; i++) {
            // Six puffs sit 60 degrees apart, and their base angle advances 5 degrees per tick of
            // age (25 per call). Each has a random radius between 1.5 and 4 blocks and a height
            // between 1 and 3 blocks above the feet.
            double angle = Math.toRadians((this.field_6012 * 5 + i * 60) % 360);
            double r = 1.5 + sw.field_9229.method_43058() * 2.5;
            sw.method_14199(class_2398.field_28013,
                    method_23317() + r * Math.cos(angle),
                    method_23318() + 1.0 + sw.field_9229.method_43058() * 2.0,
                    method_23321() + r * Math.sin(angle),
                    1, 0.1, 0.1, 0.1, 0.06);
        }

        // Occasional particles near the warden's feet
        if (sw.field_9229.method_43048(4) == 0) {
            // One chance in four per call of a low puff within ±1.5 blocks of the feet.
            sw.method_14199(class_2398.field_11204,
                    method_23317() + (sw.field_9229.method_43058() - 0.5) * 3.0,
                    method_23318() + 0.3,
                    method_23321() + (sw.field_9229.method_43058() - 0.5) * 3.0,
                    1, 0.2, 0.05, 0.2, 0.01);
        }
    }

    // ─── Boss bar management ──────────────────────────────────────────────────

    private void updateBossBarPlayers() {
        // Adds every server player in the boss's box grown by 50 blocks, then removes bar viewers
        // no longer inside it. The second loop walks a copy because removing a viewer changes the
        // bar's own player collection.
        if (!(method_37908() instanceof class_3218 serverWorld)) return;
        class_238 viewBox = this.method_5829().method_1014(50.0);
        List<class_3222> nearby = serverWorld.method_8390(class_3222.class, viewBox, p -> true);
        for (class_3222 player : nearby) bossBar.method_14088(player);
        for (class_3222 player : List.copyOf(bossBar.method_14092())) {
            if (!nearby.contains(player)) bossBar.method_14089(player);
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Starting to track the boss shows the bar at once. The next tick's 50-block pass may
        // still remove a player who is farther away.
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        // Stopping tracking removes the bar, even before the tick's distance pass would.
        bossBar.method_14089(player);
    }

    // ─── Damage ───────────────────────────────────────────────────────────────

    @Override
    public boolean method_6121(class_1297 target) {
        // The 15-tick melee state is set before the parent attack runs, so it is set whether or
        // not the hit lands. The sound's pitch is random from 0.8 to 1.1.
        setAttackState(ATTACK_MELEE, 15);
        method_5783(ModSounds.FROST_WARDEN_MELEE, 1.5f, 0.8f + field_5974.method_43057() * 0.3f);
        return super.method_6121(target);
    }

    // ─── Death ────────────────────────────────────────────────────────────────

    @Override
    public void method_6078(class_1282 source) {
        // Parent death handling runs first; then the bar drops all players and is hidden so it
        // does not linger.
        super.method_6078(source);
        bossBar.method_14094();
        bossBar.method_14091(false);

        if (this.method_37908() instanceof class_3218 sw) {
            // Death burst
            sw.method_14199(class_2398.field_28013,
                    method_23317(), method_23318() + 1.0, method_23321(), 150, 2.0, 2.0, 2.0, 0.12);
            sw.method_14199(class_2398.field_11207,
                    method_23317(), method_23318() + 1.0, method_23321(), 100, 1.5, 1.5, 1.5, 0.2);
            method_5783(class_3417.field_15136, 1.5f, 0.6f);

            // Players in a 60-block box get the overlay message. Then the sanctum manager gets the
            // block position, the saved defeat state records the key warden, and the convergence
            // manager receives the WARDEN orb type.
            class_238 notifyBox = this.method_5829().method_1014(60.0);
            sw.method_8390(class_3222.class, notifyBox, p -> true)
                    .forEach(p -> p.method_7353(
                            class_2561.method_43470("§b§lThe Crystal Frost Warden has been vanquished!"), true));

            // Notify the sanctum manager of the kill
            FrozenSanctumManager.onBossKilled(sw, method_24515());

            // Mark as defeated for persistence across restarts
            BossDefeatedState.get(sw).markDefeated("warden");

            // Award Celestial Convergence orb for Warden defeat
            CelestialConvergenceManager.onBossDefeated(sw, ConvergenceOrbBlock.OrbType.WARDEN);
        }
    }

    // ─── Sounds ───────────────────────────────────────────────────────────────

    @Override protected class_3414 method_5994() { return ModSounds.FROST_WARDEN_AMBIENT; }
    @Override protected class_3414 method_6011(class_1282 source) { return ModSounds.FROST_WARDEN_HURT; }
    @Override protected class_3414 method_6002() { return ModSounds.FROST_WARDEN_DEATH; }
    /**
     * Volume 2.0 applies to the entity's own sounds, such as the ambient, hurt and death sounds
     * returned above.
     */
    @Override protected float method_6107() { return 2.0f; }

    // ─── Phase query ──────────────────────────────────────────────────────────

    public boolean isPhaseTwo() { return phaseTwo; }
    public boolean isPhaseThree() { return phaseThree; }

    // ─── NBT ──────────────────────────────────────────────────────────────────

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saves the trigger flags with the phase flags so a reloaded boss does not replay
        // transitions it already went through.
        nbt.method_10556("PhaseTwo", phaseTwo);
        nbt.method_10556("PhaseTwoTriggered", phaseTwoTriggered);
        nbt.method_10556("PhaseThree", phaseThree);
        nbt.method_10556("PhaseThreeTriggered", phaseThreeTriggered);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // getBoolean gives false for a missing key, so data saved without these entries loads in
        // phase one.
        phaseTwo = nbt.method_10577("PhaseTwo");
        phaseTwoTriggered = nbt.method_10577("PhaseTwoTriggered");
        phaseThree = nbt.method_10577("PhaseThree");
        phaseThreeTriggered = nbt.method_10577("PhaseThreeTriggered");
        // Re-apply phase buffs if loaded mid-fight
        if (phaseThree) {
            // Phase three is checked first and applied alone, because it already holds the final
            // bar look and bases. Since the bases are set outright, loading never stacks buffs.
            bossBar.method_5416(class_1259.class_1260.field_5784);
            bossBar.method_5409(class_1259.class_1261.field_5796);
            bossBar.method_5413(class_2561.method_43470("§c§lCrystal Frost Warden ❄ BLIZZARD PHASE"));
            class_1324 speedAttr = method_5996(class_5134.field_23719);
            if (speedAttr != null) speedAttr.method_6192(0.33999999999999997);
            class_1324 dmgAttr = method_5996(class_5134.field_23721);
            if (dmgAttr != null) dmgAttr.method_6192(7.5);
        } else if (phaseTwo) {
            // Phase two restores only the name and color; the style stays at the constructor's
            // default.
            bossBar.method_5416(class_1259.class_1260.field_5783);
            bossBar.method_5413(class_2561.method_43470("Crystal Frost Warden ☽ PHASE II"));
            class_1324 speedAttr = method_5996(class_5134.field_23719);
            if (speedAttr != null) speedAttr.method_6192(0.30);
            class_1324 dmgAttr = method_5996(class_5134.field_23721);
            if (dmgAttr != null) dmgAttr.method_6192(6.5);
        }
        // Phase 1 keeps the default attributes — no override needed
    }

    @Override public boolean method_5810() { return false; }
}
