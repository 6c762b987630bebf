/*
 * Defines the single piece of the frozen sanctum, whose box spans 60 blocks either side of the
 * origin in X, 5 below to 65 above in Y, and 15 north to 100 south in Z. Generation recovers the
 * origin from that box and hands it, with the chunk box, to FrozenSanctumGenerator, so
 * method_14943 writes no extra data.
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

public class FrozenSanctumPiece extends class_3443 {

    /**
     * These offsets both build the box in the constructor and undo it in method_14931, so changing
     * one use without the other shifts the whole build.
     */
    private static final int HALF_WIDTH  = 60;
    private static final int HEIGHT      = 65;
    private static final int NORTH_EXT   = 15;
    private static final int SOUTH_EXT   = 100;

    public FrozenSanctumPiece(class_2338 origin) {
        super(ModStructures.FROZEN_CRYSTAL_SANCTUM_PIECE, 0, new class_3341(
            origin.method_10263() - HALF_WIDTH, origin.method_10264() - 5,
                                        origin.method_10260() - NORTH_EXT,
            origin.method_10263() + HALF_WIDTH, origin.method_10264() + HEIGHT,
                                        origin.method_10260() + SOUTH_EXT
        ));
        this.method_14926(null);
    }

    public FrozenSanctumPiece(class_6625 context, class_2487 nbt) {
        super(ModStructures.FROZEN_CRYSTAL_SANCTUM_PIECE, nbt);
    }

    @Override
    protected void method_14943(class_6625 context, class_2487 nbt) {}

    @Override
    public void method_14931(
            class_5281 world,
            class_5138 structureAccessor,
            class_2794 chunkGenerator,
            class_5819 random,
            class_3341 chunkBox,
            class_1923 chunkPos,
            class_2338 pivot) {

        // Recover the build origin from the stored bounding box
        class_2338 origin = new class_2338(
            this.field_15315.method_35415() + HALF_WIDTH,
            this.field_15315.method_35416() + 5,
            this.field_15315.method_35417() + NORTH_EXT
        );

        // For origin (100,64,200) the box runs from (40,59,185) to (160,129,300), and adding 60, 5
        // and 15 back to its minimum yields (100,64,200) again; chunkBox limits the generator to
        // the chunk being filled.
        FrozenSanctumGenerator.generateChunk(world, origin, chunkBox);
    }
}
