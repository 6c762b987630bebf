/*
 * Builds and animates a large figure as one part tree. getTexturedModelData lays out every box and
 * pivot under a single child named Body, using helper builders for the halo rings, the four arm
 * pairs and the two legs. The constructor then fetches the parts it animates by the same string
 * names. Each frame, method_2819 returns those parts to a rest pose and reads a phase number and a
 * progress value from the entity. It then runs an idle routine and/or one phase routine, which
 * write angles, pivot heights and scales through the keyframe helpers near the end. method_2828
 * draws by rendering Body alone, which covers the whole tree because the root holds no other
 * child.
 */
package com.fenbetia.client.model;

import com.fenbetia.entity.AurelionEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Extends class_583 typed on AurelionEntity, overriding method_2819 to pose the parts and
 * method_2828 to draw them. The fields below are the only parts whose pose is ever written; every
 * other part moves only because it hangs beneath one of them.
 */
public class AurelionModel extends class_583<AurelionEntity> {
	/**
	 * Root of the drawn tree. method_2819 resets its field_3656 to -52 each frame, the same height
	 * it is given in getTexturedModelData, so changing one value without the other makes the rest
	 * pose jump.
	 */
	private final class_630 Body;
	/**
	 * The only part whose three scale fields (field_37938, field_37939, field_37940) are written.
	 * Every write sets all three to one value so the core scales evenly, and resetArmPair returns
	 * them to 1.
	 */
	private final class_630 Chest_Core;
	/**
	 * The six cloth panels always receive the same pitch and roll values as one another, so they
	 * swing together. They are looked up under Torso_Core, not directly under Body.
	 */
	private final class_630 Cloth_front_L;
	private final class_630 Cloth_front_R;
	private final class_630 Cloth_back_L;
	private final class_630 Cloth_back_R;
	private final class_630 Cloth_side_L;
	private final class_630 Cloth_side_R;
	/**
	 * Head has its field_3654 and field_3675 cleared at the start of each frame and the look
	 * angles added at the end. The crown and the three halo rings are its children and turn with
	 * it.
	 */
	private final class_630 Head;
	/**
	 * Each ring is a single part holding sixteen segments, so writing field_3675 here spins the
	 * whole ring at once; cleave also tilts it through field_3654.
	 */
	private final class_630 Halo_Ring_1;
	private final class_630 Halo_Ring_2;
	private final class_630 Halo_Ring_3;
	/**
	 * Only the upper bone of each arm is fetched. The lower bone and the hand are its children, so
	 * pitch and roll written here carry the whole arm. A is the highest and widest-set pair and D
	 * the lowest and narrowest.
	 */
	private final class_630 Arm_A_Upper_L;
	private final class_630 Arm_A_Upper_R;
	private final class_630 Arm_B_Upper_L;
	private final class_630 Arm_B_Upper_R;
	private final class_630 Arm_C_Upper_L;
	private final class_630 Arm_C_Upper_R;
	private final class_630 Arm_D_Upper_L;
	private final class_630 Arm_D_Upper_R;
	/**
	 * Wing roots: each carries its mid, tip and shard children, so one roll value on the root
	 * swings the whole wing. Every routine gives the left and right roots opposite signs.
	 */
	private final class_630 Upper_Wing_L;
	private final class_630 Upper_Wing_R;
	private final class_630 Middle_Wing_L;
	private final class_630 Middle_Wing_R;
	private final class_630 Lower_Wing_L;
	private final class_630 Lower_Wing_R;
	/**
	 * Only pitch is written on the legs, by the walk cycle in applyIdle; the lower leg and foot
	 * follow as children.
	 */
	private final class_630 Leg_L;
	private final class_630 Leg_R;

	/**
	 * Expects root to hold the tree built by getTexturedModelData, because each method_32086
	 * lookup uses a name given there and at the same depth. The cloth panels sit under Torso_Core,
	 * the halo rings under Head, and everything else fetched here sits directly under Body.
	 * Renaming a part in the builder therefore means renaming its lookup here, with the same case.
	 */
	public AurelionModel(class_630 root) {
		this.Body = root.method_32086("Body");
		// Torso_Core itself is never animated, so it stays a local used only to reach its
		// children.
		class_630 torso = this.Body.method_32086("Torso_Core");
		this.Chest_Core = torso.method_32086("Chest_Core");
		this.Cloth_front_L = torso.method_32086("Cloth_front_L");
		this.Cloth_front_R = torso.method_32086("Cloth_front_R");
		this.Cloth_back_L = torso.method_32086("Cloth_back_L");
		this.Cloth_back_R = torso.method_32086("Cloth_back_R");
		this.Cloth_side_L = torso.method_32086("Cloth_side_L");
		this.Cloth_side_R = torso.method_32086("Cloth_side_R");
		this.Head = this.Body.method_32086("Head");
		// Halo rings are read from Head, matching the parent that buildHaloRing attaches them to.
		this.Halo_Ring_1 = this.Head.method_32086("Halo_Ring_1");
		this.Halo_Ring_2 = this.Head.method_32086("Halo_Ring_2");
		this.Halo_Ring_3 = this.Head.method_32086("Halo_Ring_3");
		// These names come from buildArmPair as "Arm_" + suffix + "_Upper_" plus the side, so only
		// the suffixes A to D used in the builder have matching fields.
		this.Arm_A_Upper_L = this.Body.method_32086("Arm_A_Upper_L");
		this.Arm_A_Upper_R = this.Body.method_32086("Arm_A_Upper_R");
		this.Arm_B_Upper_L = this.Body.method_32086("Arm_B_Upper_L");
		this.Arm_B_Upper_R = this.Body.method_32086("Arm_B_Upper_R");
		this.Arm_C_Upper_L = this.Body.method_32086("Arm_C_Upper_L");
		this.Arm_C_Upper_R = this.Body.method_32086("Arm_C_Upper_R");
		this.Arm_D_Upper_L = this.Body.method_32086("Arm_D_Upper_L");
		this.Arm_D_Upper_R = this.Body.method_32086("Arm_D_Upper_R");
		// Wing roots are attached straight to Body in the builder, so their pivots are offsets
		// from Body's pivot.
		this.Upper_Wing_L = this.Body.method_32086("Upper_Wing_L");
		this.Upper_Wing_R = this.Body.method_32086("Upper_Wing_R");
		this.Middle_Wing_L = this.Body.method_32086("Middle_Wing_L");
		this.Middle_Wing_R = this.Body.method_32086("Middle_Wing_R");
		this.Lower_Wing_L = this.Body.method_32086("Lower_Wing_L");
		this.Lower_Wing_R = this.Body.method_32086("Lower_Wing_R");
		// Leg names are built by buildLeg from its side argument, "L" or "R".
		this.Leg_L = this.Body.method_32086("Leg_L");
		this.Leg_R = this.Body.method_32086("Leg_R");
	}

