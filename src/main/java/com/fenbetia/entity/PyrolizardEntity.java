/*
 * Implements a boss mob with 400 health whose server tick runs several stages in order: it counts
 * down the synced attack animation, syncs the boss bar to health and nearby players, checks the
 * health-fraction phase thresholds, refreshes buffs near PYRO_NODE blocks, places fire during
 * phase two and emits ember particles. Custom attack goals set the attack state through
 * setAttackState, and the tick returns it to idle once its tick count runs out. Phase flags are
 * saved to NBT and replayed on load to restore the bar's look and the boosted stats. On death it
 * hides the bar and notifies the forge, defeat-state and convergence managers.
 */
package com.fenbetia.entity;

import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.boss.CelestialConvergenceManager;
import com.fenbetia.boss.VolcanicForgeManager;
import com.fenbetia.entity.ai.PyroFireBiteGoal;
import com.fenbetia.entity.ai.PyroFireBreathGoal;
import com.fenbetia.entity.ai.PyroGroundSlamGoal;
import com.fenbetia.entity.ai.PyroLavaSpitGoal;
import com.fenbetia.entity.ai.PyroSummonFlameMinionsGoal;
import com.fenbetia.entity.ai.PyroTailWhipGoal;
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
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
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
 * Pyrolizard — the Pyro boss.
 *
 * Uses a set of custom attack goals, changes phase as its health drops,
 * and buffs itself while a Pyro Node is nearby.
 *
 * Attack states (synced to client via DataTracker):
 *  0 — idle
 *  1 — Tail Whip
 *  2 — Fire Bite
 *  3 — Lava Spit
 *  4 — Fire Breath
 *  5 — Ground Slam
 *
 * Phase 2 (at 60% HP):  speed and damage boost, fire patches
 * Phase 3 (at 25% HP):  further speed and damage boost, enraged particles
 */
public class PyrolizardEntity extends class_1588 {

    // ── DataTracker fields ────────────────────────────────────────────────────
    private static final class_2940<Integer> ATTACK_STATE =
            class_2945.method_12791(PyrolizardEntity.class, class_2943.field_13327);

    /**
     * Ticks remaining in the current attack animation; the state returns to
     * idle when it reaches zero.
     */
    private static final class_2940<Integer> ATTACK_TICKS =
            class_2945.method_12791(PyrolizardEntity.class, class_2943.field_13327);

    /**
     * Set to true only when phase three begins or is restored from NBT; the client reads it to add
     * the wider enraged particle bursts.
     */
    private static final class_2940<Boolean> ENRAGED =
            class_2945.method_12791(PyrolizardEntity.class, class_2943.field_13323);

    // ── Attack state constants ────────────────────────────────────────────────
    public static final int ATTACK_IDLE           = 0;
    /**
     * These values are what goals pass to setAttackState and what getAttackState returns to
     * client-side code.
     */
    public static final int ATTACK_TAIL_WHIP      = 1;
    public static final int ATTACK_FIRE_BITE      = 2;
    public static final int ATTACK_LAVA_SPIT      = 3;
    public static final int ATTACK_FIRE_BREATH    = 4;
    public static final int ATTACK_GROUND_SLAM    = 5;

    // ── Boss bar ──────────────────────────────────────────────────────────────
    private final class_3213 bossBar = new class_3213(
            class_2561.method_43470("Pyrolizard"),
            class_1259.class_1260.field_5784,
            class_1259.class_1261.field_5791);

    // ── Phase tracking ────────────────────────────────────────────────────────
    private boolean phaseTwo          = false;
    /**
     * Each triggered flag stops its phase entry (stat boost, effects, broadcast) from running more
     * than once, even as health keeps falling.
     */
    private boolean phaseTwoTriggered = false;
    private boolean phaseThree        = false;
    private boolean phaseThreeTriggered = false;

    // ── Node buff timer ───────────────────────────────────────────────────────
    private int nodeBuffTimer = 0;
    /**
     * Counts server ticks so ember particles are emitted only every fourth tick.
     */
    private int particleTimer = 0;

    // ── Fire patch timer (server) ─────────────────────────────────────────────
    private int firePatchTimer = 0;

