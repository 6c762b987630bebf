/*
 * Draws the Aurelion entity with an AurelionModel baked from the AurelionModelLayers.AURELION
 * layer. It uses one fixed texture, a 2.5 shadow radius, an extra 1.2 scale and maximum lighting
 * regardless of world light.
 */
package com.fenbetia.client.renderer;

import com.fenbetia.client.model.AurelionModel;
import com.fenbetia.entity.AurelionEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class AurelionRenderer extends class_927<AurelionEntity, AurelionModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("fenbetia", "textures/entity/aurelion_triarch.png");

    public AurelionRenderer(class_5617.class_5618 context) {
        super(context, new AurelionModel(context.method_32167(AurelionModelLayers.AURELION)), 2.5f);
    }

    @Override
    public class_2960 method_3931(AurelionEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void method_4042(AurelionEntity entity, class_4587 matrices, float tickDelta) {
        // Uniform 1.2 scale applied to the pose before the model is drawn, on top of the model's
        // own size.
        matrices.method_22905(1.2f, 1.2f, 1.2f);
    }

    @Override
    public void method_4054(AurelionEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Always render at full brightness
        int bossLight = 0xF000F0;
        // 0xF000F0 packs block and sky light at their maximum of 15, replacing the light value
        // passed in.
        super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, bossLight);
    }
}
