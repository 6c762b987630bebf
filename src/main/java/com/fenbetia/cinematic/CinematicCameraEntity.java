package com.fenbetia.cinematic;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

/**
 * The invisible "director camera" entity used during boss cutscenes.
 *
 *   • The entity is always invisible, passes through blocks and cannot be
 *     collided with or pushed.
 *   • The controlling system (CutsceneController) moves it by snapping,
 *     lerping toward a target, orbiting a centre or dollying between two
 *     positions; the entity's own tick applies the active movement mode.
 *
 * All movement logic runs server-side.
 */
public class CinematicCameraEntity extends class_1297 {

    // ── Lerp state ────────────────────────────────────────────────────────────
    private double targetX, targetY, targetZ;
    private float  targetYaw, targetPitch;
    /** Fraction of the remaining distance covered per tick (small value like 0.05 = slow drift). */
    private float  lerpSpeed = 0.08f;

    // ── Orbit mode ────────────────────────────────────────────────────────────
    /** If orbitRadius > 0, the camera orbits this centre instead of lerping. */
    private double orbitCentreX, orbitCentreY, orbitCentreZ;
    /**
     * Zero means no orbit. Any value at or below zero falls back to dolly or lerp in the tick.
     */
    private double orbitRadius   = 0;
    private double orbitAngle    = 0;
    private double orbitSpeed    = 0;    // radians per tick
    private float  orbitPitch    = -15f; // fixed pitch during orbit (look slightly down)

    // ── Dolly mode ────────────────────────────────────────────────────────────
    /** Eased fly between two positions over a fixed duration. */
    private boolean dollyActive = false;
    private double  dollyStartX, dollyStartY, dollyStartZ;
    private double  dollyEndX,   dollyEndY,   dollyEndZ;
    private float   dollyStartYaw, dollyStartPitch;
    private float   dollyEndYaw,   dollyEndPitch;
    private int     dollyTick = 0;
    /**
     * startDolly never sets this below 1, so the division in tickDolly cannot be by zero.
     */
    private int     dollyDuration = 1; // ticks

    // ─────────────────────────────────────────────────────────────────────────

