package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_243;

/**
 * Smooth circular strafe — the serpent moves laterally around its target
 * while staying within a band around a comfortable combat distance.
 *
 * The distance may drift ±3 blocks before steering corrections kick in.
 * The circling direction flips periodically (sooner when enraged) to keep the player guessing.
 */
public class SerpentCircleGoal extends class_1352 {

    private final VoidmarshSerpentEntity serpent;

    private static final double PREFERRED_RADIUS  = 8.0;   // blocks from target
    private static final double RADIUS_TOLERANCE  = 3.0;   // ± blocks before steering corrections
    private static final double PATROL_RADIUS     = 6.0;   // idle patrol radius when no target

    /**
     * Must stay 1 or -1: it directly scales both the strafe vector and the patrol angle step, so
     * any other magnitude would change speed as well as direction.
     */
    private int     circleDir         = 1;   // 1 or -1, sign of the strafe direction
    private int     dirChangeCooldown = 80;
    private double  patrolAngle       = 0;
    private int     idleTick          = 0;

    public SerpentCircleGoal(VoidmarshSerpentEntity serpent) {
        this.serpent = serpent;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return !serpent.isPillarPhase();
    }

    @Override
    public boolean method_6266() {
        return !serpent.isPillarPhase();
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        // The starting direction and first flip delay are random, so the goal doesn't flip in
        // lockstep each time it restarts. The delay is 80 plus a random offset bounded by 120.
        circleDir         = serpent.method_37908().field_9229.method_43056() ? 1 : -1;
        dirChangeCooldown = 80 + serpent.method_37908().field_9229.method_43048(120);
        patrolAngle       = Math.toRadians(serpent.method_37908().field_9229.method_43048(360));
        idleTick          = 0;
    }

    @Override
    public void method_6268() {
        // ── Direction flipping ───────────────────────────────────────────────
        if (--dirChangeCooldown <= 0) {
            circleDir = -circleDir;
            // Enraged halves the fixed part of the delay, 40 instead of 80, and the random part
            // bounded by 80 is added on top, so flips come sooner.
            int base  = serpent.isEnraged() ? 40 : 80;
            dirChangeCooldown = base + serpent.method_37908().field_9229.method_43048(80);
        }

        class_1309   target  = serpent.method_5968();
        boolean      enraged = serpent.isEnraged();
        boolean      attacking = serpent.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE;
        double       baseSpeed = enraged ? 0.40D : 0.28D;
        // While any attack state is active, circling slows to half. For example, enraged 0.40
        // becomes 0.20.
        double       speedMul  = attacking ? 0.5D : 1.0D;

        if (target != null && target.method_5805()) {
            tickTargetCircle(target, baseSpeed * speedMul, enraged);
        } else {
            // Patrol always runs at half base speed, and the attack multiplier does not apply
            // here.
            tickPatrol(baseSpeed * 0.5D);
        }
    }

    // ── Circle around living target ─────────────────────────────────────────

