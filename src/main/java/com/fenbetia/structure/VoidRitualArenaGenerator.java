/*
 * Builds a walled pool arena into a world, one clipped box at a time. generateChunk stores the
 * world and the corner origin in thread-locals, then buildArena runs a fixed sequence of builders.
 * Each builder works out its block positions from the origin or the derived center and writes them
 * through setIfInClip, which drops any position outside the given box. Later builders overwrite
 * earlier ones, so the call order matters. Calling generateChunk with the same origin for every
 * box the arena touches assembles the whole structure piecewise.
 */
package com.fenbetia.structure;

import com.fenbetia.registry.ModBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3341;
import net.minecraft.class_5281;

/**
 * Void Ritual Arena — square walled pool, 72 blocks across and 20 blocks deep,
 * with a central summoning dais, 4 outer altars and a hexagonal ring of 6 pillars.
 */
public final class VoidRitualArenaGenerator {
    private VoidRitualArenaGenerator() {}

    /**
     * Half the square's width; the center is taken as origin + 36 on x and z, so in a 72-wide
     * square running ox..ox+71 the center column is ox+36.
     */
    public static final int POOL_HALF = 36;
    public static final int POOL_SIZE = POOL_HALF * 2;
    /**
     * The pool floor is at oy-20 and field_10382 fills oy-19 through oy, so the surface level is
     * the origin's y.
     */
    public static final int WATER_DEPTH = 20;
    /**
     * The walls take the outermost 4 columns of the 72-block square, e.g. z oz..oz+3 and
     * oz+68..oz+71, so they sit inside the square rather than around it.
     */
    public static final int WALL_THICK = 4;
    /**
     * The wall top is at oy+8; fillPool clears up to oy+10, which covers the crenellations at
     * oy+9.
     */
    public static final int WALL_HEIGHT = 8;
    /**
     * Halved by integer division to 2, giving the 5-block channel cx-2..cx+2; an even width w
     * would still give w+1 blocks.
     */
    public static final int ENTRY_WIDTH = 5;
    /**
     * The opening runs from oy+1 to oy+4; the lintel goes at oy+5 and the tower over the entrance
     * starts above it.
     */
    public static final int ENTRY_HEIGHT = 4;

    /**
     * With the center at ox+36, the altars sit at ox+14 and ox+58 on each axis, and their 5×5
     * foundations span ox+12..ox+16 and ox+56..ox+60.
     */
    static final int ALTAR_OFFSET = 22; // distance from center for each outer altar (4 outer)

    public static final int PILLAR_COUNT = 6;
    /**
     * buildRuneFloor also reads this radius and skips it on its spokes, so the pillar base at the
     * same rounded point is not replaced.
     */
    public static final int PILLAR_RADIUS = 14;
    /**
     * The shaft fills oy+2 through oy+13, and the altar sits at oy+14 with two more blocks above
     * it.
     */
    public static final int PILLAR_HEIGHT = 14;

    /**
     * Per-thread origin and world let every helper reach them without extra parameters, and
     * threads generating at the same time keep separate values; both hold a value only while
     * generateChunk runs.
     */
    private static final ThreadLocal<class_2338> TL_ORIGIN = new ThreadLocal<>();
    private static final ThreadLocal<class_5281> TL_WORLD = new ThreadLocal<>();

    /**
     * origin is the low-x, low-z corner of the arena at the pool's surface height, and chunkBox
     * limits which positions are written. The finally block clears both thread-locals even if a
     * builder throws, so no world reference is left on a reused thread.
     */
    public static void generateChunk(class_5281 world, class_2338 origin, class_3341 chunkBox) {
        // The world must be stored before buildArena runs, because set reads it for every block.
        TL_WORLD.set(world);
        TL_ORIGIN.set(origin);
        try {
            buildArena(chunkBox);
        } finally {
            TL_WORLD.remove();
            TL_ORIGIN.remove();
        }
    }

    private static void buildArena(class_3341 clip) {
        class_2338 origin = TL_ORIGIN.get();
        int ox = origin.method_10263(), oy = origin.method_10264(), oz = origin.method_10260();
        // The center is derived once here; each builder gets either corner or center coordinates,
        // and clip is passed on unchanged.
        int cx = ox + POOL_HALF, cz = oz + POOL_HALF;

        // fillPool writes floor, field_10382 and field_10124 over the whole square, and everything
        // after it overwrites that; moved later, it would erase the walls, dais and foundations.
        fillPool(ox, oy, oz, clip);
        buildWalls(ox, oy, oz, clip);
        // The entrance must follow buildWalls because it carves its channel out of the oz-side
        // wall band.
        buildEntrance(cx, oy, oz, clip);
        buildBridge(cx, oy, oz, clip);
        buildCentralDais(cx, oy, cz, clip);
        buildOuterAltars(cx, oy, cz, clip);
        buildVoidPillars(cx, oy, cz, clip);
        buildCornerObelisks(ox, oy, oz, clip);
        buildGateTowers(cx, oy, oz, cz, clip);
        // The rune floor and debris run after the dais, altars and pillars, so their blocks at
        // oy-19 and oy-18 replace whatever those builders placed there.
        buildRuneFloor(cx, oy, cz, clip);
        buildFloorDebris(cx, oy, cz, clip);
        buildWallLanterns(ox, oy, oz, cx, cz, clip);
        buildInteriorLights(cx, oy, cz, clip);
    }

