// Stand-in for Minecraft's VertexConsumer (net.minecraft.client.render.VertexConsumer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_4588 {
}
