// Stand-in for Minecraft's MobEntityRenderer (net.minecraft.client.render.entity.MobEntityRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T,M> {
}
