// Stand-in for Minecraft's FeatureRendererContext (net.minecraft.FeatureRendererContext): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    default class_2960 method_3931(class_1297 p0) { return null; } // getTexture
}
