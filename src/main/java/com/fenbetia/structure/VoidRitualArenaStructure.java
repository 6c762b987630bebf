/*
 * Picks a start at the chunk centre on the terrain surface and, if that surface is at Y 30 or
 * higher, registers one arena piece built by VoidRitualArenaPiece.create.
 */
package com.fenbetia.structure;

import com.fenbetia.registry.ModStructures;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_7151;

public class VoidRitualArenaStructure extends class_3195 {

    public static final MapCodec<VoidRitualArenaStructure> CODEC =
        method_42699(VoidRitualArenaStructure::new);

    public VoidRitualArenaStructure(class_7302 config) { super(config); }

    @Override
    public Optional<class_7150> method_38676(class_7149 context) {
        int centreX = context.comp_568().method_33940();
        int centreZ = context.comp_568().method_33942();
        int surfaceY = context.comp_562().method_18028(
            centreX, centreZ, class_2902.class_2903.field_13194,
            context.comp_569(), context.comp_564());
        if (surfaceY < 30) return Optional.empty();
        class_2338 surface = new class_2338(centreX, surfaceY, centreZ);
        // The same surface position serves as the start position and as the centre that create()
        // shifts by POOL_HALF to get the arena corner; the piece is built only when the collector
        // callback runs.
        return Optional.of(new class_7150(
            surface, collector -> collector.method_35462(VoidRitualArenaPiece.create(surface))));
    }

    @Override
    public class_7151<?> method_41618() { return ModStructures.VOID_RITUAL_ARENA_TYPE; }
}
