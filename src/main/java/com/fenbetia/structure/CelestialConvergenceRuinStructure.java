package com.fenbetia.structure;

import com.fenbetia.registry.ModStructures;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_7151;

/**
 * Structure descriptor for the Celestial Convergence Ruin.
 *
 * The ruin spawns only when the surface is flat and at Y 50 or higher.
 *
 * Flatness test: sample the surface height at four axis-aligned points 10
 * blocks from the centre.  If any deviates by more than 4 blocks the
 * structure refuses to spawn.
 */
public class CelestialConvergenceRuinStructure extends class_3195 {

    /**
     * The codec carries only the shared structure config and no extra fields.
     */
    public static final MapCodec<CelestialConvergenceRuinStructure> CODEC =
        method_42699(CelestialConvergenceRuinStructure::new);

    // ── Constructor ───────────────────────────────────────────────────────────

    public CelestialConvergenceRuinStructure(class_3195.class_7302 config) {
        super(config);
    }

    // ── Structure type ────────────────────────────────────────────────────────

    @Override
    public class_7151<?> method_41618() {
        return ModStructures.CELESTIAL_CONVERGENCE_RUIN_TYPE;
    }

    // ── Generation entry ──────────────────────────────────────────────────────

    @Override
    public Optional<class_3195.class_7150> method_38676(
            class_3195.class_7149 context
    ) {
        // The candidate point is the centre of the chunk being tried.
        int centreX = context.comp_568().method_33940();
        int centreZ = context.comp_568().method_33942();

        // Surface height at the chunk centre.
        int surfaceY = context.comp_562()
            .method_18028(centreX, centreZ,
                class_2902.class_2903.field_13194,
                context.comp_569(), context.comp_564());

        // Below Y 50 the ruin never spawns.
        if (surfaceY < 50) return Optional.empty();

        // Flatness probe: sample 4 points, reject if any height differs by more than 4.
        int[][] probes = {{10, 0}, {-10, 0}, {0, 10}, {0, -10}};
        // Each probe is 10 blocks out, past the 7-block disc. With a centre at 64, a probe at 68
        // passes and one at 69 (5 off) rejects the chunk.
        for (int[] p : probes) {
            int probeY = context.comp_562()
                .method_18028(centreX + p[0], centreZ + p[1],
                    class_2902.class_2903.field_13194,
                    context.comp_569(), context.comp_564());
            if (Math.abs(probeY - surfaceY) > 4) return Optional.empty();
        }

        // buildPos is the centre at surface height. create() turns it into the NW corner.
        class_2338 buildPos = new class_2338(centreX, surfaceY, centreZ);
        return Optional.of(new class_3195.class_7150(buildPos,
            collector -> collector.method_35462(
                CelestialConvergenceRuinPiece.create(buildPos))));
    }
}
