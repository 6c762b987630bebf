/*
 * Runs a water boss that moves through health-based phases and uses arena objects to control when
 * it can take damage. The constructor and goal setup give it prioritized attack goals. Each server
 * tick in method_5773 counts down the synced attack timer, refreshes the boss bar and its viewers,
 * and checks the health fraction for phase changes. The same tick picks a new target and polls
 * VoidmarshArenaManager for altars or pillars, which sets the IMMUNE flag. method_5643 reads
 * IMMUNE to refuse damage. Phase flags are saved to NBT and reapplied on load, and death reports
 * to the arena, defeat-state and convergence managers.
 */
package com.fenbetia.entity;

import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.boss.CelestialConvergenceManager;
import com.fenbetia.boss.VoidmarshArenaManager;
import com.fenbetia.entity.ai.SerpentAbyssalLungeGoal;
import com.fenbetia.entity.ai.SerpentBiteGoal;
import com.fenbetia.entity.ai.SerpentCircleGoal;
import com.fenbetia.entity.ai.SerpentCoilTrapGoal;
import com.fenbetia.entity.ai.SerpentCorruptedRainGoal;
import com.fenbetia.entity.ai.SerpentDevouringDiveGoal;
import com.fenbetia.entity.ai.SerpentTailSlamGoal;
import com.fenbetia.entity.ai.SerpentVoidBubbleBarrageGoal;
import com.fenbetia.entity.ai.SerpentVoidMaelstromGoal;
import com.fenbetia.entity.ai.SerpentVoidRoarGoal;
import com.fenbetia.entity.ai.SerpentVoidWhirlpoolGoal;
import com.fenbetia.registry.ModSounds;
import com.fenbetia.world.BossDefeatedState;

