package com.fenbetia.mixin;

import com.fenbetia.item.GlacierDaggerItem;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    /**
     * Takes over only for a main-hand dagger that is mid-swing; every other case falls through to
     * vanilla rendering.
     */
    @Inject(method = "renderFirstPersonItem", at = @At("HEAD"), cancellable = true)
    private void fenbetia$daggerSidewaysSwing(
            class_742 player, float tickDelta, float pitch,
            class_1268 hand, float swingProgress, class_1799 item,
            float equipProgress, class_4587 matrices,
            class_4597 vertexConsumers, int light, CallbackInfo ci) {

        if (hand != class_1268.field_5808) return;
        if (!(item.method_7909() instanceof GlacierDaggerItem)) return;
        // A swingProgress of zero or below means no swing, so the vanilla pose is kept.
        if (swingProgress <= 0.0f) return;

        float t = swingProgress; // 0 → 1

        // Horizontal sweep: dagger swings from right (+yaw) through centre (0) to left (-yaw).
        // cos traces this arc cleanly over a full swing cycle.
        float sinT = (float) Math.sin(Math.PI * t);           // 0→1→0, bell curve
        // e.g. t = 0.5 gives yaw 0, roll 20, pitch 15 and scale 1.05; t = 1 gives yaw -50 with
        // roll and pitch back at 0.
        float yawDeg  = 50.0f * (float) Math.cos(Math.PI * t); // +50 → 0 → -50

        // Slight roll tilt: blade leans slightly toward the swing direction
        float rollDeg = 20.0f * sinT;

        // Slight forward lunge tilt
        float pitchDeg = 15.0f * sinT;

        // Equip slide-in offset
        float equipOffsetY = (1.0f - equipProgress) * 0.5f;

        // Resting grip position: right-handed, slightly forward and in front of screen
        matrices.method_22903();
        // The push above must be balanced by the pop below, or these transforms leak into later
        // rendering.
        matrices.method_46416(0.56f, -0.52f - equipOffsetY, -0.72f);

        // Rotations are applied yaw, pitch, roll in this order; reordering them changes the final
        // pose.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yawDeg));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-pitchDeg));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(rollDeg));

        // Punchy scale spike at mid-swing
        float punch = 1.0f + 0.05f * sinT;
        matrices.method_22905(punch, punch, punch);

        ((class_759)(Object)this).method_3233(
                player, item, class_811.field_4322,
                false, matrices, vertexConsumers, light);
        matrices.method_22909();
        // Cancel only after popping, so vanilla does not draw the item a second time.
        ci.cancel();
    }
}