    public CinematicCameraEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;   // passes through blocks
        this.method_5875(true);   // no gravity
    }

    // ── Tick ──────────────────────────────────────────────────────────────────

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return; // all logic is server-side

        // Orbit is checked first, so it wins over dolly. That is why every other mode setter
        // resets orbitRadius to 0.
        if (orbitRadius > 0) {
            tickOrbit();
        } else if (dollyActive) {
            tickDolly();
        } else {
            tickLerp();
        }
    }

    // ── Lerp movement ─────────────────────────────────────────────────────────

    private void tickLerp() {
        // Each tick covers lerpSpeed of the remaining gap, so the camera eases out and never lands
        // exactly. At 0.08, a 100-block gap shrinks to 92, then 84.64.
        double nx = lerp(this.method_23317(), targetX, lerpSpeed);
        double ny = lerp(this.method_23318(), targetY, lerpSpeed);
        double nz = lerp(this.method_23321(), targetZ, lerpSpeed);
        float  nyaw   = lerpAngle(this.method_36454(), targetYaw,   lerpSpeed);
        float  npitch = lerpAngle(this.method_36455(), targetPitch, lerpSpeed);

        this.method_5814(nx, ny, nz);
        this.method_36456(nyaw);
        this.method_36457(npitch);
    }

    // ── Orbit movement ────────────────────────────────────────────────────────

    private void tickOrbit() {
        // The angle grows before the position is computed, so the first orbit tick is already
        // speedRad past startAngle.
        orbitAngle += orbitSpeed;
        double nx = orbitCentreX + orbitRadius * Math.cos(orbitAngle);
        double ny = orbitCentreY;
        double nz = orbitCentreZ + orbitRadius * Math.sin(orbitAngle);

        this.method_5814(nx, ny, nz);

        // Always look at the orbit centre
        double dx = orbitCentreX - nx;
        double dz = orbitCentreZ - nz;
        // With the camera 10 out on the +X side, dx = -10 and dz = 0, so atan2(10, 0) gives 90
        // degrees.
        float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        this.method_36456(yaw);
        this.method_36457(orbitPitch);
    }

    // ── Dolly movement ────────────────────────────────────────────────────────

    private void tickDolly() {
        dollyTick++;
        // Clamped at 1 so the end pose holds. dollyTick starts counting at 1, so the start pose is
        // only what startDolly set before the first tick.
        float t = Math.min(1f, (float) dollyTick / dollyDuration);
        // Smooth-step easing
        float st = t * t * (3f - 2f * t);

        // Smooth-step has zero speed at both ends: t = 0.25 gives 0.15625 and t = 0.5 gives 0.5.
        double nx = dollyStartX + (dollyEndX - dollyStartX) * st;
        double ny = dollyStartY + (dollyEndY - dollyStartY) * st;
        double nz = dollyStartZ + (dollyEndZ - dollyStartZ) * st;
        float  nyaw   = dollyStartYaw   + (dollyEndYaw   - dollyStartYaw)   * st;
        float  npitch = dollyStartPitch + (dollyEndPitch - dollyStartPitch) * st;

        this.method_5814(nx, ny, nz);
        this.method_36456(nyaw);
        this.method_36457(npitch);

        // Once finished, the tick falls through to lerp, whose targets startDolly set to the end
        // pose, so the camera stays put.
        if (dollyTick >= dollyDuration) dollyActive = false;
    }

    // ── Public control API (called by CutsceneController) ─────────────────────

    /**
     * Instantly snap the camera to a position / direction.
     * Use for hard cuts between shots.
     */
    public void snapTo(double x, double y, double z, float yaw, float pitch) {
        orbitRadius = 0;
        dollyActive = false;
        this.method_5814(x, y, z);
        this.method_36456(yaw);
        this.method_36457(pitch);
        // Targets match the snapped pose. Otherwise the next lerp tick would drift back toward the
        // previous target.
        this.targetX    = x;
        this.targetY    = y;
        this.targetZ    = z;
        this.targetYaw  = yaw;
        this.targetPitch = pitch;
    }

    /**
     * Smoothly drift the camera toward a new position/direction.
     * @param speed  lerp factor per tick (0.05 = slow, 0.2 = medium, 0.5 = fast)
     */
    public void setLerpTarget(double x, double y, double z, float yaw, float pitch, float speed) {
        orbitRadius = 0;
        dollyActive = false;
        this.targetX     = x;
        this.targetY     = y;
        this.targetZ     = z;
        this.targetYaw   = yaw;
        this.targetPitch = pitch;
        // A speed of 1 reaches the target in one tick and 0 never moves. Above 1 overshoots, e.g.
        // 1.5 passes the target by half the gap.
        this.lerpSpeed   = speed;
    }

    /**
     * Start a slow orbit around a world position.
     * @param cx, cy, cz  orbit centre
     * @param radius       horizontal radius
     * @param startAngle   starting angle (radians)
     * @param speedRad     angular speed per tick (radians)
     * @param pitch        fixed vertical look angle
     */
    public void startOrbit(double cx, double cy, double cz, double radius,
                           double startAngle, double speedRad, float pitch) {
        dollyActive    = false;
        orbitCentreX   = cx;
        orbitCentreY   = cy;
        orbitCentreZ   = cz;
        // A radius of 0 or less leaves orbit mode off, so the camera keeps lerping toward its old
        // targets.
        orbitRadius    = radius;
        orbitAngle     = startAngle;
        orbitSpeed     = speedRad;
        orbitPitch     = pitch;
    }

    /**
     * Stop orbit mode and return to a lerp position (freezes at current location).
     */
    public void stopOrbit() {
        orbitRadius = 0;
        // Lerp target should be wherever we are now
        this.targetX     = this.method_23317();
        this.targetY     = this.method_23318();
        this.targetZ     = this.method_23321();
        this.targetYaw   = this.method_36454();
        this.targetPitch = this.method_36455();
    }

    /**
     * Dolly (fly in a straight line) from start to end over `durationTicks`.
     */
    public void startDolly(double sx, double sy, double sz,
                           float syaw, float spitch,
                           double ex, double ey, double ez,
                           float eyaw, float epitch,
                           int durationTicks) {
        orbitRadius    = 0;
        dollyActive    = true;
        dollyTick      = 0;
        // A duration of 0 or less becomes a one-tick jump to the end pose.
        dollyDuration  = Math.max(1, durationTicks);
        dollyStartX    = sx; dollyStartY    = sy; dollyStartZ    = sz;
        dollyStartYaw  = syaw;  dollyStartPitch = spitch;
        dollyEndX      = ex; dollyEndY      = ey; dollyEndZ      = ez;
        dollyEndYaw    = eyaw;  dollyEndPitch   = epitch;
        // Placed at the start pose at once, so the camera does not sit at the previous shot's pose
        // until the first dolly tick.
        this.method_5814(sx, sy, sz);
        this.method_36456(syaw);
        this.method_36457(spitch);
        // targets mirror end so lerp picks up smoothly after dolly ends
        this.targetX     = ex; this.targetY = ey; this.targetZ = ez;
        this.targetYaw   = eyaw; this.targetPitch = epitch;
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private static double lerp(double a, double b, float t) {
        return a + (b - a) * t;
    }

    /** Lerp between angles handling the 360° wrap-around. */
    private static float lerpAngle(float a, float b, float t) {
        // This gives the shortest signed difference, in [-180, 180): from 350 to 10 it is +20, not
        // -340. The result is not wrapped, so it can leave 0..360.
        float diff = ((b - a) % 360 + 540) % 360 - 180;
        return a + diff * t;
    }

    // ── Entity overrides ──────────────────────────────────────────────────────

    @Override
    public boolean method_30948() { return false; }

    @Override
    public boolean method_5810() { return false; }

    // Always invisible
    @Override
    public boolean method_5767() { return true; }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // No tracked data; all state lives in server-side fields.
    }

    @Override
    public void method_5749(class_2487 nbt) {}

    @Override
    public void method_5652(class_2487 nbt) {}
}