	/**
	 * Builds the whole part tree once as a description. Pivots given to method_32090 and
	 * method_32091 are offsets from the parent part's pivot, so moving a parent moves all its
	 * children. For example, each lower arm is placed 24 below its upper arm, which is exactly the
	 * height of the upper arm's main box, so the two segments meet. Every box is preceded by
	 * method_32101(0, 0), so all boxes receive the same two arguments there.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		// The root gets a single child, Body, which is why drawing Body alone draws everything.
		class_5610 root = modelData.method_32111();

		// ══════════════════════════════════════════════════════════════════════════
		//  BODY
		// ══════════════════════════════════════════════════════════════════════════
		class_5610 body = root.method_32117("Body",
				class_5606.method_32108(),
				class_5603.method_32090(0f, -52f, 0f));

		// ── Torso_Core ──────────────────────────────────────────────────────────
		class_5610 torso = body.method_32117("Torso_Core",
				class_5606.method_32108()
						// full armour mass
						.method_32101(0,  0).method_32097(-13f, -26f, -10f, 26f, 20f, 20f)
						// overlapping armour plates
						.method_32101(0,  0).method_32097(-11f, -24f, -11f, 22f, 16f,  1f)
						.method_32101(0,  0).method_32097(  6f, -22f,  -9f,  6f,  8f,  1f)
						.method_32101(0,  0).method_32097(-12f, -22f,  -9f,  6f,  8f,  1f)
						.method_32101(0,  0).method_32097(-11f,  -6f,  -9f, 22f, 16f, 18f)
						// front strips
						.method_32101(0,  0).method_32097(  3f,  24f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097( -9f,  24f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097(  3f,  21f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097( -9f,  21f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097(  3f,  18f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097( -9f,  18f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097(  3f,  15f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097( -9f,  15f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097(  3f,  12f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097( -9f,  12f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097(  3f,   9f,  -7f,  6f,  2f,  1f)
						.method_32101(0,  0).method_32097( -9f,   9f,  -7f,  6f,  2f,  1f)
						// waist layers
						.method_32101(0,  0).method_32097(-12f,  26f,  -9f, 24f,  4f, 18f)
						.method_32101(0,  0).method_32097(-10f,  24f,  -8f, 20f,  4f, 16f)
						.method_32101(0,  0).method_32097( -8f,  22f,  -7f, 16f,  4f, 14f)
						.method_32101(0,  0).method_32097( -3f,  25f, -10f,  6f,  4f,  2f)
						// deco plates
						.method_32101(0,  0).method_32097( 12f,  20f,  -7f,  6f, 12f, 14f)
						.method_32101(0,  0).method_32097(-18f,  20f,  -7f,  6f, 12f, 14f)
						.method_32101(0,  0).method_32097(  17f, 18f,  -3f,  3f, 10f,  6f)
						.method_32101(0,  0).method_32097(-20f, 18f,  -3f,  3f, 10f,  6f)
						.method_32101(0,  0).method_32097(-12f, -28f,  -8f, 24f,  4f, 16f)
						.method_32101(0,  0).method_32097(  11f, -31f, -3f,  2f,  6f,  6f)
						.method_32101(0,  0).method_32097( -13f, -31f, -3f,  2f,  6f,  6f)
						// ── LEFT PAULDRON  (shifted outward )
						//    inner face flush at x = -16, no gap
						.method_32101(0,  0).method_32097(-24f, -30f, -11f,  8f, 12f, 22f)   // outer box
						.method_32101(0,  0).method_32097(-23f, -32f,  -9f,  6f, 12f, 18f)   // mid box
						.method_32101(0,  0).method_32097(-22f, -34f,  -7f,  4f, 12f, 14f)   // inner step
						.method_32101(0,  0).method_32097(-21f, -42f,  -3f,  2f, 10f,  6f)   // top spike
						// fan-fold chest armour plates
						.method_32101(0,  0).method_32097( -3f,   6f,   9f,  6f,  6f,  4f)
						.method_32101(0,  0).method_32097( -3f,  -2f,   9f,  6f,  8f,  4f)
						.method_32101(0,  0).method_32097( -3f,  -9f,   9f,  6f,  9f,  4f)
						.method_32101(0,  0).method_32097( -3f, -16f,   9f,  6f, 10f,  4f)
						.method_32101(0,  0).method_32097( -3f, -21f,   9f,  6f,  9f,  4f)
						.method_32101(0,  0).method_32097( -3f, -26f,   9f,  6f,  8f,  4f)
						.method_32101(0,  0).method_32097( -3f, -30f,   9f,  6f,  6f,  4f)
						.method_32101(0,  0).method_32097( -6f, -22f, 8f, 12f, 34f,  2f),
				class_5603.method_32090(0f, -32f, 0f));

		// These boxes mirror the pauldron built inline on the torso about x = 0. The inline outer
		// box starts at -24 with size 8, ending at -16, and this one spans 16 to 24. The mid box,
		// step and spike follow the same rule; for the mid box, -23 + 6 = -17 against a start of
		// 17 here.
		torso.method_32117("shoulder_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097( 16f, -30f, -11f,  8f, 12f, 22f)   // outer box
						.method_32101(0, 0).method_32097( 17f, -32f,  -9f,  6f, 12f, 18f)   // mid box
						.method_32101(0, 0).method_32097( 18f, -34f,  -7f,  4f, 12f, 14f)   // inner step
						.method_32101(0, 0).method_32097( 19f, -42f,  -3f,  2f, 10f,  6f),  // top spike
				class_5603.field_27701);

		// Four identical rib boxes stacked 9 apart at y -22, -13, -4 and 5. Each has its own pivot
		// at x -13, so the same tilt of -0.1745 rad (10 degrees) turns every rib around its own
		// pivot rather than around the torso.
		torso.method_32117("rib_R3_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -3f, -3f, 3f, 6f, 6f),
				class_5603.method_32091(-13f, -22f, 0f, 0f, 0f, -0.1745f));
		// One 9-unit step further along +y than the previous rib; the box and rotation are
		// unchanged.
		torso.method_32117("rib_R2_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -3f, -3f, 3f, 6f, 6f),
				class_5603.method_32091(-13f, -13f, 0f, 0f, 0f, -0.1745f));
		torso.method_32117("rib_R1_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -3f, -3f, 3f, 6f, 6f),
				class_5603.method_32091(-13f, -4f, 0f, 0f, 0f, -0.1745f));
		torso.method_32117("rib_R0_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -3f, -3f, 3f, 6f, 6f),
				class_5603.method_32091(-13f, 5f, 0f, 0f, 0f, -0.1745f));

		// Mirror of the four ribs above: the pivot x flips from -13 to 13 and the roll from
		// -0.1745 to 0.1745, at the same four heights.
		torso.method_32117("rib_L3_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(2f, -3f, -3f,-3f, 6f, 6f),
				class_5603.method_32091(13f, -22f, 0f, 0f, 0f, 0.1745f));
		torso.method_32117("rib_L2_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(2f, -3f, -3f,-3f, 6f, 6f),
				class_5603.method_32091(13f, -13f, 0f, 0f, 0f, 0.1745f));
		torso.method_32117("rib_L1_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(2f, -3f, -3f,-3f, 6f, 6f),
				class_5603.method_32091(13f, -4f, 0f, 0f, 0f, 0.1745f));
		torso.method_32117("rib_L0_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(2f, -3f, -3f,-3f, 6f, 6f),
				class_5603.method_32091(13f, 5f, 0f, 0f, 0f, 0.1745f));

		// The horn pivot sits at x -20, the centre of the inline pauldron's top spike (x -21 to
		// -19), and the horn leans by -0.2618 rad (15 degrees).
		torso.method_32117("pauld_R_horn2_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f, -4f,-2f, 2f, 8f, 4f),
				class_5603.method_32091(-20f, -34f, -4f, 0f, 0f, -0.2618f));

		// Mirror of the horn above at x 20, matching the shoulder_R spike from 19 to 21, with the
		// roll sign flipped.
		torso.method_32117("pauld_L_horn2_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(1f, -4f,-2f, -2f, 8f, 4f),
				class_5603.method_32091(20f, -34f, -4f, 0f, 0f, 0.2618f));

		// ── Chest_Core ──────────────────────────────────────────────────────────
		torso.method_32117("Chest_Core",
				class_5606.method_32108()
						.method_32101(0, 0).method_32098(-7f, -7f, -4f, 14f, 14f, 8f, new class_5605(1f))
						.method_32101(0, 0).method_32097(-5f, -5f, -4f, 10f, 10f, 8f)
						.method_32101(0, 0).method_32097(-3f, -3f, -5f,  6f,  6f, 8f)
						.method_32101(0, 0).method_32097(-2f, -2f, -6f,  4f,  4f, 8f)
						.method_32101(0, 0).method_32097(-8f, -1f, -1f, 16f,  2f, 2f)
						.method_32101(0, 0).method_32097(-1f, -8f, -1f,  2f, 16f, 2f)
						.method_32101(0, 0).method_32097( 5f,  5f, -4f,  2f,  2f, 8f)
						.method_32101(0, 0).method_32097( 5f, -6f, -4f,  2f,  2f, 8f)
						.method_32101(0, 0).method_32097(-7f,  5f, -4f,  2f,  2f, 8f)
						.method_32101(0, 0).method_32097(-7f, -6f, -4f,  2f,  2f, 8f),
				class_5603.method_32090(0f, -15f, -10f));

		// ── Cloth_front_L ───────────────────────────────────────────────────────
		torso.method_32117("Cloth_front_L",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-2.5f, 0f, -1f, 5f, 46f, 2f),  // flag panel length 46
				class_5603.method_32090(-7.5f, 34f, -8f));

		// ── Cloth_front_R ───────────────────────────────────────────────────────
		torso.method_32117("Cloth_front_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-2.5f, 0f, -1f, 5f, 46f, 2f),
				class_5603.method_32090(7.5f, 34f, -8f));

		// ── Cloth_back_L ────────────────────────────────────────────────────────
		torso.method_32117("Cloth_back_L",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-2.5f, 0f, -1f, 5f, 46f, 2f),
				class_5603.method_32090(-7.5f, 36f, 8f));

		// ── Cloth_back_R ────────────────────────────────────────────────────────
		torso.method_32117("Cloth_back_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-2.5f, 0f, -1f, 5f, 46f, 2f),
				class_5603.method_32090(7.5f, 36f, 8f));

		// ── Cloth_side_L  (hip panel, left) ─────────────────────────────────────
		//    hanging straight down
		torso.method_32117("Cloth_side_L",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-1.5f, 0f, -3f,  3f, 38f, 6f),
				class_5603.method_32090(-12.5f, 38f, 0f));

		// ── Cloth_side_R  (hip panel, right) ────────────────────────────────────
		torso.method_32117("Cloth_side_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-1.5f, 0f, -3f,  3f, 38f, 6f),
				class_5603.method_32090(12.5f, 38f, 0f));

		// ── Cloth_inner_L  (inner panel, left) ──────────────────────────────────
		//    hanging straight down
		torso.method_32117("Cloth_inner_L",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-1.5f, 0f, -1f,  3f, 38f, 2f),
				class_5603.method_32090(-4.5f, 40f, -4f));

		// ── Cloth_inner_R  (inner panel, right) ─────────────────────────────────
		torso.method_32117("Cloth_inner_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-1.5f, 0f, -1f,  3f, 38f, 2f),
				class_5603.method_32090(4.5f, 40f, -4f));


		// ── Head ────────────────────────────────────────────────────────────────
		class_5610 head = body.method_32117("Head",
				class_5606.method_32108()
						// main egg skull – tall and unsettling
						.method_32101(0,  0).method_32097( -8f, -9f,  -8f, 16f, 18f, 16f)
						// faceplate
						.method_32101(0,  0).method_32097( -7f, -7f,  -9f, 14f, 14f,  1f)
						.method_32101(0,  0).method_32097( -6f,-11f,  7f, 12f,  8f,  2f)
						.method_32101(0,  0).method_32097( 8f, -5f, -6f,  2f, 12f, 12f)
						.method_32101(0,  0).method_32097( -10f, -5f, -6f,  2f, 12f, 12f)
						.method_32101(0,  0).method_32097( -8f, -8f,  -9f, 16f,  4f,  3f)
						.method_32101(0,  0).method_32097( 8f, -11f, -5f,  2f,  6f, 2f)
						.method_32101(0,  0).method_32097( -10f, -11f, -5f,  2f,  6f, 2f)
						// eye block L – larger, wider gap
						.method_32101(0,  0).method_32097(  2f, -3f, -10f,  4f,  4f, 1f)
						// eye block R
						.method_32101(0,  0).method_32097( -6f, -3f, -10f,  4f,  4f, 1f)
						// inner retina L
						.method_32101(0,  0).method_32097(  3f, -2f, -11f,  2f,  3f, 1f)
						// inner retina R
						.method_32101(0,  0).method_32097( -5f, -2f, -11f,  2f,  3f, 1f)
						// central crack nose bridge
						.method_32101(0,  0).method_32097( -2f,  0f, -10f,  4f,  4f, 2f)
						// lower face ridge
						.method_32101(0,  0).method_32097( -5f,  6f,  -8f, 10f,  5f, 2f)
						// cheeks L – long, jagged
						.method_32101(0,  0).method_32097( 5f, 4f,  -6f,  3f,  7f, 9f)
						// cheeks R
						.method_32101(0,  0).method_32097(-8f, 4f,  -6f,  3f,  7f, 9f)
						//temples armour L
						.method_32101(0,  0).method_32097(7f, 5f,  -3f,  2f,5f, 7f)
						//temples armour R
						.method_32101(0,  0).method_32097(-9f, 5f, -3f,  2f,5f, 7f)
						// crown base plating
						.method_32101(0,  0).method_32097( -5f,-13f,  -5f, 10f, 6f, 10f)
						// crown pedestal
						.method_32101(0,  0).method_32097( -3f,-18f,  -3f,  6f, 6f,  6f)
						// chin / jaw (closers)
						.method_32101(0,  0).method_32097( -4f,  9f,  -4f,  8f, 8f,  8f)
						// mouth plate (thin slab)
						.method_32101(0,  0).method_32097( -5f, 11f,  -5f, 10f, 4f,  1f)
						.method_32101(0,  0).method_32097( -4f, 11f,  4f,  8f,4f,  1f)
						, class_5603.method_32090(0f, -69f, 0f));

		// ── Crown ────────────────────────────────────────────────────────────────
		class_5610 crown = head.method_32117("Crown",
				class_5606.method_32108()
						// base ring
						.method_32101(0,  0).method_32097(-10f,   -3f, -10f, 20f, 5f, 20f)
						// inner ring step
						.method_32101(0,  0).method_32098(  -8f,   -1f,  -8f, 16f, 2f, 16f, new class_5605(-1f))
						// central spine
						.method_32101(0,  0).method_32097(-2f, -21f,  -2f,  4f, 18f,  4f)
						// lateral fans front
						.method_32101(0,  0).method_32097(-2f,  -6f, -12f,  4f,  5f,  2f)
						// lateral fans back
						.method_32101(0,  0).method_32097(-2f,  -6f,   9f,  4f,  5f,  2f),
				class_5603.method_32090(0f, -7f, 0f));

		//Filigree


		crown.method_32117("filigree_5_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f, -2f, -1f,2f,3f,2f),
				class_5603.method_32091(-4f,-4f,4f,0f, 0f, 0.0698f));
		// The six filigree pieces are one 2 by 3 by 2 box repeated in three mirrored pairs around
		// the crown, at (±4, -4, 4), (±8, -4, 0) and (±5, -4, -2). Within each pair the piece on
		// the positive x side takes the negative roll, with magnitudes 0.0698, 0.1745 and 0.1047.
		crown.method_32117("filigree_4_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f, -2f, -1f,2f,3f,2f),
				class_5603.method_32091(4f,-4f,4f,0f, 0f,-0.0698f));
		// Widest pair, at x ±8, with the largest filigree tilt.
		crown.method_32117("filigree_3_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f, -2f, -1f,2f,3f,2f),
				class_5603.method_32091(-8f,-4f,0f,0f, 0f, 0.1745f));
		crown.method_32117("filigree_2_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f, -2f, -1f,2f,3f,2f),
				class_5603.method_32091(8f,-4f,0f,0f, 0f,-0.1745f));
		// Pair set toward -z at z -2, like the front spikes below.
		crown.method_32117("filigree_1_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f, -2f, -1f,2f,3f,2f),
				class_5603.method_32091(-5f,-4f,-2f,0f, 0f, 0.1047f));
		crown.method_32117("filigree_0_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f, -2f, -1f,2f,3f,2f),
				class_5603.method_32091(5f,-4f,-2f,0f, 0f,-0.1047f));

		// Crown spikes come in three mirrored pairs that grow toward -z: 10, 12 and then 14 tall.
		// Each box runs from y minus its height up to 0, so its base rests on its pivot and the
		// roll turns it around that base. The middle pair leans most, by 0.3491 rad (20 degrees).
		crown.method_32117("spike_BR_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -10f, -2f,4f,10f,4f),
				class_5603.method_32091(-4f,-1f,4f,0f, 0f, 0.1396f));
		crown.method_32117("spike_BL_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -10f, -2f,4f,10f,4f),
				class_5603.method_32091(4f,-1f,4f,0f, 0f,-0.1396f));

		// Middle pair at x ±8 on the crown's z = 0 line.
		crown.method_32117("spike_MR_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -12f, -2f,4f,12f,4f),
				class_5603.method_32091(-8f,-1f,0f,0f, 0f, 0.3491f));
		crown.method_32117("spike_ML_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -12f, -2f,4f,12f,4f),
				class_5603.method_32091(8f,-1f,0f,0f, 0f,-0.3491f));
		// Tallest pair, at x ±5 and z -2.
		crown.method_32117("spike_FR_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -14f, -2f,4f,14f,4f),
				class_5603.method_32091(-5f,-1f,-2f,0f, 0f, 0.2094f));
		crown.method_32117("spike_FL_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -14f, -2f,4f,14f,4f),
				class_5603.method_32091(5f,-1f,-2f,0f, 0f,-0.2094f));

		// Each ring is set 5 further toward -y than the last (y -17, -22, -27 from the head pivot)
		// and 3 wider (radius 14, 17, 20). The segment width equals 2 × radius × sin(π/16), the
		// straight distance between two neighbouring segment centres: 2 × 14 × 0.19509 ≈ 5.4625.
		buildHaloRing(head, "Halo_Ring_1", -17f, 14f, 5.4625f);
		// Same rule for radius 17: 2 × 17 × 0.19509 ≈ 6.6331.
		buildHaloRing(head, "Halo_Ring_2", -22f, 17f, 6.6331f);
		buildHaloRing(head, "Halo_Ring_3", -27f, 20f, 7.8039f);

		// Arm pairs step 8 along +y per pair (shoulder y -56, -48, -40, -32) and narrow by 2
		// (segment widths 18, 16, 14, 12). Only the A pair passes isOuter true, which puts its
		// shoulders at x ±22; the others take their spread from the suffix inside buildArmPair.
		buildArmPair(body, "A", -56f, 18f, 3.0f, true);
		buildArmPair(body, "B", -48f, 16f, 3.0f, false);
		buildArmPair(body, "C", -40f, 14f, 2.5f, false);
		buildArmPair(body, "D", -32f, 12f, 2.0f, false);

		// ══════════════════════════════════════════════════════════════════════════
		//  WINGS
		// ══════════════════════════════════════════════════════════════════════════

		// ── Upper Wing Left ──────────────────────────────────────────────────────
		class_5610 uwL = body.method_32117("Upper_Wing_L",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-18f, -5f, -5f, 18f, 10f, 10f)
						.method_32101(0, 0).method_32097(-16f, -7f, -4f, 12f, 10f,  8f)
						.method_32101(0, 0).method_32097(-14f, -9f, -3f,  6f, 10f,  6f),
				class_5603.method_32090(-8f, -55f, 0f));

		// The mid section's pivot at x -18 sits at the far end of the root's main box, which runs
		// from -18 to 0. Its own box then reaches from -28 to -6 relative to that pivot.
		class_5610 uwMidL = uwL.method_32117("Upper_Wing_Mid_L",
				class_5606.method_32108().method_32101(0, 0).method_32097(-28f, -1f, -1f, 22f, 6f, 2f),
				class_5603.method_32090(-18f, 0f, 0f));

		// Webbing planes L – stacked dorsal to ventral (spine→belly face direction)
		// Angles ordered so each plane is slightly more ventral than the last
		uwMidL.method_32117("uw_web6_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-22f, 9f, -1f,22f,6f,2f),
				class_5603.method_32091(-6f, 0f, 0f, 0f, 0f,  0.5236f));
		// The webbing planes share one 22 by 6 by 2 box shape and one pivot at x -6. Each step in
		// the number moves the plane's y start by +2 and its roll by about 0.1047 rad, from web0
		// at y -3 and -0.1047 to web6 at y 9 and 0.5236 (30 degrees).
		uwMidL.method_32117("uw_web5_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-22f, 7f, -1f,22f,6f,2f),
				class_5603.method_32091(-6f, 0f, 0f, 0f, 0f,  0.4189f));
		uwMidL.method_32117("uw_web4_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-22f, 5f, -1f,22f,6f,2f),
				class_5603.method_32091(-6f, 0f, 0f, 0f, 0f,  0.3142f));
		uwMidL.method_32117("uw_web3_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-22f, 3f, -1f,22f,6f,2f),
				class_5603.method_32091(-6f, 0f, 0f, 0f, 0f,  0.2094f));
		uwMidL.method_32117("uw_web2_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-22f, 1f, -1f,22f,6f,2f),
				class_5603.method_32091(-6f, 0f, 0f, 0f, 0f,  0.1047f));
		// web0 is the plane with the smallest y start and the only one rolled the opposite way.
		uwMidL.method_32117("uw_web0_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-22f,-3f, -1f,22f,6f,2f),
				class_5603.method_32091(-6f, 0f, 0f, 0f, 0f, -0.1047f));

		// Wing shards L – stacked same order
		uwMidL.method_32117("uw_sh7_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-58f, 9.5f, -1f,58f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.7679f));
		// The eight shards pivot at the mid section's own pivot, not at x -6 like the webbing.
		// From sh0 to sh7 each shard is 4 longer (30 to 58), starts 1.5 further along +y (-1 to
		// 9.5) and rolls 0.1396 rad (8 degrees) further, from -0.2094 to 0.7679.
		uwMidL.method_32117("uw_sh6_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-54f, 8f, -1f,54f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.6283f));
		uwMidL.method_32117("uw_sh5_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-50f, 6.5f, -1f,50f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.4887f));
		uwMidL.method_32117("uw_sh4_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-46f, 5f, -1f,46f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.3491f));
		uwMidL.method_32117("uw_sh3_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-42f, 3.5f, -1f,42f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.2094f));
		uwMidL.method_32117("uw_sh2_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-38f, 2f, -1f,38f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.0698f));
		uwMidL.method_32117("uw_sh1_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-34f, 0.5f, -1f,34f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.0698f));
		uwMidL.method_32117("uw_sh0_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-30f, -1f, -1f,30f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.2094f));

		// The tip part has no boxes of its own; it is only a pivot 30 along -x from the mid
		// section's pivot, so the feathers below can be placed and turned from there.
		class_5610 uwTipL = uwMidL.method_32117("Upper_Wing_Tip_L", class_5606.method_32108(), class_5603.method_32090(-30f, 0f, 0f));
		// The five tip feathers share the pivot (2, -1) on the tip and a 26 by 2 by 1 box. From
		// tip0 to tip4 each starts 2 further along +y and rolls 0.1571 rad (9 degrees) further,
		// from -0.1047 to 0.5236.
		uwTipL.method_32117("uw_tip4_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-26F, 7f, -0.5f, 26f,2f,1f), class_5603.method_32091(2f, -1f, 0f, 0f, 0f,  0.5236f));
		uwTipL.method_32117("uw_tip3_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-26F, 5f, -0.5f, 26f,2f,1f), class_5603.method_32091(2f, -1f, 0f, 0f, 0f,  0.3665f));
		uwTipL.method_32117("uw_tip2_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-26F, 3f, -0.5f, 26f,2f,1f), class_5603.method_32091(2f, -1f, 0f, 0f, 0f,  0.2094f));
		uwTipL.method_32117("uw_tip1_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-26F, 1f, -0.5f, 26f,2f,1f), class_5603.method_32091(2f, -1f, 0f, 0f, 0f,  0.0524f));
		// tip0 has the smallest y start and is the only feather rolled against the others.
		uwTipL.method_32117("uw_tip0_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-26F,-1f, -0.5f, 26f,2f,1f), class_5603.method_32091(2f, -1f, 0f, 0f, 0f, -0.1047f));

		// ── Upper Wing Right ─────────────────────────────────────────────────────
		class_5610 uwR = body.method_32117("Upper_Wing_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097( 0f, -5f, -5f, 18f, 10f, 10f)
						.method_32101(0, 0).method_32097( 4f, -7f, -4f, 12f, 10f,  8f)
						.method_32101(0, 0).method_32097( 8f, -9f, -3f,  6f, 10f,  6f),
				class_5603.method_32090(8f, -55f, 0f));

		// The right mid section mirrors the left: the pivot moves to +18 and the box runs from 6
		// to 28 instead of -28 to -6.
		class_5610 uwMidR = uwR.method_32117("Upper_Wing_Mid_R",
				class_5606.method_32108().method_32101(0, 0).method_32097( 6f, -1f, -1f, 22f, 6f, 2f),
				class_5603.method_32090(18f, 0f, 0f));

		// Webbing planes R – mirrored, same stacking
		uwMidR.method_32117("uw_web6_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 9f, -1f,22f,6f,2f),
				class_5603.method_32091(6f, 0f, 0f, 0f, 0f, -0.5236f));
		// The right webbing boxes start at x 0 and extend 22 in +x, rather than spanning -22 to 0,
		// and every roll changes sign, so the right fan mirrors the left about x = 0.
		uwMidR.method_32117("uw_web5_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 7f, -1f,22f,6f,2f),
				class_5603.method_32091(6f, 0f, 0f, 0f, 0f, -0.4189f));
		uwMidR.method_32117("uw_web4_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 5f, -1f,22f,6f,2f),
				class_5603.method_32091(6f, 0f, 0f, 0f, 0f, -0.3142f));
		uwMidR.method_32117("uw_web3_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 3f, -1f,22f,6f,2f),
				class_5603.method_32091(6f, 0f, 0f, 0f, 0f, -0.2094f));
		uwMidR.method_32117("uw_web2_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 1f, -1f,22f,6f,2f),
				class_5603.method_32091(6f, 0f, 0f, 0f, 0f, -0.1047f));
		uwMidR.method_32117("uw_web0_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f,-3f, -1f,22f,6f,2f),
				class_5603.method_32091(6f, 0f, 0f, 0f, 0f,  0.1047f));

		// Wing shards R – matching order
		uwMidR.method_32117("uw_sh7_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 9.5f, -1f,58f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.7679f));
		// The right shards repeat the left lengths and y starts but begin at x 0 and run in +x,
		// with each roll negated.
		uwMidR.method_32117("uw_sh6_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 8f, -1f,54f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.6283f));
		uwMidR.method_32117("uw_sh5_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 6.5f, -1f,50f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.4887f));
		uwMidR.method_32117("uw_sh4_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 5f, -1f,46f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.3491f));
		uwMidR.method_32117("uw_sh3_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 3.5f, -1f,42f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.2094f));
		uwMidR.method_32117("uw_sh2_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 2f, -1f,38f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.0698f));
		uwMidR.method_32117("uw_sh1_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 0.5f, -1f,34f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.0698f));
		uwMidR.method_32117("uw_sh0_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, -1f, -1f,30f,2f,2f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.2094f));

		// A pure pivot 30 along +x, mirroring the left tip at -30.
		class_5610 uwTipR = uwMidR.method_32117("Upper_Wing_Tip_R", class_5606.method_32108(), class_5603.method_32090(30f, 0f, 0f));
		// The right feathers use pivot x -2 against the left's 2, with negated rolls; their boxes
		// begin at 0 and extend 26 in +x.
		uwTipR.method_32117("uw_tip4_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(0F, 7f, -0.5f, 26f,2f,1f), class_5603.method_32091(-2f, -1f, 0f, 0f, 0f, -0.5236f));
		uwTipR.method_32117("uw_tip3_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(0F, 5f, -0.5f, 26f,2f,1f), class_5603.method_32091(-2f, -1f, 0f, 0f, 0f, -0.3665f));
		uwTipR.method_32117("uw_tip2_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(0F, 3f, -0.5f, 26f,2f,1f), class_5603.method_32091(-2f, -1f, 0f, 0f, 0f, -0.2094f));
		uwTipR.method_32117("uw_tip1_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(0F, 1f, -0.5f, 26f,2f,1f), class_5603.method_32091(-2f, -1f, 0f, 0f, 0f, -0.0524f));
		uwTipR.method_32117("uw_tip0_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(0F,-1f, -0.5f, 26f,2f,1f), class_5603.method_32091(-2f, -1f, 0f, 0f, 0f,  0.1047f));

		// ── Middle Wing Left ─────────────────────────────────────────────────────
		class_5610 mwL = body.method_32117("Middle_Wing_L",
				class_5606.method_32108().method_32101(0, 0).method_32097(-16f, -6f, -4f, 16f, 10f, 8f),
				class_5603.method_32090(-8f, -46f, 0f));

		// A pivot-only part placed at x -16, the outer end of the middle wing's 16-wide box.
		class_5610 mwTipL = mwL.method_32117("Middle_Wing_Tip_L", class_5606.method_32108(), class_5603.method_32090(-16f, 0f, 0f));

		// Two membrane plates, 10 tall, hang from a shared pivot at (-4, 1). shr0 starts 6 further
		// toward -y and rolls further, -0.1396 against -0.0349 rad.
		mwTipL.method_32117("mw_shr1_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-12f, 1f, -1f,12f,10f,2f),
				class_5603.method_32091(-4f, 1f, 0f, 0f, 0f, -0.0349f));
		mwTipL.method_32117("mw_shr0_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-12f,-5f, -1f,12f,10f,2f),
				class_5603.method_32091(-4f, 1f, 0f, 0f, 0f, -0.1396f));

		// Three thin edge strips share a pivot at (-14, 10). From edg0 to edg2 each starts 4
		// further along +y and rolls 0.2443 rad (14 degrees) further, from -0.2094 to 0.2793.
		mwTipL.method_32117("mw_edg2_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-20f, 7f, -0.5f,20f,2f,1f),
				class_5603.method_32091(-14f, 10f, 0f, 0f, 0f,  0.2793f));
		mwTipL.method_32117("mw_edg1_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-20f, 3f, -0.5f,20f,2f,1f),
				class_5603.method_32091(-14f, 10f, 0f, 0f, 0f,  0.0349f));
		mwTipL.method_32117("mw_edg0_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-20f,-1f, -0.5f,20f,2f,1f),
				class_5603.method_32091(-14f, 10f, 0f, 0f, 0f, -0.2094f));

		// crystal shards L
		mwTipL.method_32117("mw_cry3_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-53f, 7f, -1.5f,53f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.4887f));
		// The crystal shards pivot on the tip itself. From cry0 to cry3 each is 7 longer (32 to
		// 53), starts 5 further along +y (-8 to 7) and rolls 0.2793 rad (16 degrees) further, from
		// -0.3491 to 0.4887; all are 16 tall and 3 thick.
		mwTipL.method_32117("mw_cry2_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-46f, 2f, -1.5f,46f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.2094f));
		mwTipL.method_32117("mw_cry1_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-39f,-3f, -1.5f,39f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.0698f));
		mwTipL.method_32117("mw_cry0_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-32f,-8f, -1.5f,32f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.3491f));

		// ── Middle Wing Right ────────────────────────────────────────────────────
		class_5610 mwR = body.method_32117("Middle_Wing_R",
				class_5606.method_32108().method_32101(0, 0).method_32097( 0f, -6f, -4f, 16f, 10f, 8f),
				class_5603.method_32090(8f, -46f, 0f));

		// Mirror of the left tip pivot at +16, the outer end of the right base box that spans 0 to
		// 16.
		class_5610 mwTipR = mwR.method_32117("Middle_Wing_Tip_R", class_5606.method_32108(), class_5603.method_32090(16f, 0f, 0f));

		// The right plates match the left ones, with the pivot at x +4, boxes extending in +x and
		// positive rolls.
		mwTipR.method_32117("mw_shr1_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 1f, -1f,12f,10f,2f),
				class_5603.method_32091(4f, 1f, 0f, 0f, 0f, 0.0349f));
		mwTipR.method_32117("mw_shr0_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f,-5f, -1f,12f,10f,2f),
				class_5603.method_32091(4f, 1f, 0f, 0f, 0f, 0.1396f));

		// The right edges mirror the left: pivot (14, 10), boxes extending in +x and rolls
		// negated.
		mwTipR.method_32117("mw_edg2_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 7f, -0.5f,20f,2f,1f),
				class_5603.method_32091(14f, 10f, 0f, 0f, 0f, -0.2793f));
		mwTipR.method_32117("mw_edg1_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 3f, -0.5f,20f,2f,1f),
				class_5603.method_32091(14f, 10f, 0f, 0f, 0f, -0.0349f));
		mwTipR.method_32117("mw_edg0_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f,-1f, -0.5f,20f,2f,1f),
				class_5603.method_32091(14f, 10f, 0f, 0f, 0f,  0.2094f));

		// The right crystals have the same lengths, y starts and roll sizes as the left, running
		// in +x with opposite signs.
		mwTipR.method_32117("mw_cry3_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 7f, -1.5f,53f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.4887f));
		mwTipR.method_32117("mw_cry2_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 2f, -1.5f,46f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.2094f));
		mwTipR.method_32117("mw_cry1_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f,-3f, -1.5f,39f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.0698f));
		mwTipR.method_32117("mw_cry0_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f,-8f, -1.5f,32f,16f,3f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.3491f));

		// ── Lower Wing Left ──────────────────────────────────────────────────────
		class_5610 lwL = body.method_32117("Lower_Wing_L",
				class_5606.method_32108().method_32101(0, 0).method_32097(-14f, -5f, -3f, 14f, 10f, 6f),
				class_5603.method_32090(-8f, -35f, 0f));

		// Unlike the upper and middle tips, this tip carries a small 4 by 8 box of its own, from x
		// -12 to -8 relative to its pivot at the end of the 14-wide base.
		class_5610 lwTipL = lwL.method_32117("Lower_Wing_Tip_L",
				class_5606.method_32108().method_32101(0, 0).method_32097(-12f, -3f, -0.5f, 4f, 8f, 1f),
				class_5603.method_32090(-14f, 0f, 0f));

		// Four spikes with pivots 9 apart, from x -19 to -46. From spk1 to spk4 each starts 3
		// further along +y and rolls 0.1222 rad (7 degrees) further, reaching 0.4887.
		lwTipL.method_32117("lw_spk4_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f, 8f, -0.5f,4f,8f,1f),
				class_5603.method_32091(-46f, 1f, 0f, 0f, 0f,  0.4887f));
		lwTipL.method_32117("lw_spk3_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f, 5f, -0.5f,4f,8f,1f),
				class_5603.method_32091(-37f, 1f, 0f, 0f, 0f,  0.3665f));
		lwTipL.method_32117("lw_spk2_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f, 2f, -0.5f,4f,8f,1f),
				class_5603.method_32091(-28f, 1f, 0f, 0f, 0f,  0.2443f));
		lwTipL.method_32117("lw_spk1_L_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f,-1f, -0.5f,4f,8f,1f),
				class_5603.method_32091(-19f, 1f, 0f, 0f, 0f,  0.1222f));

		// Six tentacles share the tip pivot. From ten0 to ten5 each is 5 longer (22 to 47), starts
		// 2 further along +y and rolls 0.1745 rad (10 degrees) further, from -0.3840 to 0.4887.
		lwTipL.method_32117("lw_ten5_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-47f, 9f, -0.5f,47f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.4887f));
		lwTipL.method_32117("lw_ten4_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-42f, 7f, -0.5f,42f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.3142f));
		lwTipL.method_32117("lw_ten3_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-37f, 5f, -0.5f,37f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.1396f));
		lwTipL.method_32117("lw_ten2_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-32f, 3f, -0.5f,32f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.0349f));
		lwTipL.method_32117("lw_ten1_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-27f, 1f, -0.5f,27f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.2094f));
		lwTipL.method_32117("lw_ten0_L_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(-22f,-1f, -0.5f,22f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.3840f));

		// ── Lower Wing Right ─────────────────────────────────────────────────────
		class_5610 lwR = body.method_32117("Lower_Wing_R",
				class_5606.method_32108().method_32101(0, 0).method_32097( 0f, -5f, -3f, 14f, 10f, 6f),
				class_5603.method_32090(8f, -35f, 0f));

		// The right tip box spans x 8 to 12, the mirror of -12 to -8 on the left.
		class_5610 lwTipR = lwR.method_32117("Lower_Wing_Tip_R",
				class_5606.method_32108().method_32101(0, 0).method_32097( 8f, -3f, -0.5f, 4f, 8f, 1f),
				class_5603.method_32090(14f, 0f, 0f));

		// The spike box is centred on x = 0 (starting at -2 with width 4), so mirroring only needs
		// the pivot x and the roll sign flipped; the box is the left one unchanged.
		lwTipR.method_32117("lw_spk4_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f, 8f, -0.5f,4f,8f,1f),
				class_5603.method_32091(46f, 1f, 0f, 0f, 0f, -0.4887f));
		lwTipR.method_32117("lw_spk3_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f, 5f, -0.5f,4f,8f,1f),
				class_5603.method_32091(37f, 1f, 0f, 0f, 0f, -0.3665f));
		lwTipR.method_32117("lw_spk2_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f, 2f, -0.5f,4f,8f,1f),
				class_5603.method_32091(28f, 1f, 0f, 0f, 0f, -0.2443f));
		lwTipR.method_32117("lw_spk1_R_r1", class_5606.method_32108().method_32101(0,0).method_32097(-2f,-1f, -0.5f,4f,8f,1f),
				class_5603.method_32091(19f, 1f, 0f, 0f, 0f, -0.1222f));

		// The right tentacles begin at x 0 and extend in +x, with the left lengths and y starts
		// and negated rolls.
		lwTipR.method_32117("lw_ten5_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 9f, -0.5f,47f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.4887f));
		lwTipR.method_32117("lw_ten4_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 7f, -0.5f,42f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.3142f));
		lwTipR.method_32117("lw_ten3_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 5f, -0.5f,37f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f, -0.1396f));
		lwTipR.method_32117("lw_ten2_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 3f, -0.5f,32f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.0349f));
		lwTipR.method_32117("lw_ten1_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f, 1f, -0.5f,27f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.2094f));
		lwTipR.method_32117("lw_ten0_R_r1",
				class_5606.method_32108().method_32101(0,0).method_32097(0f,-1f, -0.5f,22f,2f,1f),
				class_5603.method_32091(0f, 0f, 0f, 0f, 0f,  0.3840f));

		// ══════════════════════════════════════════════════════════════════════════
		//  PELVIS
		// ══════════════════════════════════════════════════════════════════════════
		body.method_32117("Pelvis",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(  -9f,   -5f, -7f, 18f, 10f, 14f)
						.method_32101(0, 0).method_32097( -10f,   3f, -8f, 20f,  8f, 3f)
						.method_32101(0, 0).method_32097( -10f,   3f,  5f, 20f,  8f, 3f)
						.method_32101(0, 0).method_32097(  9f,   3f, -4f,  3f,  8f, 8f)
						.method_32101(0, 0).method_32097( -12f,   3f, -4f,  3f,  8f, 8f),
				class_5603.method_32090(0f, -1f, 0f));

		// ══════════════════════════════════════════════════════════════════════════
		//  LEGS
		// ══════════════════════════════════════════════════════════════════════════
		buildLeg(body, "L", -7f, false);
		// The left leg at x -7 keeps flip false, and the right leg at +7 passes flip true. Inside
		// buildLeg, flip moves the thigh armour and thigh spike to the other side and negates the
		// spike and spur rolls. Both legs hang 4 along +y from Body's pivot.
		buildLeg(body, "R",  7f, true);

		// Packs the description with the two values 256 and 256; the constructor's name lookups
		// assume the tree described here.
		return class_5607.method_32110(modelData, 256, 256);
	}

	// ── Halo ring builder ────────────────────────────────────────────────────────
	// 16 evenly spaced segments around the full circle.
	// Each segment is a small flat box lying along the ring orbit.
	private static void buildHaloRing(class_5610 head, String name, float ringY, float radius, float segW) {
		// Half the segment width centres every segment on its pivot along z, from -half to +half.
		// The first segment is the ring part's own box, 3 wide starting at x = -radius - 1.5, so
		// its centre lies at x = -radius. The ring's pivot stays at x 0, z 0 relative to the head,
		// at height ringY.
		float half = segW / 2f;
		// anchor at 0° (on the -X side)
		class_5610 ring = head.method_32117(name,
				class_5606.method_32108().method_32101(0, 0)
						.method_32097(-radius - 1.5f, -0.75f, -half, 3f, 1.5f, segW),
				class_5603.method_32090(0f, ringY, 0f));

		// 15 more segments at exact 22.5° steps, full 360° orbit
		double step = Math.PI * 2.0 / 16.0; // 22.5° per segment
		// Segment 0 is the ring's own box, so the loop adds indices 1 to 15, giving sixteen in all
		// at steps of 2π/16 = π/8 (22.5 degrees).
		for (int i = 1; i < 16; i++) {
			double angle = step * i;
			// The negative cosine and sine keep segment 0's placement at x = -radius and walk
			// around from there. For radius 14, i = 4 gives angle π/2, so x ≈ 0 and z = -14; i = 8
			// gives x = 14 and z ≈ 0.
			float x = (float) (-radius * Math.cos(angle));
			float z = (float) (-radius * Math.sin(angle));
			// 2π - angle is the same turn as -angle, so each copy is turned by the amount it has
			// travelled around the circle: 15π/8 for i = 1 and π/8 for i = 15.
			float yaw = (float) (Math.PI * 2.0 - angle); // never negative, max 2π per bone
			// Names only have to be unique within one ring, because each ring is a separate
			// parent; spinning the ring part moves all sixteen segments together.
			ring.method_32117("h_s" + i + "_r1",
					class_5606.method_32108().method_32101(0, 0)
							.method_32097(-1.5f, -0.75f, -half, 3f, 1.5f, segW),
					class_5603.method_32091(x, 0f, z, 0f, yaw, 0f));
		}
	}

	// ── Arm pair builder ─────────────────────────────────────────────────────────
	private static void buildArmPair(class_5610 body, String suffix, float shoulderY, float segW, float handW, boolean isOuter) {
		// Half the segment width keeps the upper box centred on its pivot in x and z; for segW 18
		// it runs from -9 to 9.
		float half = segW / 2f;
		// The shoulder's x distance from Body's pivot is 22 for the outer pair. Otherwise it is 18
		// for suffix "B", 15 for "C" and 12 for anything else, so D gets 12. The left arm is
		// placed at -outX and the right at +outX.
		float outX = isOuter ? 22f : (suffix.equals("B") ? 18f : suffix.equals("C") ? 15f : 12f);

		// ─── Left ───
		class_5610 armUL = body.method_32117("Arm_" + suffix + "_Upper_L",
				class_5606.method_32108()
						// main upper segment
						.method_32101(0, 0).method_32097(-half, 0f, -half, segW, 24f, segW)
						// shoulder plate
						.method_32101(0, 0).method_32097(-half + 1f, -4f, -(half - 1f), segW - 2f, 6f, segW - 2f),
				class_5603.method_32090(-outX, shoulderY, 0f));

		// Hung 24 along +y from the upper pivot, where the 24-tall upper box ends. Its own box is
		// 2 narrower (segW - 2, starting at -(half - 1)) and starts at y -2, so it overlaps the
		// upper segment by 2.
		class_5610 armLL = armUL.method_32117("Arm_" + suffix + "_Lower_L",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-(half - 1f), -2f, -(half - 1f), segW - 2f, 24f, segW - 2f)
						// forearm vane
						.method_32101(0, 0).method_32097(-3f, -8f, -2f, 6f, 6f, 4f)
						// ridged forearm spike
						.method_32101(0, 0).method_32097(-3f, -3f, -1f, 6f, 4f, 2f),
				class_5603.method_32090(0f, 24f, 0f));

		// The hand pivot sits 4 into the lower segment, whose box runs from y -2 to 22. The four
		// claw fingers start at the hand's y 4 and sit at z -2, 0, 2 and 4.
		armLL.method_32117("Arm_" + suffix + "_Hand_L",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-2f, -4f, -1f, 4f, 8f, 2f)
						// claw fingers
						.method_32101(0, 0).method_32097(-1f,  4f, -2f, 2f, 5f, 1f)
						.method_32101(0, 0).method_32097(-1f,  4f,  0f, 2f, 5f, 1f)
						.method_32101(0, 0).method_32097(-1f,  4f,  2f, 2f, 5f, 1f)
						.method_32101(0, 0).method_32097(-1f,  4f,  4f, 2f, 5f, 1f)
						// palm plate
						.method_32101(0, 0).method_32097(-3f,  0f, -3f, 6f, 3f, 2f),
				class_5603.method_32090(0f, 4f, 0f));

		// ─── Right (mirrored) ───
		class_5610 armUR = body.method_32117("Arm_" + suffix + "_Upper_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-half, 0f, -half, segW, 24f, segW)
						.method_32101(0, 0).method_32097(-half + 1f, -4f, -(half - 1f), segW - 2f, 6f, segW - 2f),
				class_5603.method_32090(outX, shoulderY, 0f));

		// Every right-side box is the left one unchanged, which works because all of them are
		// centred on x = 0; only the upper pivot's x sign differs.
		class_5610 armLR = armUR.method_32117("Arm_" + suffix + "_Lower_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-(half - 1f), -2f, -(half - 1f), segW - 2f, 24f, segW - 2f)
						.method_32101(0, 0).method_32097(-3f, -8f, -2f, 6f, 6f, 4f)
						.method_32101(0, 0).method_32097(-3f, -3f, -1f, 6f, 4f, 2f),
				class_5603.method_32090(0f, 24f, 0f));

		// The right hand is identical to the left, at the same 4-unit offset inside its lower
		// segment.
		armLR.method_32117("Arm_" + suffix + "_Hand_R",
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-2f, -4f, -1f, 4f, 8f, 2f)
						.method_32101(0, 0).method_32097(-1f,  4f, -2f, 2f, 5f, 1f)
						.method_32101(0, 0).method_32097(-1f,  4f,  0f, 2f, 5f, 1f)
						.method_32101(0, 0).method_32097(-1f,  4f,  2f, 2f, 5f, 1f)
						.method_32101(0, 0).method_32097(-1f,  4f,  4f, 2f, 5f, 1f)
						.method_32101(0, 0).method_32097(-3f,  0f, -3f, 6f, 3f, 2f),
				class_5603.method_32090(0f, 4f, 0f));
	}

	// ── Leg builder ──────────────────────────────────────────────────────────────
	private static void buildLeg(class_5610 body, String side, float xOff, boolean flip) {
		// mf is 1 for the unflipped leg and -1 for the flipped one, and mirrors the spike's pivot
		// x and the spur rolls below.
		float mf = flip ? -1f : 1f;
		class_5610 leg = body.method_32117("Leg_" + side,
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-4f,   0f, -6f,  8f, 28f, 12f)
						// leather straps
						.method_32101(0, 0).method_32097(-3f,   4f, -7f,  6f, 18f,  2f)
						// knee cap plate
						.method_32101(0, 0).method_32097(-5f,   0f, -7f, 10f,  8f, 14f)
						// inner armour strip
						.method_32101(0, 0).method_32097(1f,   6f, -3f,  2f, 16f,  6f),
				class_5603.method_32090(xOff, 4f, 0f));

		// The thigh armour strip spans x -5 to -3 on the unflipped leg and 3 to 5 on the flipped
		// one, a mirror about the leg's centre. Both legs use the same child name, which works
		// because each copy sits under its own leg part.
		if (!flip) {leg.method_32117("thigh_armor",
				class_5606.method_32108().method_32101(0, 0).method_32097(-5f,   2f, -4f,  2f, 24f, 8f),
				class_5603.field_27701);} else {
			leg.method_32117("thigh_armor",
					class_5606.method_32108().method_32101(0, 0).method_32097(3f,   2f, -4f,  2f, 24f, 8f),
					class_5603.field_27701);
		}

		// For the left leg (mf 1), the spike pivot lands at x -5 with roll 0.2618 (15 degrees); on
		// the right leg it moves to x 5 with roll -0.2618.
		float angleSpike = flip ? -0.2618f : 0.2618f;
		leg.method_32117("thigh_spike_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1.5f,   -4f, -2f,  3f, 8f, 4f),
				class_5603.method_32091(-5*mf, 6f, 0f, 0f, 0f, angleSpike));

		// The lower leg pivot is 32 along +y from the thigh pivot. Its top box spans y -8 to 0,
		// which is 24 to 32 in thigh space, so it overlaps the 28-tall thigh box by 4.
		class_5610 lower = leg.method_32117("Lower_Leg_" + side,
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-5f,  -8f, -7f, 10f,  8f, 14f)
						// calf greave – inner
						.method_32101(0, 0).method_32097(4f, -7f, -4f,  2f,  6f,  8f)
						// calf greave – outer
						.method_32101(0, 0).method_32097(-6f, -7f, -4f,  2f,  6f,  8f)
						// back strap
						.method_32101(0, 0).method_32097(-1f, -6f, -8f,  2f,  6f,  3f)

						// shin tube
						.method_32101(0, 0).method_32097(-4f,   0f, -5f,  8f, 24f, 10f)
						// tibial guard
						.method_32101(0, 0).method_32097(-3f,   2f, -6f,  6f, 18f,  2f)
						// ankle wrap top
						.method_32101(0, 0).method_32097(-4f,   6f, -6f,  8f,  8f,  2f)
						// ankle wrap bot
						.method_32101(0, 0).method_32097(-4f,  2f, -6f,  8f,  6f,  2f)

						.method_32101(0, 0).method_32097(-3f,   2f,  4f,  6f, 16f,  2f)

						// greave L
						.method_32101(0, 0).method_32097( 3f,   4f, -3f,  2f, 12f,  6f)
						// greave R
						.method_32101(0, 0).method_32097(-5f,   4f, -3f,  2f, 12f,  6f),
				class_5603.method_32090(0f, 32f, 0f));

		// The foot pivot is 32 along the lower leg and 3 toward -z. The four toe boxes each step 2
		// further toward -z and 1 further toward -x, so the toe tapers along one side.
		class_5610 foot = lower.method_32117("Foot_" + side,
				class_5606.method_32108()
						.method_32101(0, 0).method_32097(-5f,  -8f, -7f, 10f, 15f, 14f)
						// foot bottom
						.method_32101(0, 0).method_32097(-5f,   0f, -9f, 10f,  6f,  2f)
						// reptile heel - raised vertical plate
						.method_32101(0, 0).method_32097(-3f,   2f,  7f,  6f,  6f,  5f)
						// dorsal strip
						.method_32101(0, 0).method_32097(-5f, -10f, -2f, 10f,  6f, 10f)
						// pointed toe – taper 1
						.method_32101(0, 0).method_32097(-1f,   4f, -10f,  2f,  4f,  3f)
						.method_32101(0, 0).method_32097(-2f,   4f, -12f,  2f,  4f,  3f) // taper 2
						.method_32101(0, 0).method_32097(-3f,   4f, -14f,  2f,  4f,  3f) // taper 3
						.method_32101(0, 0).method_32097(-4f,   4f, -16f,  2f,  4f,  3f), // taper 4
				class_5603.method_32090(0f, 32f, -3f));

		// Both spurs are added to every foot, at x -5 and x 5; mf only flips their rolls. On the
		// left leg the spur at -5 gets -0.3491 and the one at 5 gets 0.3491, and on the right leg
		// the signs swap.
		foot.method_32117("foot_spur_R_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f,   -3f, -2f,  2f, 6f, 4f),
				class_5603.method_32091(-5f,   -3f, 3f,  0f, 0f, -0.3491f * mf));

		foot.method_32117("foot_spur_L_r1",
				class_5606.method_32108().method_32101(0, 0).method_32097(-1f,   -3f, -2f,  2f, 6f, 4f),
				class_5603.method_32091( 5f,   -3f, 3f,  0f, 0f, 0.3491f * mf));


	}

	/**
	 * Resets the driven fields, then dispatches on the entity's phase. Phase 0 runs applyIdle
	 * alone; phases 1 and 2 run applyIdle and then their phase routine, so the phase routine's
	 * writes win; phase 3 runs applyAscension alone; any other value leaves the rest pose. The
	 * head look is added last in every case. limbAngle and limbDistance only reach the walk cycle
	 * in applyIdle, so phase 3 never swings the legs.
	 */
	@Override
	public void method_2819(AurelionEntity entity, float limbAngle, float limbDistance,
	                         float animationProgress, float headYaw, float headPitch) {

		// ── reset to rest-pose every frame
		this.Body.field_3656 = -52f;   // field_3656 = pivot Y
		// Body pitch is written only by judgment and cleave; clearing it here keeps their lean
		// from persisting into idle or ascension.
		this.Body.field_3654 = 0f;     // field_3654 = pitch
		// The head angles are cleared because the look angles are added with += at the end;
		// without this they would build up frame after frame.
		this.Head.field_3675 = 0f;
		this.Head.field_3654 = 0f;

		// Clears far more than the arms: wings, halos, chest scale, cloth and legs as well. This
		// matters because no single routine writes every field. For example, only cleave writes
		// the upper wings' field_3675, so without this reset the swipe would stay after that phase
		// ends.
		resetArmPair();

		// The progress value is used as the keyframe time in the phase routines, whose keys lie
		// between 0 and 1. Outside the first and last key, the helpers hold the end values.
		int phase = entity.getCurrentPhase();
		float p   = entity.getPhaseProgress();

		// Idle uses animationProgress as its clock rather than the phase progress.
		if      (phase == 0) applyIdle(animationProgress, limbAngle, limbDistance);
		else if (phase == 1) {
			// Judgment overwrites idle's arm pitch, upper-wing roll, halo spin and chest scale,
			// and adds a body lean. Idle's bob, arm roll, middle and lower wings, cloth and walk
			// cycle carry through.
			applyIdle(animationProgress, limbAngle, limbDistance);
			applyJudgment(p);
		}
		else if (phase == 2) {
			// Cleave overwrites arm pitch, upper-wing roll, cloth pitch and halo spin, and adds
			// body lean, upper-wing field_3675 and halo tilt. Idle's bob, arm roll, cloth roll,
			// middle and lower wings and leg swing carry through.
			applyIdle(animationProgress, limbAngle, limbDistance);
			applyCleave(p);
		}
		else if (phase == 3) applyAscension(p);

		// 0.017453292 is π/180, which turns degrees into radians, and the look is damped. A head
		// yaw of 90 adds 90 × 0.017453292 × 0.5 ≈ 0.785 rad (45 degrees). In phase 3 the pitch is
		// added on top of the tilt applyAscension set.
		this.Head.field_3675  += headYaw   * 0.017453292f * 0.5f;
		this.Head.field_3654 += headPitch  * 0.017453292f * 0.4f;
	}

