package com.fenbetia.structure;

import com.fenbetia.block.CelestialConvergencePedestalBlock;
import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.registry.ModBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3341;
import net.minecraft.class_5281;

/**
 * Builds the Celestial Convergence Ruin block-by-block:
 *
 *   1. Circular ground platform (radius 7) inside the 18×18 area.
 *   2. Ruined pillars at the four corners.
 *   3. Three orbs arranged around the centre (Warden, Lizard, Serpent)
 *      in their inactive (unlit) state.
 *   4. One Celestial Convergence Pedestal in its dormant state at the centre.
 *   5. Vine scatter across pillar faces and around the pedestals.
 */
public class CelestialConvergenceRuinGenerator {

    /** Half-extent of the platform in both X and Z (platform = 18×18). */
    public static final int HALF = 9;
    /**
     * 2 × 9 = 18 blocks per side.
     */
    public static final int SIZE = HALF * 2;

    /** Orb offsets from the ruin centre (triangle arrangement). */
    private static final int[][] OUTER_OFFSETS = {
        { 0, -5}, // north
        {-5,  0}, // west
        { 5,  0}, // east
    };

    /**
     * Indices pair with OUTER_OFFSETS: north is WARDEN, west is LIZARD and east is SERPENT. Both
     * arrays must keep the same length, because the orb loop indexes this one by
     * OUTER_OFFSETS.length.
     */
    private static final ConvergenceOrbBlock.OrbType[] OUTER_TYPES = {
        ConvergenceOrbBlock.OrbType.WARDEN,
        ConvergenceOrbBlock.OrbType.LIZARD,
        ConvergenceOrbBlock.OrbType.SERPENT
    };

    /** Corner pillar offsets (these are cosmetic ruined stubs). */
    private static final int[][] CORNER_OFFSETS = {
        {-5, -5}, { 5, -5}, {-5,  5}, { 5,  5}
    };

    // ── Public entry point ────────────────────────────────────────────────────

    /**
     * Generate the Celestial Convergence Ruin into {@code world}, clipped to
     * {@code chunkBox}.
     *
     * @param world    the world to build in
     * @param origin   world position of the NW corner of the 18×18 ruin area
     * @param chunkBox the bounding box for this chunk's piece
     */
    public static void generateChunk(
            class_5281 world,
            class_2338 origin,
            class_3341 chunkBox
    ) {
        // The centre is 9 blocks in from the NW corner, so origin x = 100 gives cx = 109. cy stays
        // at the surface level of the origin.
        int cx = origin.method_10263() + HALF;
        int cy = origin.method_10264();
        int cz = origin.method_10260() + HALF;

        // Order matters. The ground pass clears six layers above the surface first, and the later
        // steps build into that space. Running the ground pass later would erase the pillars, orbs
        // and pedestal, and vines are placed only into blocks that are still empty.
        placeGround(world, cx, cy, cz, chunkBox);
        placeCornerPillars(world, cx, cy, cz, chunkBox);
        placeOuterPedestals(world, cx, cy, cz, chunkBox);
        placeCentralPedestal(world, cx, cy, cz, chunkBox);
    }

    // ── Ground ────────────────────────────────────────────────────────────────

    private static void placeGround(
            class_5281 world,
            int cx, int cy, int cz,
            class_3341 chunkBox
    ) {
        // A 7-block radius keeps the disc 2 blocks inside the 9-block half-extent.
        int radius = HALF - 2; // 7 block radius
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Uses Euclidean distance. A corner at (5, 5) is about 7.07 from the centre, so it
                // falls just outside the disc.
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist > radius) continue;

                // Clears cy through cy+5, which is tall enough for 5-block pillars (cy..cy+4) and
                // for the pedestal at cy+2.
                for (int dy = 0; dy <= 5; dy++) {
                    place(world, cx + dx, cy + dy, cz + dz,
                        class_2246.field_10124.method_9564(), chunkBox);
                }
                
                class_2680 surface;
                // Near the rim (dist > 5.5), every cell whose |dx|+|dz| is a multiple of 3 gets
                // the same block used for clearing, which leaves gaps. For example, (6, 0) has
                // dist 6 and sum 6, so it becomes a gap.
                if (dist > radius - 1.5 && (Math.abs(dx) + Math.abs(dz)) % 3 == 0) {
                    surface = class_2246.field_10124.method_9564();
                } else if (((dx * 3 + dz * 7) & 3) == 0) {
                    surface = class_2246.field_10416.method_9564();
                } else if (((dx + dz) & 1) == 0) {
                    surface = class_2246.field_9989.method_9564();
                } else {
                    surface = class_2246.field_10445.method_9564();
                }
                
                place(world, cx + dx, cy - 1, cz + dz, surface, chunkBox);
                
