/*
 * Builds and animates a segmented serpent body for the client renderer. getTexturedModelData
 * describes a tree of named parts under one root, and the constructor looks those same names up
 * again to keep a field per part. Each frame, method_2819 resets every posable part, then layers a
 * lagging side-to-side wave, a smaller up-and-down wave, head-direction follow, and an attack pose
 * chosen from the entity's attack state and tick count. method_2828 draws the whole tree through
 * root, so posing must happen before drawing to show that frame's motion.
 */
package com.fenbetia.client.model;

import com.fenbetia.entity.VoidmarshSerpentEntity;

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
 * Programmatic model for the Voidmarsh Serpent.
 *
 * Hierarchy (pivots):
 *   root
 *     Head (0,0,0)
 *       Jaw (0,-3.5,0) — tilts open
 *     Neck (0,0,10)
 *     BodySeg1 (0,0,22) main mass
 *     BodySeg2 (0,0,34) undulation segment
 *     BodySeg3 (0,0,46)
 *     BodySeg4 (0,0,58)
 *     BodySeg5 (0,0,70)
 *     Tail (0,0,82) wide tail wing
 *       TailMid (0,0,12) flexible tip
 *         TailTip (0,0,12) final fork
 *
 * Undulation: Y-axis yaw oscillates with phase offsets ahead-to-back, giving a
 * flowing wave. Enraged: faster, larger oscillation + a body roll tremor.
 */
public class VoidmarshSerpentModel extends class_583<VoidmarshSerpentEntity> {

    /**
     * Key under which the part tree from getTexturedModelData is registered; the "fenbetia" and
     * "voidmarsh_serpent" strings and the "main" layer name must match wherever this model is
     * registered and baked.
     */
    public static final class_5601 LAYER_LOCATION =
            new class_5601(class_2960.method_60655("fenbetia", "voidmarsh_serpent"), "main");

    private final class_630 root;
    private final class_630 head;
    private final class_630 jaw;
    private final class_630 neck;
    private final class_630 bodySeg1;
    private final class_630 bodySeg2;
    private final class_630 bodySeg3;
    private final class_630 bodySeg4;
    private final class_630 bodySeg5;
    private final class_630 tail;
    private final class_630 tailMid;
    private final class_630 tailTip;

    /**
     * Each lookup string must equal a name passed to method_32117 below, and lookups follow the
     * tree: Jaw is fetched from head, TailMid from tail and TailTip from tailMid, because those
     * parts were added as children there, not under root.
     */
    public VoidmarshSerpentModel(class_630 root) {
        this.root = root;
        this.head       = root.method_32086("Head");
        this.jaw        = head.method_32086("Jaw");
        this.neck       = root.method_32086("Neck");
        this.bodySeg1   = root.method_32086("BodySeg1");
        this.bodySeg2   = root.method_32086("BodySeg2");
        this.bodySeg3   = root.method_32086("BodySeg3");
        this.bodySeg4   = root.method_32086("BodySeg4");
        this.bodySeg5   = root.method_32086("BodySeg5");
        this.tail       = root.method_32086("Tail");
        this.tailMid    = tail.method_32086("TailMid");
        this.tailTip    = tailMid.method_32086("TailTip");
    }