	// ── IDLE ──────────────────────────────────────────────────────────────────────
	private void applyIdle(float t, float limbAngle, float limbDistance) {

		// Body bob
		float bobCyc = t / 80f;
		// One bob cycle every 80 units of t, with keys at 0, 0.25, 0.75 and 1 giving offsets 0, 2,
		// -2 and 0. At t = 20, fract gives 0.25, so the offset is +2 and the pivot is -50. At t =
		// 40 the value is halfway between 2 and -2, back to -52.
		this.Body.field_3656 = -52f + lerpKF4(fract(bobCyc), 0f, 0.25f, 0.75f, 1f, 0f, 2f, -2f, 0f);

		// Upper wings – slow glide
		float uwCyc = t / 60f;
		// One glide per 60 units: -8 degrees at 0, rising to 5 at 0.375 and back to -8 at 0.75. It
		// then holds -8 for the last quarter, because the helper returns the last value beyond the
		// final key.
		float uwAng = lerpKF3(fract(uwCyc), 0f, 0.375f, 0.75f, -8f, 5f, -8f);
		// The right wing takes the negated angle, so the two wings move as mirror images.
		this.Upper_Wing_L.field_3674 = deg( uwAng);
		this.Upper_Wing_R.field_3674 = deg(-uwAng);

		// Middle wings
		float mwCyc = t / 40f;
		// A faster 40-unit cycle peaking at 3 degrees halfway through. The lower wings use the
		// same period and keys, so both pairs stay in step.
		float mwAng = lerpKF3(fract(mwCyc), 0f, 0.5f, 1f, -5f, 3f, -5f);
		this.Middle_Wing_L.field_3674 =  deg( mwAng);
		this.Middle_Wing_R.field_3674 =  deg(-mwAng);

		// Lower wings
		float lwCyc = t / 40f;
		// Same timing as the middle wings, over a -3 to 4 degree range.
		float lwAng = lerpKF3(fract(lwCyc), 0f, 0.5f, 1f, -3f, 4f, -3f);
		this.Lower_Wing_L.field_3674 =  deg( lwAng);
		this.Lower_Wing_R.field_3674 =  deg(-lwAng);

		// Halos – perpetual spin
		this.Halo_Ring_1.field_3675 =  t * 0.07853982f;
		// Each ring's angle grows steadily with t and is never wrapped. 0.07853982 is π/40, a full
		// turn every 80 units; 0.06283186 is π/50, a turn every 100 units in the opposite
		// direction; 0.05235988 is π/60, a turn every 120 units.
		this.Halo_Ring_2.field_3675 = -t * 0.06283186f;
		this.Halo_Ring_3.field_3675 =  t * 0.05235988f;

		// Chest core – gentle throb
		float ccCyc = t / 60f;
		// lerpKF3 returns 0, then 1, then 0 over each 60 units, so the scale runs from 1.0 to 1.1
		// and back.
		float ccScale = 1f + 0.1f * lerpKF3(fract(ccCyc), 0f, 0.5f, 1f, 0f, 1f, 0f);
		// The same value goes on all three scale fields, so the core grows evenly.
		this.Chest_Core.field_37938 = ccScale;
		this.Chest_Core.field_37939 = ccScale;
		this.Chest_Core.field_37940 = ccScale;

		// Arms – forward sway
		float armCyc = t / 80f;
		// Both sides share keyframe times but take opposite values. At fract 0.375 the left arms
		// pitch 3 degrees and roll 4, while the right arms pitch -3 and roll -4.
		float armPitchL = lerpKF4(fract(armCyc), 0f, 0.375f, 0.75f, 1f, 0f,  3f, -3f, 0f);
		float armPitchR = lerpKF4(fract(armCyc), 0f, 0.375f, 0.75f, 1f, 0f, -3f,  3f, 0f);
		float armRollL  = lerpKF4(fract(armCyc), 0f, 0.375f, 0.75f, 1f, 0f,  4f, -4f, 0f);
		float armRollR  = lerpKF4(fract(armCyc), 0f, 0.375f, 0.75f, 1f, 0f, -4f,  4f, 0f);
		// All four left arms get identical angles, as do all four right arms, so each side sways
		// as one.
		this.Arm_A_Upper_L.field_3654 = deg(armPitchL); this.Arm_A_Upper_L.field_3674 = deg(armRollL);
		this.Arm_B_Upper_L.field_3654 = deg(armPitchL); this.Arm_B_Upper_L.field_3674 = deg(armRollL);
		this.Arm_C_Upper_L.field_3654 = deg(armPitchL); this.Arm_C_Upper_L.field_3674 = deg(armRollL);
		this.Arm_D_Upper_L.field_3654 = deg(armPitchL); this.Arm_D_Upper_L.field_3674 = deg(armRollL);
		this.Arm_A_Upper_R.field_3654 = deg(armPitchR); this.Arm_A_Upper_R.field_3674 = deg(armRollR);
		this.Arm_B_Upper_R.field_3654 = deg(armPitchR); this.Arm_B_Upper_R.field_3674 = deg(armRollR);
		this.Arm_C_Upper_R.field_3654 = deg(armPitchR); this.Arm_C_Upper_R.field_3674 = deg(armRollR);
		this.Arm_D_Upper_R.field_3654 = deg(armPitchR); this.Arm_D_Upper_R.field_3674 = deg(armRollR);

		// Cloth panels – wind sway in pitch and roll
		float clothCyc  = t / 80f;
		// Pitch and roll share the 80-unit clock and keys at 0.25 and 0.625 but use different
		// values. Pitch peaks at 4 and dips to -3; roll peaks at 3 and dips to -4.
		float clothPitch = lerpKF4(fract(clothCyc), 0f, 0.25f, 0.625f, 1f, 0f, 4f, -3f, 0f);
		float clothRoll  = lerpKF4(fract(clothCyc), 0f, 0.25f, 0.625f, 1f, 0f, 3f, -4f, 0f);
		// Every panel gets the same pitch and roll, left or right, front or back, so the roll is
		// not mirrored between sides.
		this.Cloth_front_L.field_3654 = deg( clothPitch);   this.Cloth_front_L.field_3674 = deg(clothRoll);
		this.Cloth_front_R.field_3654 = deg( clothPitch);   this.Cloth_front_R.field_3674 = deg(clothRoll);
		this.Cloth_back_L .field_3654 = deg( clothPitch);   this.Cloth_back_L .field_3674 = deg(clothRoll);
		this.Cloth_back_R .field_3654 = deg( clothPitch);   this.Cloth_back_R .field_3674 = deg(clothRoll);
		this.Cloth_side_L .field_3654 = deg( clothPitch);   this.Cloth_side_L .field_3674 = deg(clothRoll);
		this.Cloth_side_R .field_3654 = deg( clothPitch);   this.Cloth_side_R .field_3674 = deg(clothRoll);

		// Walk cycle legs
		if (limbDistance > 0.01f) {
			// field_3654 = pitch
			float swingCyc = fract(limbAngle * 0.1f);
			// One stride per 10 units of limbAngle, with the legs swinging opposite each other
			// between 20 and -20 degrees regardless of limbDistance. When limbDistance is 0.01 or
			// less the block is skipped, and the legs stay at the 0 set by the reset.
			this.Leg_L.field_3654 = deg(lerpKF3(swingCyc, 0f, 0.5f, 1f,  20f, -20f,  20f));
			this.Leg_R.field_3654 = deg(lerpKF3(swingCyc, 0f, 0.5f, 1f, -20f,  20f, -20f));
			// body bob from walk
			float walkBob = (float) Math.sin(limbAngle * 0.6662f * 2f) * limbDistance;
			// Added after the idle bob has been assigned, so the two combine. With limbDistance 1
			// the extra offset runs from -1 to 1, with a period of 2π / 1.3324 ≈ 4.7 units of
			// limbAngle.
			this.Body.field_3656 += walkBob;
		}
	}