import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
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
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VoidmarshSerpentEntity extends class_1588 {

    /**
     * These four keys are registered with the entity's data tracker, so their values reach the
     * client. spawnClientParticles reads ENRAGED and IMMUNE there, because the phase booleans
     * below exist only as server-side fields.
     */
    private static final class_2940<Integer> ATTACK_STATE   = class_2945.method_12791(VoidmarshSerpentEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> ATTACK_TICKS   = class_2945.method_12791(VoidmarshSerpentEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> ENRAGED        = class_2945.method_12791(VoidmarshSerpentEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IMMUNE         = class_2945.method_12791(VoidmarshSerpentEntity.class, class_2943.field_13323);

    // ── Attack state IDs ─────────────────────────────────────────────────────────
    public static final int ATTACK_IDLE             = 0;
    /**
     * Only ATTACK_IDLE and ATTACK_BITE are written inside this class. Any other ID arrives through
     * the public setAttackState and lasts only as long as its tick countdown.
     */
    public static final int ATTACK_ABYSSAL_LUNGE    = 1;
    public static final int ATTACK_TAIL_SLAM        = 2;
    public static final int ATTACK_VOID_BUBBLE      = 3;
    public static final int ATTACK_VOID_WHIRLPOOL   = 4;
    public static final int ATTACK_SERPENT_COIL     = 5;
    public static final int ATTACK_DEVOURING_DIVE   = 6;
    public static final int ATTACK_VOID_ROAR        = 7;
    public static final int ATTACK_CORRUPTED_RAIN   = 8;
    public static final int ATTACK_BITE             = 9;
    public static final int ATTACK_MAELSTROM        = 10;

    /**
     * Bar name and the two class_1259 settings for phase one; each phase entry and method_5749
     * replace them.
     */
    private final class_3213 bossBar = new class_3213(
            class_2561.method_43470("Voidmarsh Serpent"),
            class_1259.class_1260.field_5783,
            class_1259.class_1261.field_5791);

    /**
     * Each phase has a state flag and a Triggered latch. The latch makes sure the entry routine
     * runs only once, and the state flag drives behaviour. Only phaseTwoPointFive is ever cleared
     * again, when all pillars fall; its latch stays set, so the pillar phase is never entered a
     * second time.
     */
    private boolean phaseTwo       = false;
    private boolean phaseTwoTriggered = false;
    private boolean phaseTwoPointFive = false;
    private boolean phaseTwoPointFiveTriggered = false;
    private boolean phaseThree      = false;
    private boolean phaseThreeTriggered = false;

    /**
     * Per-tick counters. The altar, pillar and retarget checks fire on every 40th increment and
     * the server particles on every 4th.
     */
    private int altarCheckTimer  = 0;
    private int pillarCheckTimer = 0;
    private int particleTimer    = 0;
    private int retargetTimer    = 0;

    /**
     * The central altar is found lazily, reused by every phase entry and saved to NBT. While it is
     * null, the arena calls use the serpent's own block position instead.
     */
    private class_2338 cachedAltarPos = null;
    /**
     * Kept as a field so method_5643 can tell the bite goal about damage while it holds a player.
     */
    private SerpentBiteGoal biteGoal;

    public VoidmarshSerpentEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 250;
        this.method_5971();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Starting values are idle, zero ticks, not enraged and not immune. IMMUNE only becomes
        // true through a phase entry, a load, or the altar and pillar polls.
        super.method_5693(builder);
        builder.method_56912(ATTACK_STATE,  ATTACK_IDLE);
        builder.method_56912(ATTACK_TICKS,  0);
        builder.method_56912(ENRAGED,       false);
        builder.method_56912(IMMUNE,        false);
    }

    /**
     * Writes the state and its duration together. method_5773 lowers the duration by one per
     * server tick and puts the state back to ATTACK_IDLE when it reaches zero. A duration of zero
     * or less is never counted down, so that state stays until it is overwritten.
     */
    public void setAttackState(int state, int durationTicks) {
        this.field_6011.method_12778(ATTACK_STATE, state);
        this.field_6011.method_12778(ATTACK_TICKS, durationTicks);
    }

    public int getAttackState()   { return this.field_6011.method_12789(ATTACK_STATE); }
    public int getAttackTicks()   { return this.field_6011.method_12789(ATTACK_TICKS); }
    public boolean isEnraged()    { return this.field_6011.method_12789(ENRAGED); }
    public boolean isImmune()     { return this.field_6011.method_12789(IMMUNE); }
    public boolean isPhaseTwo()   { return phaseTwo; }
    /**
     * True from 40% health until every pillar is destroyed or phase three (33%) begins, whichever
     * comes first.
     */
    public boolean isPillarPhase() { return phaseTwoPointFive && !phaseThree; }
    public boolean isPhaseThree() { return phaseThree; }

    /**
     * Base attribute values. Phase entries later overwrite the base of field_23719 (0.33, then
     * 0.36, then 0.41) and of field_23721 (12, then 15) through method_6192.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 500.0)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23719, 0.28)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23724, 8.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    protected void method_5959() {
        // When goals compete, the lower number wins. So the maelstrom outranks every other attack,
        // and the class_1361 and class_1376 goals at 12 and 13 run only when nothing above them is
        // running.
        this.field_6201.method_6277(1, new SerpentVoidMaelstromGoal(this));
        this.field_6201.method_6277(2, new SerpentDevouringDiveGoal(this));
        this.field_6201.method_6277(3, new SerpentVoidRoarGoal(this));
        this.field_6201.method_6277(4, new SerpentCorruptedRainGoal(this));
        this.field_6201.method_6277(5, new SerpentVoidWhirlpoolGoal(this));
        this.field_6201.method_6277(6, new SerpentCoilTrapGoal(this));
        // The bite goal is stored before it is registered so the damage handler can reach it.
        biteGoal = new SerpentBiteGoal(this);
        this.field_6201.method_6277(7, biteGoal);
        this.field_6201.method_6277(8, new SerpentAbyssalLungeGoal(this));
        this.field_6201.method_6277(9, new SerpentTailSlamGoal(this));
        this.field_6201.method_6277(10, new SerpentVoidBubbleBarrageGoal(this));
        this.field_6201.method_6277(11, new SerpentCircleGoal(this));
        this.field_6201.method_6277(12, new class_1361(this, class_1657.class, 24.0f));
        this.field_6201.method_6277(13, new class_1376(this));
        // Target goals: class_1399 at priority 1 comes ahead of class_1400, which seeks class_1657
        // targets.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The client only draws particles. Every state change below runs on the server, and the
        // tracked values then reach clients by sync.
        if (this.method_37908().field_9236) {
            spawnClientParticles();
            return;
        }

        // Decrement attack ticks
        int atkTicks = this.field_6011.method_12789(ATTACK_TICKS);
        // Countdown example: after setAttackState(ATTACK_BITE, 20), the next tick reads 20 and
        // writes 19, and so on. The tick that reads 1 writes 0 and resets the state to idle, so
        // the attack lasts 20 ticks.
        if (atkTicks > 0) {
            this.field_6011.method_12778(ATTACK_TICKS, atkTicks - 1);
            if (atkTicks - 1 <= 0) {
                this.field_6011.method_12778(ATTACK_STATE, ATTACK_IDLE);
            }
        }

        // Update boss bar
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
        updateBossBarPlayers();

        // ── Phase transitions ────────────────────────────────────────────────────
        checkPhaseTransition();

        // ── Auto-acquire target ───────────────────────────────────────────────────
        retargetTimer++;
        // Every 40th tick, and only when there is no living target, it searches the bounding box
        // grown by 64 in every direction. It keeps living players that fail both player-mode
        // checks and picks the smallest method_5858 value. For example, with two players at values
        // 100 and 400, the first becomes the target.
        if (retargetTimer >= 40) {
            retargetTimer = 0;
            class_1309 currentTarget = this.method_5968();
            if (currentTarget == null || !currentTarget.method_5805()) {
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    double searchR = 64.0;
                    class_238 searchBox = this.method_5829().method_1014(searchR);
                    List<class_3222> players = serverWorld.method_8390(class_3222.class,
                            searchBox,
                            candidate -> candidate.method_5805() && !candidate.method_7325() && !candidate.method_7337());
                    if (!players.isEmpty()) {
                        class_3222 closest = null;
                        double closestDist = Double.MAX_VALUE;
                        for (class_3222 p : players) {
                            double d = this.method_5858(p);
                            if (d < closestDist) { closestDist = d; closest = p; }
                        }
                        if (closest != null) {
                            this.method_5980(closest);
                        }
                    }
                }
            }
        }

        // ── Altar immunity / pillar immunity ──────────────────────────────────────
        if (phaseTwo && !phaseTwoPointFive && !phaseThree
                && this.method_37908() instanceof class_3218 serverWorld) {
            // Altar polling needs phase two without the pillar flag and before phase three. It
            // therefore also resumes after the pillars are broken, because that clears
            // phaseTwoPointFive while phaseThree is still false.
            altarCheckTimer++;
            if (altarCheckTimer >= 40) {
                altarCheckTimer = 0;
                checkAltarImmunity(serverWorld);
            }
        }

        // Phase 2.5: pillar-based invincibility tracking
        if (phaseTwoPointFive && !phaseThree
                && this.method_37908() instanceof class_3218 serverWorld) {
            // Runs on every 40th tick for as long as the pillar phase lasts. checkPillarImmunity
            // may end that phase itself.
            pillarCheckTimer++;
            if (pillarCheckTimer >= 40) {
                pillarCheckTimer = 0;
                checkPillarImmunity(serverWorld);
            }
        }

        // ── Water breathing ───────────────────────────────────────────────────────
        this.method_5855(this.method_5748());

        // ── Gravity — keep it underwater ─────────────────────────────────────────
        if (!this.method_37908().field_9236) {
            // When the fluid at the serpent's block is not water and its vertical speed is above
            // -0.15, that speed is replaced by exactly -0.15. For example, 0.2 or 0 becomes -0.15,
            // while -0.4 already falls faster and is left alone.
            class_2338 bp = this.method_24515();
            boolean inWater = this.method_37908().method_8316(bp).method_15767(class_3486.field_15517);
            if (!inWater) {
                double vy = this.method_18798().field_1351;
                if (vy > -0.15) {
                    this.method_18800(this.method_18798().field_1352, Math.min(vy, -0.15), this.method_18798().field_1350);
                    this.field_6037 = true;
                }
            }
        }

        // ── Server particles ──────────────────────────────────────────────────────
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Server particles are sent on every 4th tick.
            particleTimer++;
            if (particleTimer >= 4) {
                particleTimer = 0;
                spawnServerParticles(serverWorld);
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Phase 2.5: block ALL damage while pillars remain
        if (phaseTwoPointFive && !phaseThree && this.field_6011.method_12789(IMMUNE)) {
            // The pillar check comes before the altar check, so during the pillar phase players
            // get the pillar warning. Every blocked hit sends the overlay message again to each
            // player within 35 of the box. Returning false reports that no damage was applied.
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11249,
                        this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                        20, 1.5, 1.0, 1.5, 0.1);
                serverWorld.method_14199(class_2398.field_11233,
                        this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                        10, 1.0, 0.5, 1.0, 0.05);
                class_238 box = this.method_5829().method_1014(35.0);
                for (class_3222 p : serverWorld.method_8390(class_3222.class, box, candidate -> true)) {
                    p.method_7353(class_2561.method_43470(
                            "§5§lThe serpent is INVINCIBLE! Destroy the 6 void pillars!"), true);
                }
            }
            return false;
        }

        // The altar shield applies only in phase two, outside the pillar phase and before phase
        // three, while IMMUNE is set. The warning reaches players within 30.
        if (phaseTwo && !phaseTwoPointFive && !phaseThree && this.field_6011.method_12789(IMMUNE)) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11249,
                        this.method_23317(), this.method_23318() + 1.5, this.method_23321(),
                        20, 1.0, 1.0, 1.0, 0.1);
                class_238 box = this.method_5829().method_1014(30.0);
                for (class_3222 p : serverWorld.method_8390(class_3222.class, box, candidate -> true)) {
                    p.method_7353(class_2561.method_43470(
                            "§5The serpent is protected! Destroy the outer altars!"), true);
                }
            }
            return false;
        }

        // Damage is only applied here. Any threshold this hit crosses is acted on by
        // checkPhaseTransition on the next tick, not now.
        boolean result = super.method_5643(source, amount);

        // The bite goal is told the amount only when the damage was applied, the amount is
        // positive and the goal currently holds a player.
        if (result && amount > 0.0f && biteGoal != null && biteGoal.isHoldingPlayer()) {
            biteGoal.onSerpentDamagedWhileHolding(amount);
        }

        return result;
    }

    private void checkAltarImmunity(class_3218 serverWorld) {
        // The altar position is looked up once and then kept. Whether any altars remain is asked
        // again on every poll, from the current block position.
        if (cachedAltarPos == null) {
            cachedAltarPos = VoidmarshArenaManager.findCentralAltarNear(serverWorld, this.method_24515());
        }
        boolean altarsExist = VoidmarshArenaManager.anyAltarsRemain(serverWorld, this.method_24515());
        this.field_6011.method_12778(IMMUNE, altarsExist);
    }

    private void checkPhaseTransition() {
        if (this.method_29504()) return; // a slain boss enters no further phase
        // The thresholds are tested one after another and not exclusively, so one large hit can
        // cross several. With 500 max health, 330 gives 0.66 and enters phase two, 200 gives 0.40,
        // and 165 gives 0.33. A drop from 350 to 150 (0.30) runs all three entries on the same
        // tick, ending with IMMUNE false.
        double frac = this.method_6032() / this.method_6063();

        // Phase 1 → 2 (66 % HP)
        if (!phaseTwoTriggered && frac <= 0.66) {
            phaseTwoTriggered = true;
            phaseTwo = true;
            onEnterPhaseTwo();
        }

        // Phase 2 → 2.5 (40 % HP) — pillar invincibility
        if (!phaseTwoPointFiveTriggered && frac <= 0.40) {
            phaseTwoPointFiveTriggered = true;
            phaseTwoPointFive = true;
            onEnterPhaseTwoPointFive();
        }

        // Phase 2.5 → 3 (33 % HP)
        if (!phaseThreeTriggered && frac <= 0.33) {
            phaseThreeTriggered = true;
            phaseThree = true;
            onEnterPhaseThree();
        }
    }

    private void onEnterPhaseTwo() {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        this.bossBar.method_5416(class_1259.class_1260.field_5780);
        this.bossBar.method_5413(class_2561.method_43470("§9§lVoidmarsh Serpent ☾ RITUAL PHASE"));

        // Overwrites the base values set in createAttributes, raising 0.28 to 0.33 and 10 to 12.
        // The null checks skip any attribute the entity lacks.
        class_1324 speed = this.method_5996(class_5134.field_23719);
        if (speed != null) speed.method_6192(0.33);
        class_1324 dmg = this.method_5996(class_5134.field_23721);
        if (dmg != null) dmg.method_6192(12.0);

        serverWorld.method_14199(class_2398.field_11249,
                this.method_23317(), this.method_23318() + 1.5, this.method_23321(), 100, 3.0, 2.0, 3.0, 0.1);
        serverWorld.method_14199(class_2398.field_11233,
                this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 80, 2.5, 1.5, 2.5, 0.08);

        this.method_5783(class_3417.field_15203, 2.5f, 0.6f);

        // This is where the altar cache is normally filled before the arena manager is started.
        // IMMUNE is set at once instead of waiting up to 40 ticks for the first altar poll.
        if (this.cachedAltarPos == null) {
            this.cachedAltarPos = VoidmarshArenaManager.findCentralAltarNear(serverWorld, this.method_24515());
        }
        class_2338 altarPos = this.cachedAltarPos != null ? this.cachedAltarPos : this.method_24515();
        VoidmarshArenaManager.onPhase2Start(serverWorld, altarPos);
        this.field_6011.method_12778(IMMUNE, true);
    }

    private void onEnterPhaseTwoPointFive() {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        this.bossBar.method_5416(class_1259.class_1260.field_5786);
        this.bossBar.method_5409(class_1259.class_1261.field_5796);
        this.bossBar.method_5413(class_2561.method_43470("§f§l✦ VOIDMARSH SERPENT — PILLAR INVINCIBILITY ✦"));

        // Immune at once. The first pillar poll, 40 ticks later, decides whether it stays.
        this.field_6011.method_12778(IMMUNE, true);

        class_1324 speed = this.method_5996(class_5134.field_23719);
        if (speed != null) speed.method_6192(0.36);

        // Dramatic particle burst
        serverWorld.method_14199(class_2398.field_11249,
                this.method_23317(), this.method_23318() + 2.0, this.method_23321(),
                150, 4.0, 3.0, 4.0, 0.15);
        serverWorld.method_14199(class_2398.field_11233,
                this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                100, 3.0, 2.0, 3.0, 0.2);

        // Ring of particles around the serpent
        for (int degrees = 0; degrees < 360; degrees += 15) {
            double rad = Math.toRadians(degrees);
            double r = 10.0;
            serverWorld.method_14199(class_2398.field_11233,
                    this.method_23317() + r * Math.cos(rad), this.method_23318() + 1.0,
                    this.method_23321() + r * Math.sin(rad), 3, 0.2, 0.3, 0.2, 0.08);
        }

        this.method_5783(class_3417.field_14792, 2.5f, 0.4f);

        // There is no lookup here. If phase two never found an altar, the serpent's current
        // position is passed instead.
        class_2338 altarPos = this.cachedAltarPos != null ? this.cachedAltarPos : this.method_24515();
        VoidmarshArenaManager.onPhaseTwoPointFiveStart(serverWorld, altarPos);

        broadcastNearby(serverWorld,
                "§f§l⚠ THE VOID PILLARS SURGE WITH POWER! ⚠\n§7Destroy all 6 pillars to break the serpent's invincibility!",
                75);
    }

    private void checkPillarImmunity(class_3218 serverWorld) {
        // Immunity simply follows whether any pillars remain. Once none do, clearing
        // phaseTwoPointFive ends both this poll and isPillarPhase, and the Triggered latch stops
        // the phase from being entered again.
        boolean pillarsExist = VoidmarshArenaManager.anyPillarsRemain(serverWorld, this.method_24515());
        this.field_6011.method_12778(IMMUNE, pillarsExist);
        if (!pillarsExist) {
            // All pillars destroyed — vulnerable window
            phaseTwoPointFive = false;
            this.bossBar.method_5416(class_1259.class_1260.field_5784);
            this.bossBar.method_5409(class_1259.class_1261.field_5796);
            this.bossBar.method_5413(class_2561.method_43470(
                    "§c§l⚠ VOIDMARSH SERPENT — PILLARS BROKEN ⚠"));
            broadcastNearby(serverWorld,
                    "§a§l✦ All void pillars destroyed! The serpent staggers! ✦", 70);
            serverWorld.method_8396(null, this.method_24515(),
                    class_3417.field_14868, class_3419.field_15251, 4.0f, 0.5f);
        }
    }

    private void onEnterPhaseThree() {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        this.bossBar.method_5416(class_1259.class_1260.field_5784);
        this.bossBar.method_5409(class_1259.class_1261.field_5796);
        this.bossBar.method_5413(class_2561.method_43470("§4§l🌀 VOIDMARSH SERPENT — RAGE OF THE MARSH 🌀"));

        // ENRAGED is synced for the client's effects. Immunity is dropped whatever altars or
        // pillars still stand.
        this.field_6011.method_12778(ENRAGED, true);
        this.field_6011.method_12778(IMMUNE, false);

        class_1324 speed = this.method_5996(class_5134.field_23719);
        // Final base values are 0.41 and 15, overwriting the earlier phase values.
        if (speed != null) speed.method_6192(0.41000000000000003);
        class_1324 dmg = this.method_5996(class_5134.field_23721);
        if (dmg != null) dmg.method_6192(15.0);

        // Explosive burst
        serverWorld.method_14199(class_2398.field_11249,
                this.method_23317(), this.method_23318() + 2.0, this.method_23321(), 200, 4.0, 3.0, 4.0, 0.2);
        serverWorld.method_14199(class_2398.field_11233,
                this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 150, 3.0, 2.0, 3.0, 0.25);
        serverWorld.method_14199(class_2398.field_11238,
                this.method_23317(), this.method_23318(), this.method_23321(), 100, 3.0, 0.5, 3.0, 0.3);

        this.method_5783(class_3417.field_14792, 2.0f, 0.5f);

        class_2338 altarPos = this.cachedAltarPos != null ? this.cachedAltarPos : this.method_24515();
        VoidmarshArenaManager.onPhase3Start(serverWorld, altarPos);
        broadcastNearby(serverWorld,
                "§4§l🌀 THE VOIDMARSH SERPENT UNLEASHES ITS TRUE FURY! 🌀", 70);
    }

    private void spawnServerParticles(class_3218 serverWorld) {
        for (int i = 0; i < 4; i++) {
            // Four points 90 degrees apart that rotate 15 degrees per age tick. At age 10 they sit
            // at 150, 240, 330 and 60 degrees, at radius 0.8 to 2.3 and height 0.5 to 2.5 above
            // the feet.
            double angle = Math.toRadians((this.field_6012 * 15 + i * 90) % 360);
            double r = 0.8 + serverWorld.field_9229.method_43058() * 1.5;
            serverWorld.method_14199(class_2398.field_11233,
                    this.method_23317() + r * Math.cos(angle),
                    this.method_23318() + 0.5 + serverWorld.field_9229.method_43058() * 2.0,
                    this.method_23321() + r * Math.sin(angle),
                    1, 0.05, 0.05, 0.05, 0.01);
        }

        // A small extra burst on about one call in five.
        if (serverWorld.field_9229.method_43048(5) == 0) {
            serverWorld.method_14199(class_2398.field_11247,
                    this.method_23317() + (serverWorld.field_9229.method_43058() - 0.5) * 2.0,
                    this.method_23318(),
                    this.method_23321() + (serverWorld.field_9229.method_43058() - 0.5) * 2.0,
                    3, 0.3, 0.2, 0.3, 0.05);
        }

        // On about one call in three while shielded in phase two or the pillar phase, six points
        // 60 degrees apart circle at radius 2.5. They rotate 8 degrees per age tick.
        if (phaseTwo && !phaseThree && this.field_6011.method_12789(IMMUNE)
                && serverWorld.field_9229.method_43048(3) == 0) {
            for (int degrees = 0; degrees < 360; degrees += 60) {
                double rad = Math.toRadians((this.field_6012 * 8 + degrees) % 360);
                serverWorld.method_14199(class_2398.field_11249,
                        this.method_23317() + 2.5 * Math.cos(rad),
                        this.method_23318() + 1.5,
                        this.method_23321() + 2.5 * Math.sin(rad),
                        1, 0.1, 0.1, 0.1, 0.02);
            }
        }

        // Phase 3: void aura
        if (phaseThree && serverWorld.field_9229.method_43048(3) == 0) {
            serverWorld.method_14199(class_2398.field_11233,
                    this.method_23317() + (serverWorld.field_9229.method_43058() - 0.5) * 3.0,
                    this.method_23318() + serverWorld.field_9229.method_43058() * 3.0,
                    this.method_23321() + (serverWorld.field_9229.method_43058() - 0.5) * 3.0,
                    1, 0.1, 0.1, 0.1, 0.0);
        }
    }

    /**
     * Client effects use the entity's own random source. The first offsets are scaled by
     * method_17681 and method_17682, and the later ones by fixed sizes.
     */
    private void spawnClientParticles() {
        class_1937 w = this.method_37908();
        if (this.field_5974.method_43048(3) == 0) {
            w.method_8406(class_2398.field_11233,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * this.method_17681(),
                    this.method_23318() + this.field_5974.method_43058() * this.method_17682(),
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * this.method_17681(),
                    0, 0.01, 0);
        }
        if (this.field_5974.method_43048(8) == 0) {
            w.method_8406(class_2398.field_11247,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    this.method_23318(),
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    0, 0, 0);
        }
        // Uses the synced ENRAGED value, because the client has no phase flags of its own.
        if (isEnraged() && this.field_5974.method_43048(2) == 0) {
            w.method_8406(class_2398.field_11249,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 5.0,
                    this.method_23318() + this.field_5974.method_43058() * 4.0,
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 5.0,
                    (this.field_5974.method_43058() - 0.5) * 0.05, 0.01, (this.field_5974.method_43058() - 0.5) * 0.05);
        }
        // The shield ring reads the synced IMMUNE value. Each call places at most one particle, at
        // a random whole-degree angle on radius 2.5.
        if (isImmune() && this.field_5974.method_43048(3) == 0) {
            double angle = Math.toRadians(this.field_5974.method_43048(360));
            w.method_8406(class_2398.field_11249,
                    this.method_23317() + 2.5 * Math.cos(angle),
                    this.method_23318() + 1.5,
                    this.method_23321() + 2.5 * Math.sin(angle),
                    0, 0.02, 0);
        }
    }

    private void updateBossBarPlayers() {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;
        // Every player within 55 is added on every tick, even if already shown. The removal pass
        // walks a copy, because method_14089 changes the collection being iterated.
        class_238 view = this.method_5829().method_1014(55.0);
        List<class_3222> nearby = serverWorld.method_8390(class_3222.class, view, candidate -> true);
        for (class_3222 p : nearby) this.bossBar.method_14088(p);
        for (class_3222 p : List.copyOf(this.bossBar.method_14092())) {
            if (!nearby.contains(p)) this.bossBar.method_14089(p);
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        // Adds the player passed in right away, without waiting for the next 55-range scan.
        // method_5742 below removes them the same way.
        super.method_5837(player);
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The bite state is set only when idle, so an attack already set by a goal is not
        // overwritten. The sound pitch ranges from 0.5 up to just under 0.8.
        if (this.getAttackState() == ATTACK_IDLE) {
            setAttackState(ATTACK_BITE, 20);
        }
        this.method_5783(class_3417.field_14880, 2.0f, 0.5f + field_5974.method_43057() * 0.3f);
        return super.method_6121(target);
    }

    @Override
    public void method_6078(class_1282 source) {
        // Every player is removed from the bar and the bar is hidden. On the server the death is
        // then reported to the arena, saved under "serpent" and passed on to the convergence
        // manager.
        super.method_6078(source);
        this.bossBar.method_14094();
        this.bossBar.method_14091(false);
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11233,
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 300, 4.0, 3.0, 4.0, 0.3);
            serverWorld.method_14199(class_2398.field_11249,
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 200, 3.0, 3.0, 3.0, 0.25);
            serverWorld.method_14199(class_2398.field_11238,
                    this.method_23317(), this.method_23318(), this.method_23321(), 150, 5.0, 0.5, 5.0, 0.4);
            this.method_5783(class_3417.field_15052, 2.5f, 0.5f);
            VoidmarshArenaManager.onBossKilled(serverWorld, this.method_24515());
            BossDefeatedState.get(serverWorld).markDefeated("serpent");
            CelestialConvergenceManager.onBossDefeated(serverWorld, ConvergenceOrbBlock.OrbType.SERPENT);
        }
    }

    /**
     * Supplies the serpent's own sounds from ModSounds.
     */
    protected class_3414 method_5994() { return ModSounds.VOIDMARSH_SERPENT_AMBIENT; }
    protected class_3414 method_6011(class_1282 source) { return ModSounds.VOIDMARSH_SERPENT_HURT; }
    protected class_3414 method_6002() { return ModSounds.VOIDMARSH_SERPENT_DEATH; }
    protected float method_6107() { return 3.0f; }

    @Override
    public void method_5652(class_2487 nbt) {
        // Only the six phase booleans and the altar are saved. IMMUNE, ENRAGED and the attribute
        // bases are rebuilt on load. The altar is written as [x, y, z] only when it is known.
        super.method_5652(nbt);
        nbt.method_10556("PhaseTwo",              phaseTwo);
        nbt.method_10556("PhaseTwoTriggered",     phaseTwoTriggered);
        nbt.method_10556("PhaseTwoPointFive",     phaseTwoPointFive);
        nbt.method_10556("PhaseTwoPointFiveTriggered", phaseTwoPointFiveTriggered);
        nbt.method_10556("PhaseThree",            phaseThree);
        nbt.method_10556("PhaseThreeTriggered",   phaseThreeTriggered);
        if (cachedAltarPos != null)
            nbt.method_10539("AltarPos", new int[]{cachedAltarPos.method_10263(), cachedAltarPos.method_10264(), cachedAltarPos.method_10260()});
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        phaseTwo           = nbt.method_10577("PhaseTwo");
        phaseTwoTriggered  = nbt.method_10577("PhaseTwoTriggered");
        phaseTwoPointFive  = nbt.method_10577("PhaseTwoPointFive");
        phaseTwoPointFiveTriggered = nbt.method_10577("PhaseTwoPointFiveTriggered");
        phaseThree         = nbt.method_10577("PhaseThree");
        phaseThreeTriggered= nbt.method_10577("PhaseThreeTriggered");

        // Only a three-element array is accepted. Otherwise the cache stays null and is looked up
        // again later.
        if (nbt.method_10545("AltarPos")) {
            int[] pos = nbt.method_10561("AltarPos");
            if (pos.length == 3)
                cachedAltarPos = new class_2338(pos[0], pos[1], pos[2]);
        }

        // Reapplies the bar, flags and attribute bases for the latest phase flag that is set, with
        // no particles, sounds or arena calls. A serpent saved after its pillars broke loads
        // through the phaseTwo branch, immune until the next altar poll decides otherwise.
        if (phaseThree) {
            this.bossBar.method_5416(class_1259.class_1260.field_5784);
            this.bossBar.method_5409(class_1259.class_1261.field_5796);
            this.bossBar.method_5413(class_2561.method_43470("§4§l🌀 VOIDMARSH SERPENT — RAGE OF THE MARSH 🌀"));
            this.field_6011.method_12778(ENRAGED, true);
            this.field_6011.method_12778(IMMUNE, false);
            class_1324 speed = this.method_5996(class_5134.field_23719);
            if (speed != null) speed.method_6192(0.41000000000000003);
            class_1324 dmg = this.method_5996(class_5134.field_23721);
            if (dmg != null) dmg.method_6192(15.0);
        } else if (phaseTwoPointFive) {
            this.bossBar.method_5416(class_1259.class_1260.field_5786);
            this.bossBar.method_5409(class_1259.class_1261.field_5796);
            this.bossBar.method_5413(class_2561.method_43470("§f§l✦ VOIDMARSH SERPENT — PILLAR INVINCIBILITY ✦"));
            this.field_6011.method_12778(IMMUNE, true);
            class_1324 speed = this.method_5996(class_5134.field_23719);
            if (speed != null) speed.method_6192(0.36);
            class_1324 dmg = this.method_5996(class_5134.field_23721);
            if (dmg != null) dmg.method_6192(12.0);
        } else if (phaseTwo) {
            this.bossBar.method_5416(class_1259.class_1260.field_5780);
            this.bossBar.method_5413(class_2561.method_43470("§9§lVoidmarsh Serpent ☾ RITUAL PHASE"));
            this.field_6011.method_12778(IMMUNE, true);
            class_1324 speed = this.method_5996(class_5134.field_23719);
            if (speed != null) speed.method_6192(0.33);
            class_1324 dmg = this.method_5996(class_5134.field_23721);
            if (dmg != null) dmg.method_6192(12.0);
        }
    }

    @Override
    public boolean method_5810() { return false; }

    protected class_1408 method_5965(class_1937 world) {
        // Returns a class_1412 built for this entity and world.
        return new class_1412(this, world);
    }

    /**
     * Grows the bounding box by radius in every direction and sends msg as an overlay line to
     * every player inside it. Callers pass 70 or 75.
     */
    private void broadcastNearby(class_3218 serverWorld, String msg, int radius) {
        class_238 box = this.method_5829().method_1014(radius);
        for (class_3222 p : serverWorld.method_8390(class_3222.class, box, candidate -> true)) {
            p.method_7353(class_2561.method_43470(msg), true);
        }
    }
}
