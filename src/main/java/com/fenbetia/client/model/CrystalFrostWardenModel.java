/*
 * Builds and animates the Crystal Frost Warden's block model. getTexturedModelData describes a
 * tree of named parts with their boxes, texture offsets and pivots on a 128x128 texture. The
 * constructor takes the built tree and caches the parts it animates by walking the same names.
 * method_2819 runs per frame: it clears the animated angles, then layers head tracking, a walk
 * swing, a bobbing of the floating crystals and a pose picked from the entity's attack state and
 * tick count. method_2828 draws the whole tree from the cached root, so every angle written in
 * method_2819 shows up in that draw.
 */
package com.fenbetia.client.model;

import com.fenbetia.entity.CrystalFrostWardenEntity;

import net.minecraft.class_2960;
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
 * Crystal Frost Warden model — a powerful crystalite guardian.
 *
 * Structure:
 *   root → body → (upper_body, lower_body)
 *     upper_body → (neck, shoulder_left, shoulder_right, back_spikes, floating crystals)
 *       neck → head → (crown, horns, jaw)
 *       shoulder_left → arm_left_upper → arm_left_lower
 *       shoulder_right → arm_right_upper → arm_right_lower
 *     lower_body → hip → (leg_left_upper, leg_right_upper)
 *       leg_left_upper → leg_left_lower
 *       leg_right_upper → leg_right_lower
 */
public class CrystalFrostWardenModel extends class_583<CrystalFrostWardenEntity> {

    /**
     * Static key for this model layer: the namespaced id fenbetia:crystal_frost_warden paired with
     * the layer name main.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("fenbetia", "crystal_frost_warden"), "main");

    /**
     * The child named root, not the part handed to the constructor; method_2828 draws from this
     * one.
     */
    private final class_630 root;
    private final class_630 body;
    /**
     * Kept so method_2819 can look up the two floating crystal groups by name each frame, since
     * they have no fields of their own.
     */
    private final class_630 upper_body;
    private final class_630 neck;
    private final class_630 head;
    /**
     * Child of head; method_2819 writes only its field_3654 to open the mouth during attacks.
     */
    private final class_630 jaw;
    private final class_630 shoulder_left;
    private final class_630 arm_left_upper;
    private final class_630 arm_left_lower;
    private final class_630 shoulder_right;
    private final class_630 arm_right_upper;
    private final class_630 arm_right_lower;
    private final class_630 lower_body;
    private final class_630 hip;
    private final class_630 leg_left_upper;
    private final class_630 leg_left_lower;
    private final class_630 leg_right_upper;
    private final class_630 leg_right_lower;

    /**
     * Each lookup path mirrors the nesting built in getTexturedModelData exactly; for example jaw
     * sits under head, neck, upper_body, body and root. Renaming or re-parenting a part in one
     * place means changing the other as well. Parts that are not cached here, such as spikes,
     * hands, feet and crystals, still draw and follow their parent's rotation.
     */
    public CrystalFrostWardenModel(class_630 root) {
        this.root = root.method_32086("root");
        this.body = this.root.method_32086("body");
        this.upper_body = this.body.method_32086("upper_body");
        this.neck = this.upper_body.method_32086("neck");
        this.head = this.neck.method_32086("head");
        this.jaw = this.head.method_32086("jaw");
        this.shoulder_left = this.upper_body.method_32086("shoulder_left");
        this.arm_left_upper = this.shoulder_left.method_32086("arm_left_upper");
        this.arm_left_lower = this.arm_left_upper.method_32086("arm_left_lower");
        this.shoulder_right = this.upper_body.method_32086("shoulder_right");
        this.arm_right_upper = this.shoulder_right.method_32086("arm_right_upper");
        this.arm_right_lower = this.arm_right_upper.method_32086("arm_right_lower");
        // lower_body is a sibling of upper_body under body, so the leg chain does not inherit
        // anything done to the upper body or arms.
        this.lower_body = this.body.method_32086("lower_body");
        this.hip = this.lower_body.method_32086("hip");
        this.leg_left_upper = this.hip.method_32086("leg_left_upper");
        this.leg_left_lower = this.leg_left_upper.method_32086("leg_left_lower");
        this.leg_right_upper = this.hip.method_32086("leg_right_upper");
        this.leg_right_lower = this.leg_right_upper.method_32086("leg_right_lower");
    }