	// ── PHASE 1 : JUDGMENT ────────────────────────────────────────────────────────
	private void applyJudgment(float p) {

		// Lean forward
		float lean = lerpKF3(p, 0f, 0.333f, 0.833f, 0f, -12f, -12f);
		// Reaches -12 degrees by p 0.333 and holds it, since the last two keys are equal.
		this.Body.field_3654 = deg(lean);

		// All arm upper bones raise toward straight up
		// negative pitch = forward and up
		float armRaise = lerpKF3(p, 0f, 0.167f, 0.833f, 0f, -70f, -80f);
		// Every arm on both sides gets the same pitch, not mirrored: -70 degrees by p 0.167 and
		// -80 by 0.833, then held.
		setAllArmPitch(deg(armRaise));

		// Halos spin up
		this.Halo_Ring_1.field_3675 = deg(lerpKF3(p, 0f, 0.167f, 0.833f, 0f,    0f, 1440f));
		// The halos hold at 0 until p 0.167. By p 0.833 they reach 1440 degrees (four turns),
		// -1800 (five turns the other way) and 1080 (three turns). These absolute values replace
		// idle's spin.
		this.Halo_Ring_2.field_3675 = deg(lerpKF3(p, 0f, 0.167f, 0.833f, 0f,    0f, -1800f));
		this.Halo_Ring_3.field_3675 = deg(lerpKF3(p, 0f, 0.167f, 0.833f, 0f,    0f, 1080f));

		// Upper wings spread wide in roll
		float wingRoll = lerpKF3(p, 0f, 0.267f, 0.833f, 0f, 25f, 25f);
		// Spreads to 25 degrees by p 0.267 and holds, positive on the left and negative on the
		// right.
		this.Upper_Wing_L.field_3674 = deg( wingRoll);
		this.Upper_Wing_R.field_3674 = deg(-wingRoll);

		// Chest core pulses large
		float ccS = lerpKF3(p, 0f, 0.333f, 0.833f, 1f, 1.6f, 1.6f);
		// Grows from 1 to 1.6 by p 0.333 and holds.
		this.Chest_Core.field_37938 = ccS;
		this.Chest_Core.field_37939 = ccS;
		this.Chest_Core.field_37940 = ccS;
	}

