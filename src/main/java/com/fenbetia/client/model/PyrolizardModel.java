/*
 * Builds and animates a four-legged lizard model from named, nested parts, then draws it. The
 * static getTexturedModelData lays out the geometry: a body flipped by π, with three trunk
 * sections, a head holding a jaw, a five-link tail chain and four legs from buildLeg. The
 * constructor then finds the baked parts by the same string names. On each frame, method_2819
 * resets the animated parts and layers on several effects: breathing, gait, tail sway, head look,
 * attack poses driven by the entity's attack state and ticks, and an enraged tremor. method_2828
 * draws the whole tree from the root.
 */
package com.fenbetia.client.model;

import com.fenbetia.entity.PyrolizardEntity;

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
 * Quadrupedal Pyrolizard model -- lean, long body, elongated head, long tail.
 */
public class PyrolizardModel extends class_583<PyrolizardEntity> {
    /**
     * Key that identifies this model's layer, pairing the "fenbetia:pyrolizard" identifier with
     * the layer name "main".
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("fenbetia", "pyrolizard"), "main");

    /**
     * Kept only so method_2828 can draw the whole tree; every animated part is reached through it.
     */
    private final class_630 root;
    private final class_630 body;
    /**
     * All three sections are children of body, so breathing shifts them by the same amount.
     */
    private final class_630 body_front, body_mid, body_back;
    /**
     * The jaw is a child of head, so head pitch also carries the jaw, and the jaw's own pitch adds
     * on top.
     */
    private final class_630 head, jaw;
    /**
     * Each tail link is the child of the one before it, so yaw set on a link adds to the rotation
     * of every link after it.
     */
    private final class_630 tail1, tail2, tail3, tail4, tail_tip;
    /**
     * The bare leg roots are looked up only to reach their children; the foot is never stored, so
     * it just follows the lower leg.
     */
    private final class_630 front_left_leg, front_left_leg_upper, front_left_leg_lower;
    private final class_630 front_right_leg, front_right_leg_upper, front_right_leg_lower;
    private final class_630 back_left_leg, back_left_leg_upper, back_left_leg_lower;
    private final class_630 back_right_leg, back_right_leg_upper, back_right_leg_lower;

    /**
     * Every name here must match a name given in getTexturedModelData, including the "_upper_leg"
     * and "_lower_leg" suffixes that buildLeg appends; each lookup goes from the parent it was
     * added under.
     */
    public PyrolizardModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("body");
        this.body_front = body.method_32086("body_front");
        this.body_mid = body.method_32086("body_mid");
        this.body_back = body.method_32086("body_back");

        this.head = body.method_32086("head");
        this.jaw = head.method_32086("jaw");

        this.tail1 = body.method_32086("tail1");
        // The tail is found link by link because each link is nested in the previous one, not
        // directly under body.
        this.tail2 = tail1.method_32086("tail2");
        this.tail3 = tail2.method_32086("tail3");
        this.tail4 = tail3.method_32086("tail4");
        this.tail_tip = tail4.method_32086("tail_tip");

        this.front_left_leg = body.method_32086("front_left_leg");
        // The name is built the way buildLeg builds it: legName plus "_upper_leg".
        this.front_left_leg_upper = front_left_leg.method_32086("front_left_leg_upper_leg");
        this.front_left_leg_lower = front_left_leg_upper.method_32086("front_left_leg_lower_leg");
        this.front_right_leg = body.method_32086("front_right_leg");
        this.front_right_leg_upper = front_right_leg.method_32086("front_right_leg_upper_leg");
        this.front_right_leg_lower = front_right_leg_upper.method_32086("front_right_leg_lower_leg");

