/*
 * Draws a beacon-style beam from a lit orb block toward its block entity's beam target, coloured
 * by orb type. It starts the beam at the crystal tip and turns the offset to the target into a yaw
 * and a pitch. It then passes the rotated pose to the vanilla beam drawer, using the distance
 * rounded up as the beam height.
 */
package com.fenbetia.client.renderer;

import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.block.ConvergenceOrbBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_822;
import net.minecraft.class_827;

public class ConvergenceOrbBlockEntityRenderer
        implements class_827<ConvergenceOrbBlockEntity> {

    /** Vanilla beacon beam texture. */
    private static final class_2960 BEAM_TEXTURE =
            class_2960.method_60655("minecraft", "textures/entity/beacon_beam.png");

    public ConvergenceOrbBlockEntityRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(ConvergenceOrbBlockEntity entity, float tickDelta, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay) {
        class_2338 target = entity.getBeamTarget();
        // Beams are skipped when there is no target, when the block is unlit, and for the central
        // orb type.
        if (target == null) return;

        class_2680 state = entity.method_11010();
        if (!state.method_11654(ConvergenceOrbBlock.LIT)) return;

        ConvergenceOrbBlock.OrbType type = state.method_11654(ConvergenceOrbBlock.TYPE);
        if (type == ConvergenceOrbBlock.OrbType.CENTRAL) return;

        int color = getBeamColor(type);

        class_2338 orbPos = entity.method_11016();
        double dx = (target.method_10263() + 0.5) - (orbPos.method_10263() + 0.5);
        double dy = (target.method_10264() + 0.5) - (orbPos.method_10264() + 0.94); // crystal tip height
        double dz = (target.method_10260() + 0.5) - (orbPos.method_10260() + 0.5);
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        double totalDist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Example: a target 4 blocks south at equal height gives dx 0, dz 4 and dy -0.44, a length
        // of about 4.02, drawn as 5.
        if (totalDist < 0.5) return;

        float yawDeg   = (float) Math.toDegrees(Math.atan2(dx, dz));
        // The beam grows along +Y, so pitch tilts it from vertical toward +Z and yaw then swings
        // that toward +X; the example gives yaw 0 and pitch about 96 degrees.
        float pitchDeg = (float) Math.toDegrees(Math.atan2(horizontalDist, dy));
        // Without a world, the beam animation time falls back to 0.
        long worldTime = entity.method_10997() != null ? entity.method_10997().method_8510() : 0;

        matrices.method_22903();
        matrices.method_22904(0.5, 0.94, 0.5);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yawDeg));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(pitchDeg));
        // Beam drawn along the rotated axis toward the target, inner radius 0.1, outer 0.15.
        class_822.method_3545(matrices, vertexConsumers, BEAM_TEXTURE, tickDelta, 1.0f,
                worldTime, 0, (int) Math.ceil(totalDist), color, 0.10f, 0.15f);
        matrices.method_22909();
    }

    /**
     * Full-alpha ARGB colours; the render method never reaches the CENTRAL case, because it
     * returns before asking for a colour.
     */
    private static int getBeamColor(ConvergenceOrbBlock.OrbType type) {
        return switch (type) {
            case WARDEN  -> 0xFF66CCFF;
            case SERPENT -> 0xFF9933E6;
            case LIZARD  -> 0xFFFF8019;
            case CENTRAL -> 0xFFB3B3B3;
        };
    }

    /**
     * Returning true draws the block entity even when the block's own box is out of view, since
     * the beam reaches beyond it.
     */
    @Override public boolean method_3563(ConvergenceOrbBlockEntity blockEntity) { return true; }
    @Override public int method_33893() { return 256; }
}
