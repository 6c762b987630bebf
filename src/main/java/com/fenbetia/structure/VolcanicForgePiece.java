/*
 * Builds the forge's box from an origin with fixed padding and, when generating, rebuilds that
 * origin from the box's minimum corner before calling VolcanicForgeGenerator with the chunk box.
 * Because the origin is recovered rather than stored, method_14943 writes no extra data.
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

/**
 * The bounding-box piece for the Volcanic Forge. All block placement is
 * delegated to {@link VolcanicForgeGenerator}, clipped to the chunk being
 * generated.
 */
public class VolcanicForgePiece extends class_3443 {

    /**
     * The box reaches 69 blocks each way in X, 89 north and 69 south in Z, and from 3 below to 32
     * above the origin; these same values undo the offset in method_14931.
     */
    private static final int H_PAD  = 69;
    private static final int N_PAD  = 89;
    private static final int S_PAD  = 69;
    private static final int HEIGHT = 32;

    public VolcanicForgePiece(class_2338 origin) {
        super(ModStructures.VOLCANIC_FORGE_PIECE, 0, new class_3341(
            origin.method_10263() - H_PAD, origin.method_10264() - 3,
                                   origin.method_10260() - N_PAD,
            origin.method_10263() + H_PAD, origin.method_10264() + HEIGHT,
                                   origin.method_10260() + S_PAD
        ));
        this.method_14926(null);
    }

    public VolcanicForgePiece(class_6625 context, class_2487 nbt) {
        super(ModStructures.VOLCANIC_FORGE_PIECE, nbt);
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
            this.field_15315.method_35415() + H_PAD,
            this.field_15315.method_35416() + 3,
            this.field_15315.method_35417() + N_PAD
        );

        // With origin (8,48,8) the box runs from (-61,45,-81) to (77,80,77), and adding 69, 3 and
        // 89 to its minimum returns (8,48,8).
        VolcanicForgeGenerator.generateChunk(world, origin, chunkBox);
    }
}