        this.back_left_leg = body.method_32086("back_left_leg");
        this.back_left_leg_upper = back_left_leg.method_32086("back_left_leg_upper_leg");
        this.back_left_leg_lower = back_left_leg_upper.method_32086("back_left_leg_lower_leg");
        this.back_right_leg = body.method_32086("back_right_leg");
        this.back_right_leg_upper = back_right_leg.method_32086("back_right_leg_upper_leg");
        this.back_right_leg_lower = back_right_leg_upper.method_32086("back_right_leg_lower_leg");
    }

    /**
     * Builds the part tree that the constructor later reads back by name; the layer is baked with
     * a 128×128 texture.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 md = new class_5609();
        class_5610 root = md.method_32111();
        // The body has no cuboids of its own; it is a pivot at y 24 rotated by π on the first
        // axis, and every section, the head, the tail and the legs hang under it in that flipped
        // frame.
        class_5610 body = root.method_32117("body", class_5606.method_32108(), class_5603.method_32091(0, 24, 0, (float) Math.PI, 0, 0));

        // body_front: chest area
        body.method_32117("body_front", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32097(-20, -16, -30, 40, 32, 60),
                class_5603.method_32090(0, 36, -50));

        // body_mid: main body & spine
        body.method_32117("body_mid", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32097(-22, -18, -25, 44, 36, 50)
                .method_32101(64, 48)
                .method_32097(-3, 18, -17, 6, 14, 6) // spine bump 1
                .method_32101(64, 48)
                .method_32097(-3, 18, -5, 6, 12, 6) // spine bump 2
                .method_32101(64, 48)
                .method_32097(-3, 18, 7, 6, 10, 6), // spine bump 3
                class_5603.method_32090(0, 36, 5));

        // body_back: hips & pelvis area
        body.method_32117("body_back", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32097(-18, -15, -20, 36, 30, 40)
                .method_32101(64, 48)
                .method_32097(-3, 15, -9, 6, 12, 6) // spine bump 1
                .method_32101(64, 48)
                .method_32097(-3, 15, 6, 6, 10, 6), // spine bump 2
                class_5603.method_32090(0, 35, 50));

        // head: skull
        class_5610 head = body.method_32117("head", class_5606.method_32108()
                .method_32101(0, 48)
                .method_32097(-14, -14, -25, 28, 28, 25) // main skull
                .method_32101(56, 48)
                .method_32097(-10, -18, -40, 20, 18, 15) // top ridge
                .method_32101(112, 0)
                .method_32097(-16, 12, -20, 6, 12, 5) // left horn
                .method_32101(112, 0)
                .method_32097(10, 12, -20, 6, 12, 5) // right horn
                .method_32101(96, 8)
                .method_32097(-18, -4, -20, 4, 10, 12) // left eye socket
                .method_32101(112, 8)
                .method_32097(14, -4, -20, 4, 10, 12) // right eye socket
                .method_32101(0, 64)
                .method_32097(-7, -4, -24, 4, 6, 3) // left nostril
                .method_32101(0, 66)
                .method_32097(3, -4, -24, 4, 6, 3), // right nostril
                class_5603.method_32090(0, 44, -80));

        // jaw: lower jaw
        head.method_32117("jaw", class_5606.method_32108()
                .method_32101(0, 64)
                .method_32097(-12, -10, -38, 24, 10, 38) // jaw body
                .method_32101(48, 64)
                .method_32097(-10, -17, -33, 4, 9, 5) // left tooth
                .method_32101(56, 64)
                .method_32097(6, -17, -33, 4, 9, 5), // right tooth
                class_5603.method_32090(0, -14, 0));

        // tail1: long base section
        class_5610 tail1 = body.method_32117("tail1", class_5606.method_32108()
                .method_32101(0, 80)
                .method_32097(-14, -12, 0, 28, 24, 30) // thick base
                .method_32101(64, 48)
                .method_32097(-3, 12, 8, 6, 10, 8), // spine ridge
                class_5603.method_32090(0, 34, 70));

        // tail2
        class_5610 tail2 = tail1.method_32117("tail2", class_5606.method_32108()
                .method_32101(0, 96)
                .method_32097(-11, -10, 0, 22, 20, 25)
                .method_32101(64, 48)
                .method_32097(-2, 10, 8, 4, 8, 7), // smaller ridge
                class_5603.method_32090(0, 0, 30));

        // tail3
        class_5610 tail3 = tail2.method_32117("tail3", class_5606.method_32108()
                .method_32101(0, 112)
                .method_32097(-9, -8, 0, 18, 16, 20)
                .method_32101(64, 48)
                .method_32097(-2, 8, 6, 4, 6, 6),
                class_5603.method_32090(0, 0, 25));

        // tail4
        class_5610 tail4 = tail3.method_32117("tail4", class_5606.method_32108()
                .method_32101(0, 124)
                .method_32097(-7, -6, 0, 14, 12, 13),
                class_5603.method_32090(0, 0, 20));

        // tail_tip: end section
        tail4.method_32117("tail_tip", class_5606.method_32108()
                .method_32101(88, 96)
                .method_32097(-5, -8, 0, 10, 10, 10) // main bulb
                .method_32101(88, 112)
                .method_32097(-4, -10, 2, 8, 4, 6)
                .method_32101(100, 100)
                .method_32097(-3, -13, 4, 6, 4, 4),
                class_5603.method_32090(0, 0, 13));

        // Front left leg
        buildLeg(body, "front_left_leg", -28, 28, -45, -1);
        // Front right leg
        buildLeg(body, "front_right_leg", 28, 28, -45, 1);
        // Back left leg
        buildLeg(body, "back_left_leg", -28, 28, 45, -1);
        // Back right leg
        buildLeg(body, "back_right_leg", 28, 28, 45, 1);

        // Every UV offset set above refers to this 128×128 texture size.
        return class_5607.method_32110(md, 128, 128);
    }

    /**
     * Adds an empty leg root at (px, py, pz), with upper, lower and foot nested beneath it at
     * pivots 0, -16 and -10 along Y. side picks the X start of each cuboid: with side -1 the thigh
     * spans x 6 to 18, and with side 1 it spans -6 to 6.
     */
    private static void buildLeg(class_5610 body, String legName, int px, int py, int pz, int side) {
        class_5610 legRoot = body.method_32117(legName, class_5606.method_32108(), class_5603.method_32090(px, py, pz));

        // upper leg: thigh
        class_5610 upper = legRoot.method_32117(legName + "_upper_leg", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32097(side * -6, -18, -6, 12, 18, 12),
                class_5603.method_32090(0, 0, 0));

        // lower leg: shin
        class_5610 lower = upper.method_32117(legName + "_lower_leg", class_5606.method_32108()
                .method_32101(48, 0)
                .method_32097(side * -5, -12, -5, 10, 12, 10),
                class_5603.method_32090(0, -16, 0));

        // foot: claw
        lower.method_32117(legName + "_foot", class_5606.method_32108()
                .method_32101(104, 16)
                .method_32097(side * -7, -6, -9, 14, 6, 18) // main foot
                .method_32101(104, 16)
                .method_32097(side * -9, -4, -11, 6, 6, 4) // toe 1
                .method_32101(104, 16)
                .method_32097(side * -9, -4, -6, 6, 6, 4) // toe 2
                .method_32101(104, 16)
                .method_32097(side * -9, -4, -1, 6, 6, 4), // toe 3
                class_5603.method_32090(0, -10, 0));
    }

    /**
     * The order of the layers matters: breathing and tail sway add with +=, while the gait, tail
     * curve, head look and attack poses assign with = and so replace what was there before. The
     * tremor runs last and adds on top of any attack pose.
     */
    @Override
    public void method_2819(PyrolizardEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Reset all animated parts
        resetPose();

        // animationProgress is slowed by 0.05 to drive the idle waves; the tremor further down
        // uses the unscaled value.
        float time = animationProgress * 0.05F;
        int atkState = entity.getAttackState();
        int atkTicks = entity.getAttackTicks();

        // Idle breathing
        float breathe = class_3532.method_15374(time * 0.5F) * 0.03F;
        // With amplitude 0.03 scaled by 20, the trunk and head pivots rise and fall by up to 0.6
        // units; the legs and tail are not shifted.
        body_front.field_3656 += breathe * 20F;
        body_mid.field_3656 += breathe * 20F;
        body_back.field_3656 += breathe * 20F;
        head.field_3656 += breathe * 20F;

        // Quadruped locomotion: diagonal sets move together
        if (limbDistance > 0.01F) {
            // The front-left and back-right thighs share one sign, and the other diagonal pair
            // takes the opposite sign, which gives a trot.
            float stride = class_3532.method_15374(limbAngle * 0.6F) * limbDistance;
            front_left_leg_upper.field_3654 = stride * 0.6F;
            front_right_leg_upper.field_3654 = -stride * 0.6F;
            back_left_leg_upper.field_3654 = -stride * 0.6F;
            back_right_leg_upper.field_3654 = stride * 0.6F;

            // Clamping at zero bends each shin only while its own thigh swings to the positive
            // side. For example, a stride of 0.5 gives 0.2 on the front-left and back-right shins
            // and 0 on the other two.
            front_left_leg_lower.field_3654 = Math.max(0, stride) * 0.4F;
            front_right_leg_lower.field_3654 = Math.max(0, -stride) * 0.4F;
            back_left_leg_lower.field_3654 = Math.max(0, -stride) * 0.4F;
            back_right_leg_lower.field_3654 = Math.max(0, stride) * 0.4F;

            // Body sway during walking
            body_mid.field_3674 = class_3532.method_15374(limbAngle * 0.3F) * limbDistance * 0.08F;
            body_back.field_3674 = -body_mid.field_3674 * 0.8F;
            // Tail yaw is only assigned while walking; at rest resetPose has already cleared it,
            // and the idle sway below then adds to it.
            tail1.field_3675 = -body_mid.field_3674 * 1.5F;
            tail2.field_3675 = -tail1.field_3675 * 0.8F;
        }

        // Tail idle sway
        float tailSway = class_3532.method_15374(time * 0.7F) * 0.15F;
        tail1.field_3675 += tailSway;
        tail2.field_3675 += tailSway * 0.7F;
        tail3.field_3675 += tailSway * 0.5F;
        tail4.field_3675 += tailSway * 0.3F;
        tail_tip.field_3675 += tailSway * 0.2F;

        // Tail slight upward curve when idle
        tail1.field_3654 = class_3532.method_15374(time * 0.4F) * 0.08F - 0.1F;

        // Head look at target
        head.field_3675 = headYaw * 0.017453292F * 0.5F;
        head.field_3654 = headPitch * 0.017453292F * 0.4F;

        // Attack animations
        if (atkState == PyrolizardEntity.ATTACK_TAIL_WHIP && atkTicks > 0) {
            // Tail whip: wind up, swing across, return
            float progress = 1F - atkTicks / 30F;
            // Wind-up phase. For example, 25 ticks left gives progress 0.167 and p about 0.505, so
            // tail1 sits near -0.71.
            if (progress < 0.33F) {
                float p = progress / 0.33F;
                tail1.field_3675 = class_3532.method_16439(p, 0, -1.4F);
                tail2.field_3675 = class_3532.method_16439(p, 0, -1.0F);
                tail3.field_3675 = class_3532.method_16439(p, 0, -0.7F);
                tail4.field_3675 = class_3532.method_16439(p, 0, -0.4F);
                tail_tip.field_3675 = class_3532.method_16439(p, 0, -0.2F);
            } else if (progress < 0.66F) {
                // Swing phase: each link moves from its wind-up angle to the opposite side. With
                // 20 ticks left, progress is 0.333, just past 0.33, so p starts near 0.01.
                float p = (progress - 0.33F) / 0.33F;
                tail1.field_3675 = class_3532.method_16439(p, -1.4F, 2.2F);
                tail2.field_3675 = class_3532.method_16439(p, -1.0F, 1.6F);
                tail3.field_3675 = class_3532.method_16439(p, -0.7F, 1.1F);
                tail4.field_3675 = class_3532.method_16439(p, -0.4F, 0.7F);
                tail_tip.field_3675 = class_3532.method_16439(p, -0.2F, 0.4F);
            } else {
                // The last phase spans 0.34, not 0.33, so p reaches 1 exactly when progress
                // reaches 1.
                float p = (progress - 0.66F) / 0.34F;
                tail1.field_3675 = class_3532.method_16439(p, 2.2F, 0);
                tail2.field_3675 = class_3532.method_16439(p, 1.6F, 0);
                tail3.field_3675 = class_3532.method_16439(p, 1.1F, 0);
                tail4.field_3675 = class_3532.method_16439(p, 0.7F, 0);
                tail_tip.field_3675 = class_3532.method_16439(p, 0.4F, 0);
            }
        } else if (atkState == PyrolizardEntity.ATTACK_FIRE_BITE && atkTicks > 0) {
            // Head raise with jaw opening
            float p = 1F - atkTicks / 20F;
            // The triangle weight goes 0 to 1 and back to 0 over the 20 ticks. At 15 or 5 ticks
            // left it is 0.5 (head -0.25, jaw 0.3), and the peak comes at 10 ticks left. This
            // replaces the head-look pitch.
            head.field_3654 = class_3532.method_16439(p < 0.5F ? p * 2F : (1 - p) * 2F, 0, -0.5F);
            jaw.field_3654 = class_3532.method_16439(p < 0.5F ? p * 2F : (1 - p) * 2F, 0, 0.6F);
        } else if (atkState == PyrolizardEntity.ATTACK_FIRE_BREATH && atkTicks > 0) {
            // Jaw open, head tilted
            jaw.field_3654 = 0.7F;
            // A fixed pose for the whole attack, which also overrides the head-look pitch set
            // above.
            head.field_3654 = -0.2F;
        } else if (atkState == PyrolizardEntity.ATTACK_GROUND_SLAM && atkTicks > 0) {
            // Tail slam down
            float p = 1F - atkTicks / 25F;
            // The first half drives the three tail links down. The second half swings them from
            // there past rest to a small positive pitch.
            if (p < 0.5F) {
                tail1.field_3654 = class_3532.method_16439(p * 2F, 0, -1.0F);
                tail2.field_3654 = class_3532.method_16439(p * 2F, 0, -0.6F);
                tail3.field_3654 = class_3532.method_16439(p * 2F, 0, -0.3F);
            } else {
                // The last two tail links are not pitched by this attack.
                tail1.field_3654 = class_3532.method_16439((p - 0.5F) * 2F, -1.0F, 0.4F);
                tail2.field_3654 = class_3532.method_16439((p - 0.5F) * 2F, -0.6F, 0.3F);
                tail3.field_3654 = class_3532.method_16439((p - 0.5F) * 2F, -0.3F, 0.1F);
            }
        }

        // Enraged: body tremor
        if (entity.isEnraged()) {
            // Driven by raw animationProgress times 1.8, 36 times the rate of `time`. Opposite
            // signs make the middle section roll against the front and back.
            float tremor = class_3532.method_15374(animationProgress * 1.8F) * 0.025F;
            body_front.field_3674 += tremor;
            body_mid.field_3674 -= tremor;
            body_back.field_3674 += tremor;
        }
    }

    /**
     * This clears every part that method_2819 changes before new values are layered on. Without
     * it, the += breathing and sway offsets would pile up from frame to frame. The body and leg
     * roots are left alone because nothing here changes them.
     */
    private void resetPose() {
        body_front.method_41923();
        body_mid.method_41923();
        body_back.method_41923();
        head.method_41923();
        jaw.method_41923();
        tail1.method_41923();
        tail2.method_41923();
        tail3.method_41923();
        tail4.method_41923();
        tail_tip.method_41923();
        front_left_leg_upper.method_41923();
        front_left_leg_lower.method_41923();
        front_right_leg_upper.method_41923();
        front_right_leg_lower.method_41923();
        back_left_leg_upper.method_41923();
        back_left_leg_lower.method_41923();
        back_right_leg_upper.method_41923();
        back_right_leg_lower.method_41923();
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Drawing from the root renders every nested part with its parent's transforms, passing
        // the given light, overlay and color through.
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
