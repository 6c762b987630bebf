// Stand-in for Minecraft's FeatureRendererContext (net.minecraft.client.render.entity.feature.FeatureRendererContext): only what this mod calls.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    M method_4038(); // getModel

    class_2960 method_3931(T entity); // getTexture
}
