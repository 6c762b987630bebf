package com.fenbetia.client.model;

import com.fenbetia.entity.CartomancerArdynEntity;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Entity model for Ardyn the Cartomancer.
 *
 * Hierarchy:
 *   root
 *   └─ bone_head          (0, 0, 0)
 *   └─ bone_torso         (0, 0, 0)
 *       ├─ bone_arm_left  (5.5, 2, 0)
 *       │   └─ bone_forearm_left  (0, 7, 0)
 *       │       └─ bone_hand_left (0, 7, 0)
 *       │           └─ bone_staff (1, 0, 0)
 *       ├─ bone_arm_right (-5.5, 2, 0)
 *       │   └─ bone_forearm_right (0, 7, 0)
 *       │       └─ bone_hand_right (0, 7, 0)
 *       │           └─ bone_scroll (-2, 2, 0)
 *       ├─ bone_leg_left  (1.9, 12, 0)
 *       └─ bone_leg_right (-1.9, 12, 0)
 */
public class CartomancerArdynModel extends class_583<CartomancerArdynEntity> {

    public static final class_5601 LAYER_LOCATION =
            new class_5601(class_2960.method_60655("fenbetia", "cartomancer_ardyn"), "main");

    private final class_630 root;

    private final class_630 bone_head;
    private final class_630 bone_torso;

    private final class_630 bone_arm_left;
    private final class_630 bone_forearm_left;

    private final class_630 bone_arm_right;
    private final class_630 bone_forearm_right;

    private final class_630 bone_leg_left;
    private final class_630 bone_leg_right;

    // ─── Animation state (one renderer's model draws every Ardyn) ─────────────
    private int animState = 0;  // 0=idle, 1=interact, 2=give_item
    /**
     * -1 before any trigger. With animState 0 nothing plays regardless.
     */
    private int animEntityId = -1; // the entity it plays on
    private int animStart  = 0; // that entity's age when it started
    /**
     * In ticks. While 0, entities that don't match get animTick 0, and state 0 still skips the
     * overrides.
     */
    private int animLength = 0;

    /**
     * Child names must match getTexturedModelData and be looked up under the same parents. The
     * hand, staff and scroll bones are not kept, so they are never posed and just follow their
     * forearms.
     */
    public CartomancerArdynModel(class_630 root) {
        this.root = root;

        this.bone_head          = root.method_32086("bone_head");
        this.bone_torso         = root.method_32086("bone_torso");

        this.bone_arm_left      = bone_torso.method_32086("bone_arm_left");
        this.bone_forearm_left  = bone_arm_left.method_32086("bone_forearm_left");

        this.bone_arm_right     = bone_torso.method_32086("bone_arm_right");
        this.bone_forearm_right = bone_arm_right.method_32086("bone_forearm_right");

        this.bone_leg_left      = bone_torso.method_32086("bone_leg_left");
        this.bone_leg_right     = bone_torso.method_32086("bone_leg_right");
    }

    // ─── Model data ───────────────────────────────────────────────────────────