    // ── Pool: 20-block deep water filling entire square ───────────────────────
    private static void fillPool(int ox, int oy, int oz, class_3341 clip) {
        // Each of the 72×72 columns gets a VOIDSTONE floor at oy-20, field_10382 from oy-19 to oy
        // and field_10124 from oy+1 to oy+10, which is 31 writes per column before clipping.
        for (int x = ox; x < ox + POOL_SIZE; x++)
            for (int z = oz; z < oz + POOL_SIZE; z++) {
                // Floor
                setIfInClip(x, oy - WATER_DEPTH, z, ModBlocks.VOIDSTONE.method_9564(), clip);
                // Water column from floor to surface
                for (int y = oy - WATER_DEPTH + 1; y <= oy; y++)
                    setIfInClip(x, y, z, class_2246.field_10382.method_9564(), clip);
                // Air above surface (dry zone of outer walls)
                for (int y = oy + 1; y <= oy + WALL_HEIGHT + 2; y++)
                    setIfInClip(x, y, z, class_2246.field_10124.method_9564(), clip);
            }
    }

    // ── Perimeter walls: 4-block thick, 8 blocks above water ─────────────────
    private static void buildWalls(int ox, int oy, int oz, class_3341 clip) {
        int w  = POOL_SIZE;
        int wt = WALL_THICK;
        int top = oy + WALL_HEIGHT;

        // Each level has one material: field_23151 at oy+8, field_23869 at oy+7, VOIDSTONE from oy
        // to oy+6 and field_22091 from oy-20 to oy-1. The wall therefore replaces the pool floor
        // and field_10382 in its bands right down to the floor.
        for (int y = oy - WATER_DEPTH; y <= top; y++) {
            class_2680 b;
            if      (y == top)     b = class_2246.field_23151.method_9564();
            else if (y == top - 1) b = class_2246.field_23869.method_9564();
            else if (y >= oy)      b = ModBlocks.VOIDSTONE.method_9564(); // above water
            else                   b = class_2246.field_22091.method_9564(); // below water
            // The four band loops cover the oz side, the far z side, the ox side and the far x
            // side; the 4×4 corner columns are written twice with the same state.
            for (int x = ox; x < ox + w; x++)
                for (int dz = 0; dz < wt; dz++) setIfInClip(x, y, oz + dz, b, clip);
            for (int x = ox; x < ox + w; x++)
                for (int dz = 0; dz < wt; dz++) setIfInClip(x, y, oz + w - wt + dz, b, clip);
            for (int z = oz; z < oz + w; z++)
                for (int dx = 0; dx < wt; dx++) setIfInClip(ox + dx, y, z, b, clip);
            for (int z = oz; z < oz + w; z++)
                for (int dx = 0; dx < wt; dx++) setIfInClip(ox + w - wt + dx, y, z, b, clip);
        }
        // The battlements stand one block above the wall top, at oy+9.
        buildCrenellations(ox, oy + WALL_HEIGHT + 1, oz, w, wt, clip);
    }

    private static void buildCrenellations(int ox, int capY, int oz, int w, int wt, class_3341 clip) {
        // Merlons 2 blocks wide are placed every 4 blocks on the outer edge row only; x runs ox+2,
        // ox+6, …, ox+66, which gives 17 pairs per side.
        class_2680 crn = class_2246.field_23869.method_9564();
        for (int x = ox + 2; x < ox + w - 2; x += 4) {
            setIfInClip(x, capY, oz, crn, clip); setIfInClip(x + 1, capY, oz, crn, clip);
            setIfInClip(x, capY, oz + w - 1, crn, clip); setIfInClip(x + 1, capY, oz + w - 1, crn, clip);
        }
        for (int z = oz + 2; z < oz + w - 2; z += 4) {
            setIfInClip(ox, capY, z, crn, clip); setIfInClip(ox, capY, z + 1, crn, clip);
            setIfInClip(ox + w - 1, capY, z, crn, clip); setIfInClip(ox + w - 1, capY, z + 1, crn, clip);
        }
    }