    private void tickTargetCircle(class_1309 target, double speed, boolean enraged) {
        class_243 serpentPos = serpent.method_19538();
        class_243 targetPos  = target.method_19538();

        // Vector from serpent to target
        class_243 toTarget = targetPos.method_1020(serpentPos);
        double dist   = toTarget.method_37267();
        // Guards the division by dist below; at under 0.1 blocks the direction is meaningless, so
        // this tick does nothing.
        if (dist < 0.1D) return;

        // Perpendicular (tangent) vector — strafing direction
        class_243 toTargetNorm = new class_243(toTarget.field_1352 / dist, 0, toTarget.field_1350 / dist);
        // Rotating (x, z) by 90 degrees gives (-z, x). circleDir picks which way round the target
        // the serpent goes.
        class_243 strafe       = new class_243(-toTargetNorm.field_1350 * circleDir, 0, toTargetNorm.field_1352 * circleDir);

        // Radial correction — close in or back off toward preferred radius
        double radialForce = 0;
        double inner = PREFERRED_RADIUS - RADIUS_TOLERANCE;
        double outer = PREFERRED_RADIUS + RADIUS_TOLERANCE;
        // With 8 ± 3, the band is 5 to 11 blocks. Inside it only strafing applies; outside it the
        // inward pull (1.5) is stronger than the outward push (0.6).
        if (dist < inner)      radialForce = -0.6;   // push away from target
        else if (dist > outer) radialForce =  1.5;   // pull toward target

        // Combine strafe + radial
        class_243 move = strafe.method_1019(toTargetNorm.method_1021(radialForce));
        // Normalizing means the radial force only bends the heading and never adds speed. For
        // example, a strafe of 1 plus a pull of 1.5 points about 56 degrees toward the target at
        // the same speed.
        if (move.method_1027() > 0.001) move = move.method_1029().method_1021(speed);

        // Smooth acceleration — blend with current velocity
        double blend = 0.45;
        // Each tick keeps 45% of horizontal velocity and adds 1.1 times the move. Steady speed is
        // 1.1·speed/0.55 = 2·speed, for example 0.28 → 0.56. Vertical speed decays 10% per tick.
        serpent.method_18800(
            serpent.method_18798().field_1352 * blend + move.field_1352 * 1.1,
            serpent.method_18798().field_1351 * 0.9,
            serpent.method_18798().field_1350 * blend + move.field_1350 * 1.1
        );
        serpent.field_6037 = true;

        // Face direction of movement (not always the target — cinematic feel)
        if (move.method_37268() > 0.0001) {
            // atan2(-x, z) gives the yaw of the move vector. The patrol heading below uses the
            // same convention.
            double desiredYaw = Math.toDegrees(Math.atan2(-move.field_1352, move.field_1350));
            smoothYaw((float) desiredYaw, enraged ? 10.0f : 7.0f);
        }

        // Always look at target
        serpent.method_5988().method_6226(target, 15.0f, 15.0f);

        // Stay afloat
        keepAfloat();
    }

    // ── Patrol when no target ────────────────────────────────────────────────

    private void tickPatrol(double speed) {
        idleTick++;
        patrolAngle += 0.018D * circleDir;  // very slow loop

        // With patrol speed 0.14 (half of 0.28), the amplitude is 6·0.14·5 = 4.2, adding 0.126 per
        // tick. With 0.7 blend, that settles near 0.126/0.3 = 0.42.
        double px = Math.sin(patrolAngle) * PATROL_RADIUS * speed * 5.0;
        double pz = Math.cos(patrolAngle) * PATROL_RADIUS * speed * 5.0;

        double blend = 0.7;
        serpent.method_18800(
            serpent.method_18798().field_1352 * blend + px * 0.03,
            serpent.method_18798().field_1351 * 0.85,
            serpent.method_18798().field_1350 * blend + pz * 0.03
        );
        serpent.field_6037 = true;

        // Gentle look ahead
        double desiredYaw = Math.toDegrees(-patrolAngle); // the heading of (px, pz)
        smoothYaw((float) desiredYaw, 2.0f);

        keepAfloat();
    }

    // ── Utilities ───────────────────────────────────────────────────────────

    private void smoothYaw(float desiredYaw, float turnSpeed) {
        float curYaw  = serpent.method_36454();
        // The difference is wrapped into -180..180 so the turn takes the short way, then clamped
        // to turnSpeed per tick. For example, from 170 to -170 the raw -340 becomes +20 and is
        // clamped to 7.
        float diff    = desiredYaw - curYaw;
        while (diff >  180f) diff -= 360f;
        while (diff < -180f) diff += 360f;
        diff = Math.max(-turnSpeed, Math.min(turnSpeed, diff));
        float newYaw  = curYaw + diff;
        serpent.method_36456(newYaw);
        serpent.method_5847(serpent.method_36454());
    }

    private void keepAfloat() {
        if (serpent.method_5869()) {
            double vy = serpent.method_18798().field_1351;
            // The lift of 0.015 per tick applies only while upward speed is under 0.02, so it
            // can't build into a sustained climb.
            if (vy < 0.02) {
                serpent.method_18800(
                    serpent.method_18798().field_1352, vy + 0.015, serpent.method_18798().field_1350);
            }
        }
    }
}