    /**
     * The pivots are cumulative for nested parts: TailMid sits 12 units past Tail's pivot and
     * TailTip 12 past that, while the body segments are all direct children of root spaced 12
     * apart along z.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 md = new class_5609();
        class_5610 root = md.method_32111();

        // Head — elongated snake head
        class_5610 head = root.method_32117("Head", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-5f,  1f, -14f, 10f,  4f, 18f)  // main skull
                .method_32101(56,0).method_32097(-4f, -2f, -12f,  8f,  3f, 15f)  // brow ridge
                .method_32101(0, 22).method_32097(-3.5f, 0f, -22f,  7f,  4f,  8f) // snout
                // Jaw upper (fixed)
                .method_32101(30,22).method_32097( 3f, -1f, -21f,  2f,  4f,  8f)  // right jaw top
                .method_32101(50,22).method_32097(-5f, -1f, -21f,  2f,  4f,  8f)  // left jaw top
                // Jaw lower
                .method_32101(70,22).method_32097( 3f,  4f, -10f,  3f,  2f,  8f)  // right jaw bottom
                .method_32101(92,22).method_32097(-6f,  4f, -10f,  3f,  2f,  8f)  // left jaw bottom
                // Eye sockets
                .method_32101(114,22).method_32097(3.5f, 1.5f, -9f, 3f, 3f, 3f)
                .method_32101(114,28).method_32097(-6f,  1.5f, -9f, 3f, 3f, 3f)
                // Fin wings on head
                .method_32101(24,34).method_32097( 5f,  0f, -8f,  4f,  7f, 12f)  // right fin
                .method_32101(0,34).method_32097( 5f,  1f, -8f,  7f,  8f,  2f)
                .method_32101(8,34).method_32097( 5f,  0f, -3f,  8f, 10f,  2f)
                .method_32101(16,34).method_32097( 5f, -1f,  2f,  6f,  8f,  2f)
                .method_32101(56,34).method_32097(-9f,  0f, -8f,  4f,  7f, 12f)  // left fin
                .method_32101(32,34).method_32097(-12f, 1f, -8f,  7f,  8f,  2f)
                .method_32101(40,34).method_32097(-13f, 0f, -3f,  8f, 10f,  2f)
                .method_32101(48,34).method_32097(-11f, -1f, 2f,   6f,  8f,  2f),
                class_5603.method_32090(0f, 0f, 0f));
        // Jaw, a child of Head so it follows the head's motion
        head.method_32117("Jaw", class_5606.method_32108()
                .method_32101(64,34).method_32097(-4.5f, 1f, -20f, 9f, 2f, 23f)  // lower jaw main
                .method_32101(0,53).method_32097(-4f, -3.5f, -19f,  8f, 5f, 21f)  // inner mouth
                .method_32101(58,53).method_32097(-3f, -5.5f, -18f,  6f, 2f, 19f)  // upper palate
                // Teeth
                .method_32101(108,34).method_32097( 1.5f, -9.5f, -16f,  2f, 6f, 3f)
                .method_32101(116,34).method_32097(-3f,   -9.5f, -16f,  2f, 6f, 3f)
                .method_32101(124,34).method_32097( 2.5f, -7.5f, -11f,  1f, 4f, 2f)
                .method_32101(0,57).method_32097(  -3.5f, -7.5f, -11f,  1f, 4f, 2f),
                class_5603.method_32090(0f, -3.5f, 0f));

        // Neck
        root.method_32117("Neck", class_5606.method_32108()
                .method_32101(16,57).method_32097(-5f, -3f, -6f, 10f, 8f, 12f)
                .method_32101(60,57).method_32097(-1f,  5f, -5f,  2f, 5f, 10f),
                class_5603.method_32090(0f, 0f, 10f));

        // BodySeg1
        root.method_32117("BodySeg1", class_5606.method_32108()
                .method_32101(84,57).method_32097(-6f, -4f, -6f, 12f, 10f, 12f)
                .method_32101(12,63).method_32097(-1.5f, 6f, -5f, 3f, 6f, 10f),
                class_5603.method_32090(0f, 0f, 22f));

        // BodySeg2
        root.method_32117("BodySeg2", class_5606.method_32108()
                .method_32101(38,63).method_32097(-6f, -4f, -6f, 12f, 10f, 12f)
                .method_32101(86,63).method_32097(-1.5f, 6f, -5f, 3f, 7f, 10f),
                class_5603.method_32090(0f, 0f, 34f));

        // BodySeg3
        root.method_32117("BodySeg3", class_5606.method_32108()
                .method_32101(0,79).method_32097(-5.5f, -4f, -6f, 11f, 9f, 12f)
                .method_32101(46,79).method_32097(-1.5f,  5f, -5f,  3f, 7f, 10f),
                class_5603.method_32090(0f, 0f, 46f));

        // BodySeg4
        root.method_32117("BodySeg4", class_5606.method_32108()
                .method_32101(72,79).method_32097(-5f, -3.5f, -6f, 10f, 8f, 12f)
                .method_32101(116,57).method_32097(-1f, 4.5f, -5f,  2f, 6f, 10f),
                class_5603.method_32090(0f, 0f, 58f));

        // BodySeg5
        root.method_32117("BodySeg5", class_5606.method_32108()
                .method_32101(0,100).method_32097(-4.5f, -3f, -6f,  9f, 7f, 12f)
                .method_32101(42,100).method_32097(-1f, 4f, -5f,    2f, 5f, 10f),
                class_5603.method_32090(0f, 0f, 70f));

        // Tail fork — wide spread wings
        class_5610 tail = root.method_32117("Tail", class_5606.method_32108()
                .method_32101(66,100).method_32097(-4f, -3f, -6f,  8f, 6f, 12f)
                // Right tail wing
                .method_32101(106,100).method_32097( 4f, -2f, -5f,  5f, 3f, 10f)
                // Left tail wing
                .method_32101(116,103).method_32097(-9f, -2f, -5f,  5f, 3f, 10f),
                class_5603.method_32090(0f, 0f, 82f));

        // TailMid
        class_5610 tailMid = tail.method_32117("TailMid", class_5606.method_32108()
                .method_32101(0,119).method_32097(-3f, -2.5f, -6f, 6f, 5f, 12f),
                class_5603.method_32090(0f, 0f, 12f));

        // TailTip — forked fins
        tailMid.method_32117("TailTip", class_5606.method_32108()
                .method_32101(36,119).method_32097(-2f, -2f, -6f, 4f, 4f, 12f)
                // Lower fork fin
                .method_32101(68,119).method_32097(-5f,  1f, -3f, 10f, 4f, 11f)
                // Upper fork fin
                .method_32101(110,119).method_32097(-5f, -5f, -3f, 10f, 4f, 11f),
                class_5603.method_32090(0f, 0f, 12f));

        // Every method_32101 offset above has both coordinates below 128, the two size values
        // passed here alongside md.
        return class_5607.method_32110(md, 128, 128);
    }

    @Override
    public void method_2819(VoidmarshSerpentEntity entity, float limbAngle, float limbDistance,
                          float animationProgress, float headYaw, float headPitch) {
        // Reset is required because later steps add with +=, and some values are set only in
        // certain branches; without it tremor roll on field_3674 would build up frame after frame,
        // and a tail-slam pitch would stay on the tail after the attack ends.
        resetPose();

        // For example, animationProgress 100 gives t = 5, so the head's wave argument is 6.5 when
        // calm and 10 when enraged.
        float t = animationProgress * 0.05f;
        int   atkState  = entity.getAttackState();
        int   atkTicks  = entity.getAttackTicks();
        boolean enraged = entity.isEnraged();

        // ── Undulation wave ───────────────────────────────────────────────
        // Phase offset: each segment lags by this amount in radians
        float baseSpeed = enraged ? 2.0f : 1.3f;
        // Per-part multipliers scale this further; the tip's 2.2 gives 0.17 × 2.2 = 0.374 calm and
        // 0.26 × 2.2 = 0.572 enraged.
        float amp       = enraged ? 0.26f : 0.17f;
        // The lag grows by one step per part, so tailTip runs 9 × 0.55 = 4.95 behind the head.
        float phase     = 0.55f; // radians per segment delay

        // Multipliers rise from 1.0 at the neck to 2.2 at the tip, so the swing widens toward the
        // tail; the head alone gets 1.3 with no lag.
        head.field_3675     = class_3532.method_15374(t * baseSpeed)         * amp * 1.3f;
        neck.field_3675     = class_3532.method_15374(t * baseSpeed - phase) * amp;
        bodySeg1.field_3675 = class_3532.method_15374(t * baseSpeed - phase*2) * amp;
        bodySeg2.field_3675 = class_3532.method_15374(t * baseSpeed - phase*3) * amp * 1.1f;
        bodySeg3.field_3675 = class_3532.method_15374(t * baseSpeed - phase*4) * amp * 1.2f;
        bodySeg4.field_3675 = class_3532.method_15374(t * baseSpeed - phase*5) * amp * 1.3f;
        bodySeg5.field_3675 = class_3532.method_15374(t * baseSpeed - phase*6) * amp * 1.4f;
        tail.field_3675     = class_3532.method_15374(t * baseSpeed - phase*7) * amp * 1.6f;
        tailMid.field_3675  = class_3532.method_15374(t * baseSpeed - phase*8) * amp * 1.9f;
        tailTip.field_3675  = class_3532.method_15374(t * baseSpeed - phase*9) * amp * 2.2f;

        // Slight vertical undulation (less than horizontal)
        float vSpeed = baseSpeed * 0.55f;
        // Only the four front parts get this pitch wave; vSpeed is 1.3 × 0.55 = 0.715 calm and 1.1
        // enraged, with fixed amplitudes 0.05 and 0.04 regardless of rage.
        head.field_3654     = class_3532.method_15374(t * vSpeed) * 0.05f;
        neck.field_3654     = class_3532.method_15374(t * vSpeed - 0.25f) * 0.05f;
        bodySeg1.field_3654 = class_3532.method_15374(t * vSpeed - 0.5f)  * 0.04f;
        bodySeg2.field_3654 = class_3532.method_15374(t * vSpeed - 0.75f) * 0.04f;

        // ── Head direction follow ─────────────────────────────────────────
        float headYawRad = headYaw * 0.017453292f;
        // The turn is shared out front to back, 0.30 + 0.50 + 0.35 + 0.20 + 0.10 = 1.45 of
        // headYawRad in total; for 30 degrees the neck gains about 0.262 and bodySeg3 about 0.052,
        // while bodySeg4, bodySeg5 and the tail get none.
        head.field_3675     += headYawRad * 0.30f;
        neck.field_3675     += headYawRad * 0.50f;
        bodySeg1.field_3675 += headYawRad * 0.35f;
        bodySeg2.field_3675 += headYawRad * 0.20f;
        bodySeg3.field_3675 += headYawRad * 0.10f;
        // Pitch follow goes to the head only and stacks on its vertical wave; the lunge and bite
        // branches below start from this combined value.
        head.field_3654     += headPitch * 0.017453292f * 0.3f;

        // Jaw idle
        jaw.field_3654 = 0.05f;

        // ── Attack-specific poses ─────────────────────────────────────────
        if (atkState == VoidmarshSerpentEntity.ATTACK_ABYSSAL_LUNGE && atkTicks > 0) {
            // Abyssal Lunge: snap jaw open then forward
            float p = 1f - (atkTicks / 40f);
            // p runs from 0 at 40 ticks left to 1 at 0; 20 ticks left gives p = 0.5, the switch
            // point, and each half feeds the first argument of method_16439 a 0-to-1 value, e.g.
            // 30 ticks gives 0.5 in the first half. The first half starts from the current
            // wave-and-follow values; the atkTicks > 0 guard drops the pose once ticks reach zero.
            if (p < 0.5f) {
                head.field_3654 = class_3532.method_16439(p * 2f, head.field_3654, -1.0f);
                neck.field_3654 = class_3532.method_16439(p * 2f, neck.field_3654, -0.6f);
                jaw.field_3654  = class_3532.method_16439(p * 2f, jaw.field_3654,  0.65f);
            } else {
                // The second half starts from fixed constants equal to the first half's targets,
                // so it no longer depends on the wave or head follow.
                head.field_3654 = class_3532.method_16439((p-0.5f)*2f, -1.0f, 0.1f);
                neck.field_3654 = class_3532.method_16439((p-0.5f)*2f, -0.6f, 0f);
                jaw.field_3654  = class_3532.method_16439((p-0.5f)*2f, 0.65f, 0.05f);
            }
        } else if (atkState == VoidmarshSerpentEntity.ATTACK_TAIL_SLAM && atkTicks > 0) {
            // Tail Lash: tail sweeps down and lashes
            float p = 1f - (atkTicks / 35f);
            // With a divisor of 35, 18 ticks left gives p ≈ 0.486 (first half) and 17 gives p ≈
            // 0.514 (second half). Both halves use constants only, since the tail's pitch is zero
            // after reset.
            if (p < 0.5f) {
                tail.field_3654    = class_3532.method_16439(p*2f, 0f,  -1.3f);
                tailMid.field_3654 = class_3532.method_16439(p*2f, 0f,  -0.9f);
                tailTip.field_3654 = class_3532.method_16439(p*2f, 0f,  -0.5f);
            } else {
                tail.field_3654    = class_3532.method_16439((p-0.5f)*2f, -1.3f, 0.5f);
                tailMid.field_3654 = class_3532.method_16439((p-0.5f)*2f, -0.9f, 0.3f);
                tailTip.field_3654 = class_3532.method_16439((p-0.5f)*2f, -0.5f, 0.1f);
            }
        } else if (atkState == VoidmarshSerpentEntity.ATTACK_BITE && atkTicks > 0) {
            // Bite: head snaps forward then extends
            float p = 1f - (atkTicks / 25f);
            // The split falls at 0.4: 15 ticks left gives p = 0.4 and takes the second branch with
            // argument 0. p / 0.4 and (p - 0.4) / 0.6 each rescale their span to 0..1; 5 ticks
            // left gives p = 0.8 and argument about 0.667.
            if (p < 0.4f) {
                jaw.field_3654    = class_3532.method_16439(p / 0.4f, jaw.field_3654,  1.1f);
                head.field_3654   = class_3532.method_16439(p / 0.4f, head.field_3654, -0.4f);
                neck.field_3654   = class_3532.method_16439(p / 0.4f, neck.field_3654, -0.25f);
            } else {
                jaw.field_3654    = class_3532.method_16439((p - 0.4f) / 0.6f, 1.1f, -0.1f);
                head.field_3654   = class_3532.method_16439((p - 0.4f) / 0.6f, -0.4f, 0.05f);
                neck.field_3654   = class_3532.method_16439((p - 0.4f) / 0.6f, -0.25f, 0f);
            }
        } else if (atkState == VoidmarshSerpentEntity.ATTACK_MAELSTROM) {
            // Death roll: body curls
            float mt = animationProgress * 0.09f;
            // Plain assignment replaces the head's and neck's wave and head-follow yaw with this
            // pattern; the segments in between keep their undulation.
            head.field_3675     = class_3532.method_15374(mt) * 0.5f;
            neck.field_3675     = class_3532.method_15374(mt - 0.25f) * 0.4f;
            bodySeg1.field_3674 = class_3532.method_15374(mt * 1.5f) * 0.08f;
            // bodySeg2 mirrors bodySeg1's roll and bodySeg3 takes 70% of it, both derived from the
            // value just set, so bodySeg1 must be assigned first.
            bodySeg2.field_3674 = -bodySeg1.field_3674;
            bodySeg3.field_3674 = bodySeg1.field_3674 * 0.7f;
            tail.field_3675     = class_3532.method_15374(mt * 0.8f) * 0.5f;
        }

        // Enraged tremor: subtle body quiver for intensity
        if (enraged && atkState == VoidmarshSerpentEntity.ATTACK_IDLE) {
            // Adjacent segments take opposite signs, so they roll against each other; peak roll is
            // 0.035, and 0.0245 on the tail.
            float tremor = class_3532.method_15374(animationProgress * 2.2f) * 0.035f;
            bodySeg1.field_3674 += tremor;
            bodySeg2.field_3674 -= tremor;
            bodySeg3.field_3674 += tremor;
            bodySeg4.field_3674 -= tremor;
            tail.field_3674     += tremor * 0.7f;
        }
    }

    /**
     * Resets the eleven posable parts; root is never posed in method_2819, so it is left out.
     */
    private void resetPose() {
        head.method_41923();
        jaw.method_41923();
        neck.method_41923();
        bodySeg1.method_41923();
        bodySeg2.method_41923();
        bodySeg3.method_41923();
        bodySeg4.method_41923();
        bodySeg5.method_41923();
        tail.method_41923();
        tailMid.method_41923();
        tailTip.method_41923();
    }

    /**
     * Only root is passed the draw call; every other part is its descendant, so the whole tree is
     * drawn with the same light, overlay and color values.
     */
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
