/*
 * Builds the structure by writing block states at fixed offsets from an origin passed to
 * generateChunk, which stores the world and chunk box in thread-locals and then runs the builders
 * in a fixed order. Every builder writes only through set, which drops positions outside the
 * stored box, so each call walks the whole structure but only its own chunk's part lands. Later
 * builders overwrite earlier ones at shared positions, so the order in generateChunk shapes the
 * result. The layout constants and getNodeOffsets tie the node shrines, pillars and dome together,
 * and no step uses randomness.
 */
package com.fenbetia.structure;

import com.fenbetia.registry.ModBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3341;
import net.minecraft.class_5281;

/**
 * Procedural generator for the Frozen Sanctum: an ice temple with an entrance
 * gate, approach hall, antechamber and a domed arena holding crystal nodes,
 * an altar dais and decorative lighting.
 *
 * Block palette: sanctum bricks for architecture, blue ice for accents,
 * snow blocks for cold atmosphere, sea lanterns for light.
 */
public final class FrozenSanctumGenerator {

    private FrozenSanctumGenerator() {}

    // ── Per-chunk bounded world access ──
    // Thread-safe (ThreadLocal) and chunk-bound (set() rejects writes outside chunkBox).
    private static final ThreadLocal<class_5281> CURRENT_WORLD = ThreadLocal.withInitial(() -> null);
    private static final ThreadLocal<class_3341> CURRENT_CHUNK_BOX = ThreadLocal.withInitial(() -> null);

    /**
     * Reads the world and box that generateChunk stored for the current thread. When a box is
     * stored, any position for which box.method_14662 returns false is silently skipped. With no
     * box stored, nothing is filtered. With no world stored, as after generateChunk's finally
     * block, the call writes nothing.
     */
    private static void set(class_2338 pos, class_2680 state) {
        class_3341 box = CURRENT_CHUNK_BOX.get();
        if (box != null && !box.method_14662(pos)) return;
        class_5281 world = CURRENT_WORLD.get();
        if (world != null) world.method_8652(pos, state, 3);
    }

    // ── Block palette ──
    private static final class_2680 SANCTUM_BRICK   = ModBlocks.FROZEN_SANCTUM_BRICKS.method_9564();
    private static final class_2680 PACKED_ICE      = class_2246.field_10225.method_9564();
    private static final class_2680 BLUE_ICE        = class_2246.field_10384.method_9564();
    private static final class_2680 ICE             = class_2246.field_10295.method_9564();
    private static final class_2680 FROSTED_ICE     = class_2246.field_10295.method_9564();
    private static final class_2680 SNOW_BLOCK      = class_2246.field_10491.method_9564();
    private static final class_2680 SEA_LANTERN     = class_2246.field_10174.method_9564();
    private static final class_2680 CHAIN           = class_2246.field_23985.method_9564();
    private static final class_2680 ICE_CRYSTAL     = class_2246.field_10384.method_9564(); // blue ice, crystalline look
    private static final class_2680 LANTERN_BLOCK   = class_2246.field_10174.method_9564(); // sea lantern
    /**
     * The palette constants are read once when the class initializes, so the ModBlocks fields must
     * already hold their blocks before this class is first used.
     */
    private static final class_2680 CRYSTAL_NODE    = ModBlocks.CRYSTAL_NODE.method_9564();
    private static final class_2680 CRYSTAL_ALTAR   = ModBlocks.CRYSTAL_ALTAR.method_9564();
    private static final class_2680 AIR             = class_2246.field_10124.method_9564();

    // ── Layout constants ──
    public static final int ARENA_RADIUS        = 24;
    /**
     * Also the level of the dome sphere's center: buildArena and placeStalactites both measure
     * dome distances from ARENA_HEIGHT.
     */
    public static final int ARENA_HEIGHT         = 28;
    public static final int HALL_LENGTH          = 24;
    /**
     * Feeds getNodeOffsets, so changing it moves the node shrines and the offsets any caller of
     * getNodeOffsets receives.
     */
    public static final int NODE_DIST            = 14;
    /**
     * A straight-line distance; placeDiagonalPillars turns it into an equal offset on both axes,
     * which is 12 for the value 17.
     */
    public static final int PILLAR_DIST          = 17;
    /**
     * Puts the accent spires (ring spanning 9 to 11) between the dais (half width 5) and the node
     * shrine platforms (12 to 16).
     */
    public static final int INNER_PILLAR_DIST    = 10;

    // ═══════════════════════════════════════════════════════════════
    //  PUBLIC API
    // ═══════════════════════════════════════════════════════════════

    public static int[][] getNodeOffsets() {
        // Builds a fresh array on every call, so a caller that edits the result does not change
        // what placeNodeShrines uses.
        return new int[][]{
            { NODE_DIST, 0 }, { -NODE_DIST, 0 },
            { 0, NODE_DIST }, { 0, -NODE_DIST }
        };
    }

