/*
 * Adds ScreenShakeManager's yaw offset as one more rotation on the matrix stack at the end of
 * tiltViewWhenHurt, so the shake stacks on whatever that method already applied.
 */
package com.fenbetia.mixin;

import com.fenbetia.client.ScreenShakeManager;

import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class GameRendererMixin {
    @Inject(method = "tiltViewWhenHurt", at = @At("TAIL"))
    private void fenbetia$applyScreenShake(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        if (!ScreenShakeManager.isActive()) {
            return;
        }
        float yawDelta = ScreenShakeManager.getCameraYawOffset(tickDelta);
        // A zero offset would only add an identity rotation, so it is skipped.
        if (yawDelta == 0.0f) {
            return;
        }
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yawDelta));
    }
}
