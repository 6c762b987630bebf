package com.fenbetia.client.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * Renderer that draws no model and casts no shadow. Use for entities whose
 * visual representation is handled elsewhere.
 */
public class InvisibleEntityRenderer<E extends class_1297>
        extends class_897<E> {

    public InvisibleEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        // Set after super() so this value replaces whatever the base constructor leaves.
        this.field_4673 = 0f;  // no shadow
    }

    @Override
    public class_2960 method_3931(E entity) {
        // Nothing is drawn with it, but a non-null texture id must still be returned.
        return class_2960.method_60656("textures/misc/white.png");
    }
}
