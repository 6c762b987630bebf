package com.fenbetia.structure;

import com.fenbetia.registry.ModBlocks;

import java.util.Random;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3341;
import net.minecraft.class_5281;

/**
 * Generates the Volcanic Forge boss arena — a domed circular chamber.
 *
 * <ul>
 *   <li>Main arena: {@value #RIM_RADIUS}-block radius, enclosed by a rim wall and a flat dome</li>
 *   <li>Dome ceiling {@value #WALL_HEIGHT} blocks above the floor</li>
 *   <li>Dry floor on the -Z side with three lava channels, lava pools, pillars and two raised islands</li>
 *   <li>Lava basin on the +Z side beyond the dividing wall, fed by lava falls from the rim</li>
 *   <li>Forge features: Pyro Altar, Pyro Node, Throne, Forge Bell, Heat Vents</li>
 *   <li>Entry corridor {@value #ENTRY_LENGTH} blocks long through the rim on the -Z side</li>
 * </ul>
 *
 * <h3>Coordinate anchors (all relative to the structure origin)</h3>
 * <ul>
 *   <li>Origin y=0: arena floor surface</li>
 *   <li>Throne: z = {@value #THRONE_Z}</li>
 *   <li>Forge Bell: z = {@value #THRONE_Z}, y=5</li>
 * </ul>
 *
 * <p>Blocks are only written inside the current chunk box, so the arena can be
 * generated one chunk at a time.
 */
public final class VolcanicForgeGenerator {

    // ── Arena geometry constants ──────────────────────────────────────────────

    /** Playable arena interior radius (X–Z plane). */
    public static final int RIM_RADIUS = 60;

    /** Wall thickness beyond rim. */
    public static final int WALL_THICKNESS = 5;

    /** Dome height above the floor surface. */
    public static final int WALL_HEIGHT = 20;

    /** Lava depth below the floor. */
    public static final int LAVA_DEPTH = 3;

    /** Entry corridor width (X). */
    public static final int ENTRY_WIDTH = 11;

    /** Entry corridor length (Z). */
    public static final int ENTRY_LENGTH = 18;

    /** Z axis divider between dry floor and lava zone. */
    public static final int DIVIDING_Z = 10;

    /** Z position of the throne. */
    public static final int THRONE_Z = -48;

    /** Bell Y offset above the arena floor (y=0). */
    public static final int BELL_Y_OFFSET = 5;

    /** Boss spawn Z. */
    public static final int BOSS_SPAWN_Z = 28;

    /** Raised platform centre Z. */
    public static final int PLATFORM_CENTRE_Z = -20;

    /**
     * Static methods only; no instances are made.
     */
    private VolcanicForgeGenerator() {}

    // ── Safety ────────────────────────────────────────────────────────────────

    private static final ThreadLocal<class_5281> CURRENT_WORLD = new ThreadLocal<>();
    /** Bounding box of the current chunk being generated — set() is a no-op outside it. */
    private static final ThreadLocal<class_3341> CURRENT_CHUNK_BOX = new ThreadLocal<>();

    private static void set(class_2338 pos, class_2680 state) {
        class_3341 box = CURRENT_CHUNK_BOX.get();
        // A null box means no clipping, so a caller that sets no box writes the whole arena. With
        // a box, positions outside it are dropped silently.
        if (box != null && !box.method_14662(pos)) return;
        class_5281 w = CURRENT_WORLD.get();
        // With no world set for this thread nothing is written, so set() does nothing outside
        // generateChunk.
        if (w != null) w.method_8652(pos, state, 3);
    }

    /**
     * One Random per thread, reseeded at the start of each generateChunk call, so chunks generated
     * on different threads never share or advance each other's sequence.
     */
    private static final ThreadLocal<Random> RNG = ThreadLocal.withInitial(Random::new);

    // ── Public API ────────────────────────────────────────────────────────────

    public static void generateChunk(class_5281 world, class_2338 origin, class_3341 chunkBox) {
        CURRENT_WORLD.set(world);
        CURRENT_CHUNK_BOX.set(chunkBox);
        // The seed comes only from the origin's coordinates, so every chunk of one arena replays
        // the same random sequence from the start. Each phase draws from it whether or not its
        // block lands in this chunk, because set() filters only the write. A draw placed behind a
        // chunk-box test would shift every later choice and leave seams at chunk borders. The int
        // coordinates are promoted to long before multiplying, so the products do not wrap at int
        // range.
        RNG.get().setSeed(origin.method_10263() * 341873128712L ^ origin.method_10260() * 132897987541L);
        // Phase order matters because later phases overwrite earlier ones. The rim gap and the
        // entrance carve through the rim wall, the throne replaces dry floor, and the lava falls
        // replace the dome blocks they pass through.
        try {
            clearVolume(origin);
            buildFloorAndLava(origin);
            buildContainmentWall(origin);
            buildRimWalls(origin);
            buildDome(origin);
            buildEntrance(origin);
            buildThrone(origin);
            buildPlatformFeatures(origin);
            buildLavaFalls(origin);
            scatterDecor(origin);
        } finally {
            CURRENT_WORLD.remove();
            CURRENT_CHUNK_BOX.remove();
        }
    }