    /**
     * Generate chunk pieces into the given bounds only.
     */
    public static void generateChunk(class_5281 world, class_2338 origin, class_3341 chunkBox) {
        // Both thread-locals must be set before any builder runs, because set reads them on every
        // write.
        CURRENT_WORLD.set(world);
        CURRENT_CHUNK_BOX.set(chunkBox);
        try {
            // Arena center lies beyond the antechamber exit
            class_2338 arenaCenter = origin.method_10077(65);

            // The whole structure is walked on every call and set keeps only writes inside
            // chunkBox, so the full structure appears only after a call for each chunk box it
            // covers; repeated calls produce the same blocks because nothing here is random.
            buildEntranceGate(origin);
            buildApproachHall(origin.method_10077(5));
            buildAntechamber(origin.method_10077(HALL_LENGTH + 5));
            // buildArena comes before the arena decorations because it fills the interior above
            // the floor with air, which would erase anything placed earlier. The later builders
            // overwrite it in turn; for example, accent spire bases replace the blue-ice
            // cross-line floor blocks at distance 10.
            buildArena(arenaCenter);
            placeButtressRibs(arenaCenter);
            placeDiagonalPillars(arenaCenter);
            placeInnerAccentSpires(arenaCenter);
            placeNodeShrines(arenaCenter);
            placeAltarDais(arenaCenter);
            placeStalactites(arenaCenter);
            placeDebris(arenaCenter);
        } finally {
            // Runs even when a builder throws, so later set calls on this thread write nothing
            // until generateChunk is called again.
            CURRENT_WORLD.set(null);
            CURRENT_CHUNK_BOX.set(null);
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  ENTRANCE GATE
    // ═══════════════════════════════════════════════════════════════

    private static void buildEntranceGate(class_2338 origin) {
        // Width 11 gives half 5, so the frame spans dx -5..5; depth 5 gives front and back slabs
        // at dz 0 and 4.
        int gw = 11;
        int gh = 12;
        int gd = 5;
        int half = gw / 2;

        // Outer frame (sanctum bricks) with hollow interior
        for (int dx = -half; dx <= half; dx++) {
            for (int dy = 0; dy <= gh; dy++) {
                for (int dz = 0; dz < gd; dz++) {
                    class_2338 p = origin.method_10069(dx, dy, dz);
                    // A block is brick if it lies in the front or back slab, in a side column at
                    // |dx| 5, or on level 0 or 12. For example, (2, 6, 2) is interior and becomes
                    // air, while (5, 6, 2) is a side column and becomes brick.
                    boolean frontBack = dz == 0 || dz == gd - 1;
                    boolean edge = Math.abs(dx) == half || dy == 0 || dy == gh;
                    if (edge || frontBack) {
                        set(p, SANCTUM_BRICK);
                    } else {
                        set(p, AIR);
                    }
                }
            }
        }

        // Packed ice front face with blue ice accents
        for (int dx = -half; dx <= half; dx++) {
            for (int dy = 1; dy <= gh - 1; dy++) {
                // Only |dx| < 5 and levels 1..11 are refilled, so a one-block brick border stays
                // around the front face. For negative odd dx, Java's remainder is -1, not 0, so
                // the even-column test still gives blue ice at (±2, 6) and (0, 3) on both sides.
                if (Math.abs(dx) < half) {
                    if (dx % 2 == 0 && dy % 3 == 0) {
                        set(origin.method_10069(dx, dy, 0), BLUE_ICE);
                    } else {
                        set(origin.method_10069(dx, dy, 0), PACKED_ICE);
                    }
                }
            }
        }

        // Clear the archway
        for (int dx = -3; dx <= 3; dx++) {
            // Runs after the face fill, so the 7-wide, 9-high opening cuts through the packed ice
            // and both slabs at every depth.
            for (int dy = 1; dy <= 9; dy++) {
                for (int dz = 0; dz < gd; dz++) {
                    set(origin.method_10069(dx, dy, dz), AIR);
                }
            }
        }

        // Ice crystal trim inside archway ceiling
        for (int dx = -4; dx <= 4; dx++) {
            set(origin.method_10069(dx, 10, 0), ICE_CRYSTAL);
            set(origin.method_10069(dx, 10, gd - 1), ICE_CRYSTAL);
        }

        // Decorative end towers
        for (int side : new int[]{ -half - 3, half + 1 }) {
            // Tower starts -8 and 6 with tdx 0..2 give columns -8..-6 and 6..8, flush against the
            // frame at ±5. Only tdx 1 with tdz 1..3 is core. The lantern at level 17 later
            // replaces the lowest crystal, leaving four crystals above it at 18..21.
            for (int dy = 0; dy <= 16; dy++) {
                for (int tdx = 0; tdx <= 2; tdx++) {
                    for (int tdz = 0; tdz < gd; tdz++) {
                        boolean outerTower = tdx == 0 || tdx == 2 || tdz == 0 || tdz == gd - 1;
                        set(origin.method_10069(side + tdx, dy, tdz),
                            outerTower ? SANCTUM_BRICK : (dy % 4 == 0 ? BLUE_ICE : PACKED_ICE));
                    }
                }
            }
            // Crystal at the top & sea lantern
            for (int dy = 17; dy <= 21; dy++) {
                set(origin.method_10069(side + 1, dy, 1), ICE_CRYSTAL);
            }
            set(origin.method_10069(side + 1, 17, 1), SEA_LANTERN);
        }

        // Floor across gate width
        for (int dx = -half; dx <= half; dx++) {
            for (int dz = 0; dz < gd; dz++) {
                set(origin.method_10069(dx, 0, dz), SANCTUM_BRICK);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  APPROACH HALL
    // ═══════════════════════════════════════════════════════════════

    private static void buildApproachHall(class_2338 start) {
        // Half width 4 makes the interior dx -4..4, with the brick shell at dx ±5 and on levels 0
        // and 11.
        int hw = 9;
        int hh = 10;
        int hl = HALL_LENGTH;
        int half = hw / 2;

        // Each slice along dz is finished before the next one starts, so decorations in slice dz
        // only overwrite that slice's fresh shell and air.
        for (int dz = 0; dz < hl; dz++) {
            // Floor, walls, ceiling
            for (int dx = -half - 1; dx <= half + 1; dx++) {
                for (int dy = 0; dy <= hh + 1; dy++) {
                    class_2338 p = start.method_10069(dx, dy, dz);
                    boolean isShell = Math.abs(dx) > half || dy == 0 || dy == hh + 1;
                    if (isShell) {
                        set(p, SANCTUM_BRICK);
                    } else {
                        set(p, AIR);
                    }
                }
            }

            // Diagonal wall stripes
            for (int dy = 1; dy < hh; dy++) {
                // Stripes sit on the innermost air columns at dx ±4, not on the brick shell. (dz +
                // dy) % 4 == 0 makes diagonal bands; for example, dz 1 gives blue ice at levels 3
                // and 7.
                class_2680 deco = (dz + dy) % 4 == 0 ? BLUE_ICE : PACKED_ICE;
                set(start.method_10069(-half, dy, dz), deco);
                set(start.method_10069(half, dy, dz), deco);
            }

            // Pillars along the walls
            if (dz % 6 == 0) {
                // Fires at dz 0, 6, 12 and 18 for a length of 24. The wall lanterns at level hh /
                // 2 = 5 replace that slice's stripe block.
                buildHallPillar(start.method_10069(-half + 1, 0, dz), hh);
                buildHallPillar(start.method_10069(half - 1, 0, dz), hh);
                // Center ceiling decoration
                set(start.method_10069(0, hh, dz), CHAIN);
                set(start.method_10069(0, hh - 1, dz), LANTERN_BLOCK);
                // Wall sea lantern
                set(start.method_10069(-half, hh / 2, dz), SEA_LANTERN);
                set(start.method_10069(half, hh / 2, dz), SEA_LANTERN);
            }

            // Frost lines on floor
            if (dz % 2 == 0) {
                set(start.method_10069(0, 1, dz), BLUE_ICE);
                set(start.method_10069(1, 1, dz), FROSTED_ICE);
                set(start.method_10069(-1, 1, dz), FROSTED_ICE);
            }
        }
    }

    /**
     * The column covers levels 0..h, with crystal at 0, 5 and 10 when h is 10, so its base
     * replaces the hall's floor brick. The capital ring sits on level h, and the lantern at h + 1
     * replaces the ceiling brick (hall level 11). For a pillar at dx ±3, the capital reaches the
     * striped column at ±4.
     */
    private static void buildHallPillar(class_2338 base, int h) {
        for (int dy = 0; dy <= h; dy++) {
            set(base.method_10086(dy), dy % 5 == 0 ? ICE_CRYSTAL : PACKED_ICE);
        }
        // Capital
        for (int[] off : new int[][]{ { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
            set(base.method_10069(off[0], h, off[1]), PACKED_ICE);
        }
        set(base.method_10086(h + 1), SEA_LANTERN);
    }

    // ═══════════════════════════════════════════════════════════════
    //  ANTECHAMBER
    // ═══════════════════════════════════════════════════════════════

    private static void buildAntechamber(class_2338 start) {
        // halfW 9 puts the shell at dx ±10, on levels 0 and 15, and in slices dz -1 and 13,
        // leaving interior slices 0..12.
        int tw = 19;
        int th = 14;
        int td = 12;
        int halfW = tw / 2;

        // Hollow out
        for (int dx = -halfW - 1; dx <= halfW + 1; dx++) {
            for (int dy = 0; dy <= th + 1; dy++) {
                for (int dz = -1; dz <= td + 1; dz++) {
                    boolean isShell = Math.abs(dx) > halfW || dy == 0 || dy == th + 1
                        || dz == -1 || dz == td + 1;
                    // The shell and air are laid first; the gaps, statues and ribs below overwrite
                    // them.
                    if (isShell) {
                        set(start.method_10069(dx, dy, dz), SANCTUM_BRICK);
                    } else {
                        set(start.method_10069(dx, dy, dz), AIR);
                    }
                }
            }
        }

        // Wall stripes
        for (int dz = 0; dz <= td; dz++) {
            for (int dy = 1; dy < th; dy++) {
                // A period of 3 gives tighter bands than the hall's period of 4, so the two rooms
                // differ visibly.
                class_2680 deco = (dz + dy) % 3 == 0 ? BLUE_ICE : PACKED_ICE;
                set(start.method_10069(-halfW, dy, dz), deco);
                set(start.method_10069(halfW, dy, dz), deco);
            }
        }

        // Entry gap
        for (int dx = -3; dx <= 3; dx++) {
            // The 7-wide, 8-high gap goes through the back shell slice at dz -1; slice 0 is
            // already air.
            for (int dy = 1; dy <= 8; dy++) {
                set(start.method_10069(dx, dy, -1), AIR);
                set(start.method_10069(dx, dy, 0), AIR);
            }
        }

        // Exit gap
        for (int dx = -4; dx <= 4; dx++) {
            // The exit is wider and taller (9 by 10) and cuts through slice td and the shell at td
            // + 1.
            for (int dy = 1; dy <= 10; dy++) {
                set(start.method_10069(dx, dy, td), AIR);
                set(start.method_10069(dx, dy, td + 1), AIR);
            }
        }

        // Staggered alcove statues
        for (int az : new int[]{ 2, 6, 10 }) {
            // With td 12, all three slots (2, 6, 10) pass the az <= 11 test. A smaller td drops
            // the later statues instead of building them in the shell. The statues stand at dx ±8,
            // against the striped walls.
            if (az <= td - 1) {
                buildAlcoveStatue(start.method_10069(-halfW + 1, 1, az));
                buildAlcoveStatue(start.method_10069(halfW - 1, 1, az));
            }
        }

        // Frost cross decoration
        for (int i = -4; i <= 4; i++) {
            set(start.method_10069(i, 1, td / 2), BLUE_ICE);
            set(start.method_10069(0, 1, td / 2 + i), BLUE_ICE);
        }

        // Corner pillars topped with sea lanterns
        for (int[] c : new int[][]{ { -halfW + 2, 2 }, { -halfW + 2, td - 2 }, { halfW - 2, 2 }, { halfW - 2, td - 2 } }) {
            // The pillars stand at (±7, 2) and (±7, 10) and rise through levels 1..14, with
            // crystal at 4, 8 and 12. The lantern at th + 1 = 15 replaces ceiling brick.
            for (int dy = 1; dy <= th; dy++) {
                set(start.method_10069(c[0], dy, c[1]), dy % 4 == 0 ? ICE_CRYSTAL : PACKED_ICE);
            }
            set(start.method_10069(c[0], th + 1, c[1]), SEA_LANTERN);
        }

        // Ceiling arch ribs
        for (int ribZ : new int[]{ 3, td / 2, td - 3 }) {
            for (int dx = -halfW; dx <= halfW; dx++) {
                // Rib height is th minus 0.4 of the circle height. At dx 0, sqrt(81) = 9 gives 14
                // - 3.6 = 10.4, cast to 10. At dx ±9 it gives 14, so the blue ice above lands in
                // the ceiling at 15. The arch therefore hangs lowest in the middle.
                double archY = th - Math.sqrt(Math.max(0, halfW * halfW - dx * dx)) * 0.4;
                int ay = (int) archY;
                set(start.method_10069(dx, ay, ribZ), PACKED_ICE);
                set(start.method_10069(dx, ay + 1, ribZ), BLUE_ICE);
            }
        }
    }

    /**
     * A five-level column: two packed ice, two crystal, and a lantern on top.
     */
    private static void buildAlcoveStatue(class_2338 base) {
        set(base, PACKED_ICE);
        set(base.method_10086(1), PACKED_ICE);
        set(base.method_10086(2), ICE_CRYSTAL);
        set(base.method_10086(3), ICE_CRYSTAL);
        set(base.method_10086(4), SEA_LANTERN);
    }

    // ═══════════════════════════════════════════════════════════════
    //  MAIN ARENA
    // ═══════════════════════════════════════════════════════════════

    private static void buildArena(class_2338 center) {
        // The shell is 3 thick, so everything in this method stays within ±27 of the center on
        // both horizontal axes.
        int r = ARENA_RADIUS;
        int h = ARENA_HEIGHT;
        int shell = 3;

        // Floor + shell columns
        for (int dx = -(r + shell); dx <= r + shell; dx++) {
            for (int dz = -(r + shell); dz <= r + shell; dz++) {
                // Each column uses its horizontal distance in three bands. Up to 25 it gets floor
                // brick at level 0 and is cleared above. Up to 24 it gets the floor pattern at
                // level 1. From 23.5 to 27 it gets the wall.
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist <= r + 1) {
                    set(center.method_10069(dx, 0, dz), SANCTUM_BRICK);
                    if (dist <= r) {
                        // Floor pattern
                        class_2680 floorDeco;
                        // Example: (3, 4) has distance 5 and gets blue ice. (7, 2) has distance
                        // 7.28 and |dx| + |dz| = 9, which is odd, so it gets plain ice. (15, 0)
                        // gets packed ice.
                        if (dist <= 6) {
                            floorDeco = BLUE_ICE;
                        } else if (dist <= 14) {
                            floorDeco = (Math.abs(dx) + Math.abs(dz)) % 2 == 0 ? PACKED_ICE : ICE;
                        } else {
                            floorDeco = PACKED_ICE;
                        }
                        set(center.method_10069(dx, 1, dz), floorDeco);
                    }
                    // Clears up to h + r + shell = 55, the dome loop's top level. The wall step
                    // below, in the same column, then overwrites the rim.
                    for (int dy = 2; dy <= h + r + shell; dy++) {
                        set(center.method_10069(dx, dy, dz), AIR);
                    }
                }

                // Walls (dome shell)
                if (dist >= r - 0.5 && dist <= r + shell) {
                    for (int dy = 1; dy <= h; dy++) {
                        // The inner band (23.5 to 24.5) is ice with blue every fifth level, and
                        // the outer band up to 27 is brick. The floor block at distance 24 is
                        // replaced by the wall.
                        if (dist < r + 0.5) {
                            set(center.method_10069(dx, dy, dz),
                                dy % 5 == 0 ? BLUE_ICE : PACKED_ICE);
                        } else {
                            set(center.method_10069(dx, dy, dz), SANCTUM_BRICK);
                        }
                    }
                }
            }
        }

        // Dome ceiling
        for (int dx = -(r + shell); dx <= r + shell; dx++) {
            for (int dz = -(r + shell); dz <= r + shell; dz++) {
                for (int dy = h; dy <= h + r + shell; dy++) {
                    // The sphere center is (0, h, 0) with the same bands: air under 23.5, packed
                    // ice to 24.5, brick to 27; positions beyond are left as they are. On the axis
                    // this leaves air up to level 51, packed ice at 52 and brick at 53..55.
                    double domeDist = Math.sqrt(dx * dx + dz * dz + (dy - h) * (dy - h));
                    if (domeDist >= r - 0.5 && domeDist <= r + shell) {
                        set(center.method_10069(dx, dy, dz),
                            domeDist >= r + 0.5 ? SANCTUM_BRICK : PACKED_ICE);
                    } else if (domeDist < r - 0.5) {
                        set(center.method_10069(dx, dy, dz), AIR);
                    }
                }
            }
        }

        // Entrance cut
        for (int dx = -4; dx <= 4; dx++) {
            for (int dy = 1; dy <= 10; dy++) {
                // Cuts dz -27 to -22 through both wall bands on the negative-dz side, 9 wide and
                // 10 tall, matching the antechamber's exit gap size.
                for (int dz = -(r + shell); dz <= -(r - 2); dz++) {
                    set(center.method_10069(dx, dy, dz), AIR);
                }
            }
        }

        // Ambient light blocks
        for (int angle = 0; angle < 360; angle += 30) {
            double rad = Math.toRadians(angle);
            // Twelve spots every 30° at radius 23, just inside the wall's inner edge at 23.5, each
            // lit at levels 9 and 18 (h / 3 and h * 2 / 3). Second lanterns with chains above them
            // sit at radius 22; at 0° the spots are (23, 0) and (22, 0).
            int wx = (int) Math.round((r - 1) * Math.cos(rad));
            int wz = (int) Math.round((r - 1) * Math.sin(rad));
            for (int alcoveH : new int[]{ h / 3, h * 2 / 3 }) {
                set(center.method_10069(wx, alcoveH, wz), SEA_LANTERN);
                int ix = (int) Math.round((r - 2) * Math.cos(rad));
                int iz = (int) Math.round((r - 2) * Math.sin(rad));
                set(center.method_10069(ix, alcoveH + 1, iz), LANTERN_BLOCK);
                set(center.method_10069(ix, alcoveH + 2, iz), CHAIN);
            }
        }

        // Cross lines
        for (int i = -(r - 1); i <= r - 1; i++) {
            double d = Math.abs(i);
            // Because |i| is at most 23, d < r always holds, and the axis lines run from distance
            // 7 to 23 on each side.
            if (d > 6 && d < r) {
                set(center.method_10069(i, 1, 0), BLUE_ICE);
                set(center.method_10069(0, 1, i), BLUE_ICE);
            }
        }
        for (int i = -(r - 1); i <= r - 1; i++) {
            // sqrt(2) * |i| < 24 allows |i| up to 16 (16 gives 22.6, 17 gives 24.04), so the
            // diagonals run 7..16 and stay inside the floor.
            if (Math.abs(i) > 6 && Math.sqrt(2) * Math.abs(i) < r) {
                set(center.method_10069(i, 1, i), FROSTED_ICE);
                set(center.method_10069(i, 1, -i), FROSTED_ICE);
            }
        }

        // Ring of ice crystals on floor
        for (int angle = 0; angle < 360; angle += 20) {
            double rad = Math.toRadians(angle);
            // Eighteen spots every 20° at radius 18. Rounding keeps each one near 18, so the
            // radius check always passes. Each crystal is two tall.
            int fx = (int) Math.round(18 * Math.cos(rad));
            int fz = (int) Math.round(18 * Math.sin(rad));
            if (Math.sqrt(fx * fx + fz * fz) <= r - 1) {
                set(center.method_10069(fx, 1, fz), ICE_CRYSTAL);
                set(center.method_10069(fx, 2, fz), ICE_CRYSTAL);
            }
        }

        // Central chandelier, hanging from the dome's inner top (apexY + 1)
        int apexY = h + (int) (r * 0.95);
        // apexY = 28 + (int) 22.8 = 50. The five-column plus fills 51 down to 47: crystal at 51,
        // 50 and 49, then lanterns at 48 and 47. Level 51 is the highest air on the axis because
        // the dome's inner band starts at 52.
        for (int[] off : new int[][]{ { 0, 0 }, { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
            for (int dy = 0; dy <= 4; dy++) {
                set(center.method_10069(off[0], apexY + 1 - dy, off[1]),
                    dy < 3 ? ICE_CRYSTAL : SEA_LANTERN);
            }
        }
        for (int angle = 0; angle < 360; angle += 45) {
            double rad = Math.toRadians(angle);
            // Eight crystals at radius 3 on level 48; at 45°, rounding gives (2, 2).
            int cx = (int) Math.round(3 * Math.cos(rad));
            int cz = (int) Math.round(3 * Math.sin(rad));
            set(center.method_10069(cx, apexY - 2, cz), ICE_CRYSTAL);
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  BUTTRESS RIBS
    // ═══════════════════════════════════════════════════════════════

    private static void placeButtressRibs(class_2338 center) {
        int r = ARENA_RADIUS;
        int h = ARENA_HEIGHT;

        // Eight ribs, one every 45°.
        for (int angle = 0; angle < 360; angle += 45) {
            double rad = Math.toRadians(angle);
            for (int dy = 1; dy <= h + 8; dy++) {
                // The rib radius is 22 up to level 28, then shrinks by 0.5 per level, to 18 at
                // level 36, so the rib leans inward under the dome.
                double ribR = r - 2 - (dy > h ? (dy - h) * 0.5 : 0);
                if (ribR < 2) break;
                int rx = (int) Math.round(ribR * Math.cos(rad));
                // The thickening step below adds a block at levels 8, 16, 24 and 32, offset by the
                // rounded (sin, cos): (0, 1) at 0°, (1, 0) at 90° and (1, 1) at 45°.
                int rz = (int) Math.round(ribR * Math.sin(rad));
                set(center.method_10069(rx, dy, rz),
                    dy % 6 == 0 ? BLUE_ICE : PACKED_ICE);

                // Thickening block beside the rib
                if (dy % 8 == 0) {
                    set(center.method_10069(rx + (int) Math.round(Math.sin(rad)), dy,
                        rz + (int) Math.round(Math.cos(rad))), PACKED_ICE);
                }
            }

            // Inner brace
            for (int back = 0; back <= 2; back++) {
                // Blue ice on floor level 1 at radii 23, 22 and 21 joins each rib foot to the
                // wall.
                int bx = (int) Math.round((r - 1 - back) * Math.cos(rad));
                int bz = (int) Math.round((r - 1 - back) * Math.sin(rad));
                set(center.method_10069(bx, 1, bz), BLUE_ICE);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  DIAGONAL PILLARS
    // ═══════════════════════════════════════════════════════════════

    private static void placeDiagonalPillars(class_2338 center) {
        // (int) (17 / 1.414...) = 12, so the pillars stand at (±12, ±12), about 17 from the
        // center.
        int d = (int) (PILLAR_DIST / Math.sqrt(2));
        int[][] diagonals = { { d, d }, { d, -d }, { -d, d }, { -d, -d } };
        for (int[] pos : diagonals) {
            buildMegaPillar(center.method_10069(pos[0], 1, pos[1]));
        }
    }

    /**
     * Called with base on floor level 1. The 3x3 column covers levels 0..25 (blue core every 4,
     * crystal ring every 6). The spire covers 26..31, with arms through 29, and the finial sits at
     * 32.
     */
    private static void buildMegaPillar(class_2338 base) {
        int h = 26;

        // Core column (3x3)
        for (int dy = 0; dy < h; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    boolean isCore = dx == 0 && dz == 0;
                    class_2680 block = isCore
                        ? (dy % 4 == 0 ? BLUE_ICE : PACKED_ICE)
                        : (dy % 6 == 0 ? ICE_CRYSTAL : PACKED_ICE);
                    set(base.method_10069(dx, dy, dz), block);
                }
            }
        }

        // Upper spire
        for (int dy = h; dy < h + 6; dy++) {
            set(base.method_10069(0, dy, 0), ICE_CRYSTAL);
            if (dy < h + 4) {
                for (int[] arm : new int[][]{ { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
                    set(base.method_10069(arm[0], dy, arm[1]), ICE_CRYSTAL);
                }
            }
        }

        // Finial
        set(base.method_10069(0, h + 6, 0), SEA_LANTERN);

        // Flying buttresses at mid-height
        int finH = h / 2;
        // With finH 13, each step puts two blocks at finH - step + 2 and + 3: step 2 at 13 and 14,
        // step 3 at 12 and 13, step 4 at 11 and 12, so the fin slopes down outward.
        for (int[] dir : new int[][]{ { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
            for (int step = 2; step <= 4; step++) {
                set(base.method_10069(dir[0] * step, finH - step + 2, dir[1] * step), PACKED_ICE);
                set(base.method_10069(dir[0] * step, finH - step + 3, dir[1] * step), PACKED_ICE);
            }
        }

        // Base platform
        for (int dx = -2; dx <= 2; dx++) {
            // Runs after the column, so the column's level-0 slice becomes blue ice. The brick at
            // level -1 is the arena's floor level 0.
            for (int dz = -2; dz <= 2; dz++) {
                set(base.method_10069(dx, 0, dz), BLUE_ICE);
                set(base.method_10069(dx, -1, dz), SANCTUM_BRICK);
            }
        }

        // Sea lantern below the platform
        set(base.method_10087(2), SEA_LANTERN);
    }

    // ═══════════════════════════════════════════════════════════════
    //  INNER ACCENT SPIRES
    // ═══════════════════════════════════════════════════════════════

    private static void placeInnerAccentSpires(class_2338 center) {
        // The four spires sit on the axes at distance 10, on top of the blue-ice cross lines.
        int d = INNER_PILLAR_DIST;
        for (int[] pos : new int[][]{ { d, 0 }, { -d, 0 }, { 0, d }, { 0, -d } }) {
            buildAccentSpire(center.method_10069(pos[0], 1, pos[1]));
        }
    }

    private static void buildAccentSpire(class_2338 base) {
        int h = 10;
        // The column covers levels 0..9, with crystal at 0, 3, 6 and 9 and the lantern at 10.
        for (int dy = 0; dy < h; dy++) {
            set(base.method_10086(dy), dy % 3 == 0 ? ICE_CRYSTAL : PACKED_ICE);
        }
        // Frost ring at base
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // The ring skips the center, keeping the column's own base, and covers its eight
                // neighbours at levels 0 and 1.
                if (dx != 0 || dz != 0) {
                    set(base.method_10069(dx, 0, dz), PACKED_ICE);
                    set(base.method_10069(dx, 1, dz), FROSTED_ICE);
                }
            }
        }
        set(base.method_10086(h), SEA_LANTERN);
    }

    // ═══════════════════════════════════════════════════════════════
    //  NODE SHRINES
    // ═══════════════════════════════════════════════════════════════

    private static void placeNodeShrines(class_2338 center) {
        // Uses getNodeOffsets, so the shrines stand exactly at the offsets the public method
        // reports.
        for (int[] off : getNodeOffsets()) {
            buildNodeShrine(center.method_10069(off[0], 1, off[1]));
        }
    }

    /**
     * The layers rise as follows: 5x5 brick at level 0 (arena floor level 1), blue ice at 1, and a
     * 3x3 packed layer at 2. The node column fills 3..7, with four diagonal crystal posts at 3..6
     * capped by lanterns at 7. The chain at 9 holds a lantern at 8 directly on top of the node
     * column, and the snow at distance 3 lies just outside the platform.
     */
    private static void buildNodeShrine(class_2338 base) {
        // Platform
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                set(base.method_10069(dx, 0, dz), SANCTUM_BRICK);
                set(base.method_10069(dx, 1, dz), BLUE_ICE);
            }
        }
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                set(base.method_10069(dx, 2, dz), PACKED_ICE);
            }
        }

        // Crystal node center
        for (int dy = 3; dy <= 7; dy++) {
            set(base.method_10069(0, dy, 0), CRYSTAL_NODE);
        }

        // Surrounding ice pillars
        for (int[] c : new int[][]{ { 1, 1 }, { 1, -1 }, { -1, 1 }, { -1, -1 } }) {
            for (int dy = 3; dy <= 6; dy++) {
                set(base.method_10069(c[0], dy, c[1]), ICE_CRYSTAL);
            }
            set(base.method_10069(c[0], 7, c[1]), SEA_LANTERN);
        }

        // Hanging
        set(base.method_10069(0, 9, 0), CHAIN);
        set(base.method_10069(0, 8, 0), LANTERN_BLOCK);

        // Corner lanterns
        for (int[] c : new int[][]{ { 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 } }) {
            set(base.method_10069(c[0], 8, c[1]), CHAIN);
            set(base.method_10069(c[0], 7, c[1]), LANTERN_BLOCK);
        }

        // Snow scatter
        for (int[] s : new int[][]{ { 3, 0 }, { -3, 0 }, { 0, 3 }, { 0, -3 } }) {
            set(base.method_10069(s[0], 1, s[1]), SNOW_BLOCK);
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  ALTAR DAIS
    // ═══════════════════════════════════════════════════════════════

    private static void placeAltarDais(class_2338 center) {
        // Step s has half width 5 - s at level s + 1, so the steps shrink from 11x11 at level 1 to
        // 3x3 at level 5. Even steps (0, 2, 4) get a brick rim and packed core, odd steps a packed
        // rim and blue core. Step 4 is eight brick blocks around a packed center, and the altar
        // sits on it at level 6.
        for (int s = 0; s < 5; s++) {
            int half = 5 - s;
            int dy = s + 1;
            boolean evenStep = s % 2 == 0;

            for (int dx = -half; dx <= half; dx++) {
                for (int dz = -half; dz <= half; dz++) {
                    boolean isEdge = Math.abs(dx) == half || Math.abs(dz) == half;
                    class_2680 mat;
                    if (isEdge) {
                        mat = evenStep ? SANCTUM_BRICK : PACKED_ICE;
                    } else {
                        mat = evenStep ? PACKED_ICE : BLUE_ICE;
                    }
                    set(center.method_10069(dx, dy, dz), mat);
                }
            }
        }

        // Altar
        set(center.method_10069(0, 6, 0), CRYSTAL_ALTAR);

        // Four wing towers
        for (int[] c : new int[][]{ { -3, -3 }, { -3, 3 }, { 3, -3 }, { 3, 3 } }) {
            // (±3, ±3) lies on the rim of step 2 (half 3, level 3), so the towers start at level 4
            // on that rim. Each has a lantern at 11 and crystal at 12.
            for (int dy = 4; dy <= 10; dy++) {
                set(center.method_10069(c[0], dy, c[1]), ICE_CRYSTAL);
            }
            set(center.method_10069(c[0], 11, c[1]), SEA_LANTERN);
            set(center.method_10069(c[0], 12, c[1]), ICE_CRYSTAL);
        }

        // Altar ambient lights
        for (int[] side : new int[][]{ { 5, 0 }, { -5, 0 }, { 0, 5 }, { 0, -5 } }) {
            set(center.method_10069(side[0], 2, side[1]), SEA_LANTERN);
        }

        // Frost ring around dais
        for (int angle = 0; angle < 360; angle += 22) {
            // An angle step of 22 gives 17 angles (0 to 352), leaving an 8° gap between 352 and 0.
            // At radii 7 and 12 the < 22 check always passes; the inner ring is two blocks tall.
            double rad = Math.toRadians(angle);
            for (int circleR : new int[]{ 7, 12 }) {
                int ax = (int) Math.round(circleR * Math.cos(rad));
                int az = (int) Math.round(circleR * Math.sin(rad));
                if (Math.sqrt(ax * ax + az * az) < 22) {
                    set(center.method_10069(ax, 1, az), ICE_CRYSTAL);
                    if (circleR == 7) {
                        set(center.method_10069(ax, 2, az), ICE_CRYSTAL);
                    }
                }
            }
        }

        // Brick foundation under the dais
        for (int dx = -6; dx <= 6; dx++) {
            // Covers -6..6, one block past the bottom step's half width of 5.
            for (int dz = -6; dz <= 6; dz++) {
                set(center.method_10069(dx, 0, dz), SANCTUM_BRICK);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  STALACTITES
    // ═══════════════════════════════════════════════════════════════

    private static void placeStalactites(class_2338 center) {
        // Twenty fixed spots. The farthest is (15, 4), at about 15.5, so none of the listed spots
        // reaches the skip at distance 20.
        int[][] offsets = {
            {8,6},{-8,6},{8,-6},{-8,-6},{0,12},{0,-12},{12,0},{-12,0},
            {5,10},{-5,-10},{10,5},{-10,-5},{3,8},{-7,4},{7,-4},{-3,-8},
            {15,4},{-15,4},{4,15},{-4,-15}
        };

        for (int[] off : offsets) {
            double dist = Math.sqrt(off[0] * off[0] + off[1] * off[1]);
            if (dist > 20) continue;

            // Find dome surface
            int innerDomeY = ARENA_HEIGHT;
            int startRy = 52;
            // Searches down from 52 for the first level whose distance to the sphere center (0,
            // 28, 0) is under 23. At level 28 that distance is the horizontal one, at most 20, so
            // the loop always ends by break. Example: (8, 6) has horizontal distance 10, needs (dy
            // - 28)² < 429, and stops at 48.
            for (int dy = startRy; dy >= ARENA_HEIGHT; dy--) {
                double domeDist = Math.sqrt(off[0] * off[0] + off[1] * off[1] + (dy - ARENA_HEIGHT) * (dy - ARENA_HEIGHT));
                if (domeDist < 23) {
                    innerDomeY = dy;
                    break;
                }
            }

            // Farther spots hang longer. (8, 6) gets 2 + 3 = 5 blocks, levels 48 down to 44, the
            // top one a lantern; (3, 8) at 8.54 gets 4.
            int length = 2 + (int) (dist * 0.3);
            for (int dy = 0; dy < length; dy++) {
                set(center.method_10069(off[0], innerDomeY - dy, off[1]),
                    dy == 0 ? SEA_LANTERN : ICE_CRYSTAL);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  DEBRIS & SCATTER
    // ═══════════════════════════════════════════════════════════════

    private static void placeDebris(class_2338 center) {
        int[][] rubble = {
            {6,9},{-8,5},{9,-6},{-6,-10},{13,4},{-12,-3},{4,14},{-5,-15},
            {7,-12},{-10,11},{16,2},{-14,8},{2,18},{-16,-7},{11,-14},{-9,16}
        };

        // The farthest rubble spot is (-9, 16), at about 18.4, so no listed spot reaches the skip
        // at 22.
        for (int[] d : rubble) {
            double dist = Math.sqrt(d[0] * d[0] + d[1] * d[1]);
            if (dist > 22) continue;

            class_2338 p = center.method_10069(d[0], 2, d[1]);
            // Height is |x + z| % 4 + 1, so 1 to 4 blocks above floor level 2, with a crystal one
            // block above. Materials alternate on the parity of x + z + dy; Java gives -1 for odd
            // negative sums, which selects frosted ice. Example: (-8, 5) has sum -3, so it is 4
            // tall: frosted, packed, frosted, packed, with the crystal at level 6.
            int colH = Math.abs(d[0] + d[1]) % 4 + 1;
            for (int dy = 0; dy < colH; dy++) {
                set(p.method_10086(dy), (d[0] + d[1] + dy) % 2 == 0 ? PACKED_ICE : FROSTED_ICE);
            }
            set(p.method_10086(colH), ICE_CRYSTAL);
        }

        // Snow drift specks
        int[][] snow = {{9,7},{-7,10},{10,-8},{-11,-6},{15,3},{-13,5},{5,16},{-6,-17},{18,0},{-18,2}};
        // Each speck is three snow blocks in an L on level 2. The farthest listed speck, (-18, 2),
        // is about 18.1 away, so every speck passes the < 23 check.
        for (int[] s : snow) {
            double dist = Math.sqrt(s[0] * s[0] + s[1] * s[1]);
            if (dist < 23) {
                set(center.method_10069(s[0], 2, s[1]), SNOW_BLOCK);
                set(center.method_10069(s[0] + 1, 2, s[1]), SNOW_BLOCK);
                set(center.method_10069(s[0], 2, s[1] + 1), SNOW_BLOCK);
            }
        }
    }
}