	// ── PHASE 2 : FORWARD CLEAVE ──────────────────────────────────────────────────
	private void applyCleave(float p) {

		// Sharp forward surge then pull back
		float lean = lerpKF4(p, 0f, 0.4f, 0.6f, 0.8f, 0f, -6f, 18f, 6f);
		// The lean goes 0, then -6 at p 0.4, 18 at 0.6 and 6 at 0.8, and holds. At p 0.5 lerpKF4
		// picks the 0.4 to 0.6 segment, halfway from -6 to 18, which gives 6 degrees.
		this.Body.field_3654 = deg(lean);

		// All arm bones: raise high, then chop down
		float armFwd = lerpKF4(p, 0f, 0.2f, 0.4f, 0.6f, 0f, -95f, -110f, 65f);
		// Pitch goes 0, then -95 at p 0.2, -110 at 0.4 and 65 at 0.6, and holds after that because
		// 0.6 is the last key. The 175-degree chop happens within 0.2 of progress: at p 0.5 the
		// pitch is -110 + 175 × 0.5 = -22.5 degrees.
		setAllArmPitch(deg(armFwd));

		// Upper wings swipe as arms slash
		float uwYaw = lerpKF3(p, 0f, 0.2f, 0.6f, 0f, 35f, -12f);
		// Yaw and roll share keys: 0, then 35 and -18 at p 0.2, then -12 and 12 at 0.6, then held.
		// The right wing takes the negated values for both.
		float uwRoll = lerpKF3(p, 0f, 0.2f, 0.6f, 0f, -18f, 12f);
		this.Upper_Wing_L.field_3675 =  deg( uwYaw);
		this.Upper_Wing_L.field_3674 =  deg( uwRoll);
		this.Upper_Wing_R.field_3675 =  deg(-uwYaw);
		this.Upper_Wing_R.field_3674 =  deg(-uwRoll);

		// Cloth billows from strike momentum
		float clothPitch = lerpKF3(p, 0f, 0.6f, 0.8f, 0f, -35f, 12f);
		// Overwrites idle's cloth pitch on all six panels: it falls from 0 to -35 by p 0.6, rises
		// to 12 at 0.8 and holds. Idle's cloth roll is left as it is.
		this.Cloth_front_L.field_3654 = deg(clothPitch); this.Cloth_front_R.field_3654 = deg(clothPitch);
		this.Cloth_back_L .field_3654 = deg(clothPitch); this.Cloth_back_R .field_3654 = deg(clothPitch);
		this.Cloth_side_L .field_3654 = deg(clothPitch); this.Cloth_side_R .field_3654 = deg(clothPitch);

		// Halos tilt and swing around
		this.Halo_Ring_1.field_3654 = deg(lerpKF2(p, 0f, 0.6f, 0f, 25f));
		// Each halo tilts through field_3654 to its own angle (25, -18 and 12 degrees) and turns
		// 270 degrees by p 0.6, all three the same way. For example, lerpKF2(0.3, 0, 0.6, 0, 270)
		// gives 135.
		this.Halo_Ring_1.field_3675 = deg(lerpKF2(p, 0f, 0.6f, 0f, 270f));
		this.Halo_Ring_2.field_3654 = deg(lerpKF2(p, 0f, 0.6f, 0f, -18f));
		this.Halo_Ring_2.field_3675 = deg(lerpKF2(p, 0f, 0.6f, 0f, 270f));
		this.Halo_Ring_3.field_3654 = deg(lerpKF2(p, 0f, 0.6f, 0f, 12f));
		this.Halo_Ring_3.field_3675 = deg(lerpKF2(p, 0f, 0.6f, 0f, 270f));
	}