    private static void buildEntrance(int cx, int oy, int oz, class_3341 clip) {
        // hw is 2, so the channel spans x cx-2..cx+2.
        int hw = ENTRY_WIDTH / 2;
        for (int x = cx - hw; x <= cx + hw; x++) {
            // Through all 4 wall layers, y oy-1 and oy become field_10382 so the pool connects
            // through, and oy+1..oy+4 become field_10124; the wall stays solid from oy+5 up and
            // below oy-1.
            for (int y = oy - 1; y <= oy + ENTRY_HEIGHT; y++) {
                for (int dz = 0; dz < WALL_THICK; dz++) {
                    if (y <= oy) setIfInClip(x, y, oz + dz, class_2246.field_10382.method_9564(), clip);
                    else         setIfInClip(x, y, oz + dz, class_2246.field_10124.method_9564(), clip);
                }
            }
        }
        // The lintel runs across cx-3..cx+3 at oy+5 on the outer face; the post loop that follows
        // also passes through oy+5 and replaces the lintel's two end blocks.
        for (int x = cx - hw - 1; x <= cx + hw + 1; x++)
            setIfInClip(x, oy + ENTRY_HEIGHT + 1, oz, class_2246.field_23151.method_9564(), clip);
        // The posts at cx-3 and cx+3 run from oy+1 to oy+6 and are capped at oy+7.
        for (int dy = 1; dy <= ENTRY_HEIGHT + 2; dy++) {
            setIfInClip(cx - hw - 1, oy + dy, oz, class_2246.field_22423.method_9564(), clip);
            setIfInClip(cx + hw + 1, oy + dy, oz, class_2246.field_22423.method_9564(), clip);
        }
        setIfInClip(cx - hw - 1, oy + ENTRY_HEIGHT + 3, oz, class_2246.field_22110.method_9564(), clip);
        setIfInClip(cx + hw + 1, oy + ENTRY_HEIGHT + 3, oz, class_2246.field_22110.method_9564(), clip);
    }

    // ── Bridge leading outward from the entrance ──────────────────────────────
    private static void buildBridge(int cx, int oy, int oz, class_3341 clip) {
        // The deck is 7 wide (cx-3..cx+3) and runs 10 blocks outward from the wall, z oz-1 down to
        // oz-10, at surface height oy; nothing is placed beneath it.
        int hw = 3;
        int len = 10;
        for (int x = cx - hw; x <= cx + hw; x++) {
            for (int dz = 1; dz <= len; dz++) {
                setIfInClip(x, oy, oz - dz, ModBlocks.VOIDSTONE.method_9564(), clip);
                // Only the two edge columns get two-high field_23985 rails, with field_22110 on
                // top at dz 3, 6 and 9.
                if (x == cx - hw || x == cx + hw) {
                    setIfInClip(x, oy + 1, oz - dz, class_2246.field_23985.method_9564(), clip);
                    setIfInClip(x, oy + 2, oz - dz, class_2246.field_23985.method_9564(), clip);
                    if (dz % 3 == 0) setIfInClip(x, oy + 3, oz - dz, class_2246.field_22110.method_9564(), clip);
                }
            }
        }
    }

