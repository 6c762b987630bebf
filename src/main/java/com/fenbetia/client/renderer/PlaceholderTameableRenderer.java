/*
 * Renders tameable entities through a generic vanilla model built from a vanilla model layer, with
 * a single texture and a 0.4 shadow radius.
 */
package com.fenbetia.client.renderer;

import net.minecraft.class_1321;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_582;
import net.minecraft.class_927;

// Uses the vanilla ocelot model+texture as a shape placeholder.
public class PlaceholderTameableRenderer extends class_927<class_1321, class_582<class_1321>> {

    private static final class_2960 TEXTURE =
            class_2960.method_60656("textures/entity/cat/ocelot.png");

    public PlaceholderTameableRenderer(class_5617.class_5618 ctx) {
        super(ctx, new class_582<>(ctx.method_32167(class_5602.field_27617)), 0.4f);
    }

    @Override
    public class_2960 method_3931(class_1321 entity) {
        // Every entity drawn by this renderer gets the same texture.
        return TEXTURE;
    }
}
