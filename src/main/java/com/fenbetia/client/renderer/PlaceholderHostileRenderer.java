package com.fenbetia.client.renderer;

import net.minecraft.class_1588;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_562;
import net.minecraft.class_927;

// Shared renderer for all hostile placeholder mobs.
// Renders nothing (scale 0, no shadow).
public class PlaceholderHostileRenderer extends class_927<class_1588, class_562<class_1588>> {

    // Vanilla creeper texture — scaled to zero so invisible, just needs a valid path.
    private static final class_2960 TEXTURE =
            class_2960.method_60656("textures/entity/creeper/creeper.png");

    public PlaceholderHostileRenderer(class_5617.class_5618 ctx) {
        // The model is still baked and posed normally. Only the zero scale hides it, and 0f is the
        // shadow radius.
        super(ctx, new class_562<>(ctx.method_32167(class_5602.field_27699)), 0f);
    }

    @Override
    protected void method_4042(class_1588 entity, class_4587 matrices, float tickDelta) {
        // A zero scale collapses every vertex to one point, so nothing visible is drawn.
        matrices.method_22905(0.0f, 0.0f, 0.0f);
    }

    @Override
    public class_2960 method_3931(class_1588 entity) {
        return TEXTURE;
    }
}