    // ── Central dais: 13×13, summoning altar on top ──────────────────────────
    private static void buildCentralDais(int cx, int oy, int cz, class_3341 clip) {
        // A solid 13×13 VOIDSTONE core from the pool floor up to the surface replaces the
        // field_10382 under the dais.
        for (int dx = -6; dx <= 6; dx++) for (int dz = -6; dz <= 6; dz++)
            for (int y = oy - WATER_DEPTH; y <= oy; y++)
                setIfInClip(cx + dx, y, cz + dz, ModBlocks.VOIDSTONE.method_9564(), clip);
        // The top steps inward: 13×13 at oy+1, 9×9 at oy+2 and 5×5 at oy+3.
        for (int dx = -6; dx <= 6; dx++) for (int dz = -6; dz <= 6; dz++)
            setIfInClip(cx + dx, oy + 1, cz + dz, class_2246.field_23869.method_9564(), clip);
        for (int dx = -4; dx <= 4; dx++) for (int dz = -4; dz <= 4; dz++)
            setIfInClip(cx + dx, oy + 2, cz + dz, class_2246.field_23151.method_9564(), clip);
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++)
            setIfInClip(cx + dx, oy + 3, cz + dz, class_2246.field_22423.method_9564(), clip);
        // The columns stand on the four diagonal neighbours of the center from oy+4 to oy+7; the
        // center column itself is not set between oy+4 and the altar at oy+8.
        for (int dy = 4; dy <= 7; dy++) {
            setIfInClip(cx - 1, oy + dy, cz - 1, class_2246.field_22423.method_9564(), clip);
            setIfInClip(cx + 1, oy + dy, cz - 1, class_2246.field_22423.method_9564(), clip);
            setIfInClip(cx - 1, oy + dy, cz + 1, class_2246.field_22423.method_9564(), clip);
            setIfInClip(cx + 1, oy + dy, cz + 1, class_2246.field_22423.method_9564(), clip);
        }
        setIfInClip(cx, oy + 8, cz, ModBlocks.VOID_SERPENT_SUMMONING_ALTAR.method_9564(), clip);
        // The corner posts at (±2,±2) start at oy+2, so they replace the 9×9 and 5×5 layer blocks
        // at those points; each is topped with field_23985 and then field_22110.
        for (int[] c : new int[][]{{-2,-2},{2,-2},{-2,2},{2,2}}) {
            for (int dy = 2; dy <= 6; dy++) setIfInClip(cx+c[0], oy+dy, cz+c[1], class_2246.field_22423.method_9564(), clip);
            setIfInClip(cx+c[0], oy+7, cz+c[1], class_2246.field_23985.method_9564(), clip);
            setIfInClip(cx+c[0], oy+8, cz+c[1], class_2246.field_22110.method_9564(), clip);
        }
        // field_27161 sits on the corners of the 9×9 layer, one level above it.
        for (int[] c : new int[][]{{-4,-4},{4,-4},{-4,4},{4,4}})
            setIfInClip(cx+c[0], oy+3, cz+c[1], class_2246.field_27161.method_9564(), clip);
        // At the four edge midpoints, the 13×13 layer block at oy+1 is replaced by field_22110,
        // with field_23985 above it at oy+2.
        for (int[] c : new int[][]{{-6,0},{6,0},{0,-6},{0,6}}) {
            setIfInClip(cx+c[0], oy+2, cz+c[1], class_2246.field_23985.method_9564(), clip);
            setIfInClip(cx+c[0], oy+1, cz+c[1], class_2246.field_22110.method_9564(), clip);
        }
    }

    // ── 4 outer altars on submerged foundations ──────────────────────────────
    private static void buildOuterAltars(int cx, int oy, int cz, class_3341 clip) {
        // The first two entries lie on the z axis and the last two on the x axis; buildOuterAltars
        // uses that axis to orient the flanking pillars.
        int[][] dirs = {{0,-ALTAR_OFFSET},{0,ALTAR_OFFSET},{-ALTAR_OFFSET,0},{ALTAR_OFFSET,0}};
        for (int[] d : dirs) {
            int ax = cx+d[0], az = cz+d[1];
            // Submerged foundation: 5×5, 20 blocks deep
            for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++)
                for (int y = oy - WATER_DEPTH; y <= oy; y++)
                    setIfInClip(ax+dx, y, az+dz, ModBlocks.VOIDSTONE.method_9564(), clip);
            // Above the foundation come 5×5 field_23869 at oy+1, 3×3 field_23151 at oy+2 and oy+3,
            // a single field_22423 column from oy+4 to oy+6 and the altar at oy+7.
            for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++)
                setIfInClip(ax+dx, oy+1, az+dz, class_2246.field_23869.method_9564(), clip);
            for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
                setIfInClip(ax+dx, oy+2, az+dz, class_2246.field_23151.method_9564(), clip);
                setIfInClip(ax+dx, oy+3, az+dz, class_2246.field_23151.method_9564(), clip);
            }
            for (int dy = 4; dy <= 6; dy++)
                setIfInClip(ax, oy+dy, az, class_2246.field_22423.method_9564(), clip);
            setIfInClip(ax, oy+7, az, ModBlocks.VOID_RITUAL_ALTAR.method_9564(), clip);
            // Two tall pillars flanking the altar
            boolean northSouth = d[0] == 0;
            // northSouth is true for the two z-axis altars, so their pillars go at x±3, while the
            // x-axis altars get them at z±3. Either way the pillars sit across the line to the
            // center, one block outside the 5×5 foundation, and start at oy+1.
            for (int dy = 1; dy <= 9; dy++) {
                if (northSouth) {
                    setIfInClip(ax-3, oy+dy, az, class_2246.field_22423.method_9564(), clip);
                    setIfInClip(ax+3, oy+dy, az, class_2246.field_22423.method_9564(), clip);
                } else {
                    setIfInClip(ax, oy+dy, az-3, class_2246.field_22423.method_9564(), clip);
                    setIfInClip(ax, oy+dy, az+3, class_2246.field_22423.method_9564(), clip);
                }
            }
            // Each pillar is capped at oy+10; the two field_27161 blocks at oy+8 are both shifted
            // one block toward the lower coordinate (z for northSouth, x otherwise), not mirrored.
            if (northSouth) {
                setIfInClip(ax-3, oy+10, az, class_2246.field_22110.method_9564(), clip);
                setIfInClip(ax+3, oy+10, az, class_2246.field_22110.method_9564(), clip);
                setIfInClip(ax-3, oy+8, az-1, class_2246.field_27161.method_9564(), clip);
                setIfInClip(ax+3, oy+8, az-1, class_2246.field_27161.method_9564(), clip);
            } else {
                setIfInClip(ax, oy+10, az-3, class_2246.field_22110.method_9564(), clip);
                setIfInClip(ax, oy+10, az+3, class_2246.field_22110.method_9564(), clip);
                setIfInClip(ax-1, oy+8, az-3, class_2246.field_27161.method_9564(), clip);
                setIfInClip(ax-1, oy+8, az+3, class_2246.field_27161.method_9564(), clip);
            }
            // Two lights sit on the radial axis at offset ±2, each a field_23985 at oy+5 with
            // field_22110 under it at oy+4, beside the 3×3 block.
            setIfInClip(ax + (northSouth ? 0 : -2), oy+5, az + (northSouth ? -2 : 0), class_2246.field_23985.method_9564(), clip);
            setIfInClip(ax + (northSouth ? 0 : -2), oy+4, az + (northSouth ? -2 : 0), class_2246.field_22110.method_9564(), clip);
            setIfInClip(ax + (northSouth ? 0 : 2), oy+5, az + (northSouth ? 2 : 0), class_2246.field_23985.method_9564(), clip);
            setIfInClip(ax + (northSouth ? 0 : 2), oy+4, az + (northSouth ? 2 : 0), class_2246.field_22110.method_9564(), clip);
        }
    }

    // ── 6 Void Pillars rising from the pool in a ring around the dais ────────
    private static void buildVoidPillars(int cx, int oy, int cz, class_3341 clip) {
        for (int i = 0; i < PILLAR_COUNT; i++) {
            // Angles 0°, 60°, …, 300° at radius 14 round to the offsets (14,0), (7,12), (-7,12),
            // (-14,0), (-7,-12), (7,-12); for example 14·sin 60° ≈ 12.12 rounds to 12.
            double angle = Math.toRadians(60.0 * i);
            int px = cx + (int) Math.round(PILLAR_RADIUS * Math.cos(angle));
            int pz = cz + (int) Math.round(PILLAR_RADIUS * Math.sin(angle));
            // Base block on the floor, water above it up to the surface
            setIfInClip(px, oy - WATER_DEPTH+1, pz, class_2246.field_10114.method_9564(), clip);
            // From oy-18 up to the surface the column is field_10382, so the base at oy-19 is the
            // pillar's only block below the surface.
            for (int y = oy - WATER_DEPTH + 2; y <= oy; y++)
                setIfInClip(px, y, pz, class_2246.field_10382.method_9564(), clip);
            // Base flare
            for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
                // The 8 neighbours get a VOIDSTONE collar from oy-2 to oy, and all 9 cells, center
                // included, get field_23869 at oy+1.
                if (dx != 0 || dz != 0) for (int y = oy - 2; y <= oy; y++)
                    setIfInClip(px+dx, y, pz+dz, ModBlocks.VOIDSTONE.method_9564(), clip);
                setIfInClip(px+dx, oy+1, pz+dz, class_2246.field_23869.method_9564(), clip);
            }
            // Column shaft
            setIfInClip(px, oy+1, pz, class_2246.field_10124.method_9564(), clip);
            // The center at oy+1 was just set to field_23869 by the flare loop and was reset to
            // field_10124 on the line above; the shaft then runs from oy+2 to oy+13.
            for (int dy = 2; dy < PILLAR_HEIGHT; dy++)
                setIfInClip(px, oy+dy, pz, class_2246.field_22423.method_9564(), clip);
            // Two side arms
            for (int dy = 2; dy < 7; dy++) {
                // The side pieces always sit at px±1 along x, whatever the pillar's angle.
                setIfInClip(px+1, oy+dy, pz, class_2246.field_22091.method_9564(), clip);
                setIfInClip(px-1, oy+dy, pz, class_2246.field_22091.method_9564(), clip);
            }
            // Altar crowning the top
            setIfInClip(px, oy+PILLAR_HEIGHT, pz, ModBlocks.VOID_RITUAL_ALTAR.method_9564(), clip);
            // field_23985 sits at oy+15 and field_22110 at oy+16, above the altar at oy+14.
            setIfInClip(px, oy+PILLAR_HEIGHT+1, pz, class_2246.field_23985.method_9564(), clip);
            setIfInClip(px, oy+PILLAR_HEIGHT+2, pz, class_2246.field_22110.method_9564(), clip);
        }
    }

    // ── Corner obelisks: submerged footing, then rising above water ──────────
    private static void buildCornerObelisks(int ox, int oy, int oz, class_3341 clip) {
        // With inset 7 and a 3-wide footprint, the corner starts are 7 and 72-7-2 = 63, so the
        // obelisks cover offsets 7..9 and 63..65 on each axis, inside the walls.
        int inset = 7;
        int[][] corners = {
            {inset, inset}, {POOL_SIZE-inset-2, inset},
            {inset, POOL_SIZE-inset-2}, {POOL_SIZE-inset-2, POOL_SIZE-inset-2}
        };
        for (int[] c : corners) {
            int px = ox + c[0], pz = oz + c[1];
            for (int dx = 0; dx < 3; dx++) for (int dz = 0; dz < 3; dz++)
                for (int y = oy - WATER_DEPTH; y <= oy; y++)
                    setIfInClip(px+dx, y, pz+dz, ModBlocks.VOIDSTONE.method_9564(), clip);
            // The shaft is 20 levels tall: a full 3×3 up to dy 10, the (2,2) corner left out for
            // dy 11..15, and only the center for dy 16..20. For example, at dy 12, dx 2, dz 2 the
            // first test passes (12 ≤ 15), but the second fails (12 > 10 and both offsets are 2),
            // so nothing is set there.
            for (int dy = 1; dy <= WALL_HEIGHT + 12; dy++)
                for (int dx = 0; dx < 3; dx++) for (int dz = 0; dz < 3; dz++) {
                    if (dy <= WALL_HEIGHT+7 || (dx==1 && dz==1))
                        if (dy <= WALL_HEIGHT+2 || dx!=2 || dz!=2)
                            setIfInClip(px+dx, oy+dy, pz+dz, class_2246.field_22423.method_9564(), clip);
                }
            // The center tip stacks field_27161 at oy+21 and field_27159 at oy+22.
            setIfInClip(px+1, oy+WALL_HEIGHT+13, pz+1, class_2246.field_27161.method_9564(), clip);
            setIfInClip(px+1, oy+WALL_HEIGHT+14, pz+1, class_2246.field_27159.method_9564(), clip);
            // Four lights sit one block outside the middle of each face (offset -1 or +3), each a
            // field_23985 at oy+10 with field_22110 beneath it at oy+9.
            int midY = oy + WALL_HEIGHT + 2;
            setIfInClip(px-1, midY, pz+1, class_2246.field_23985.method_9564(), clip);
            setIfInClip(px-1, midY-1, pz+1, class_2246.field_22110.method_9564(), clip);
            setIfInClip(px+3, midY, pz+1, class_2246.field_23985.method_9564(), clip);
            setIfInClip(px+3, midY-1, pz+1, class_2246.field_22110.method_9564(), clip);
            setIfInClip(px+1, midY, pz-1, class_2246.field_23985.method_9564(), clip);
            setIfInClip(px+1, midY-1, pz-1, class_2246.field_22110.method_9564(), clip);
            setIfInClip(px+1, midY, pz+3, class_2246.field_23985.method_9564(), clip);
            setIfInClip(px+1, midY-1, pz+3, class_2246.field_22110.method_9564(), clip);
        }
    }

    // ── 4 gate towers at mid-wall positions ───────────────────────────────────
    private static void buildGateTowers(int cx, int oy, int oz, int cz, class_3341 clip) {
        // th is 14 and each tower is 4×4 over a wall band. The tower over the entrance starts
        // above the lintel at oy+5 with height 14-4-1 = 9, so it tops out at oy+14 like the
        // others.
        int w  = POOL_SIZE, wt = WALL_THICK, th = WALL_HEIGHT + 6, tw = 4;
        buildTower(cx - tw/2, oy + ENTRY_HEIGHT + 1, oz, tw, th - ENTRY_HEIGHT - 1, wt, clip); // over the entrance
        // tx = cx-2 covers ox+34..ox+37, which is centered in the 72-wide square; the two x-side
        // towers use cx ∓ POOL_HALF, which works out to ox and ox+68.
        buildTower(cx - tw/2, oy, oz + w - wt, tw, th, wt, clip);
        buildTower(cx - POOL_HALF, oy, cz - tw/2, wt, th, tw, clip);
        buildTower(cx + POOL_HALF - wt, oy, cz - tw/2, wt, th, tw, clip);
    }

    private static void buildTower(int tx, int oy, int tz, int tw, int th, int td, class_3341 clip) {
        // tw runs along x and td along z, with levels starting one above oy. The top level is
        // field_23151, the two below it field_23869 and the rest VOIDSTONE; with th 9 that gives
        // VOIDSTONE for dy 1..6, field_23869 at 7..8 and field_23151 at 9.
        for (int dy = 1; dy <= th; dy++) {
            class_2680 mat = (dy == th) ? class_2246.field_23151.method_9564()
                           : (dy > th - 3) ? class_2246.field_23869.method_9564()
                           : ModBlocks.VOIDSTONE.method_9564();
            for (int dx = 0; dx < tw; dx++) for (int dz = 0; dz < td; dz++)
                setIfInClip(tx+dx, oy+dy, tz+dz, mat, clip);
        }
        // field_22110 goes on the four top corners, one level above the top.
        setIfInClip(tx,        oy+th+1, tz,        class_2246.field_22110.method_9564(), clip);
        setIfInClip(tx+tw-1,   oy+th+1, tz,        class_2246.field_22110.method_9564(), clip);
        setIfInClip(tx,        oy+th+1, tz+td-1,   class_2246.field_22110.method_9564(), clip);
        setIfInClip(tx+tw-1,   oy+th+1, tz+td-1,   class_2246.field_22110.method_9564(), clip);
    }

    // ── Rune floor below water ────────────────────────────────────────────────
    private static void buildRuneFloor(int cx, int oy, int cz, class_3341 clip) {
        // floorY is oy-19, one above the pool floor, so the pattern replaces the lowest
        // field_10382 layer.
        int floorY = oy - WATER_DEPTH + 1;
        class_2680 rune = class_2246.field_23869.method_9564();
        class_2680 neth = class_2246.field_10266.method_9564();
        drawCircleFloor(cx, floorY, cz, 22, rune, clip);
        drawCircleFloor(cx, floorY, cz, 15, neth, clip);
        drawCircleFloor(cx, floorY, cz, 8,  rune, clip);
        // Six spokes at the pillar angles run from r 1 to 22, with field_10266 at r 3, 6, …, 21
        // and field_23869 elsewhere. Points with r ≤ 6, and the circle and spoke points near r 22
        // on the axes, fall inside the dais core or the altar foundations, whose VOIDSTONE they
        // replace at floorY.
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60.0 * i);
            for (int r = 1; r <= 22; r++) {
                if (r == PILLAR_RADIUS) continue; // the void pillar's base block
                int rx = cx + (int) Math.round(r * Math.cos(angle));
                int rz = cz + (int) Math.round(r * Math.sin(angle));
                setIfInClip(rx, floorY, rz, r % 3 == 0 ? neth : rune, clip);
            }
        }
    }

    private static void drawCircleFloor(int cx, int fy, int cz, int radius, class_2680 mat, class_3341 clip) {
        // There are 120 samples, one every 3°, each rounded to the nearest block. At radius 22 the
        // samples are about 1.15 blocks apart along the arc, and at radius 8 about 0.42, so there
        // many samples land on the same block.
        for (int a = 0; a < 360; a += 3) {
            double rad = Math.toRadians(a);
            int rx = cx + (int) Math.round(radius * Math.cos(rad));
            int rz = cz + (int) Math.round(radius * Math.sin(rad));
            setIfInClip(rx, fy, rz, mat, clip);
        }
    }

    // ── Sunken rubble and decay on the floor ─────────────────────────────────
    private static void buildFloorDebris(int cx, int oy, int cz, class_3341 clip) {
        // floorY is the pool floor; each cluster is a 3×3 at oy-19 with one more block on its
        // center at oy-18.
        int floorY = oy - WATER_DEPTH;
        int[][] clusters = {
            {-12,-8},{10,-12},{-15,6},{13,10},{-6,14},{8,13},
            {-10,-3},{4,-15},{-18,-18},{18,18}
        };
        class_2680[] mats = {
            class_2246.field_23869.method_9564(), class_2246.field_10166.method_9564(),
            class_2246.field_22091.method_9564(), ModBlocks.VOIDSTONE.method_9564(),
            class_2246.field_10266.method_9564()
        };
        for (int i = 0; i < clusters.length; i++) {
            // Cluster (8,13) spans offsets 7..9 and 12..14, which includes the i=1 pillar base at
            // (7,12) on the same level; because debris runs later, that base is replaced.
            int rx = cx + clusters[i][0], rz = cz + clusters[i][1];
            // Cluster i uses mats[i % 5], so each of the five materials appears in two of the ten
            // clusters.
            class_2680 mat = mats[i % mats.length];
            for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
                setIfInClip(rx+dx, floorY+1, rz+dz, mat, clip);
                if (dx==0 && dz==0) setIfInClip(rx, floorY+2, rz, mat, clip);
            }
        }
    }

    // ── Lights along the wall top ─────────────────────────────────────────────
    private static void buildWallLanterns(int ox, int oy, int oz, int cx, int cz, class_3341 clip) {
        int capY = oy + WALL_HEIGHT;
        int s = POOL_SIZE, wt = WALL_THICK, step = 8;
        // Lanterns replace the top block at oy+8 and the one below it on the inner edge row of
        // each wall (oz+3, oz+68, ox+3, ox+68). x steps through ox+8, ox+16, …, ox+56, seven per
        // side, which misses the towers at ox+34..ox+37.
        for (int x = ox + step; x < ox + s - step; x += step) {
            setIfInClip(x, capY, oz + wt - 1, class_2246.field_23985.method_9564(), clip);
            setIfInClip(x, capY - 1, oz + wt - 1, class_2246.field_22110.method_9564(), clip);
            setIfInClip(x, capY, oz + s - wt, class_2246.field_23985.method_9564(), clip);
            setIfInClip(x, capY - 1, oz + s - wt, class_2246.field_22110.method_9564(), clip);
        }
        for (int z = oz + step; z < oz + s - step; z += step) {
            setIfInClip(ox + wt - 1, capY, z, class_2246.field_23985.method_9564(), clip);
            setIfInClip(ox + wt - 1, capY - 1, z, class_2246.field_22110.method_9564(), clip);
            setIfInClip(ox + s - wt, capY, z, class_2246.field_23985.method_9564(), clip);
            setIfInClip(ox + s - wt, capY - 1, z, class_2246.field_22110.method_9564(), clip);
        }
    }

    // ── Interior lights on the pool floor and inner walls ─────────────────────
    private static void buildInteriorLights(int cx, int oy, int cz, class_3341 clip) {
        int floorY = oy - WATER_DEPTH;
        int midWallY = oy + WALL_HEIGHT/2;

        // Outer ring on the pool floor
        for (int a = 0; a < 360; a += 15) {
            double rad = Math.toRadians(a);
            int fx = cx + (int) Math.round(28 * Math.cos(rad));
            int fz = cz + (int) Math.round(28 * Math.sin(rad));
            setIfInClip(fx, floorY, fz, class_2246.field_10174.method_9564(), clip);
        }
        // Submerged inner ring
        for (int a = 0; a < 360; a += 20) {
            double rad = Math.toRadians(a);
            int fx = cx + (int) Math.round(18 * Math.cos(rad));
            int fz = cz + (int) Math.round(18 * Math.sin(rad));
            setIfInClip(fx, floorY, fz, class_2246.field_10174.method_9564(), clip);
        }
        // Center ring near dais base
        for (int a = 0; a < 360; a += 30) {
            double rad = Math.toRadians(a);
            int fx = cx + (int) Math.round(10 * Math.cos(rad));
            int fz = cz + (int) Math.round(10 * Math.sin(rad));
            setIfInClip(fx, floorY, fz, class_2246.field_10174.method_9564(), clip);
        }
        // Mid-height lights on the inner wall faces (above water line)
        int half = POOL_HALF, wt = WALL_THICK;
        // innerN = oz+4 and innerS = oz+67, like innerW and innerE, are the first columns inside
        // the walls, not wall blocks, so these lights stand beside each inner face at oy+4 and
        // oy+5.
        int innerN = cz - half + wt, innerS = cz + half - wt - 1;
        int innerW = cx - half + wt, innerE = cx + half - wt - 1;
        // Positions run ox+7, ox+13, …, ox+61, ten per side; the bound stops before ox+65.
        for (int x = cx - half + wt + 3; x < cx + half - wt - 3; x += 6) {
            setIfInClip(x, midWallY + 1, innerN, class_2246.field_23985.method_9564(), clip);
            setIfInClip(x, midWallY,     innerN, class_2246.field_22110.method_9564(), clip);
            setIfInClip(x, midWallY + 1, innerS, class_2246.field_23985.method_9564(), clip);
            setIfInClip(x, midWallY,     innerS, class_2246.field_22110.method_9564(), clip);
        }
        for (int z = cz - half + wt + 3; z < cz + half - wt - 3; z += 6) {
            setIfInClip(innerW, midWallY + 1, z, class_2246.field_23985.method_9564(), clip);
            setIfInClip(innerW, midWallY,     z, class_2246.field_22110.method_9564(), clip);
            setIfInClip(innerE, midWallY + 1, z, class_2246.field_23985.method_9564(), clip);
            setIfInClip(innerE, midWallY,     z, class_2246.field_22110.method_9564(), clip);
        }
        // Hanging lights on the diagonals, from just below wall-top height
        int[] offsets = {-22, 22};
        // Each of the four (±22,±22) points gets three field_23985 from oy+7 down to oy+5 and
        // field_22110 at oy+4.
        for (int dox : offsets) for (int doz : offsets) {
            int lx = cx + dox, lz = cz + doz;
            int topY = oy + WALL_HEIGHT - 1;
            setIfInClip(lx, topY, lz, class_2246.field_23985.method_9564(), clip);
            setIfInClip(lx, topY-1, lz, class_2246.field_23985.method_9564(), clip);
            setIfInClip(lx, topY-2, lz, class_2246.field_23985.method_9564(), clip);
            setIfInClip(lx, topY-3, lz, class_2246.field_22110.method_9564(), clip);
        }
    }

    private static void set(int x, int y, int z, class_2680 state) {
        // The world comes from TL_WORLD, so this only works inside generateChunk; anywhere else
        // get() returns null and the call throws a NullPointerException.
        class_5281 world = TL_WORLD.get();
        world.method_8652(new class_2338(x, y, z), state, 3);
    }

    private static void setIfInClip(int x, int y, int z, class_2680 state, class_3341 clip) {
        // Every block write in this class goes through here, which keeps all output inside the
        // given box.
        if (inClip(x, y, z, clip)) set(x, y, z, state);
    }

    private static boolean inClip(int x, int y, int z, class_3341 clip) {
        // The bounds are inclusive on all six sides, so a position on the box's edge is still
        // written.
        return x >= clip.method_35415() && x <= clip.method_35418() &&
               y >= clip.method_35416() && y <= clip.method_35419() &&
               z >= clip.method_35417() && z <= clip.method_35420();
    }
}