                // Gap cells get no block beneath them, so whatever terrain is already at cy-2
                // stays.
                if (surface != class_2246.field_10124.method_9564()) {
                    place(world, cx + dx, cy - 2, cz + dz,
                        class_2246.field_10340.method_9564(), chunkBox);
                }
            }
        }
    }

    // ── Corner pillars ────────────────────────────────────────────────────────

    private static void placeCornerPillars(
            class_5281 world,
            int cx, int cy, int cz,
            class_3341 chunkBox
    ) {
        // Even indices 0 and 2 are the west corners, (-5,-5) and (-5,5). Those two pillars are 5
        // tall and the east pair are 3 tall.
        for (int i = 0; i < CORNER_OFFSETS.length; i++) {
            int px = cx + CORNER_OFFSETS[i][0];
            int pz = cz + CORNER_OFFSETS[i][1];

            // Pillar height varies: two full-height, two broken stubs
            int height = (i % 2 == 0) ? 5 : 3;

            for (int dy = 0; dy < height; dy++) {
                class_2680 block;
                // The top is checked first. A 3-high pillar gets its base at dy 0, a middle block
                // at dy 1 and its top at dy 2.
                if (dy == height - 1) {
                    block = class_2246.field_9989.method_9564();
                } else if (dy == 0) {
                    block = class_2246.field_10065.method_9564();
                } else {
                    block = class_2246.field_10056.method_9564();
                }
                place(world, px, cy + dy, pz, block, chunkBox);
            }

            // Vines on some faces
            placeVine(world, px + 1, cy + 1, pz, class_2541.field_11696,  chunkBox);
            placeVine(world, px,     cy + 1, pz + 1, class_2541.field_11706, chunkBox);
            // Only the 5-high pillars get a second row of vines.
            if (height >= 4) {
                placeVine(world, px + 1, cy + 2, pz, class_2541.field_11696,  chunkBox);
                placeVine(world, px,     cy + 2, pz + 1, class_2541.field_11706, chunkBox);
            }

            // Platform around corner base
            place(world, px + 1, cy - 1, pz, class_2246.field_9989.method_9564(), chunkBox);
            // These base blocks are written without the disc test, so some land outside the circle
            // and some overwrite the disc surface.
            place(world, px, cy - 1, pz + 1, class_2246.field_10416.method_9564(), chunkBox);
        }
    }

    /**
     * Writes a vine only inside the box and only where the block is currently empty. It never
     * replaces pillars, ground or pedestals, so it depends on running after them.
     */
    private static void placeVine(
            class_5281 world,
            int x, int y, int z,
            class_2746 face,
            class_3341 box
    ) {
        class_2338 pos = new class_2338(x, y, z);
        // Clips before reading the world, so it reads no block outside the box.
        if (!box.method_14662(pos)) return;
        if (!world.method_8320(pos).method_26215()) return;
        world.method_8652(pos,
            class_2246.field_10597.method_9564().method_11657(face, true),
            18);
    }

    // ── Outer pedestals ───────────────────────────────────────────────────────

    private static void placeOuterPedestals(
            class_5281 world,
            int cx, int cy, int cz,
            class_3341 chunkBox
    ) {
        // Orbs sit at cy, the first cleared layer, 5 blocks from the centre.
        for (int i = 0; i < OUTER_OFFSETS.length; i++) {
            int px = cx + OUTER_OFFSETS[i][0];
            int pz = cz + OUTER_OFFSETS[i][1];
            ConvergenceOrbBlock.OrbType type = OUTER_TYPES[i];

            // Unlit orb of this boss type
            class_2680 orb = ModBlocks.CONVERGENCE_ORB.method_9564()
                .method_11657(ConvergenceOrbBlock.LIT,  false)
                .method_11657(ConvergenceOrbBlock.TYPE, type);
            place(world, px, cy, pz, orb, chunkBox);
            
            // Small vine beside each outer pedestal
            placeVine(world, px + 1, cy, pz, class_2541.field_11696, chunkBox);
        }
    }

    // ── Central pedestal ──────────────────────────────────────────────────────

    private static void placeCentralPedestal(
            class_5281 world,
            int cx, int cy, int cz,
            class_3341 chunkBox
    ) {
        // 3×3 dais, centre at (cx, cy, cz)
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++)
                place(world, cx + dx, cy, cz + dz,
                    class_2246.field_10552.method_9564(), chunkBox);

        // Step to the Celestial Convergence Pedestal proper
        place(world, cx, cy + 1, cz,
            class_2246.field_10552.method_9564(), chunkBox);

        // Placed in its dormant state (ACTIVE false).
        class_2680 convergencePed = ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL
            .method_9564()
            .method_11657(CelestialConvergencePedestalBlock.ACTIVE, false);

        // Stacking order is dais at cy, step at cy+1, pedestal at cy+2.
        place(world, cx, cy + 2, cz, convergencePed, chunkBox);

        // Vines flanking the central pedestal
        placeVine(world, cx - 2, cy, cz, class_2541.field_11702,  chunkBox);
        // The other flanking vine goes 2 blocks north of the centre, on the dais edge.
        placeVine(world, cx, cy, cz - 2, class_2541.field_11699, chunkBox);
    }

    // ── Utility ───────────────────────────────────────────────────────────────

    private static void place(
            class_5281 world,
            int x, int y, int z,
            class_2680 state,
            class_3341 box
    ) {
        class_2338 pos = new class_2338(x, y, z);
        if (!box.method_14662(pos)) return;
        // Flags 18 are 2 + 16, the same value used for vines. Each block is written only when it
        // falls inside the chunk box passed in.
        world.method_8652(pos, state, 18);
    }
}
