// Stand-in for Blaze3D's RenderSystem (com.mojang.blaze3d.systems.RenderSystem): keeps the fog and clear colours instead of setting GL state.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final float[] shaderFogColor = {0f, 0f, 0f, 0f};
    private static final float[] clearColor = {0f, 0f, 0f, 0f};

    private RenderSystem() { }

    public static void setShaderFogColor(float r, float g, float b) { setShaderFogColor(r, g, b, 1f); }
    public static void setShaderFogColor(float r, float g, float b, float a) {
        shaderFogColor[0] = r; shaderFogColor[1] = g; shaderFogColor[2] = b; shaderFogColor[3] = a;
    }
    public static float[] getShaderFogColor() { return shaderFogColor; }

    public static void clearColor(float r, float g, float b, float a) {
        clearColor[0] = r; clearColor[1] = g; clearColor[2] = b; clearColor[3] = a;
    }
    // Host: the colour the frame was cleared to (the sky behind everything).
    public static float[] getClearColor() { return clearColor.clone(); }
}