    public static class_5607 getTexturedModelData() {
        class_5609 md = new class_5609();
        class_5610 root = md.method_32111();

        // ── HEAD ─────────────────────────────────────────────────────────────
        root.method_32117("bone_head",
            class_5606.method_32108()
                // Main head
                .method_32101(0, 0).method_32097(-4f, -8f, -4f, 8f, 8f, 8f)
                // Hat crown
                .method_32101(32, 0).method_32097(-5f, -9f, -5f, 10f, 10f, 10f)
                // Brim (wide flat band)
                .method_32101(0, 16).method_32097(-6f, -6f, -6f, 12f, 2f, 12f),
            class_5603.method_32090(0f, 0f, 0f));

        // ── TORSO ────────────────────────────────────────────────────────────
        class_5610 bone_torso = root.method_32117("bone_torso",
            class_5606.method_32108()
                // Main torso body
                .method_32101(0, 20).method_32097(-4f, 0f, -3f, 8f, 12f, 6f)
                // Chest plate overlay
                .method_32101(32, 20).method_32097(-5f, 0f, -4f, 10f, 12f, 8f)
                // Waistcoat / belt
                .method_32101(0, 38).method_32097(-5f, 0f, -4f, 10f, 3f, 8f)
                // Robe bottom (hangs lower)
                .method_32101(40, 38).method_32097(-5f, 12f, -5f, 10f, 12f, 10f),
            class_5603.method_32090(0f, 0f, 0f));

        // ── LEFT ARM ─────────────────────────────────────────────────────────
        class_5610 bone_arm_left = bone_torso.method_32117("bone_arm_left",
            class_5606.method_32108()
                // Upper arm (3×7×3)
                .method_32101(0, 48).method_32097(-1.5f, 0f, -1.5f, 3f, 7f, 3f)
                // Sleeve (4×7×4)
                .method_32101(14, 48).method_32097(-1.5f, 0f, -2f, 4f, 7f, 4f)
                // Shoulder (5×4×5)
                .method_32101(30, 48).method_32097(-2.5f, -3f, -2.5f, 5f, 4f, 5f),
            class_5603.method_32090(5.5f, 2f, 0f));

        // Pivot y 7 equals the 7-pixel upper arm, so the forearm hangs from its bottom end. The
        // hand pivot below uses the forearm length the same way.
        class_5610 bone_forearm_left = bone_arm_left.method_32117("bone_forearm_left",
            class_5606.method_32108()
                // Forearm (3×7×3)
                .method_32101(48, 48).method_32097(-1.5f, 0f, -1.5f, 3f, 7f, 3f),
            class_5603.method_32090(0f, 7f, 0f));

        // Hand attaches to forearm
        class_5610 bone_hand_left = bone_forearm_left.method_32117("bone_hand_left",
            class_5606.method_32108()
                .method_32101(60, 48).method_32097(-1.5f, 0f, -1.5f, 3f, 3f, 3f),
            class_5603.method_32090(0f, 7f, 0f));

        // Staff attached to left hand
        bone_hand_left.method_32117("bone_staff",
            class_5606.method_32108()
                // Staff shaft
                .method_32101(0, 58).method_32097(-0.5f, -28f, -0.5f, 1f, 28f, 1f)
                // Staff crown
                .method_32101(4, 58).method_32097(-2.5f, -33f, -1.5f, 5f, 5f, 3f),
            class_5603.method_32090(1f, 0f, 0f));

        // ── RIGHT ARM ────────────────────────────────────────────────────────
        class_5610 bone_arm_right = bone_torso.method_32117("bone_arm_right",
            class_5606.method_32108()
                .method_32101(0, 48).method_32097(-1.5f, 0f, -1.5f, 3f, 7f, 3f)
                .method_32101(14, 48).method_32097(-2.5f, 0f, -2f, 4f, 7f, 4f)
                .method_32101(30, 48).method_32097(-2.5f, -3f, -2.5f, 5f, 4f, 5f),
            class_5603.method_32090(-5.5f, 2f, 0f));

        class_5610 bone_forearm_right = bone_arm_right.method_32117("bone_forearm_right",
            class_5606.method_32108()
                .method_32101(48, 48).method_32097(-1.5f, 0f, -1.5f, 3f, 7f, 3f),
            class_5603.method_32090(0f, 7f, 0f));

        class_5610 bone_hand_right = bone_forearm_right.method_32117("bone_hand_right",
            class_5606.method_32108()
                .method_32101(60, 48).method_32097(-1.5f, 0f, -1.5f, 3f, 3f, 3f),
            class_5603.method_32090(0f, 7f, 0f));

        // Scroll held in right hand
        bone_hand_right.method_32117("bone_scroll",
            class_5606.method_32108()
                .method_32101(72, 48).method_32097(-1.5f, 0f, -1f, 3f, 6f, 2f),
            class_5603.method_32090(-2f, 2f, 0f));

        // ── LEGS ─────────────────────────────────────────────────────────────
        bone_torso.method_32117("bone_leg_left",
            class_5606.method_32108()
                .method_32101(0, 66).method_32097(-1.9f, 0f, -1.5f, 4f, 12f, 3f),
            class_5603.method_32090(1.9f, 12f, 0f));

        // Offset -2.1 mirrors the left leg's -1.9. Both are 4 wide at pivots plus or minus 1.9, so
        // they span x -4..0 and 0..4 and meet at the centre without overlap.
        bone_torso.method_32117("bone_leg_right",
            class_5606.method_32108()
                .method_32101(14, 66).method_32097(-2.1f, 0f, -1.5f, 4f, 12f, 3f),
            class_5603.method_32090(-1.9f, 12f, 0f));

        // Every UV offset plus its cube's unwrapped size must fit in this 128x128 texture.
        // Example: the robe bottom at (40, 38) spans 2*(10+10) = 40 across and 10+12 = 22 down.
        return class_5607.method_32110(md, 128, 128);
    }

    // ─── Animation control ────────────────────────────────────────────────────

    public void triggerInteract(CartomancerArdynEntity entity) {
        // Restarts from this entity's current age and takes the model over from any other Ardyn.
        animState  = 1;
        animEntityId = entity.method_5628();
        animStart  = entity.field_6012;
        animLength = 40;
    }

