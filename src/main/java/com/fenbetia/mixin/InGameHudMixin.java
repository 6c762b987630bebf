/*
 * Hooks both ends of the target's render method: first it draws the cutscene caption if
 * CutsceneCaptionManager is active, and at the end it always draws HolyArmorHudOverlay. Because of
 * this order, later drawing in render can cover the caption, while the overlay is drawn over
 * everything render drew.
 */
package com.fenbetia.mixin;

import com.fenbetia.client.CutsceneCaptionManager;
import com.fenbetia.client.HolyArmorHudOverlay;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    @Inject(method = "render", at = @At("HEAD"))
    private void fenbetia$renderCutsceneCaption(class_332 drawContext, class_9779 renderTickCounter, CallbackInfo ci) {
        if (!CutsceneCaptionManager.isActive()) {
            return;
        }
        CutsceneCaptionManager.render(drawContext, renderTickCounter.method_60637(false));
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void fenbetia$renderHolyArmorOverlay(class_332 drawContext, class_9779 renderTickCounter, CallbackInfo ci) {
        HolyArmorHudOverlay.render(drawContext);
    }
}