	// ── PHASE 3 : ASCENSION ───────────────────────────────────────────────────────
	private void applyAscension(float p) {

		// Body rises
		this.Body.field_3656 = -52f - lerpKF3(p, 0f, 0.1f, 0.9f, 0f, 20f, 20f);

		// Wings power spread and hold
		this.Upper_Wing_L.field_3674 = deg(lerpKF3(p, 0f, 0.2f, 0.8f, 0f,  40f,  40f));
		// The line above moves Body's pivot y from -52 to -72 by p 0.1 and holds it. Every wing
		// pair reaches full roll by p 0.2 and holds to the end: 40, 30 and 22 degrees from the
		// upper pair to the lower, with the right side negated.
		this.Upper_Wing_R.field_3674 = deg(lerpKF3(p, 0f, 0.2f, 0.8f, 0f, -40f, -40f));
		this.Middle_Wing_L.field_3674 = deg(lerpKF3(p, 0f, 0.2f, 0.8f, 0f,  30f,  30f));
		this.Middle_Wing_R.field_3674 = deg(lerpKF3(p, 0f, 0.2f, 0.8f, 0f, -30f, -30f));
		this.Lower_Wing_L.field_3674 = deg(lerpKF3(p, 0f, 0.2f, 0.8f, 0f,  22f,  22f));
		this.Lower_Wing_R.field_3674 = deg(lerpKF3(p, 0f, 0.2f, 0.8f, 0f, -22f, -22f));

		// The left arms roll +45 degrees and the right arms -45. Their pitch stays at 0 from the
		// reset, because applyIdle is not run in this phase.
		float armSpread = lerpKF3(p, 0f, 0.2f, 0.8f, 0f, 45f, 45f);
		this.Arm_A_Upper_L.field_3674 = deg( armSpread);
		this.Arm_A_Upper_R.field_3674 = deg(-armSpread);
		this.Arm_B_Upper_L.field_3674 = deg( armSpread);
		this.Arm_B_Upper_R.field_3674 = deg(-armSpread);
		this.Arm_C_Upper_L.field_3674 = deg( armSpread);
		this.Arm_C_Upper_R.field_3674 = deg(-armSpread);
		this.Arm_D_Upper_L.field_3674 = deg( armSpread);
		this.Arm_D_Upper_R.field_3674 = deg(-armSpread);

		// Head looks up
		this.Head.field_3654 = deg(lerpKF3(p, 0f, 0.2f, 0.8f, 0f, -18f, -18f));

		// Chest core blinds
		float ccS = lerpKF4(p, 0f, 0.4f, 0.6f, 0.8f, 1f, 1f, 2.2f, 2.2f);
		// Stays at 1 until p 0.4, swells to 2.2 by 0.6 and holds.
		this.Chest_Core.field_37938 = ccS;
		this.Chest_Core.field_37939 = ccS;
		this.Chest_Core.field_37940 = ccS;

		// Halos max spin
		this.Halo_Ring_1.field_3675 = deg(lerpKF3(p, 0.3f, 0.9f, 1.0f, 0f, 2520f, 2700f));
		// The halos wait until p 0.3. Ring 1 reaches 2520 degrees (seven turns) by 0.9 and 2700 by
		// 1.0. Ring 2 is negated after conversion and goes to -2160, then back to -1980, so it
		// turns the other way for the last 0.1 of progress. Ring 3 reaches 1800 and then 1980.
		this.Halo_Ring_2.field_3675 = -deg(lerpKF3(p, 0.3f, 0.9f, 1.0f, 0f, 2160f, 1980f));
		this.Halo_Ring_3.field_3675 = deg(lerpKF3(p, 0.3f, 0.9f, 1.0f, 0f, 1800f, 1980f));

		// Cloth billows
		float clothPitch = lerpKF3(p, 0f, 0.4f, 0.8f, 0f, 15f, 15f);
		// Pitch reaches 15 degrees and roll 8 by p 0.4 and both hold; all six panels get the same
		// pair.
		float clothRoll = lerpKF3(p, 0f, 0.4f, 0.8f, 0f, 8f, 8f);
		this.Cloth_front_L.field_3654 = deg( clothPitch); this.Cloth_front_L.field_3674 = deg(  clothRoll);
		this.Cloth_front_R.field_3654 = deg( clothPitch); this.Cloth_front_R.field_3674 = deg(  clothRoll);
		this.Cloth_back_L .field_3654 = deg( clothPitch); this.Cloth_back_L .field_3674 = deg(  clothRoll);
		this.Cloth_back_R .field_3654 = deg( clothPitch); this.Cloth_back_R .field_3674 = deg(  clothRoll);
		this.Cloth_side_L .field_3654 = deg( clothPitch); this.Cloth_side_L .field_3674 = deg(  clothRoll);
		this.Cloth_side_R .field_3654 = deg( clothPitch); this.Cloth_side_R .field_3674 = deg(  clothRoll);
	}