    /**
     * Same takeover as triggerInteract, lasting 50 ticks.
     */
    public void triggerGiveItem(CartomancerArdynEntity entity) {
        animState  = 2;
        animEntityId = entity.method_5628();
        animStart  = entity.field_6012;
        animLength = 50;
    }

    // ─── setAngles ────────────────────────────────────────────────────────────

    @Override
    public void method_2819(CartomancerArdynEntity entity, float limbAngle, float limbDistance,
                          float animationProgress, float headYaw, float headPitch) {

        // Rotations below are partly assigned and partly added, and the pivot is shifted with -=.
        // Without this reset the offsets would pile up every frame and carry over between the
        // entities sharing this model.
        resetPose();

        // ── Idle float animation ──────────────────────────────────────────────
        // Subtle weightless sway: torso floats ±0.3px sinusoidally
        // Head tilts gently, scroll arm gesticulates
        float idleT = (animationProgress % 60f) / 60f;
        float idleSin = class_3532.method_15374(idleT * (float)Math.PI * 2f);

        // Float: torso bobs ±0.3px
        float floatOffset = idleSin * 0.3f;

        // Subtle head sway
        bone_head.field_3654 = deg(-3f) * idleSin;
        bone_head.field_3675 = deg(5f)  * idleSin;

        // Torso subtle sway — weightless quality
        bone_torso.field_3654 = deg(2f)  * idleSin;
        bone_torso.field_3675 = deg(-2f) * idleSin;
        // Relative shift of the reset pivot; it drifts without the reset above.
        bone_torso.field_3656 -= floatOffset;

        // Staff arm gentle holding pose
        bone_arm_left.field_3654  = deg(-10f) + deg(-10f) * idleSin;
        bone_arm_left.field_3675  = deg(5f)   * idleSin;
        bone_arm_left.field_3674  = deg(5f)   + deg(3f)  * idleSin;
        bone_forearm_left.field_3654 = deg(-10f) + deg(-15f) * idleSin;

        // Scroll arm gestures slightly
        bone_arm_right.field_3654 = deg(-5f)  + deg(-10f) * idleSin;
        bone_arm_right.field_3675 = deg(-3f)  * idleSin;
        bone_arm_right.field_3674 = deg(-5f)  + deg(-3f)  * idleSin;

        // ── Apply head look ───────────────────────────────────────────────────
        bone_head.field_3675   += headYaw * 0.017453292f * 0.5f;
        bone_head.field_3654   += headPitch * 0.017453292f * 0.4f;

        // ── Animation overrides ───────────────────────────────────────────────
        // Timed in ticks (animationProgress is age + tickDelta), on its own entity only
        float animTick = entity.method_5628() == animEntityId ? animationProgress - animStart : animLength;
        // animState is never cleared. An animation ends only once animTick reaches animLength, and
        // a new trigger replaces it, even one on another entity.
        if (animState == 1 && animTick < animLength) {
            // animTick is below animLength here, so t stays under 1. A negative animTick gives t
            // below 0, which smoothKeyframes clamps to v0, i.e. 0.
            float t = animTick / (float)animLength;
            applyInteract(t);
        } else if (animState == 2 && animTick < animLength) {
            float t = animTick / (float)animLength;
            applyGiveItem(t);
        }
    }

    // ── Animation implementations ─────────────────────────────────────────────

    /**
     * INTERACT animation (40 ticks):
     *   head looks up, staff arm is raised, scroll arm sweeps forward, then all return.
     */
    private void applyInteract(float t) {
        // Head: looks up at first, then lowers to engage with player
        float hPitch = smoothKeyframes(t, 0f, 0.25f, 0.75f, 1f, 0f, -10f, -5f, 0f);
        float hYaw   = smoothKeyframes(t, 0f, 0.25f, 0.75f, 1f, 0f, 15f, 0f, 0f);
        bone_head.field_3654 += deg(hPitch);
        bone_head.field_3675   += deg(hYaw);

        // Torso: slight backward lean, then return
        float torPitch = smoothKeyframes(t, 0f, 0.4f, 1f, 1f, 0f, -5f, 0f, 0f);
        float torYaw   = smoothKeyframes(t, 0f, 0.4f, 1f, 1f, 0f, 15f, 0f, 0f);
        bone_torso.field_3654 += deg(torPitch);
        bone_torso.field_3675   += deg(torYaw);

        // Left arm (staff arm): raised
        float alPitch  = smoothKeyframes(t, 0f, 0.3f, 0.7f, 1f, 0f, -70f, -60f, 0f);
        float alYaw    = smoothKeyframes(t, 0f, 0.3f, 0.7f, 1f, 0f, 10f, 5f, 0f);
        float alRoll   = smoothKeyframes(t, 0f, 0.3f, 0.7f, 1f, 0f, 20f, 15f, 0f);
        bone_arm_left.field_3654  += deg(alPitch);
        bone_arm_left.field_3675    += deg(alYaw);
        bone_arm_left.field_3674   += deg(alRoll);

        // Right arm (scroll arm): sweeps forward
        float arPitch  = smoothKeyframes(t, 0f, 0.35f, 0.65f, 1f, 0f, -50f, -40f, 0f);
        float arYaw    = smoothKeyframes(t, 0f, 0.35f, 0.65f, 1f, 0f, -8f, -3f, 0f);
        float arRoll   = smoothKeyframes(t, 0f, 0.35f, 0.65f, 1f, 0f, -15f, -10f, 0f);
        bone_arm_right.field_3654 += deg(arPitch);
        bone_arm_right.field_3675   += deg(arYaw);
        bone_arm_right.field_3674  += deg(arRoll);
    }

