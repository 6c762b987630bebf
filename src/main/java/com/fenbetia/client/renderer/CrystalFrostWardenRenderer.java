/*
 * Draws the Crystal Frost Warden entity with a CrystalFrostWardenModel baked from its
 * LAYER_LOCATION, a 0.8 shadow radius and one fixed texture.
 */
package com.fenbetia.client.renderer;

import com.fenbetia.client.model.CrystalFrostWardenModel;
import com.fenbetia.entity.CrystalFrostWardenEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class CrystalFrostWardenRenderer extends class_927<CrystalFrostWardenEntity, CrystalFrostWardenModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("fenbetia", "textures/entity/crystal_frost_warden.png");

    public CrystalFrostWardenRenderer(class_5617.class_5618 ctx) {
        super(ctx, new CrystalFrostWardenModel(ctx.method_32167(CrystalFrostWardenModel.LAYER_LOCATION)), 0.8f);
    }

    @Override
    public class_2960 method_3931(CrystalFrostWardenEntity entity) {
        // The texture does not vary with entity state.
        return TEXTURE;
    }
}
