/*
 * Defines the Aurelion boss entity: attributes, three custom attack goals ahead of standard goals,
 * a boss bar, custom sounds, and a timed phase that clients can read. setPhase starts a phase and
 * its length. Each server tick then counts phaseTicks down, resets the phase to 0 when it runs
 * out, and mirrors both values into tracked data. Clients read those values through
 * getCurrentPhase and getPhaseProgress. On a server-side death it notifies AurelionArenaManager.
 */
package com.fenbetia.entity;

import com.fenbetia.boss.AurelionArenaManager;
import com.fenbetia.entity.ai.AurelionAscensionGoal;
import com.fenbetia.entity.ai.AurelionCleaveGoal;
import com.fenbetia.entity.ai.AurelionJudgmentGoal;
import com.fenbetia.registry.ModSounds;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Aurelion, Triarch of the Three Aspects
 */
public class AurelionEntity extends class_1588 {

    /**
     * Three synced integers: phase id, remaining ticks, and duration at phase start. The third
     * lets clients compute progress without knowing the original length.
     */
    private static final class_2940<Integer> PHASE =
        class_2945.method_12791(AurelionEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> PHASE_TICKS =
        class_2945.method_12791(AurelionEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> PHASE_MAX =
        class_2945.method_12791(AurelionEntity.class, class_2943.field_13327);

    /**
     * Its progress is refreshed from the health ratio every server tick. Players are added and
     * removed in the two tracking hooks below.
     */
    private final class_3213 bossBar = new class_3213(
        class_2561.method_43470("Aurelion, Triarch of the Three Aspects"),
        class_1259.class_1260.field_5782,
        class_1259.class_1261.field_5795
    );

    /**
     * Server-side authoritative copies. On the client these fields never change, so the tracked
     * values are read instead.
     */
    private int currentPhase = 0;
    private int phaseTicks = 0;

    public AurelionEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 1000;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(PHASE,       0);
        builder.method_56912(PHASE_TICKS, 0);
        // With PHASE_TICKS at 0, a freshly spawned entity reports progress 1.0 (1 - 0/1).
        builder.method_56912(PHASE_MAX,   1);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 2500.0)
            .method_26868(class_5134.field_23721, 30.0)
            .method_26868(class_5134.field_23724, 30.0)
            .method_26868(class_5134.field_23725, 20.0)
            .method_26868(class_5134.field_23719, 0.35)
            .method_26868(class_5134.field_23718, 1.0)
            .method_26868(class_5134.field_23717, 80.0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers run first, so the three attack goals at 1–3 outrank melee at 5 and the
        // idle goals at 6–8.
        this.field_6201.method_6277(1, new AurelionAscensionGoal(this));
        this.field_6201.method_6277(2, new AurelionCleaveGoal(this));
        this.field_6201.method_6277(3, new AurelionJudgmentGoal(this));
        this.field_6201.method_6277(5, new class_1366(this, 1.0, false));
        this.field_6201.method_6277(6, new class_1394(this, 0.6));
        this.field_6201.method_6277(7, new class_1361(
            this, class_1657.class, 32.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(1, new class_1400<>(
            this, class_3222.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (!this.method_37908().field_9236) {
            // Uses the same ratio as getHealthPercent, e.g. 1250 of 2500 gives 0.5.
            bossBar.method_5408(this.method_6032() / this.method_6063());

            // Decrements before the reset check. setPhase(2, 40) keeps phase 2 for 40 ticks, and a
            // duration of 0 or less is reset on the very next tick.
            if (phaseTicks > 0) phaseTicks--;
            if (phaseTicks <= 0 && currentPhase != 0) {
                currentPhase = 0;
            }

            // Written every tick so clients see the countdown. PHASE_MAX is left alone so progress
            // climbs toward 1.0.
            this.field_6011.method_12778(PHASE,       currentPhase);
            this.field_6011.method_12778(PHASE_TICKS,  phaseTicks);
        }
    }

    public void setPhase(int phase, int durationTicks) {
        this.currentPhase = phase;
        this.phaseTicks = durationTicks;
        this.field_6011.method_12778(PHASE,       phase);
        this.field_6011.method_12778(PHASE_TICKS,  durationTicks);
        // Resetting PHASE_MAX to the new duration restarts progress at 0.0 for each phase.
        this.field_6011.method_12778(PHASE_MAX,    durationTicks);
    }

    public int getCurrentPhase() {
        // currentPhase only changes on the server, so clients must take the synced value.
        return this.method_37908().field_9236
            ? this.field_6011.method_12789(PHASE)
            : currentPhase;
    }

    /** Returns 0.0 at start of phase, 1.0 when fully ticked out. */
    public float getPhaseProgress() {
        int max = this.field_6011.method_12789(PHASE_MAX);
        // Guards against division by zero; setPhase with a duration of 0 stores exactly that.
        if (max <= 0) return 1.0f;
        int ticks = this.field_6011.method_12789(PHASE_TICKS);
        // Example: PHASE_MAX 40 and PHASE_TICKS 10 give 1 - 10/40 = 0.75.
        return 1.0f - (float) ticks / max;
    }

    public float getHealthPercent() {
        return this.method_6032() / this.method_6063();
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Adds the player to the bar here; the counterpart below removes them, so visibility
        // follows tracking.
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // Notifies the arena only on the server and only when the world is a class_3218, which the
        // pattern binds as sw.
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 sw) {
            AurelionArenaManager.onBossDefeated(sw);
        }
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.AURELION_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 src) {
        return ModSounds.AURELION_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.AURELION_DEATH;
    }
}