    // ── Phase 1: Clear volume ─────────────────────────────────────────────────

    private static void clearVolume(class_2338 o) {
        // The loop bounds reach one block past the wall's outer face, but only dist < 60 is
        // cleared. The rim ring is left for buildRimWalls.
        int ro = RIM_RADIUS + WALL_THICKNESS + 1;
        // Clears from y=-4, one below the lowest floor and wall layer at y=-3, up to
        // WALL_HEIGHT+3, one above the dome's top layer.
        for (int y = -4; y <= WALL_HEIGHT + 3; y++) {
            for (int x = -ro; x <= ro; x++) {
                for (int z = -ro; z <= ro; z++) {
                    double dist = Math.sqrt((double) x * x + (double) z * z);
                    if (dist < RIM_RADIUS) {
                        set(o.method_10069(x, y, z), class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        // Pre-clear the outer entry tunnel section
        int hw = ENTRY_WIDTH / 2 + 2;
        // The tunnel section spans z=-83..-65 with half-width 7 and y 0..11. That covers the
        // corridor shell's x extent (hw+2) and its height above the floor (tunnelH+1).
        int tunnelStartZ = -RIM_RADIUS - 5;        // -65
        int tunnelEndZ   = -RIM_RADIUS - 5 - ENTRY_LENGTH; // -83
        for (int z = tunnelEndZ; z <= tunnelStartZ; z++) {
            for (int x = -hw; x <= hw; x++) {
                for (int y = 0; y <= WALL_HEIGHT / 2 + 1; y++) {
                    set(o.method_10069(x, y, z), class_2246.field_10124.method_9564());
                }
            }
        }
    }

    // ── Phase 2: Floor and lava ───────────────────────────────────────────────

    private static void buildFloorAndLava(class_2338 o) {
        Random rng = RNG.get();
        // The half-block inset stops the floor disc inside the rim ring, which starts at 60.
        double rInner = RIM_RADIUS - 0.5;

        for (int x = -RIM_RADIUS; x <= RIM_RADIUS; x++) {
            for (int z = -RIM_RADIUS; z <= RIM_RADIUS; z++) {
                double dist = Math.sqrt((double) x * x + (double) z * z);
                if (dist >= rInner) continue;

                // There are three bands along z: z < 9 is dry floor, z = 9..11 is the strip under
                // the dividing wall, and z ≥ 12 is the basin. Basin lava fills y=-1..1, so its
                // surface stands one block above the dry floor at y=0. The bed variation draws
                // only within 8 blocks of the edge, because && short-circuits.
                if (z < DIVIDING_Z - 1) {
                    // Dry floor: random block mix
                    set(o.method_10069(x, 0, z), pickFloorBlock(rng));
                    set(o.method_10069(x, -1, z), class_2246.field_23869.method_9564());
                    set(o.method_10069(x, -2, z), class_2246.field_23869.method_9564());
                    set(o.method_10069(x, -3, z), class_2246.field_23869.method_9564());
                } else if (z <= DIVIDING_Z + 1) {
                    // Strip under the dividing wall
                    set(o.method_10069(x, 0, z), class_2246.field_10092.method_9564());
                    set(o.method_10069(x, -1, z), class_2246.field_23869.method_9564());
                    set(o.method_10069(x, -2, z), class_2246.field_23869.method_9564());
                    set(o.method_10069(x, -3, z), class_2246.field_23869.method_9564());
                } else {
                    // Lava basin beyond the divider
                    set(o.method_10069(x, -3, z), class_2246.field_23869.method_9564());
                    set(o.method_10069(x, -2, z), class_2246.field_23869.method_9564());
                    // Occasional variation in the bed near the edges
                    if (dist > rInner - 8 && rng.nextInt(3) == 0) {
                        set(o.method_10069(x, -2, z), class_2246.field_10092.method_9564());
                    }
                    set(o.method_10069(x, -1, z), class_2246.field_10164.method_9564());
                    set(o.method_10069(x, 0, z), class_2246.field_10164.method_9564());
                    set(o.method_10069(x, 1, z), class_2246.field_10164.method_9564());
                }
            }
        }
    }

    private static class_2680 pickFloorBlock(Random rng) {
        // The shares are 35, 20, 15, 15, 10 and 5 percent. Each dry-floor column draws exactly
        // once.
        int roll = rng.nextInt(100);
        if      (roll < 35) return class_2246.field_22120.method_9564();
        else if (roll < 55) return class_2246.field_23869.method_9564();
        else if (roll < 70) return class_2246.field_10541.method_9564();
        else if (roll < 85) return class_2246.field_10092.method_9564();
        else if (roll < 95) return class_2246.field_10266.method_9564();
        else                return class_2246.field_22090.method_9564();
    }

    // ── Phase 2b: Containment wall along the divider ─────────────────────────

    private static void buildContainmentWall(class_2338 o) {
        double rInner = RIM_RADIUS - 0.5;
        // The wall is two blocks thick at z=9 and z=10 and runs from y=-3 to y=3, with a different
        // block at y=3. Only z=9 is tested against rInner; the z=10 block in the same column
        // follows it.
        int dz = DIVIDING_Z - 1;
        for (int x = -RIM_RADIUS; x <= RIM_RADIUS; x++) {
            double dist = Math.sqrt((double) x * x + (double) dz * dz);
            if (dist >= rInner) continue;
            for (int y = -3; y <= 3; y++) {
                class_2680 mat = (y == 3) ? class_2246.field_10092.method_9564()
                                          : class_2246.field_23869.method_9564();
                set(o.method_10069(x, y, dz),     mat);
                set(o.method_10069(x, y, dz + 1), mat);
            }
        }
    }

    // ── Phase 3: Circular containment rim ────────────────────────────────────
    //
    // Solid concentric ring wall at ri..ro around the arena.
    // The ceiling is built by buildDome().

    private static void buildRimWalls(class_2338 o) {
        int ri = RIM_RADIUS;
        int ro = RIM_RADIUS + WALL_THICKNESS;

        // Solid ring from y=-3 to y=WALL_HEIGHT
        // Entry corridor gap: |x| <= PASSAGE, 0 <= y < WALL_HEIGHT/2, on the -Z side
        int PASSAGE = ENTRY_WIDTH / 2;  // 5

        for (int y = -3; y <= WALL_HEIGHT; y++) {
            for (int x = -(ro+2); x <= (ro+2); x++) {
                for (int z = -(ro+2); z <= (ro+2); z++) {
                    double dist = Math.sqrt((double)x*x + (double)z*z);
                    // The ring is tested by true distance, 60 ≤ dist ≤ 65. The loop bounds of ±67
                    // only have to cover it.
                    if (dist < ri || dist > ro) continue;

                    // Entry gap on the -Z side of the wall
                    boolean isEntranceGap = z < -ri + WALL_THICKNESS + 4
                            && Math.abs(x) <= PASSAGE
                            && y >= 0 && y < WALL_HEIGHT/2;
                    // The gap has the same cross-section as the corridor interior built later: |x|
                    // ≤ 5 and y 0..9, matching hw and tunnelH in buildEntrance. Every ring block
                    // near x=0 on the -Z side has z between -65 and -60, so z < -51 holds there.
                    if (isEntranceGap) {
                        set(o.method_10069(x, y, z), class_2246.field_10124.method_9564());
                        continue;
                    }

                    // Banded courses every 7th and every 4th row
                    class_2680 mat;
                    // The order of tests matters. y=14 satisfies both y%7==0 and y%4==2 and takes
                    // the first material. Bands fall at y=7 and 14 and at y=2, 6, 10 and 18.
                    // Everything at y ≤ 0 is base material.
                    if (y <= 0)                     mat = class_2246.field_23869.method_9564();
                    else if (y % 7 == 0)            mat = class_2246.field_10266.method_9564();
                    else if (y % 4 == 2)            mat = class_2246.field_23867.method_9564();
                    else                            mat = class_2246.field_23869.method_9564();
                    set(o.method_10069(x, y, z), mat);
                }
            }
        }

        // Vertical columns every 8° along the inner rim face
        for (int deg = 0; deg < 360; deg += 8) {
            // 248° to 292° brackets 270°, which with x = cos and z = sin points to (0, -60), the
            // entrance. The columns skipped are 248°, 256° and so on up to 288°.
            if (deg >= 248 && deg <= 292) continue; // entry gap
            double rad = Math.toRadians(deg);
            int px = (int) Math.round(ri * Math.cos(rad));
            int pz = (int) Math.round(ri * Math.sin(rad));
            for (int y = -3; y <= WALL_HEIGHT + 2; y++) {
                set(o.method_10069(px, y, pz), class_2246.field_23151.method_9564());
            }
        }

        // Accent blocks every 10°, at two heights
        for (int deg = 4; deg < 360; deg += 10) {
            if (deg >= 248 && deg <= 292) continue;
            double rad = Math.toRadians(deg);
            // Radius 61 lies inside the ring (60 to 65), so these accents replace wall blocks just
            // behind the inner face, at heights 5 and 13.
            int gx = (int) Math.round((ri + 1) * Math.cos(rad));
            int gz = (int) Math.round((ri + 1) * Math.sin(rad));
            set(o.method_10069(gx, 5,  gz), class_2246.field_10171.method_9564());
            set(o.method_10069(gx, 13,  gz), class_2246.field_10171.method_9564());
        }

        // Crenellations above the lip, on every other 5° step
        for (int deg = 0; deg < 360; deg += 5) {
            if (deg >= 248 && deg <= 292) continue;
            // Only multiples of 10 pass, so this 5° loop places one crenellation every 10°.
            if (deg % 10 >= 5) continue;
            double rad = Math.toRadians(deg);
            int cx = (int) Math.round(ri * Math.cos(rad));
            int cz = (int) Math.round(ri * Math.sin(rad));
            set(o.method_10069(cx, WALL_HEIGHT + 1, cz), class_2246.field_23151.method_9564());
            set(o.method_10069(cx, WALL_HEIGHT + 2, cz), class_2246.field_23151.method_9564());
        }

        // Hanging lights over the lava basin on the +Z wall
        for (int deg = 10; deg <= 170; deg += 12) {
            if (deg >= 75 && deg <= 105) continue;
            double rad = Math.toRadians(deg);
            int cx = (int) Math.round((ri - 1) * Math.cos(rad));
            int cz = (int) Math.round((ri - 1) * Math.sin(rad));
            // At 10°, 59·sin gives 10.2, which rounds to 10 and fails this test. The test above
            // already skips 82° and 94°.
            if (cz > DIVIDING_Z) {
                // Chain of random length down from the ceiling, just inside the rim
                Random rng = RNG.get();
                // The length is 4 to 8, so the light hangs between y=12 and y=16. The draw happens
                // only for angles that pass, and those are the same in every chunk.
                int chainLen = 4 + rng.nextInt(5);
                for (int dy = 0; dy < chainLen; dy++) {
                    set(o.method_10069(cx, WALL_HEIGHT - dy, cz),
                            class_2246.field_23985.method_9564());
                }
                // Light at the bottom of the chain
                set(o.method_10069(cx, WALL_HEIGHT - chainLen, cz),
                        class_2246.field_22110.method_9564());
            }
        }
    }

    // ── Phase 4: Dome ceiling ─────────────────────────────────────────────────
    //
    // Flat shell over the arena at y=WALL_HEIGHT: three layers over the interior,
    // two layers over the rim wall.

    private static void buildDome(class_2338 o) {
        int ceilY = WALL_HEIGHT;
        double rInner = RIM_RADIUS - 0.5;
        double rOuter = RIM_RADIUS + WALL_THICKNESS + 0.5;
        Random rng = RNG.get();

        for (int x = -(RIM_RADIUS + WALL_THICKNESS + 1); x <= (RIM_RADIUS + WALL_THICKNESS + 1); x++) {
            for (int z = -(RIM_RADIUS + WALL_THICKNESS + 1); z <= (RIM_RADIUS + WALL_THICKNESS + 1); z++) {
                double dist = Math.sqrt((double) x * x + (double) z * z);
                // Only dist ≤ 65.5 gets a ceiling, which is the rim wall's outer face plus half a
                // block.
                if (dist > rOuter) continue;

                if (dist < rInner) {
                    // The band from 55.5 to 59.5 uses one material and no random draw. The inner
                    // disc draws one or two values per column, and which case applies depends only
                    // on x and z.
                    if (dist > rInner - 4) {
                        // Outer band of the ceiling
                        set(o.method_10069(x, ceilY,     z), class_2246.field_23151.method_9564());
                    } else {
                        // Occasional accents near the centre, random mix elsewhere
                        if (dist < 20 && rng.nextInt(6) == 0) {
                            set(o.method_10069(x, ceilY, z), class_2246.field_10171.method_9564());
                        } else {
                            class_2680 mat = (rng.nextInt(3) == 0)
                                    ? class_2246.field_10266.method_9564()
                                    : class_2246.field_23869.method_9564();
                            set(o.method_10069(x, ceilY, z), mat);
                        }
                    }
                    // Two solid layers above to close the ceiling
                    set(o.method_10069(x, ceilY + 1, z), class_2246.field_23869.method_9564());
                    set(o.method_10069(x, ceilY + 2, z), class_2246.field_23869.method_9564());
                } else {
                    // Cap over the rim wall
                    set(o.method_10069(x, ceilY, z),     class_2246.field_23869.method_9564());
                    set(o.method_10069(x, ceilY + 1, z), class_2246.field_23869.method_9564());
                }
            }
        }
    }

    // ── Phase 5: Entrance corridor ────────────────────────────────────────────
    //
    // From z=-RIM_RADIUS outwards along -Z: enclosed corridor with an arch at the rim.

    private static void buildEntrance(class_2338 o) {
        // hw=5, wallZ=-60, endZ=-78 and tunnelH=10. The air interior |x| ≤ 5, 0 ≤ y ≤ 9 lines up
        // with the rim gap in buildRimWalls.
        int hw      = ENTRY_WIDTH / 2;        // half-width
        int wallZ   = -RIM_RADIUS;
        int endZ    = wallZ - ENTRY_LENGTH;
        int tunnelH = WALL_HEIGHT / 2;        // tunnel ceiling height

        // Corridor walls and ceiling
        for (int z = endZ; z <= wallZ; z++) {
            for (int x = -hw - 2; x <= hw + 2; x++) {
                for (int y = -2; y <= tunnelH + 1; y++) {
                    // The shell is x = ±6 and ±7, y = -2 and -1, and y = 10 and 11. The floor loop
                    // below later overwrites y=0 and y=-1 inside.
                    boolean isShell = (Math.abs(x) > hw || y < 0 || y >= tunnelH);
                    if (isShell) {
                        set(o.method_10069(x, y, z), y < 0
                                ? class_2246.field_23869.method_9564()
                                : ModBlocks.SCORCHED_STONE.method_9564());
                    } else {
                        set(o.method_10069(x, y, z), class_2246.field_10124.method_9564());
                    }
                }
            }
        }

        // Corridor floor
        for (int z = endZ; z <= wallZ; z++) {
            for (int x = -hw; x <= hw; x++) {
                set(o.method_10069(x, 0, z), class_2246.field_10266.method_9564());
                set(o.method_10069(x, -1, z), class_2246.field_23869.method_9564());
            }
        }

        // Entry columns on both sides, banded every 3rd block
        for (int side : new int[]{-hw - 2, hw + 2}) {
            for (int y = -1; y <= WALL_HEIGHT + 5; y++) {
                // Java's % keeps the sign, so y=-1 gives -1 and gets no band; bands fall at y=0,
                // 3, ... 24. These columns at x=±7, z=-60 rise past the dome's top layer at y=22.
                class_2680 mat = (y % 3 == 0)
                        ? class_2246.field_22091.method_9564()
                        : class_2246.field_23151.method_9564();
                set(o.method_10069(side, y, wallZ), mat);
            }
        }
        // Pointed arch over the entrance
        for (int x = -hw - 1; x <= hw + 1; x++) {
            // At x=0 the arch reaches y=14 and drops half a block per step outward, down to 11 at
            // x=±6. The int cast truncates, so x=1 also stops at 13. The keystone, lintel and
            // curtain run after and overwrite parts of it.
            double arcHeight = (tunnelH + 4) - Math.abs(x) * 0.5;
            for (int y = tunnelH; y <= (int) arcHeight; y++) {
                set(o.method_10069(x, y, wallZ), class_2246.field_23151.method_9564());
            }
        }
        // Keystone block at apex
        set(o.method_10069(0, tunnelH + 4, wallZ), class_2246.field_10171.method_9564());

        // Lintel along the arch base
        for (int x = -hw + 1; x < hw; x++) {
            set(o.method_10069(x, tunnelH, wallZ), class_2246.field_10266.method_9564());
        }

        // Two-row hanging curtain just inside the arch, with a centre piece
        for (int x = -hw + 2; x < hw - 1; x++) {
            set(o.method_10069(x, tunnelH - 2, wallZ - 1), class_2246.field_23985.method_9564());
            set(o.method_10069(x, tunnelH - 1, wallZ - 1), class_2246.field_23985.method_9564());
        }
        set(o.method_10069(0, tunnelH - 1, wallZ - 1), class_2246.field_22110.method_9564());

        // Lights along both corridor sides
        for (int z = wallZ - 3; z > endZ; z -= 4) {
            set(o.method_10069(-hw, 6, z), class_2246.field_22110.method_9564());
            set(o.method_10069(hw,  6, z), class_2246.field_22110.method_9564());
        }
    }

    // ── Phase 6: Throne ───────────────────────────────────────────────────────
    //
    // Four-tier stepped dais + seat + bell + side columns + heat vents.
    // Located at Z = THRONE_Z.

    private static void buildThrone(class_2338 o) {
        // Each tier is one block higher than the last, from 9×9 at y=0 to 3×3 at y=3, so the seat
        // lands at y=4 and the bell at BELL_Y_OFFSET=5 sits directly on it. Later writes in this
        // method replace tier blocks; the heat vents take the four corners of tier 2.
        int tz = THRONE_Z;

        // Tier 1: (9x9)
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                set(o.method_10069(dx, 0, tz + dz), class_2246.field_23869.method_9564());
            }
        }
        // Tier 2: (7x7)
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                set(o.method_10069(dx, 1, tz + dz), class_2246.field_10540.method_9564());
            }
        }
        // Tier 3: (5x5)
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                set(o.method_10069(dx, 2, tz + dz), class_2246.field_23151.method_9564());
            }
        }
        // Tier 4: (3x3)
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                set(o.method_10069(dx, 3, tz + dz), class_2246.field_10266.method_9564());
            }
        }

        // Throne seat on top of tier 4, bell on the seat
        set(o.method_10069(0, 4, tz), class_2246.field_10540.method_9564());
        set(o.method_10069(0, BELL_Y_OFFSET, tz), ModBlocks.FORGE_BELL.method_9564());

        // Side columns (10 tall) with a cap and two accents at their base
        for (int side : new int[]{-6, 6}) {
            for (int y = 0; y <= 9; y++) {
                set(o.method_10069(side, y, tz), class_2246.field_23151.method_9564());
            }
            set(o.method_10069(side, 10, tz), class_2246.field_22110.method_9564());
            set(o.method_10069(side, 1, tz + 1), class_2246.field_10171.method_9564());
            set(o.method_10069(side, 1, tz - 1), class_2246.field_10171.method_9564());
        }

        // Four accents around the seat
        for (int[] c : new int[][]{{5,0},{-5,0},{0,4},{0,-4}}) {
            set(o.method_10069(c[0], 1, tz + c[1]), class_2246.field_22122.method_9564());
        }

        // Heat vents at the diagonal corners of tier 2
        for (int[] hv : new int[][]{{3,3},{3,-3},{-3,3},{-3,-3}}) {
            set(o.method_10069(hv[0], 1, tz + hv[1]), ModBlocks.HEAT_VENT.method_9564());
        }

        // Ring of accents around the dais every 30°
        for (int deg = 0; deg < 360; deg += 30) {
            double rad = Math.toRadians(deg);
            // Radius 7 every 30° gives 12 accents at y=0. On the x axis they sit one block outside
            // the side columns at x=±6.
            int rx = (int) Math.round(7 * Math.cos(rad));
            int rz = (int) Math.round(7 * Math.sin(rad));
            set(o.method_10069(rx, 0, tz + rz), class_2246.field_10171.method_9564());
        }
    }

    // ── Phase 7: Dry floor features ──────────────────────────────────────────
    //
    // Lava channels, lava pools, pillars, two raised islands with bridges,
    // crystals, standing columns and the altar/node pair.

    private static void buildPlatformFeatures(class_2338 o) {
        // 60 - 5 - 2 = 53. Dry-floor features are tested against this radius, which keeps them
        // inside the crystals at radius 57 and the rim at 60.
        double rInner = RIM_RADIUS - WALL_THICKNESS - 2;  // 53

        // ═══════════════════════════════════════════════════════════════════
        // 3 lava channels crossing the dry floor along X
        // Channel A: Z=-8
        // Channel B: Z=-22
        // Channel C: Z=-38
        // ═══════════════════════════════════════════════════════════════════
        int[] channelZ = {-8, -22, -38};
        // Each channel fills cz..cz+2 with lava at y=0 and puts lips at cz-1 and cz+3. Only the cz
        // row is tested against rInner; the other rows follow the same x extent.
        for (int cz : channelZ) {
            for (int x = -RIM_RADIUS + 8; x <= RIM_RADIUS - 8; x++) {
                double dist = Math.sqrt((double)x * x + (double)cz * cz);
                if (dist > rInner) continue;

                // Three-wide lava strip over a solid bed
                set(o.method_10069(x, -1, cz),     class_2246.field_23869.method_9564());
                set(o.method_10069(x,  0, cz),     class_2246.field_10164.method_9564());
                set(o.method_10069(x, -1, cz + 1), class_2246.field_23869.method_9564());
                set(o.method_10069(x,  0, cz + 1), class_2246.field_10164.method_9564());
                set(o.method_10069(x, -1, cz + 2), class_2246.field_23869.method_9564());
                set(o.method_10069(x,  0, cz + 2), class_2246.field_10164.method_9564());

                // Raised edges along both lips
                set(o.method_10069(x, 0, cz - 1), class_2246.field_10092.method_9564());
                set(o.method_10069(x, 0, cz + 3), class_2246.field_10092.method_9564());
                set(o.method_10069(x, 1, cz - 1), class_2246.field_10266.method_9564());
                set(o.method_10069(x, 1, cz + 3), class_2246.field_10266.method_9564());
            }
            // Crossings over the channel every 18 blocks
            for (int ix = -(RIM_RADIUS - 24); ix <= (RIM_RADIUS - 24); ix += 18) {
                // Crossings start at x = ±36 in 18-block steps (-36, -18, 0, 18, 36) and must sit
                // 2 blocks inside rInner. For Channel C at z=-38, x=±36 gives about 52.3 > 51, so
                // that channel gets only three crossings.
                double d = Math.sqrt((double)ix * ix + (double)cz * cz);
                if (d > rInner - 2) continue;
                set(o.method_10069(ix, 1, cz),     class_2246.field_10390.method_9564());
                set(o.method_10069(ix, 1, cz + 1), class_2246.field_10390.method_9564());
                set(o.method_10069(ix, 1, cz + 2), class_2246.field_10390.method_9564());
                // Posts on either lip
                set(o.method_10069(ix, 2, cz - 1), class_2246.field_23985.method_9564());
                set(o.method_10069(ix, 2, cz + 3), class_2246.field_23985.method_9564());
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // 9 small lava pools on the dry floor, each 3×3 with a border
        // ═══════════════════════════════════════════════════════════════════
        int[][] lavaPools = {
            {-42, -5}, {42, -5}, {-38, -30}, {38, -30},
            {-25, -15}, {25, -15}, {-15, -45}, {15, -45}, {0, -30}
        };
        for (int[] lp : lavaPools) {
            int lpx = lp[0], lpz = lp[1];
            double dist = Math.sqrt((double)lpx * lpx + (double)lpz * lpz);
            // Filtering at rInner-3 = 50 keeps the border, which reaches 2 blocks out, inside
            // rInner. Every listed centre passes; for example, (-38,-30) is about 48.4 from the
            // origin.
            if (dist > rInner - 3) continue;

            // 3×3 lava pool over a solid bed
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    set(o.method_10069(lpx + dx, -1, lpz + dz), class_2246.field_23869.method_9564());
                    set(o.method_10069(lpx + dx,  0, lpz + dz), class_2246.field_10164.method_9564());
                }
            }
            // Border ring around the pool
            for (int dx = -2; dx <= 2; dx++) {
                set(o.method_10069(lpx + dx, 0, lpz - 2), class_2246.field_10092.method_9564());
                set(o.method_10069(lpx + dx, 0, lpz + 2), class_2246.field_10092.method_9564());
            }
            // Together with the two rows above, these side columns complete a 16-block ring, with
            // the corners coming from the rows.
            for (int dz = -1; dz <= 1; dz++) {
                set(o.method_10069(lpx - 2, 0, lpz + dz), class_2246.field_10092.method_9564());
                set(o.method_10069(lpx + 2, 0, lpz + dz), class_2246.field_10092.method_9564());
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // 5 pillars on a 3×3 base, 7 blocks tall
        // ═══════════════════════════════════════════════════════════════════
        int[][] pillarPositions = {
            {-30, -20}, {30, -20}, {-20, -40}, {20, -40}, {0, -22}
        };
        // Pillar (0,-22) sits on Channel B. This loop runs after the channels, so its 3×3 base at
        // z=-23..-21 replaces a lip and two lava rows there.
        for (int[] pp : pillarPositions) {
            int px = pp[0], pz = pp[1];
            double dist = Math.sqrt((double)px * px + (double)pz * pz);
            if (dist > rInner) continue;

            // Wide base
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    set(o.method_10069(px + dx, 0, pz + dz), class_2246.field_10266.method_9564());
                }
            }
            // Column up to y=6, banded at y=3 and y=5
            for (int y = 1; y <= 6; y++) {
                class_2680 m = (y == 3 || y == 5)
                        ? class_2246.field_23867.method_9564()
                        : class_2246.field_10266.method_9564();
                set(o.method_10069(px, y, pz), m);
            }
            // Tip
            set(o.method_10069(px, 7, pz), class_2246.field_10092.method_9564());
            // Side details
            set(o.method_10069(px + 1, 5, pz), class_2246.field_10159.method_9564());
            set(o.method_10069(px - 1, 4, pz), class_2246.field_23867.method_9564());
        }

        // ═══════════════════════════════════════════════════════════════════
        // 2 raised islands (east & west), each a 5×5 shelf with corner posts
        // ═══════════════════════════════════════════════════════════════════
        int[] islandXs = {-1, 1};   // x side: multiply by island center distance
        for (int side : islandXs) {
            // 60 - 28 = 32. With iz=-10 the centre is about 33.5 from the origin, well inside
            // rInner.
            int ix = side * (RIM_RADIUS - 28);  // x = ±32
            int iz = -10;
            double dist = Math.sqrt((double)ix * ix + (double)iz * iz);
            if (dist > rInner) continue;

            // 5×5 two-layer island
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    set(o.method_10069(ix + dx, 1, iz + dz), class_2246.field_23869.method_9564());
                    set(o.method_10069(ix + dx, 2, iz + dz), class_2246.field_10266.method_9564());
                }
            }
            // Corner posts with a cap
            for (int[] corner : new int[][]{{-2,-2},{2,-2},{-2,2},{2,2}}) {
                for (int y = 2; y <= 5; y++) {
                    set(o.method_10069(ix + corner[0], y, iz + corner[1]),
                            class_2246.field_23151.method_9564());
                }
                set(o.method_10069(ix + corner[0], 6, iz + corner[1]),
                        class_2246.field_22110.method_9564());
            }
            // Centre accent on the island
            set(o.method_10069(ix, 3, iz), class_2246.field_10171.method_9564());

            // Bridge from x = ±18 out to the island edge
            int bridgeEndX = side * 18;
            // The bridge runs from |x|=18 out to |x|=29 and ends against the island's inner edge
            // at |x|=30 (centre 32 minus half-width 2). Distance only grows as bx moves outwards,
            // so the first out-of-range step ends the bridge with break.
            for (int bx = bridgeEndX; Math.abs(bx) < Math.abs(ix) - 2; bx += side) {
                double bd = Math.sqrt((double)bx * bx + (double)iz * iz);
                if (bd > rInner) break;
                set(o.method_10069(bx, 1, iz), class_2246.field_10266.method_9564());
                set(o.method_10069(bx, 2, iz - 1), class_2246.field_23985.method_9564());
                set(o.method_10069(bx, 2, iz + 1), class_2246.field_23985.method_9564());
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // Crystal formations near the rim on the -Z side
        // ═══════════════════════════════════════════════════════════════════
        for (int deg = 200; deg < 340; deg += 15) {
            double rad = Math.toRadians(deg);
            // Radius 57 is three blocks inside the rim. Crystals go at y=4, 9 and 16 with nothing
            // beneath them.
            int wx = (int) Math.round(57 * Math.cos(rad));
            int wz = (int) Math.round(57 * Math.sin(rad));
            if (wz >= DIVIDING_Z) continue;
            for (int vy : new int[]{4, 9, 16}) {
                set(o.method_10069(wx, vy, wz), ModBlocks.MOLTEN_CRYSTAL.method_9564());
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // Standing columns on two rings across the dry floor
        // ═══════════════════════════════════════════════════════════════════
        for (int deg = 190; deg < 350; deg += 20) {
            double rad = Math.toRadians(deg);
            // Two rings at r=25 and r=45, eight angles each, give up to 16 columns.
            for (int r : new int[]{25, 45}) {
                int lx = (int) Math.round(r * Math.cos(rad));
                int lz = (int) Math.round(r * Math.sin(rad));
                if (lz >= DIVIDING_Z - 3) continue;
                double dist = Math.sqrt((double) lx * lx + (double) lz * lz);
                if (dist > rInner) continue;
                for (int y = 1; y <= 4; y++) {
                    set(o.method_10069(lx, y, lz), class_2246.field_23151.method_9564());
                }
                set(o.method_10069(lx, 5, lz), class_2246.field_22110.method_9564());
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // Pyro altar and pyro node either side of the throne approach
        // ═══════════════════════════════════════════════════════════════════
        set(o.method_10069(10, 1, -42), ModBlocks.PYRO_ALTAR.method_9564());
        set(o.method_10069(-10, 1, -42), ModBlocks.PYRO_NODE.method_9564());
    }

    // ── Phase 7b: Lava falls pouring from the ceiling into the basin ─────────

    private static void buildLavaFalls(class_2338 o) {
        int[] angles = {12, 25, 40, 55, 70, 110, 125, 140, 155, 168};
        for (int deg : angles) {
            // Radius 57 lies in the dome's outer band (55.5 to 59.5). This phase runs after
            // buildDome, so each column's top block at y=WALL_HEIGHT replaces a ceiling block.
            double rad = Math.toRadians(deg);
            int fx = (int) Math.round(57 * Math.cos(rad));
            int fz = (int) Math.round(57 * Math.sin(rad));
            // Falls must land in the basin beyond the dividing wall, so only fz ≥ 13 is kept. At
            // 12° and 168°, 57·sin gives 11.85, which rounds to 12, so those two angles are
            // skipped and eight falls are built.
            if (fz <= DIVIDING_Z + 2) continue;

            // Lava column from y=1 up to y=WALL_HEIGHT
            for (int y = 1; y <= WALL_HEIGHT; y++) {
                set(o.method_10069(fx, y, fz), class_2246.field_10164.method_9564());
            }
            // Three-wide splash at the base
            double perp = rad + Math.PI / 2;
            // The splash runs along the tangent to the radius-57 circle, so its three blocks lie
            // along the rim rather than toward the centre. The offset for w=±1 is the tangent
            // rounded to whole blocks.
            for (int w = -1; w <= 1; w++) {
                int wx = fx + (int) Math.round(w * Math.cos(perp));
                int wz = fz + (int) Math.round(w * Math.sin(perp));
                set(o.method_10069(wx, 1, wz), class_2246.field_10164.method_9564());
                set(o.method_10069(wx, 0, wz), class_2246.field_10164.method_9564());
            }
        }
    }

    // ── Phase 8: Random floor scatter ─────────────────────────────────────────

    private static void scatterDecor(class_2338 o) {
        Random rng = RNG.get();
        double rInner = RIM_RADIUS - 8;

        for (int x = -(RIM_RADIUS - 6); x <= (RIM_RADIUS - 6); x += 3) {
            for (int z = -(RIM_RADIUS - 6); z <= DIVIDING_Z - 3; z += 3) {
                double dist = Math.sqrt((double)x * x + (double)z * z);
                if (dist > rInner) continue;
                // Skip lava channel rows (the lava and both lips)
                if (z >= -9 && z <= -5) continue;
                if (z >= -23 && z <= -19) continue;
                if (z >= -39 && z <= -35) continue;

                // A draw happens only for grid points that pass the filters above, and that set
                // depends only on x and z, so all chunks still agree. Rolls 4 to 7 place nothing,
                // so about half the points stay bare.
                int roll = rng.nextInt(8);
                switch (roll) {
                    case 0 -> set(o.method_10069(x, 1, z), ModBlocks.EMBER_GRASS.method_9564());
                    case 1 -> set(o.method_10069(x, 1, z), class_2246.field_22125.method_9564());
                    case 2 -> set(o.method_10069(x, 1, z), class_2246.field_22116.method_9564());
                    case 3 -> set(o.method_10069(x, 1, z), class_2246.field_22117.method_9564());
                    default -> { }
                }
            }
        }

    }

}
