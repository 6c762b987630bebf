package com.fenbetia.structure;

import com.mojang.serialization.Codec;

import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3341;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Places a large void-themed ritual arena when the ground at the placement
 * position is mostly solid. Each attempt succeeds with a 1-in-200 chance.
 *
 * Uses VoidRitualArenaGenerator for chunk-clipped block placement.
 */
public class VoidRitualArenaFeature extends class_3031<class_3111> {

    public VoidRitualArenaFeature(Codec<class_3111> codec) {
        super(codec);
    }

    /**
     * Returns false without touching the world when the roll or the ground check fails.
     */
    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 rand  = context.method_33654();
        class_2338 pos   = context.method_33655();

        // 1-in-200 chance per attempt
        if (rand.method_43048(200) != 0) return false;

        // Require mostly solid ground below the placement height (sparse check)
        int solidCount = 0;
        // Samples a 4×4 grid at offsets 0, 4, 8 and 12, one block below pos: 16 points in total.
        for (int dx = 0; dx < 16; dx += 4) {
            for (int dz = 0; dz < 16; dz += 4) {
                class_2338 gp = pos.method_10069(dx, -1, dz);
                if (world.method_8320(gp).method_26212(world, gp)) solidCount++;
            }
        }
        // At least 10 of the 16 samples (62.5%) must be solid.
        if (solidCount < 10) return false;

        // World-space origin of the arena
        class_2338 arenaOrigin = pos.method_10069(-VoidRitualArenaGenerator.POOL_HALF, 0, -VoidRitualArenaGenerator.POOL_HALF);

        // Box of the whole arena (as VoidRitualArenaPiece bounds it), not only of this chunk
        class_2338 arenaMin = new class_2338(arenaOrigin.method_10263(),
                                         pos.method_10264() - VoidRitualArenaGenerator.WATER_DEPTH - 2,
                                         arenaOrigin.method_10260());
        // The far corner is POOL_SIZE from the near corner on x and z. Vertically the box reaches
        // 30 blocks above pos and WATER_DEPTH + 2 below it.
        class_2338 arenaMax = new class_2338(arenaMin.method_10263() + VoidRitualArenaGenerator.POOL_SIZE,
                                         pos.method_10264() + 30,
                                         arenaMin.method_10260() + VoidRitualArenaGenerator.POOL_SIZE);

        class_3341 arenaBox = new class_3341(arenaMin.method_10263(), arenaMin.method_10264(), arenaMin.method_10260(),
                                         arenaMax.method_10263(), arenaMax.method_10264(), arenaMax.method_10260());

        // The whole-arena box is passed as the clip box here, not a single chunk's box.
        VoidRitualArenaGenerator.generateChunk(world, arenaOrigin, arenaBox);
        return true;
    }
}