    /**
     * GIVE_ITEM animation (50 ticks):
     *   head tilts, right arm extends forward and holds, then all return.
     */
    private void applyGiveItem(float t) {
        // Head: slight forward tilt
        float hPitch = smoothKeyframes(t, 0f, 0.32f, 0.64f, 1f, 0f, -15f, -10f, 0f);
        float hYaw   = smoothKeyframes(t, 0f, 0.32f, 0.64f, 1f, 0f, -20f, -15f, 0f);
        bone_head.field_3654 += deg(hPitch);
        bone_head.field_3675   += deg(hYaw);

        // Right arm extends forward
        float arPitch  = smoothKeyframes(t, 0f, 0.32f, 0.64f, 1f, 0f, -80f, -80f, 0f);
        float arYaw    = smoothKeyframes(t, 0f, 0.32f, 0.64f, 1f, 0f, -20f, -20f, 0f);
        float arRoll   = smoothKeyframes(t, 0f, 0.32f, 0.64f, 1f, 0f, -10f, -10f, 0f);
        bone_arm_right.field_3654 += deg(arPitch);
        bone_arm_right.field_3675   += deg(arYaw);
        bone_arm_right.field_3674  += deg(arRoll);

        // Forearm bends along with the arm
        float frPitch = smoothKeyframes(t, 0f, 0.32f, 0.64f, 1f, 0f, -30f, -30f, 0f);
        bone_forearm_right.field_3654 += deg(frPitch);
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    /** Degrees to radians. */
    private static float deg(float degrees) {
        return degrees * ((float)Math.PI / 180f);
    }

    /**
     * Piecewise smoothstep interpolation through four keyframes, clamped to v0 before t0
     * and v3 after t3.
     *
     * Phase boundaries are specified by normalised t values:
     *   t0 = start
     *   t1 = first keyframe
     *   t2 = second keyframe
     *   t3 = end
     *
     * Values v0..v3 correspond to animation offsets in degrees.
     */
    private static float smoothKeyframes(float t, float t0, float t1, float t2, float t3,
                                         float v0, float v1, float v2, float v3) {
        // Times must be non-decreasing. A zero-width segment is never entered, so it never divides
        // by zero. Example: the torso keys use t2 = t3 = 1, and the last branch is unreachable
        // because t < 1 is caught by the one before.
        if (t <= t0) return v0;
        if (t >= t3) return v3;

        if (t < t1) {
            // Example: alPitch at t 0.15 gives p 0.5, and smoothstep(0.5) is 0.5, so the result is
            // -35 degrees.
            float p = (t - t0) / (t1 - t0);
            p = smoothstep(p);
            return v0 + (v1 - v0) * p;
        } else if (t < t2) {
            float p = (t - t1) / (t2 - t1);
            p = smoothstep(p);
            return v1 + (v2 - v1) * p;
        } else {
            float p = (t - t2) / (t3 - t2);
            p = smoothstep(p);
            return v2 + (v3 - v2) * p;
        }
    }

    /** Smooth-step ease for each segment (ease in/out). */
    private static float smoothstep(float t) {
        // Expects p in 0..1 and returns 3p^2 - 2p^3. The slope is zero at both ends, so
        // consecutive segments meet without a jump in speed.
        return t * t * (3f - 2f * t);
    }

    /**
     * Only the bones the animation moves are reset. The hand, staff and scroll bones are never
     * changed after creation.
     */
    private void resetPose() {
        bone_head.method_41923();
        bone_torso.method_41923();
        bone_arm_left.method_41923();
        bone_forearm_left.method_41923();
        bone_arm_right.method_41923();
        bone_forearm_right.method_41923();
        bone_leg_left.method_41923();
        bone_leg_right.method_41923();
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Drawing from root renders every child, including bones without a field here.
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
