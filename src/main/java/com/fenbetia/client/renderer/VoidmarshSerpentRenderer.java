/*
 * Draws the Voidmarsh Serpent entity with a VoidmarshSerpentModel and a 4.0 shadow radius. It
 * picks the size and texture each frame from the entity's enraged and pillar-phase flags.
 */
package com.fenbetia.client.renderer;

import com.fenbetia.client.model.VoidmarshSerpentModel;
import com.fenbetia.entity.VoidmarshSerpentEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class VoidmarshSerpentRenderer
        extends class_927<VoidmarshSerpentEntity, VoidmarshSerpentModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("fenbetia", "textures/entity/voidmarsh_serpent.png");
    private static final class_2960 TEXTURE_ENRAGED =
            class_2960.method_60655("fenbetia", "textures/entity/voidmarsh_serpent_enraged.png");
    private static final class_2960 TEXTURE_PILLAR =
            class_2960.method_60655("fenbetia", "textures/entity/voidmarsh_serpent_pillar.png");

    public VoidmarshSerpentRenderer(class_5617.class_5618 ctx) {
        super(ctx, new VoidmarshSerpentModel(ctx.method_32167(VoidmarshSerpentModel.LAYER_LOCATION)), 4.0f);
    }

    @Override
    protected void method_4042(VoidmarshSerpentEntity entity, class_4587 matrices, float tickDelta) {
        // Enraged serpents are drawn at 2.8 times model size and others at 2.5; pillar phase does
        // not change the scale.
        float s = entity.isEnraged() ? 2.8f : 2.5f;
        matrices.method_22905(s, s, s);
    }

    @Override
    public class_2960 method_3931(VoidmarshSerpentEntity entity) {
        // Enraged takes priority over pillar phase: an entity in both states shows the enraged
        // texture, and the normal texture appears only when neither holds.
        if (entity.isEnraged()) return TEXTURE_ENRAGED;
        if (entity.isPillarPhase()) return TEXTURE_PILLAR;
        return TEXTURE;
    }
}
