package com.fenbetia.structure;

import com.fenbetia.FenbeTia;
import com.mojang.serialization.Codec;

import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3341;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Placement feature for the Frozen Crystal Sanctum.
 *
 * Each candidate placement rolls a 1-in-{@link #RARITY_DENOMINATOR} chance and
 * checks for a mostly solid floor; when both pass, the sanctum is built inline
 * via {@link FrozenSanctumGenerator#generateChunk}.
 */
public class FrozenSanctumFeature extends class_3031<FrozenSanctumFeature.Config> {

    /** 1 chance per 150 candidate placements. */
    private static final int RARITY_DENOMINATOR = 150;

    /**
     * The codec is always Config.CODEC, since the feature has no settings.
     */
    public FrozenSanctumFeature(Codec<Config> codec) {
        super(codec);
    }

    /**
     * Returns false without writing anything when either check fails.
     */
    @Override
    public boolean method_13151(class_5821<Config> context) {
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        class_5281 world = context.method_33652();

        // nextInt(150) is 0 about once in 150 tries. Rolling first skips the 64 floor reads for
        // most candidates.
        if (random.method_43048(RARITY_DENOMINATOR) != 0) return false;
        if (!hasSolidFloor(world, origin)) return false;

        FenbeTia.LOGGER.info(
            "FrozenSanctumFeature: generating Frozen Crystal Sanctum at {}", origin);

        // The whole sanctum, not only this chunk: from the gate at the origin to the
        // arena's far wall (centre 65 blocks south, shell radius 27)
        class_3341 sanctumBox = new class_3341(
            origin.method_10263() - 27, origin.method_10264() - 1,  origin.method_10260(),
            origin.method_10263() + 27, origin.method_10264() + 80, origin.method_10260() + 92
        );

        // The box spans X ±27, Y -1 to +80 and Z 0 to +92 (65 + 27). It covers the whole sanctum,
        // so writes are not limited to the chunk that placed the feature.
        FrozenSanctumGenerator.generateChunk(world, origin, sanctumBox);
        return true;
    }

    /** Sample every other block of the 16×16 area below the origin: succeed
     *  when at least 32 of the 64 samples are solid. */
    private boolean hasSolidFloor(class_5281 world, class_2338 origin) {
        int solid = 0;
        // dx and dz step 0, 2, …, 14, which gives 8 × 8 = 64 samples one block below the origin,
        // east and south of it.
        for (int dx = 0; dx < 16; dx += 2) {
            for (int dz = 0; dz < 16; dz += 2) {
                if (world.method_8320(origin.method_10069(dx, -1, dz))
                         .method_51367()) {
                    solid++;
                }
            }
        }
        // At least half of the samples must be solid: 32 of 64.
        return solid >= 32;
    }

    /** Empty config — the feature takes no settings. */
    public static class Config implements class_3037 {
        /**
         * Always decodes to the same single Config instance.
         */
        public static final Codec<Config> CODEC = Codec.unit(new Config());

        @Override
        public String toString() {
            return "FrozenSanctumConfig{}";
        }
    }
}
