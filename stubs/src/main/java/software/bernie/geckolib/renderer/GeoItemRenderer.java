// Stand-in for GeckoLib's GeoItemRenderer (software.bernie.geckolib.renderer.GeoItemRenderer): runs the stack's controllers, then draws the baked model.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

/**
 * Unlike GeckoLib, which poses each bone from the running animations, this runs the controllers
 * but draws every cube as a fixed box, and no light or overlay reaches the vertices.
 */
public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> {
    protected final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    @SuppressWarnings("unchecked")
    public void renderByItem(class_1799 stack, class_811 mode, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        T animatable = (T) stack.method_7909();
        animatable.getAnimatableInstanceCache().<T>getManagerForId(GeoItem.getId(stack))
                .getAnimationControllers().values().forEach(AnimationController::process);
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(animatable));
        class_4588 buffer = bufferSource.getBuffer(model.getTextureResource(animatable));
        poseStack.method_22903();
        preRender(poseStack, animatable, baked, bufferSource, buffer, false, 0f, packedLight, packedOverlay, -1);
        for (float[] c : baked.cubes()) buffer.box(poseStack, c[0], c[1], c[2], c[3], c[4], c[5]);
        poseStack.method_22909();
    }

    // Centres the model in the item's block space.
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer,
            boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        if (!isReRender) poseStack.method_46416(0.5f, 0.51f, 0.5f);
    }
}
