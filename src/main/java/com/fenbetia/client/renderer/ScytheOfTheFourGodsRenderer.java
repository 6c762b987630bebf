/*
 * Renders the scythe item through GeckoLib, with the default item geo model for
 * fenbetia:scythe_of_the_four_gods supplying its geometry, texture and animation paths. It shifts
 * and shrinks the pose before each draw.
 */
package com.fenbetia.client.renderer;

import com.fenbetia.item.ScytheOfTheFourGodsItem;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.DefaultedItemGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ScytheOfTheFourGodsRenderer extends GeoItemRenderer<ScytheOfTheFourGodsItem> {

    public ScytheOfTheFourGodsRenderer() {
        super(new DefaultedItemGeoModel<>(
                class_2960.method_60655("fenbetia", "scythe_of_the_four_gods")));
    }

    @Override
    public void preRender(class_4587 poseStack, ScytheOfTheFourGodsItem animatable, BakedGeoModel model,
                          class_4597 bufferSource, class_4588 buffer,
                          boolean isReRender, float partialTick,
                          int packedLight, int packedOverlay, int colour) {
        // Constant grip correction before the model is drawn.
        poseStack.method_46416(TX, TY, TZ);
        // Translation comes first, so the offset is in unscaled units; the 0.85 scale then shrinks
        // the model about that shifted origin.
        poseStack.method_22905(SCALE, SCALE, SCALE);
        // The correction must come before super.preRender so that everything drawn afterward uses
        // the adjusted pose.
        super.preRender(poseStack, animatable, model, bufferSource, buffer,
                isReRender, partialTick, packedLight, packedOverlay, colour);
    }

    // Grip-correction offset and scale.
    private static final float SCALE  = 0.85f;
    /**
     * Offsets are in pose units; TY lowers the model by 0.44 while TX and TZ nudge it slightly
     * sideways.
     */
    private static final float TX     = 0.03f;
    private static final float TY     = -0.44f;
    private static final float TZ     = 0.09f;
}
