// Stand-in for Minecraft's RenderTickCounter (net.minecraft.client.render.RenderTickCounter): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_9779 {
    default float method_60637(boolean p0) { return 0; } // getTickDelta
}