    /**
     * Each method_32117 call adds a named child under the part it is called on. The child gets a
     * cube list and a pose: method_32090 sets only a pivot, and method_32091 adds three rotation
     * angles in radians. Within a cube list, method_32101 picks the texture offset for the boxes
     * that follow. method_32097 then adds a box given by its corner x, y, z and its sizes. Several
     * groups, such as the horns, back spikes and floating crystals, hold no boxes. They only exist
     * to carry a pivot for their rotated children.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 partData = modelData.method_32111();

        // Root — stand on ground (body center is at ~28px above ground)
        class_5610 root = partData.method_32117("root",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // === BODY (torso) ===
        class_5610 body = root.method_32117("body",
                class_5606.method_32108()
                        .method_32101(0, 0).method_32097(-8.0F, -8.0F, -5.0F, 16.0F, 16.0F, 10.0F),
                class_5603.method_32090(0.0F, -28.0F, 0.0F));

        // Crystal shard embedded in chest
        // Front (-Z): crystal protrudes outward at z=-6
        body.method_32117("chest_core",
                class_5606.method_32108()
                        .method_32101(0, 26).method_32097(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 4.0F),
                class_5603.method_32090(0.0F, -2.0F, 0.0F));

        // Additional crystal formations on body — rotated diamond shapes
        // Back right crystal
        body.method_32117("torso_crystal_br_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-1.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F),
                class_5603.method_32091(-4.0F, 2.0F, 5.0F, 0.1745F, 0.0F, -0.0873F));

        // Back left crystal
        body.method_32117("torso_crystal_bl_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-1.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F),
                class_5603.method_32091(4.0F, 2.0F, 5.0F, 0.1745F, 0.0F, 0.0873F));

        // Front right crystal
        body.method_32117("torso_crystal_fr_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F),
                class_5603.method_32091(-5.0F, 4.0F, -5.0F, -0.2618F, 0.1745F, 0.0F));

        // Front left crystal
        body.method_32117("torso_crystal_fl_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F),
                class_5603.method_32091(5.0F, 4.0F, -5.0F, -0.2618F, -0.1745F, 0.0F));

        // Upper body (chest + shoulders)
        class_5610 upperBody = body.method_32117("upper_body",
                class_5606.method_32108()
                        .method_32101(44, 84).method_32097(-7.0F, -8.0F, -4.0F, 14.0F, 8.0F, 8.0F),
                class_5603.method_32090(0.0F, -4.0F, 0.0F));

        // === SHOULDER LEFT (of the warden) ===
        class_5610 shoulderLeft = upperBody.method_32117("shoulder_left",
                class_5606.method_32108()
                        .method_32101(52, 22).method_32097(-4.0F, -4.0F, -4.0F, 10.0F, 6.0F, 8.0F)
                        // Crystal shoulder pad
                        .method_32101(108, 22).method_32097(2.0F, -9.0F, -1.0F, 3.0F, 5.0F, 3.0F)
                        .method_32101(108, 22).method_32097(0.0F, -8.0F, 1.0F, 2.0F, 4.0F, 2.0F),
                class_5603.method_32090(9.0F, -4.0F, 0.0F));

        // Left arm upper
        class_5610 armLeftUpper = shoulderLeft.method_32117("arm_left_upper",
                class_5606.method_32108()
                        .method_32101(0, 36).method_32097(-3.0F, -2.0F, -3.0F, 6.0F, 12.0F, 6.0F),
                class_5603.method_32090(2.0F, 0.0F, 0.0F));

        // Left arm lower (forearm)
        class_5610 armLeftLower = armLeftUpper.method_32117("arm_left_lower",
                class_5606.method_32108()
                        .method_32101(24, 36).method_32097(-2.5F, -2.0F, -2.5F, 5.0F, 10.0F, 5.0F),
                class_5603.method_32090(0.0F, 10.0F, 0.0F));

        // Left elbow crystal spike
        armLeftLower.method_32117("elbow_spike_left_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                class_5603.method_32091(2.5F, 2.0F, 2.5F, 0.0F, 0.0F, -0.2618F));

        // Left hand (crystal fist)
        armLeftLower.method_32117("hand_left",
                class_5606.method_32108()
                        .method_32101(0, 56).method_32097(-3.0F, -1.0F, -2.5F, 6.0F, 5.0F, 5.0F)
                        // Knuckle crystals
                        .method_32101(44, 56).method_32097(0.0F, 3.0F, -2.0F, 2.0F, 4.0F, 2.0F)
                        .method_32101(44, 56).method_32097(-2.0F, 3.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                        .method_32101(44, 56).method_32097(0.0F, 3.0F, 0.0F, 2.0F, 4.0F, 2.0F),
                class_5603.method_32090(0.0F, 8.0F, 0.0F));

        // Left upper arm crystal accent
        armLeftUpper.method_32117("arm_spike_left",
                class_5606.method_32108()
                        .method_32101(44, 44).method_32097(-1.0F, -4.0F, -1.0F, 2.0F, 6.0F, 2.0F),
                class_5603.method_32090(3.0F, 6.0F, 0.0F));

        // === SHOULDER RIGHT (of the warden) ===
        class_5610 shoulderRight = upperBody.method_32117("shoulder_right",
                class_5606.method_32108()
                        .method_32101(52, 22).method_32096().method_32097(-6.0F, -4.0F, -4.0F, 10.0F, 6.0F, 8.0F).method_32106(false)
                        // Crystal shoulder pad
                        .method_32101(108, 22).method_32096().method_32097(-5.0F, -9.0F, -1.0F, 3.0F, 5.0F, 3.0F).method_32106(false)
                        .method_32101(108, 22).method_32096().method_32097(-2.0F, -8.0F, 1.0F, 2.0F, 4.0F, 2.0F).method_32106(false),
                class_5603.method_32090(-9.0F, -4.0F, 0.0F));

        // Right arm upper
        class_5610 armRightUpper = shoulderRight.method_32117("arm_right_upper",
                class_5606.method_32108()
                        .method_32101(0, 36).method_32096().method_32097(-3.0F, -2.0F, -3.0F, 6.0F, 12.0F, 6.0F).method_32106(false),
                class_5603.method_32090(-2.0F, 0.0F, 0.0F));

        // Right arm lower (forearm)
        class_5610 armRightLower = armRightUpper.method_32117("arm_right_lower",
                class_5606.method_32108()
                        .method_32101(24, 36).method_32096().method_32097(-2.5F, -2.0F, -2.5F, 5.0F, 10.0F, 5.0F).method_32106(false),
                class_5603.method_32090(0.0F, 10.0F, 0.0F));

        // Right elbow crystal spike
        armRightLower.method_32117("elbow_spike_right_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                class_5603.method_32091(-2.5F, 2.0F, 2.5F, 0.0F, 0.0F, 0.2618F));

        // Right hand
        armRightLower.method_32117("hand_right",
                class_5606.method_32108()
                        .method_32101(0, 56).method_32096().method_32097(-3.0F, -1.0F, -2.5F, 6.0F, 5.0F, 5.0F).method_32106(false)
                        // Knuckle crystals
                        .method_32101(44, 56).method_32096().method_32097(-2.0F, 3.0F, -2.0F, 2.0F, 4.0F, 2.0F).method_32106(false)
                        .method_32101(44, 56).method_32096().method_32097(0.0F, 3.0F, -1.0F, 2.0F, 4.0F, 2.0F).method_32106(false)
                        .method_32101(44, 56).method_32096().method_32097(-2.0F, 3.0F, 0.0F, 2.0F, 4.0F, 2.0F).method_32106(false),
                class_5603.method_32090(0.0F, 8.0F, 0.0F));

        // Right upper arm crystal accent
        armRightUpper.method_32117("arm_spike_right",
                class_5606.method_32108()
                        .method_32101(44, 44).method_32096().method_32097(-1.0F, -4.0F, -1.0F, 2.0F, 6.0F, 2.0F).method_32106(false),
                class_5603.method_32090(-3.0F, 6.0F, 0.0F));

        // === NECK ===
        class_5610 neck = upperBody.method_32117("neck",
                class_5606.method_32108()
                        .method_32101(92, 0).method_32097(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F),
                class_5603.method_32090(0.0F, -6.0F, 0.0F));

        // === HEAD ===
        class_5610 head = neck.method_32117("head",
                class_5606.method_32108()
                        .method_32101(52, 0).method_32097(-5.0F, -12.0F, -5.0F, 10.0F, 10.0F, 10.0F),
                class_5603.method_32090(0.0F, -2.0F, 0.0F));

        // Head crystal decorations — rotated plates on sides
        // Left side crystal
        head.method_32117("head_crystal_l_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F),
                class_5603.method_32091(5.5F, -6.0F, -1.5F, 0.0F, 0.0F, -0.3491F));
        // Right side crystal
        head.method_32117("head_crystal_r_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F),
                class_5603.method_32091(-5.5F, -6.0F, -1.5F, 0.0F, 0.0F, 0.3491F));

        // Jaw
        head.method_32117("jaw",
                class_5606.method_32108()
                        .method_32101(92, 12).method_32097(-4.0F, -3.0F, -4.0F, 8.0F, 3.0F, 6.0F),
                class_5603.method_32090(0.0F, 0.0F, -3.0F));

        // Horn left
        class_5610 hornLeft = head.method_32117("horn_left",
                class_5606.method_32108(),
                class_5603.method_32090(4.0F, -8.0F, -1.0F));
        // Base and tip are both children of horn_left, not of each other, so the tip's y of -6 is
        // measured from the horn pivot. The tip does not inherit the base's tilt; it takes its
        // own, steeper z angle of -0.4363 against -0.3491.
        hornLeft.method_32117("horn_left_base_r1",
                class_5606.method_32108().method_32101(52, 38).method_32097(-1.0F, -8.0F, -1.0F, 3.0F, 8.0F, 3.0F),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, -0.3491F));
        // 0.4363 rad is about 25 degrees, against about 20 degrees for the base, so the tip curls
        // further outward than the base.
        hornLeft.method_32117("horn_left_tip_r1",
                class_5606.method_32108().method_32101(52, 38).method_32097(-0.5F, -6.0F, -0.5F, 2.0F, 6.0F, 2.0F),
                class_5603.method_32091(0.0F, -6.0F, 0.0F, 0.2618F, 0.0F, -0.4363F));

        // Horn right
        class_5610 hornRight = head.method_32117("horn_right",
                class_5606.method_32108(),
                class_5603.method_32090(-4.0F, -8.0F, -1.0F));
        // Mirror of the left horn: the pivot x is negated, the box x shifts by one (from -1 to -2)
        // so it spans the other side of the pivot, and the z angle changes sign. Each box also
        // sets the method_32096 flag and clears it with method_32106(false), the same pattern the
        // other right-side parts use when they reuse a left-side texture offset.
        hornRight.method_32117("horn_right_base_r1",
                class_5606.method_32108().method_32101(52, 38).method_32096().method_32097(-2.0F, -8.0F, -1.0F, 3.0F, 8.0F, 3.0F).method_32106(false),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.3491F));
        // Same offsets as the left tip, with x moved from -0.5 to -1.5 and the z angle negated.
        hornRight.method_32117("horn_right_tip_r1",
                class_5606.method_32108().method_32101(52, 38).method_32096().method_32097(-1.5F, -6.0F, -0.5F, 2.0F, 6.0F, 2.0F).method_32106(false),
                class_5603.method_32091(0.0F, -6.0F, 0.0F, 0.2618F, 0.0F, 0.4363F));

        // Crown crystal on top of head
        class_5610 crown = head.method_32117("crown",
                class_5606.method_32108()
                        .method_32101(92, 22).method_32097(-2.0F, -10.0F, -2.0F, 4.0F, 10.0F, 4.0F),
                class_5603.method_32090(0.0F, -10.0F, 0.0F));

        // Crown front and back spikes
        crown.method_32117("crown_spike_f_r1",
                class_5606.method_32108().method_32101(52, 38).method_32097(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 2.0F),
                class_5603.method_32091(0.0F, -2.0F, -2.0F, -0.2618F, 0.0F, 0.0F));
        // The front and back spikes sit at z of -2 and +2 from the crown pivot and take opposite x
        // tilts (±0.2618), so they lean away from each other.
        crown.method_32117("crown_spike_b_r1",
                class_5606.method_32108().method_32101(52, 38).method_32097(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 2.0F),
                class_5603.method_32091(0.0F, -2.0F, 2.0F, 0.2618F, 0.0F, 0.0F));

        // === BACK SPIKES (3 tall crystal spikes like a crown of crystals) ===
        class_5610 backSpikes = upperBody.method_32117("back_spikes",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, -2.0F, 5.0F));

        // Left back spike
        class_5610 spikeLeft = backSpikes.method_32117("spike_left",
                class_5606.method_32108(),
                class_5603.method_32090(4.0F, -2.0F, 2.0F));
        // The main box is 10 tall from its pivot at y 2, and the tip pivots at -6 in the same
        // parent space, so the tip starts partway up the main crystal, not at its top.
        spikeLeft.method_32117("spike_left_main_r1",
                class_5606.method_32108().method_32101(66, 38).method_32097(-2.0F, -10.0F, -2.0F, 4.0F, 10.0F, 4.0F),
                class_5603.method_32091(0.0F, 2.0F, 0.0F, 0.3491F, 0.0F, -0.1745F));
        spikeLeft.method_32117("spike_left_tip_r1",
                class_5606.method_32108().method_32101(52, 38).method_32097(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                class_5603.method_32091(0.0F, -6.0F, 0.0F, 0.4363F, 0.0F, -0.2618F));

        // Center back spike (tallest, centered)
        class_5610 spikeCenter = backSpikes.method_32117("spike_center",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, -4.0F, 3.0F));
        // The tallest spike: a 12-high main box plus a 9-high tip pivoted at -8. It has no z tilt,
        // so it stays upright in the centre, leaning only back by its x angle.
        spikeCenter.method_32117("spike_center_main_r1",
                class_5606.method_32108().method_32101(66, 38).method_32097(-2.0F, -12.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                class_5603.method_32091(0.0F, 2.0F, 0.0F, 0.2618F, 0.0F, 0.0F));
        spikeCenter.method_32117("spike_center_tip_r1",
                class_5606.method_32108().method_32101(52, 38).method_32097(-1.0F, -9.0F, -1.0F, 2.0F, 9.0F, 2.0F),
                class_5603.method_32091(0.0F, -8.0F, 0.0F, 0.3491F, 0.0F, 0.0F));

        // Right back spike
        class_5610 spikeRight = backSpikes.method_32117("spike_right",
                class_5606.method_32108(),
                class_5603.method_32090(-4.0F, -2.0F, 2.0F));
        // Same shape as the left spike with the z angles negated (0.1745 and 0.2618), so the two
        // side spikes fan outward symmetrically.
        spikeRight.method_32117("spike_right_main_r1",
                class_5606.method_32108().method_32101(66, 38).method_32097(-2.0F, -10.0F, -2.0F, 4.0F, 10.0F, 4.0F),
                class_5603.method_32091(0.0F, 2.0F, 0.0F, 0.3491F, 0.0F, 0.1745F));
        spikeRight.method_32117("spike_right_tip_r1",
                class_5606.method_32108().method_32101(52, 38).method_32097(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                class_5603.method_32091(0.0F, -6.0F, 0.0F, 0.4363F, 0.0F, 0.2618F));

        // === FLOATING CRYSTALS ===
        // Left floating crystal
        class_5610 crystalFloatLeft = upperBody.method_32117("crystal_float_left",
                class_5606.method_32108(),
                class_5603.method_32090(14.0F, -2.0F, 0.0F));
        // The group's pivot y of -2 is only the starting value. method_2819 overwrites the
        // field_3656 of crystal_float_left every frame around that same -2, so changing one
        // without the other shifts the bob's centre.
        crystalFloatLeft.method_32117("crystal_float_l1_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F),
                class_5603.method_32091(1.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.2618F));
        // A second, shorter (3-high) crystal offset to x 2, y 3 with a larger z tilt, so the pair
        // looks scattered rather than stacked.
        crystalFloatLeft.method_32117("crystal_float_l2_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                class_5603.method_32091(2.0F, 3.0F, 1.0F, -0.1745F, 0.0F, 0.4363F));

        // Right floating crystal
        class_5610 crystalFloatRight = upperBody.method_32117("crystal_float_right",
                class_5606.method_32108(),
                class_5603.method_32090(-14.0F, -2.0F, 0.0F));
        // Right-side copy of the left floating crystal, with x and the z angle negated. Its group
        // is also repositioned each frame by method_2819, moving opposite to the left one.
        crystalFloatRight.method_32117("crystal_float_r1_r1",
                class_5606.method_32108().method_32101(84, 38).method_32096().method_32097(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F).method_32106(false),
                class_5603.method_32091(-1.0F, -2.0F, 0.0F, 0.0F, 0.0F, -0.2618F));
        // Negated copy of crystal_float_l2_r1.
        crystalFloatRight.method_32117("crystal_float_r2_r1",
                class_5606.method_32108().method_32101(84, 38).method_32096().method_32097(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F).method_32106(false),
                class_5603.method_32091(-2.0F, 3.0F, 1.0F, -0.1745F, 0.0F, -0.4363F));

        // === LOWER BODY ===
        class_5610 lowerBody = body.method_32117("lower_body",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 6.0F, 0.0F));

        // Hip
        class_5610 hip = lowerBody.method_32117("hip",
                class_5606.method_32108()
                        .method_32101(0, 84).method_32097(-7.0F, 0.0F, -4.0F, 14.0F, 6.0F, 8.0F),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // === LEG LEFT ===
        class_5610 legLeftUpper = hip.method_32117("leg_left_upper",
                class_5606.method_32108()
                        .method_32101(0, 68).method_32097(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F),
                class_5603.method_32090(4.0F, 0.0F, 0.0F));

        // The chain down to the ground works out as follows. Body sits at 24-28=-4, lower_body
        // adds 6 to give 2, and hip and upper leg add 0. This pivot adds 10 to give 12, the foot
        // adds 10 to give 22, and the foot box's lower edge at +2 reaches 24, the root's y.
        // Changing any of these offsets lifts the feet off the ground line or sinks them into it.
        class_5610 legLeftLower = legLeftUpper.method_32117("leg_left_lower",
                class_5606.method_32108()
                        .method_32101(24, 68).method_32097(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F),
                class_5603.method_32090(0.0F, 10.0F, 0.0F));

        // Left knee crystal spike
        legLeftLower.method_32117("knee_spike_left_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                class_5603.method_32091(2.5F, 3.0F, -2.5F, 0.0F, 0.0F, -0.1745F));

        // Left foot (crystal boot)
        legLeftLower.method_32117("foot_left",
                class_5606.method_32108()
                        .method_32101(48, 68).method_32097(-4.0F, -2.0F, -4.0F, 8.0F, 4.0F, 6.0F)
                        // Boot crystal toes
                        .method_32101(76, 68).method_32097(0.0F, -1.0F, -7.0F, 3.0F, 3.0F, 4.0F)
                        .method_32101(76, 68).method_32097(-4.0F, -1.0F, -7.0F, 3.0F, 3.0F, 4.0F),
                class_5603.method_32090(0.0F, 10.0F, 0.0F));

        // === LEG RIGHT ===
        class_5610 legRightUpper = hip.method_32117("leg_right_upper",
                class_5606.method_32108()
                        .method_32101(0, 68).method_32096().method_32097(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F).method_32106(false),
                class_5603.method_32090(-4.0F, 0.0F, 0.0F));

        // The pivot at y 10 is the bottom edge of the upper leg's 0..10 box, so the knee bends at
        // the end of the thigh. The same holds for the arms, whose upper box spans -2..10.
        class_5610 legRightLower = legRightUpper.method_32117("leg_right_lower",
                class_5606.method_32108()
                        .method_32101(24, 68).method_32096().method_32097(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F).method_32106(false),
                class_5603.method_32090(0.0F, 10.0F, 0.0F));

        // Right knee crystal spike
        legRightLower.method_32117("knee_spike_right_r1",
                class_5606.method_32108().method_32101(84, 38).method_32097(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                class_5603.method_32091(-2.5F, 3.0F, -2.5F, 0.0F, 0.0F, 0.1745F));

        // Right foot
        legRightLower.method_32117("foot_right",
                class_5606.method_32108()
                        .method_32101(48, 68).method_32096().method_32097(-4.0F, -2.0F, -4.0F, 8.0F, 4.0F, 6.0F).method_32106(false)
                        .method_32101(76, 68).method_32096().method_32097(-3.0F, -1.0F, -7.0F, 3.0F, 3.0F, 4.0F).method_32106(false)
                        .method_32101(76, 68).method_32096().method_32097(1.0F, -1.0F, -7.0F, 3.0F, 3.0F, 4.0F).method_32106(false),
                class_5603.method_32090(0.0F, 10.0F, 0.0F));

        // Every texture offset plus its box's unwrapped size must fit in 128x128. The unwrapped
        // width is 2*(x size + z size), so offset 108,22 with a 3x5x3 box reaches 108+12=120.
        return class_5607.method_32110(modelData, 128, 128);
    }

    /**
     * Poses the cached parts for one frame. limbAngle and limbDistance drive the walk,
     * animationProgress drives the continuous bob and pulse, and headYaw and headPitch arrive in
     * degrees. The entity's attack state and ticks then pick at most one attack pose, which
     * overwrites the walk swing on the arms it touches.
     */
    @Override
    public void method_2819(CrystalFrostWardenEntity entity, float limbAngle, float limbDistance,
                           float animationProgress, float headYaw, float headPitch) {
        // Reset animated rotations each frame so they don't accumulate.
        arm_left_upper.field_3654 = 0.0F;
        arm_left_upper.field_3674 = 0.0F;
        arm_left_upper.field_3675 = 0.0F;
        arm_right_upper.field_3654 = 0.0F;
        arm_right_upper.field_3674 = 0.0F;
        arm_right_upper.field_3675 = 0.0F;
        // Lower arms and legs only ever get field_3654 written below, so that is the only angle
        // cleared for them. The upper arms also get field_3674 in the slam pose and field_3675 in
        // the shard pose, which is why all three of their angles are cleared.
        arm_left_lower.field_3654 = 0.0F;
        arm_right_lower.field_3654 = 0.0F;
        leg_left_upper.field_3654 = 0.0F;
        leg_right_upper.field_3654 = 0.0F;
        leg_left_lower.field_3654 = 0.0F;
        leg_right_lower.field_3654 = 0.0F;

        // Jaw closed by default
        jaw.field_3654 = 0.0F;

        // Head tracking
        head.field_3675 = headYaw * ((float) Math.PI / 180F);
        // Head angles are set outright rather than added, so they need no reset. The conversion
        // turns a pitch of 30 degrees into 30·π/180 ≈ 0.524 rad.
        head.field_3654 = headPitch * ((float) Math.PI / 180F);

        // Walking animation – alternating arm & leg swing
        float swing = (float) Math.cos(limbAngle * 0.6662F) * 1.4F * limbDistance;
        // These add onto the zeros set above. Left arm and right leg get +swing while right arm
        // and left leg get -swing, so diagonal limbs move together. At limbDistance 0 nothing
        // moves. At limbDistance 1 and limbAngle 0 the swing is 1.4 rad, and cos repeats every
        // 2π/0.6662 ≈ 9.43 of limbAngle.
        arm_left_upper.field_3654 += swing;
        arm_right_upper.field_3654 -= swing;
        leg_left_upper.field_3654 -= swing;
        leg_right_upper.field_3654 += swing;

        // Floating crystals bob up and down (always present)
        float bob = (float) Math.sin(animationProgress * 0.1F) * 0.15F;
        final String FLOAT_LEFT = "crystal_float_left";
        final String FLOAT_RIGHT = "crystal_float_right";
        // The groups are looked up by name each frame, and the method_41919 check runs before
        // method_32086 so the lookup only happens when the named child exists. bob ranges over
        // ±0.15, so times 3 the y moves between -2.45 and -1.55, left and right in opposite phase.
        // The cycle takes 2π/0.1 ≈ 62.8 units of animationProgress.
        if (upper_body.method_41919(FLOAT_LEFT)) {
            upper_body.method_32086(FLOAT_LEFT).field_3656 = -2.0F + bob * 3.0F;
        }
        if (upper_body.method_41919(FLOAT_RIGHT)) {
            upper_body.method_32086(FLOAT_RIGHT).field_3656 = -2.0F - bob * 3.0F;
        }

        // Attack animations
        int atkState = entity.getAttackState();
        // Every attack branch below also requires atkTicks > 0, so a state with zero ticks leaves
        // only the walk and head pose. Progress rises toward 1 as atkTicks falls, so a smaller
        // tick count means later in the attack.
        int atkTicks = entity.getAttackTicks();

        // Melee assumes a 15-tick span. Only the right arm is overwritten, so the left arm keeps
        // its walk swing.
        if (atkState == CrystalFrostWardenEntity.ATTACK_MELEE && atkTicks > 0) {
            // Right arm: raise and swing forward
            float progress = 1.0F - (atkTicks / 15.0F);
            float swingAngle;
            // Two phases, worked with the 15-tick span. In the first half the arm rises from 0 to
            // -1.8. In the second half it swings forward at three times that rate toward +1.2. For
            // example, ticks 9 give progress 0.4 and -1.44, ticks 3 give progress 0.8 and
            // -1.8+0.3·6=0, and ticks 1 give about 0.8.
            if (progress < 0.5F) {
                swingAngle = -progress * 2.0F * 1.8F;
            } else {
                swingAngle = -1.8F + (progress - 0.5F) * 2.0F * 3.0F;
            }
            arm_right_upper.field_3654 = swingAngle;
            // The forearm starts bent at -0.4 and straightens linearly toward 0. The jaw opens
            // once progress passes 0.4, which means atkTicks of 8 or fewer.
            arm_right_lower.field_3654 = -0.4F * (1.0F - progress);
            // Open jaw during the swing
            if (progress > 0.4F) {
                jaw.field_3654 = 0.3F;
            }
        } else if (atkState == CrystalFrostWardenEntity.ATTACK_SLAM && atkTicks > 0) {
            // Both arms raised overhead, then slam down
            float progress = 1.0F - (atkTicks / 35.0F);
            // Slam assumes a 35-tick span. The raise phase covers atkTicks 6 to 35, because
            // progress < 0.85 means ticks > 5.25, and ticks 1 to 5 are the slam. The jaw set after
            // this block opens to 0.4 times min(1, 2·progress), so it is fully open from progress
            // 0.5, or 17 ticks or fewer.
            if (progress < 0.85F) {
                // Raise arms
                float raise = progress / 0.85F * -2.5F;
                arm_left_upper.field_3654 = raise;
                arm_right_upper.field_3654 = raise;
                // The arms spread sideways in opposite directions through field_3674, growing to
                // ±0.3 at the end of the raise.
                arm_left_upper.field_3674 = -0.3F * (progress / 0.85F);
                arm_right_upper.field_3674 = 0.3F * (progress / 0.85F);
            } else {
                // Slam!
                float slamProgress = (progress - 0.85F) / 0.15F;
                // At slamProgress 0 this equals -2.5, the raise's final value, so the pose does
                // not jump between phases. For example, ticks 5 give about -2.33, and ticks 1 give
                // slamProgress 0.81 and about 0.33 as the arms come down.
                float slamAngle = -2.5F + slamProgress * 3.5F;
                arm_left_upper.field_3654 = slamAngle;
                arm_right_upper.field_3654 = slamAngle;
                arm_left_upper.field_3674 = -0.3F * (1.0F - slamProgress);
                arm_right_upper.field_3674 = 0.3F * (1.0F - slamProgress);
            }
            // Open jaw wide
            jaw.field_3654 = 0.4F * Math.min(1.0F, progress * 2.0F);
        } else if (atkState == CrystalFrostWardenEntity.ATTACK_SHARD && atkTicks > 0) {
            // Hold left arm raised in front
            arm_left_upper.field_3654 = -1.4F;
            // The shard pose holds steady for as long as atkTicks > 0 and does not use the tick
            // count. The right arm is left with its walk swing.
            arm_left_upper.field_3675 = 0.3F;
            arm_left_lower.field_3654 = -0.2F;
            // Crystal pulse effect (subtle visual)
            float pulse = (float) Math.sin(animationProgress * 0.8F) * 0.15F;
            // The pulse is added after the fixed -1.4, so the raised arm's pitch oscillates
            // between -1.55 and -1.25, following animationProgress rather than the attack ticks.
            arm_left_upper.field_3654 += pulse;
        }
    }

    /**
     * Draws the whole part tree, including the uncached spikes and crystals, by rendering the
     * cached root with the given matrices, light, overlay and color passed through unchanged.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
        root.method_22699(matrices, vertexConsumer, light, overlay, color);
    }
}
