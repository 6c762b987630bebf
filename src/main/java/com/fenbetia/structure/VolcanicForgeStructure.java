/*
 * Always produces a start for the volcanic forge at the chunk centre and Y 48, and its callback
 * adds one VolcanicForgePiece built around that origin.
 */
package com.fenbetia.structure;

import com.fenbetia.registry.ModStructures;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_3195;
import net.minecraft.class_6626;
import net.minecraft.class_7151;

public class VolcanicForgeStructure extends class_3195 {

    public static final MapCodec<VolcanicForgeStructure> CODEC =
        method_42699(VolcanicForgeStructure::new);

    public VolcanicForgeStructure(class_3195.class_7302 config) {
        super(config);
    }

    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        // Place centred in the chunk at a fixed build Y, regardless of
        // local terrain height.
        int centreX = context.comp_568().method_33940();
        int centreZ = context.comp_568().method_33942();
        // No height sample is taken, so unlike the sanctum and arena structures this method never
        // returns empty; the piece box then spans Y 45 to 80.
        int buildY  = 48;

        class_2338 buildOrigin = new class_2338(centreX, buildY, centreZ);
        return Optional.of(new class_3195.class_7150(
            buildOrigin,
            collector -> generatePieces(collector, buildOrigin)
        ));
    }

    private static void generatePieces(class_6626 collector, class_2338 origin) {
        // One piece covers the full forge, since its box is sized from the origin alone.
        collector.method_35462(new VolcanicForgePiece(origin));
    }

    @Override
    public class_7151<?> method_41618() {
        return ModStructures.VOLCANIC_FORGE_TYPE;
    }
}
