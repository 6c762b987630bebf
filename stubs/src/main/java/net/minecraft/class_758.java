// Stand-in for Minecraft's BackgroundRenderer (net.minecraft.client.render.BackgroundRenderer): the sky/fog colour of the frame, by time of day.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_758 {
    // render: day sky blue at noon, dark at midnight, dimmed by skyDarkness (boss fog etc.)
    public static void method_3210(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        double time = (world != null ? world.method_8510() % 24000L : 6000L) + tickDelta;
        double skyAngle = time / 24000.0 - 0.25;
        float light = (float) Math.max(0.0, Math.min(1.0, Math.cos(skyAngle * 2 * Math.PI) * 2 + 0.5)) * (1f - skyDarkness);
        float r = 0.62f * light, g = 0.75f * light, b = light;
        RenderSystem.clearColor(r, g, b, 0f);
        RenderSystem.setShaderFogColor(r, g, b);
    }
}
