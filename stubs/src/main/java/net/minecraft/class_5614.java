// Stand-in for Minecraft's BlockEntityRendererFactory (net.minecraft.client.render.block.entity.BlockEntityRendererFactory): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5614<T extends class_2586> {
    public static class class_5615 {
    }
}