	// ── Math helpers ──────────────────────────────────────────────────────────────
	private static float deg(float d) { return d * 0.017453292f; }

	/**
	 * Returns the fractional part, which stays in [0, 1) for negative input too: fract(2.25) =
	 * 0.25 and fract(-0.25) = 0.75. This keeps the idle cycle positions inside the keyframe range
	 * even if t is negative.
	 */
	private static float fract(float v) { return v - (float) Math.floor(v); }

	/**
	 * Sets pitch only, with the same value on both sides; any roll already set is left untouched.
	 */
	private void setAllArmPitch(float pitch) {
		this.Arm_A_Upper_L.field_3654 = pitch;
		this.Arm_A_Upper_R.field_3654 = pitch;
		this.Arm_B_Upper_L.field_3654 = pitch;
		this.Arm_B_Upper_R.field_3654 = pitch;
		this.Arm_C_Upper_L.field_3654 = pitch;
		this.Arm_C_Upper_R.field_3654 = pitch;
		this.Arm_D_Upper_L.field_3654 = pitch;
		this.Arm_D_Upper_R.field_3654 = pitch;
	}

	/**
	 * Returns every field the routines write to its rest value, except on Body and Head, which
	 * method_2819 resets itself. Each part has only the fields that some routine writes cleared.
	 */
	private void resetArmPair() {
		this.Arm_A_Upper_L.field_3654 = 0f; this.Arm_A_Upper_L.field_3674 = 0f;
		this.Arm_B_Upper_L.field_3654 = 0f; this.Arm_B_Upper_L.field_3674 = 0f;
		this.Arm_C_Upper_L.field_3654 = 0f; this.Arm_C_Upper_L.field_3674 = 0f;
		this.Arm_D_Upper_L.field_3654 = 0f; this.Arm_D_Upper_L.field_3674 = 0f;
		this.Arm_A_Upper_R.field_3654 = 0f; this.Arm_A_Upper_R.field_3674 = 0f;
		this.Arm_B_Upper_R.field_3654 = 0f; this.Arm_B_Upper_R.field_3674 = 0f;
		this.Arm_C_Upper_R.field_3654 = 0f; this.Arm_C_Upper_R.field_3674 = 0f;
		this.Arm_D_Upper_R.field_3654 = 0f; this.Arm_D_Upper_R.field_3674 = 0f;
		// The upper wings clear three angles because cleave writes field_3675 as well as roll; the
		// middle and lower wings only ever get roll.
		this.Upper_Wing_L.field_3674 = 0f;  this.Upper_Wing_L.field_3675 = 0f; this.Upper_Wing_L.field_3654 = 0f;
		this.Upper_Wing_R.field_3674 = 0f;  this.Upper_Wing_R.field_3675 = 0f; this.Upper_Wing_R.field_3654 = 0f;
		this.Middle_Wing_L.field_3674 = 0f; this.Middle_Wing_R.field_3674 = 0f;
		this.Lower_Wing_L.field_3674 = 0f;  this.Lower_Wing_R.field_3674 = 0f;
		// Halo field_3654 is written only by cleave's tilt.
		this.Halo_Ring_1.field_3675 = 0f;  this.Halo_Ring_1.field_3654 = 0f;
		this.Halo_Ring_2.field_3675 = 0f;  this.Halo_Ring_2.field_3654 = 0f;
		this.Halo_Ring_3.field_3675 = 0f;  this.Halo_Ring_3.field_3654 = 0f;
		// Scale rests at 1, not 0.
		this.Chest_Core.field_37938 = 1f; this.Chest_Core.field_37939 = 1f; this.Chest_Core.field_37940 = 1f;
		this.Cloth_front_L.field_3654 = 0f; this.Cloth_front_L.field_3674 = 0f;
		this.Cloth_front_R.field_3654 = 0f; this.Cloth_front_R.field_3674 = 0f;
		this.Cloth_back_L .field_3654 = 0f; this.Cloth_back_L .field_3674 = 0f;
		this.Cloth_back_R .field_3654 = 0f; this.Cloth_back_R .field_3674 = 0f;
		this.Cloth_side_L .field_3654 = 0f; this.Cloth_side_L .field_3674 = 0f;
		this.Cloth_side_R .field_3654 = 0f; this.Cloth_side_R .field_3674 = 0f;
		// The legs only need pitch cleared, because the walk cycle writes nothing else.
		this.Leg_L.field_3654 = 0f; this.Leg_R.field_3654 = 0f;
	}

