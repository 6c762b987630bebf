// Stand-in for Minecraft's EntityRenderer (net.minecraft.client.render.entity.EntityRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_897<T extends class_1297> {
    public class_2960 method_3931(class_1297 p0) { return null; } // getTexture
    public float field_4673; // shadowRadius
}
