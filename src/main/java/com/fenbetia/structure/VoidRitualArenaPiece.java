/*
 * Holds one arena piece that keeps its origin as an explicit field rather than recovering it from
 * the box. create() derives both origin and box from a surface position, method_14943 saves the
 * origin as three integer tags, the NBT constructor reads them back, and method_14931 passes the
 * origin and the current chunk box to VoidRitualArenaGenerator.
 */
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

public class VoidRitualArenaPiece extends class_3443 {

    private final class_2338 arenaOrigin;

    public VoidRitualArenaPiece(class_2338 arenaOrigin, class_3341 boundingBox) {
        super(ModStructures.VOID_RITUAL_ARENA_PIECE, 0, boundingBox);
        this.arenaOrigin = arenaOrigin;
    }

    public VoidRitualArenaPiece(class_6625 ctx, class_2487 nbt) {
        super(ModStructures.VOID_RITUAL_ARENA_PIECE, nbt);
        // The tag names must match those written in method_14943, or a reloaded piece gets a
        // different origin.
        this.arenaOrigin = new class_2338(
            nbt.method_10550("OriginX"), nbt.method_10550("OriginY"), nbt.method_10550("OriginZ"));
    }

    public static VoidRitualArenaPiece create(class_2338 surfacePos) {
        int half  = VoidRitualArenaGenerator.POOL_HALF;
        int depth = VoidRitualArenaGenerator.WATER_DEPTH;
        class_2338 origin = surfacePos.method_10069(-half, 0, -half);
        // The box starts WATER_DEPTH + 2 below the surface and ends 30 above it, spanning 72
        // blocks in X and Z from the shifted origin; for a surface at Y 70 it covers Y 68 -
        // WATER_DEPTH up to 100.
        class_3341 box = new class_3341(
            origin.method_10263(),      origin.method_10264() - depth - 2, origin.method_10260(),
            origin.method_10263() + 72, origin.method_10264() + 30,        origin.method_10260() + 72);
        return new VoidRitualArenaPiece(origin, box);
    }

    @Override
    protected void method_14943(class_6625 ctx, class_2487 nbt) {
        nbt.method_10569("OriginX", arenaOrigin.method_10263());
        nbt.method_10569("OriginY", arenaOrigin.method_10264());
        nbt.method_10569("OriginZ", arenaOrigin.method_10260());
    }

    @Override
    public void method_14931(
        class_5281 world, class_5138 str,
        class_2794 gen, class_5819 rand, class_3341 chunkBox,
        class_1923 pos, class_2338 pivot) {
        // Only the part of the arena inside chunkBox is placed on this call, while arenaOrigin
        // stays the same for every chunk the box touches.
        VoidRitualArenaGenerator.generateChunk(world, arenaOrigin, chunkBox);
    }
}