	// ── Keyframe interpolation helpers ───────────────────────────────────────────
	// Each method takes a progress p and keyframe times on the same 0-1 scale;
	// values are linearly interpolated between keyframes and held outside them.

	private static float lerpKF2(float p, float t0, float t1, float v0, float v1) {
		// Times must be in order (t0 ≤ t1). If t0 equals t1, every p hits one of the two early
		// returns, so the division below is never reached.
		if (p <= t0) return v0;
		if (p >= t1) return v1;
		// With p 0.3 and keys 0 and 0.6, lt is 0.5, giving halfway between v0 and v1.
		float lt = (p - t0) / (t1 - t0);
		return v0 + (v1 - v0) * lt;
	}

	// 3-keyframe version
	private static float lerpKF3(float p, float t0, float t1, float t2,
	                              float v0, float v1, float v2) {
		// Like lerpKF2 with a middle key, and times must be in order. Repeated times never divide
		// by zero: if t0 = t1, no p enters the first segment, and if t1 = t2, the p >= t2 return
		// catches p first.
		if (p <= t0) return v0;
		if (p >= t2) return v2;
		// At exactly p = t1 the else branch runs with lt = 0 and returns v1, so the middle key
		// value is hit exactly.
		if (p < t1) {
			float lt = (p - t0) / (t1 - t0);
			return v0 + (v1 - v0) * lt;
		} else {
			float lt = (p - t1) / (t2 - t1);
			return v1 + (v2 - v1) * lt;
		}
	}

	/**
	 * Same scheme with three segments. Using applyCleave's lean, p 0.7 with keys 0.6 and 0.8 falls
	 * in the last segment: 18 + (6 - 18) × 0.5 = 12.
	 */
	private static float lerpKF4(float p, float t0, float t1, float t2, float t3,
	                              float v0, float v1, float v2, float v3) {
		if (p <= t0) return v0;
		if (p >= t3) return v3;
		if (p < t1) return v0 + (v1 - v0) * ((p - t0) / (t1 - t0));
		if (p < t2) return v1 + (v2 - v1) * ((p - t1) / (t2 - t1));
		return v2 + (v3 - v2) * ((p - t2) / (t3 - t2));
	}

	/**
	 * Draws the whole model through Body with the given light, overlay and color, so whatever pose
	 * the fields hold at this call is what is drawn.
	 */
	@Override
	public void method_2828(class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, int color) {
		Body.method_22699(matrixStack, vertexConsumer, light, overlay, color);
	}
}