    // ── Constructor ───────────────────────────────────────────────────────────

    public PyrolizardEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        // Sets the experience reward to 200 points.
        field_6194 = 200;
        // Keep the boss from despawning
        method_5971();
    }

    // ── DataTracker init ──────────────────────────────────────────────────────

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // A new boss starts idle, with no animation ticks left and not enraged.
        builder.method_56912(ATTACK_STATE, ATTACK_IDLE);
        builder.method_56912(ATTACK_TICKS, 0);
        builder.method_56912(ENRAGED,      false);
    }

    /**
     * Writes both tracked values together so the client sees a state and its length at once. For
     * example, (ATTACK_FIRE_BITE, 15) shows state 2 for 15 server ticks before the tick resets it
     * to idle.
     */
    public void setAttackState(int state, int durationTicks) {
        field_6011.method_12778(ATTACK_STATE, state);
        field_6011.method_12778(ATTACK_TICKS, durationTicks);
    }

    public int getAttackState()     { return field_6011.method_12789(ATTACK_STATE); }
    public int getAttackTicks()     { return field_6011.method_12789(ATTACK_TICKS); }
    public boolean isEnraged()      { return field_6011.method_12789(ENRAGED); }

    // ── Attribute registration ────────────────────────────────────────────────

    public static class_5132.class_5133 createAttributes() {
        // Sets 400 max health, 8 attack damage, 0.25 speed, 52 follow range and 8 armor. A
        // knockback resistance of 1.0 means knockback has no effect.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716,  400.0D)
                .method_26868(class_5134.field_23721,    8.0D)
                .method_26868(class_5134.field_23719,    0.25D)
                .method_26868(class_5134.field_23717,   52.0D)
                .method_26868(class_5134.field_23724,    8.0D)
                .method_26868(class_5134.field_23718,    1.0D);
    }

    // ── Goals ─────────────────────────────────────────────────────────────────

    @Override
    protected void method_5959() {
        // Priority 1-6: custom attack goals
        field_6201.method_6277(1, new PyroTailWhipGoal(this));
        // The six custom attack goals take priorities 1 to 6, so each outranks the generic melee
        // chase at 7 whenever their controls conflict.
        field_6201.method_6277(2, new PyroFireBiteGoal(this));
        field_6201.method_6277(3, new PyroFireBreathGoal(this));
        field_6201.method_6277(4, new PyroGroundSlamGoal(this));
        field_6201.method_6277(5, new PyroLavaSpitGoal(this));
        field_6201.method_6277(6, new PyroSummonFlameMinionsGoal(this));

        // Priority 7+
        field_6201.method_6277(7,  new class_1366(this, 1.0D, false));
        field_6201.method_6277(8,  new class_1394(this, 0.6D));
        field_6201.method_6277(9,  new class_1361(this, class_1657.class, 20.0F));
        field_6201.method_6277(10, new class_1376(this));

        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    // ── Tick ──────────────────────────────────────────────────────────────────

    @Override
    public void method_5773() {
        super.method_5773();

        // The client only draws particles and returns, so the animation countdown, phases, boss
        // bar and buffs run on the server alone and reach clients through tracked data.
        if (method_37908().field_9236) {
            spawnClientParticles();
            return;
        }

        // Count down the attack animation
        int atkTicks = field_6011.method_12789(ATTACK_TICKS);
        // Example trace: after setAttackState(2, 15), each tick writes 14, 13, and so on. On the
        // tick that reads 1 it writes 0 and resets the state to idle, so the state lasts exactly
        // 15 ticks.
        if (atkTicks > 0) {
            field_6011.method_12778(ATTACK_TICKS, atkTicks - 1);
            if (atkTicks - 1 <= 0) {
                field_6011.method_12778(ATTACK_STATE, ATTACK_IDLE);
            }
        }

        // Boss-bar health sync
        bossBar.method_5408(method_6032() / method_6063());
        updateBossBarPlayers();

        // Phase transitions
        checkPhaseTransition();

        // Node buff heartbeat (every 2s)
        nodeBuffTimer++;
        // The buff is checked every 40 ticks but lasts 45, so the effects overlap without gaps
        // while a node stays in range. They run out about 5 ticks after a check finds no node.
        if (nodeBuffTimer >= 40) {
            nodeBuffTimer = 0;
            applyPyroNodeBuff();
        }

        // Phase 2 only: leave fire patches
        if (phaseTwo && !phaseThree) {
            // Fire patches only come out while in phase two and stop once phase three begins, at
            // most one every 60 ticks.
            firePatchTimer++;
            if (firePatchTimer >= 60 && method_37908() instanceof class_3218 sw) {
                firePatchTimer = 0;
                placeFirePatch(sw);
            }
        }

        // Ember particle stream around body
        if (method_37908() instanceof class_3218 sw) {
            particleTimer++;
            if (particleTimer >= 4) {
                particleTimer = 0;
                spawnServerEmberParticles(sw);
            }
        }
    }

    // ── Node buff ─────────────────────────────────────────────────────────────

    private void applyPyroNodeBuff() {
        // Scans a box reaching 22 blocks out horizontally and 3 up or down (45 by 7 by 45, or
        // 14175 positions). A position only counts if its squared distance to the boss's block is
        // at most 484 (22 squared). The scan stops at the first match.
        if (!(method_37908() instanceof class_3218)) return;
        double r = 22.0;
        class_2338 center = method_24515();
        boolean nodeFound = false;
        for (class_2338 p : class_2338.method_10097(
                center.method_10069(-(int) r, -3, -(int) r),
                center.method_10069((int) r,   3,  (int) r))) {
            if (method_37908().method_8320(p).method_26204() == ModBlocks.PYRO_NODE
                    && p.method_10262(center) <= r * r) {
                nodeFound = true;
                break;
            }
        }
        if (nodeFound) {
            int interval = 45;
            // Both effects last 45 ticks, one at amplifier 1 and the other at 0, and are marked
            // ambient with particles hidden.
            method_6092(new class_1293(class_1294.field_5910, interval, 1, true, false));
            method_6092(new class_1293(class_1294.field_5918, interval, 0, true, false));
        }
    }

    // ── Phase transitions ─────────────────────────────────────────────────────

    private void checkPhaseTransition() {
        if (method_29504()) return; // a slain boss enters no further phase
        // Both thresholds are checked on the same call. If one hit drops health from 70% to 20%,
        // phase two's entry runs and phase three's entry then overwrites its base values and bar
        // settings in the same tick.
        double frac = method_6032() / method_6063();

        if (!phaseTwoTriggered && frac <= 0.60) {
            phaseTwoTriggered = true;
            phaseTwo = true;
            onEnterPhaseTwo();
        }
        if (!phaseThreeTriggered && frac <= 0.25) {
            phaseThreeTriggered = true;
            phaseThree = true;
            onEnterPhaseThree();
        }
    }

    private void onEnterPhaseTwo() {
        if (!(method_37908() instanceof class_3218 sw)) return;
        // Changes the bar color from the one set at spawn (field_5784) and renames the bar to the
        // phase-two title.
        bossBar.method_5416(class_1259.class_1260.field_5782);
        bossBar.method_5413(class_2561.method_43470("§6§lPyrolizard ☿ PHASE II"));

        // Base stat boost
        class_1324 speed = method_5996(class_5134.field_23719);
        // These calls replace the base values rather than adding to them: speed goes from 0.25 to
        // 0.31 and attack damage from 8 to 10.
        if (speed != null) speed.method_6192(0.31D);
        class_1324 dmg = method_5996(class_5134.field_23721);
        if (dmg != null) dmg.method_6192(10.0D);

        // FX
        sw.method_14199(class_2398.field_11239,
                method_23317(), method_23318() + 1.0, method_23321(), 80, 2.0, 1.5, 2.0, 0.1);
        sw.method_14199(class_2398.field_11240,
                method_23317(), method_23318() + 1.0, method_23321(), 60, 1.5, 1.0, 1.5, 0.15);
        method_5783(class_3417.field_14991, 2.0F, 0.5F);

        // The message goes to every server player within the boss's bounding box grown by 60
        // blocks.
        broadcastNearby(sw, "§6§lThe Pyrolizard enters its volcanic rage!", 60);
    }

    private void onEnterPhaseThree() {
        if (!(method_37908() instanceof class_3218 sw)) return;
        bossBar.method_5416(class_1259.class_1260.field_5784);
        // Returns the bar to its spawn color, switches it to a segmented style and raises speed to
        // 0.36 and damage to 12.5. Setting ENRAGED turns on the client's enraged particles.
        bossBar.method_5409(class_1259.class_1261.field_5796);
        bossBar.method_5413(class_2561.method_43470("§c§l🔥 PYROLIZARD — INFERNO PHASE 🔥"));
        field_6011.method_12778(ENRAGED, true);

        class_1324 speed = method_5996(class_5134.field_23719);
        if (speed != null) speed.method_6192(0.36D);
        class_1324 dmg = method_5996(class_5134.field_23721);
        if (dmg != null) dmg.method_6192(12.5D);

        sw.method_14199(class_2398.field_11239,
                method_23317(), method_23318() + 1.5, method_23321(), 150, 3.0, 2.0, 3.0, 0.2);
        sw.method_14199(class_2398.field_11240,
                method_23317(), method_23318() + 1.0, method_23321(), 120, 2.5, 1.5, 2.5, 0.25);
        sw.method_14199(class_2398.field_11251,
                method_23317(), method_23318() + 0.5, method_23321(), 60, 2.0, 0.5, 2.0, 0.05);
        method_5783(class_3417.field_14792, 2.0F, 0.6F);

        broadcastNearby(sw,
                "§c§l🔥 THE PYROLIZARD UNLEASHES THE ETERNAL INFERNO! 🔥", 70);
    }

    // ── Fire patch ────────────────────────────────────────────────────────────

    private void placeFirePatch(class_3218 sw) {
        // A game rule gates fire placement; if it is off, no fire patch is placed.
        if (!sw.method_8450().method_8355(class_1928.field_19388)) return;
        class_2338 under = method_24515().method_10074();
        // Fire is only placed at the boss's own block position, and only when it stands on a solid
        // block and that spot is air.
        if (sw.method_8320(under).method_26212(sw, under)) {
            class_2338 firePos = under.method_10084();
            if (sw.method_8320(firePos).method_26215()) {
                sw.method_8501(firePos, class_2246.field_10036.method_9564());
            }
        }
    }

    // ── Particles ─────────────────────────────────────────────────────────────

    private void spawnServerEmberParticles(class_3218 sw) {
        for (int i = 0; i < 3; i++) {
            // Three embers sit 120 degrees apart on a ring that spins with the boss's age. At age
            // 10 the angles are 200, 320 and 80 degrees (440 mod 360). Their radius is random
            // between 0.5 and 1.5 blocks.
            double angle = Math.toRadians((field_6012 * 20 + i * 120) % 360);
            double r = 0.5 + sw.field_9229.method_43058();
            sw.method_14199(class_2398.field_11240,
                    method_23317() + r * Math.cos(angle),
                    method_23318() + 0.5 + sw.field_9229.method_43058() * 2.0,
                    method_23321() + r * Math.sin(angle),
                    1, 0.05, 0.05, 0.05, 0.02);
        }
        if (sw.field_9229.method_43048(5) == 0) {
            // The offsets (-sin, cos) of the yaw place this puff 1.5 blocks in front of the facing
            // direction and 2.5 blocks up, on one call in five.
            double facingRad = Math.toRadians(method_36454());
            sw.method_14199(class_2398.field_11251,
                    method_23317() + 1.5 * (-Math.sin(facingRad)),
                    method_23318() + 2.5,
                    method_23321() + 1.5 * ( Math.cos(facingRad)),
                    2, 0.2, 0.1, 0.2, 0.02);
        }
        // Phase three adds a further particle on about one call in three, within a 2-block-wide
        // box around the body.
        if (phaseThree && sw.field_9229.method_43048(3) == 0) {
            sw.method_14199(class_2398.field_11239,
                    method_23317() + (sw.field_9229.method_43058() - 0.5) * 2.0,
                    method_23318() + sw.field_9229.method_43058() * 2.5,
                    method_23321() + (sw.field_9229.method_43058() - 0.5) * 2.0,
                    1, 0.1, 0.1, 0.1, 0.0);
        }
    }

    private void spawnClientParticles() {
        class_1937 w = method_37908();
        // These client-only particles are random per tick: the first appears on about one tick in
        // three and the second on one in eight. Enraged bosses add draws at one in two and one in
        // five, spread over a wider 4- or 3-block area.
        if (field_5974.method_43048(3) == 0) {
            w.method_8406(class_2398.field_11240,
                    method_23317() + (field_5974.method_43058() - 0.5) * method_17681(),
                    method_23318() + field_5974.method_43058() * method_17682(),
                    method_23321() + (field_5974.method_43058() - 0.5) * method_17681(),
                    0.0, 0.02, 0.0);
        }
        if (field_5974.method_43048(8) == 0) {
            w.method_8406(class_2398.field_11239,
                    method_23317() + (field_5974.method_43058() - 0.5) * 1.5,
                    method_23318() + 1.0 + field_5974.method_43058() * 2.0,
                    method_23321() + (field_5974.method_43058() - 0.5) * 1.5,
                    0.0, 0.0, 0.0);
        }
        if (isEnraged()) {
            if (field_5974.method_43048(2) == 0) {
                w.method_8406(class_2398.field_11240,
                        method_23317() + (field_5974.method_43058() - 0.5) * 4.0,
                        method_23318() + field_5974.method_43058() * 3.0,
                        method_23321() + (field_5974.method_43058() - 0.5) * 4.0,
                        (field_5974.method_43058() - 0.5) * 0.1, 0.02,
                        (field_5974.method_43058() - 0.5) * 0.1);
            }
            if (field_5974.method_43048(5) == 0) {
                w.method_8406(class_2398.field_11239,
                        method_23317() + (field_5974.method_43058() - 0.5) * 3.0,
                        method_23318() + 0.5,
                        method_23321() + (field_5974.method_43058() - 0.5) * 3.0,
                        0.0, 0.0, 0.0);
            }
        }
    }

    // ── Boss bar ──────────────────────────────────────────────────────────────

    private void updateBossBarPlayers() {
        if (!(method_37908() instanceof class_3218 sw)) return;
        // Players inside the bounding box grown by 55 blocks are added to the bar, and all other
        // viewers are removed, every server tick.
        class_238 view = this.method_5829().method_1014(55.0);
        List<class_3222> nearby = sw.method_8390(
                class_3222.class, view, p -> true);
        for (class_3222 p : nearby) bossBar.method_14088(p);
        // Viewers are iterated over a copy, so removing players does not change the collection
        // while the loop walks it.
        for (class_3222 p : List.copyOf(bossBar.method_14092())) {
            if (!nearby.contains(p)) bossBar.method_14089(p);
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        // A player who starts tracking the boss gets the bar straight away; the next tick's range
        // check may still remove them if they are farther than 55 blocks.
        super.method_5837(player);
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    // ── Damage hooks ──────────────────────────────────────────────────────────

    @Override
    public boolean method_6121(class_1297 target) {
        // Show the bite animation for 15 ticks
        setAttackState(ATTACK_FIRE_BITE, 15);
        // The bite state and sound are set before the superclass attack runs, so they play even
        // when the attack does not land. The pitch is random between 0.7 and 1.0.
        method_5783(class_3417.field_14970, 1.5f, 0.7f + field_5974.method_43057() * 0.3f);
        return super.method_6121(target);
    }

    @Override
    public void method_6078(class_1282 source) {
        // The bar is emptied and hidden on both sides. The particles, sound, broadcast and the
        // three manager notifications only run when the world is a server world.
        super.method_6078(source);
        bossBar.method_14094();
        bossBar.method_14091(false);
        if (method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11239,
                    method_23317(), method_23318() + 1.0, method_23321(), 200, 3.0, 2.0, 3.0, 0.2);
            sw.method_14199(class_2398.field_11240,
                    method_23317(), method_23318() + 1.0, method_23321(), 150, 2.0, 2.0, 2.0, 0.25);
            method_5783(class_3417.field_15136, 2.0F, 0.6F);
            broadcastNearby(sw,
                    "§c§l🔥 The Pyrolizard has been slain! The inferno recedes. 🔥", 70);
            VolcanicForgeManager.onBossKilled(sw, method_24515());
            // The key "lizard" and the LIZARD orb type tell the defeat record and the convergence
            // manager which boss fell.
            BossDefeatedState.get(sw).markDefeated("lizard");
            CelestialConvergenceManager.onBossDefeated(
                    sw, ConvergenceOrbBlock.OrbType.LIZARD);
        }
    }

    // ── Sounds ────────────────────────────────────────────────────────────────

    @Override protected class_3414 method_5994()                        { return ModSounds.PYROLIZARD_AMBIENT; }
    @Override protected class_3414 method_6011(class_1282 s)            { return ModSounds.PYROLIZARD_HURT; }
    @Override protected class_3414 method_6002()                        { return ModSounds.PYROLIZARD_DEATH; }
    /**
     * Plays this boss's sounds at 2.5 volume, louder than the default of 1.0.
     */
    @Override protected float method_6107()                             { return 2.5f; }

    public boolean isPhaseTwo() {
        return phaseTwo;
    }

    public boolean isPhaseThree() {
        return phaseThree;
    }

    // ── NBT ───────────────────────────────────────────────────────────────────

    @Override
    public void method_5652(class_2487 nbt) {
        // Only the four phase flags are written here; health and the other base data are saved by
        // the superclass.
        super.method_5652(nbt);
        nbt.method_10556("PhaseTwo",             phaseTwo);
        nbt.method_10556("PhaseTwoTriggered",    phaseTwoTriggered);
        nbt.method_10556("PhaseThree",           phaseThree);
        nbt.method_10556("PhaseThreeTriggered",  phaseThreeTriggered);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key reads back as false, so data saved without these flags loads as phase one.
        phaseTwo               = nbt.method_10577("PhaseTwo");
        phaseTwoTriggered      = nbt.method_10577("PhaseTwoTriggered");
        phaseThree             = nbt.method_10577("PhaseThree");
        phaseThreeTriggered    = nbt.method_10577("PhaseThreeTriggered");
        // Phase three is checked first and wins when both flags are set, replaying its bar look,
        // enraged flag and base stats without the particles or broadcast.
        if (phaseThree) {
            bossBar.method_5416(class_1259.class_1260.field_5784);
            bossBar.method_5409(class_1259.class_1261.field_5796);
            bossBar.method_5413(class_2561.method_43470("§c§l🔥 PYROLIZARD — INFERNO PHASE 🔥"));
            field_6011.method_12778(ENRAGED, true);
            class_1324 speed = method_5996(class_5134.field_23719);
            if (speed != null) speed.method_6192(0.36D);
            class_1324 dmg = method_5996(class_5134.field_23721);
            if (dmg != null) dmg.method_6192(12.5D);
        } else if (phaseTwo) {
            bossBar.method_5416(class_1259.class_1260.field_5782);
            bossBar.method_5413(class_2561.method_43470("§6§lPyrolizard ☿ PHASE II"));
            class_1324 speed = method_5996(class_5134.field_23719);
            if (speed != null) speed.method_6192(0.31D);
            class_1324 dmg = method_5996(class_5134.field_23721);
            if (dmg != null) dmg.method_6192(10.0D);
        }
    }

    // ── Misc ──────────────────────────────────────────────────────────────────

    @Override public boolean method_5810()    { return false; }
    /**
     * Always returns true, so the boss takes no fire damage, including from its own fire patches.
     */
    @Override public boolean method_5753()    { return true; }

    // ── Broadcast helper ──────────────────────────────────────────────────────

    private void broadcastNearby(class_3218 sw, String msg, int radius) {
        // The search area is the bounding box grown by the radius on every side, so it is a box
        // rather than a sphere. The messages are sent with the overlay flag set.
        class_238 box = this.method_5829().method_1014(radius);
        sw.method_8390(class_3222.class, box, p -> true)
                .forEach(p -> p.method_7353(class_2561.method_43470(msg), true));
    }
}
