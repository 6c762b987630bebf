package com.fenbetia.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4970;

/**
 * An orb of the Celestial Convergence Ruin. Each outer orb belongs to one boss and is lit
 * (and aimed at the central pedestal) when that boss falls.
 */
public class ConvergenceOrbBlock extends class_2237 {

    /**
     * The codec builds orbs through the same settings constructor as the registry, so decoded orbs
     * start from the same default state.
     */
    public static final MapCodec<ConvergenceOrbBlock> CODEC = method_54094(ConvergenceOrbBlock::new); // createCodec

    public enum OrbType implements class_3542 {
        WARDEN, LIZARD, SERPENT, CENTRAL;

        @Override
        public String method_15434() {
            // Locale.ROOT keeps the serialised names fixed under any default locale; a Turkish
            // locale would otherwise lowercase LIZARD with a dotless i.
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    public static final class_2754<OrbType> TYPE = class_2754.method_11850("type", OrbType.class);
    public static final class_2746 LIT = class_2746.method_11825("lit");

    public ConvergenceOrbBlock(class_4970.class_2251 settings) {
        super(settings);
        // An orb placed without explicit properties is an unlit CENTRAL orb. TYPE and LIT must be
        // added in method_9515 first, or they cannot be set here.
        method_9590(method_9564().method_11657(LIT, false).method_11657(TYPE, OrbType.CENTRAL));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TYPE, LIT);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() { // getCodec
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ConvergenceOrbBlockEntity(pos, state);
    }

    /** The orb is drawn with its block model; the beam comes from the block entity renderer. */
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
