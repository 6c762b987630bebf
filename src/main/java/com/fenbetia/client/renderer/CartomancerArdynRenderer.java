/*
 * Draws the Cartomancer Ardyn entity with a CartomancerArdynModel baked from the model's own
 * LAYER_LOCATION, one fixed texture and a shadow radius of 0.5.
 */
package com.fenbetia.client.renderer;

import com.fenbetia.client.model.CartomancerArdynModel;
import com.fenbetia.entity.CartomancerArdynEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class CartomancerArdynRenderer
        extends class_927<CartomancerArdynEntity, CartomancerArdynModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("fenbetia", "textures/entity/cartomancer_ardyn.png");

    public CartomancerArdynRenderer(class_5617.class_5618 ctx) {
        super(ctx,
              new CartomancerArdynModel(ctx.method_32167(CartomancerArdynModel.LAYER_LOCATION)),
              0.5f);
    }

    @Override
    public class_2960 method_3931(CartomancerArdynEntity entity) {
        // Same texture regardless of entity state.
        return TEXTURE;
    }
}
