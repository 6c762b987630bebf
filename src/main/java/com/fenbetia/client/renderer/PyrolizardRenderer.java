/*
 * Draws the Pyrolizard entity with a PyrolizardModel and a 1.5 shadow radius. It switches between
 * a normal and an enraged texture each frame, based on the entity's enraged flag.
 */
package com.fenbetia.client.renderer;

import com.fenbetia.client.model.PyrolizardModel;
import com.fenbetia.entity.PyrolizardEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class PyrolizardRenderer
        extends class_927<PyrolizardEntity, PyrolizardModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("fenbetia", "textures/entity/pyrolizard.png");
    private static final class_2960 TEXTURE_ENRAGED =
            class_2960.method_60655("fenbetia", "textures/entity/pyrolizard_enraged.png");

    public PyrolizardRenderer(class_5617.class_5618 ctx) {
        super(ctx, new PyrolizardModel(ctx.method_32167(PyrolizardModel.LAYER_LOCATION)), 1.5f);
    }

    @Override
    public class_2960 method_3931(PyrolizardEntity entity) {
        // The flag is checked on every texture lookup, so the texture changes as soon as isEnraged
        // flips, with no state kept in the renderer.
        return entity.isEnraged() ? TEXTURE_ENRAGED : TEXTURE;
    }
}
