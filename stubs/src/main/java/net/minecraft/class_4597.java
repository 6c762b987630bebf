// Stand-in for Minecraft's VertexConsumerProvider (net.minecraft.client.render.VertexConsumerProvider): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_4597 {
}
