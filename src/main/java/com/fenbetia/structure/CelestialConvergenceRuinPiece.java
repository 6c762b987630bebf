package com.fenbetia.structure;

import com.fenbetia.registry.ModStructures;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6625;

/**
 * StructurePiece for the Celestial Convergence Ruin.
 * One piece wraps the whole structure; it is clipped to the current chunk
 * by the box passed to generate.
 *
 * Coordinate system:
 *   {@code ruinOrigin} is the world-block position of the NW corner of the
 *   18×18 platform.  All block placement delegates to
 *   {@link CelestialConvergenceRuinGenerator#generateChunk}.
 */
public class CelestialConvergenceRuinPiece extends class_3443 {

    /** NW corner of the 18×18 platform (Y = surface level). */
    private final class_2338 ruinOrigin;

    // ── Constructors ──────────────────────────────────────────────────────────

    public CelestialConvergenceRuinPiece(class_2338 ruinOrigin, class_3341 boundingBox) {
        // Holds the placement origin. The bounding box is given by the caller, normally from
        // create().
        super(ModStructures.CELESTIAL_CONVERGENCE_RUIN_PIECE, 0, boundingBox);
        this.ruinOrigin = ruinOrigin;
    }

    /**
     * Loads a saved piece. The keys must match those written in method_14943. A missing key reads
     * as 0.
     */
    public CelestialConvergenceRuinPiece(class_6625 ctx, class_2487 nbt) {
        super(ModStructures.CELESTIAL_CONVERGENCE_RUIN_PIECE, nbt);

        ruinOrigin = new class_2338(
            nbt.method_10550("OriginX"),
            nbt.method_10550("OriginY"),
            nbt.method_10550("OriginZ")
        );
    }

    /** Called from the {@link CelestialConvergenceRuinStructure} during generation. */
    public static CelestialConvergenceRuinPiece create(class_2338 surfacePos) {
        // Shifts by -9 on X and Z so that the surface position becomes the centre. Surface (100,
        // 64, 200) gives an origin of (91, 64, 191), and the generator adds 9 back.
        int half = CelestialConvergenceRuinGenerator.HALF;
        class_2338 origin = surfacePos.method_10069(-half, 0, -half);

        // Bounding box: covers the platform from 4 blocks below surface to 10 blocks above.
        class_3341 box = new class_3341(
            origin.method_10263(),
            origin.method_10264() - 4,
            origin.method_10260(),
            origin.method_10263() + CelestialConvergenceRuinGenerator.SIZE,
            origin.method_10264() + 10,
            origin.method_10260() + CelestialConvergenceRuinGenerator.SIZE
        );

        // The box spans 4 below to 10 above the surface, which covers the writes from cy-2 up to
        // cy+5. On X and Z it runs from the origin to origin + 18.
        return new CelestialConvergenceRuinPiece(origin, box);
    }

    // ── NBT ───────────────────────────────────────────────────────────────────

    @Override
    protected void method_14943(class_6625 ctx, class_2487 nbt) {
        // These key names must stay in step with those read by the load constructor.
        nbt.method_10569("OriginX", ruinOrigin.method_10263());
        nbt.method_10569("OriginY", ruinOrigin.method_10264());
        nbt.method_10569("OriginZ", ruinOrigin.method_10260());
    }

    // ── Generation ────────────────────────────────────────────────────────────

    @Override
    public void method_14931(
            class_5281 world,
            class_5138 structureAccessor,
            class_2794 chunkGenerator,
            class_5819 random,
            class_3341 chunkBox,
            class_1923 chunkPos,
            class_2338 pivot
    ) {
        // Output depends only on ruinOrigin and chunkBox. Every chunk recomputes the same layout
        // and writes only its own slice.
        CelestialConvergenceRuinGenerator.generateChunk(world, ruinOrigin, chunkBox);
    }
}
