/*
 * After the target's static render method ends, blends the current shader fog color toward
 * SkyColorManager's target color by the manager's weight for this tickDelta, and writes the mix to
 * both the clear color and the fog color; an inactive manager or a weight of zero or less leaves
 * both unchanged.
 */
package com.fenbetia.mixin;

import com.fenbetia.client.SkyColorManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public abstract class BackgroundRendererMixin {

    @Inject(method = "render", at = @At("TAIL"))
    private static void fenbetia$applyGoldenSky(
            class_4184 camera, float tickDelta, class_638 world,
            int viewDistance, float skyDarkness, CallbackInfo ci) {

        if (!SkyColorManager.isActive()) return;

        float alpha = SkyColorManager.getAlpha(tickDelta);
        if (alpha <= 0.0f) return;

        float[] fogColor = RenderSystem.getShaderFogColor();
        float curR = fogColor[0];
        float curG = fogColor[1];
        float curB = fogColor[2];

        // Linear blend where alpha 0 keeps the current channel and 1 gives the target; e.g.
        // current 0.2, target 0.8, alpha 0.5 gives 0.5.
        float r = curR + (SkyColorManager.getTargetR() - curR) * alpha;
        float g = curG + (SkyColorManager.getTargetG() - curG) * alpha;
        float b = curB + (SkyColorManager.getTargetB() - curB) * alpha;
        RenderSystem.clearColor(r, g, b, 0f);
        // Mirror the blended color into the shader fog color as well
        RenderSystem.setShaderFogColor(r, g, b);
    }
}
