// Stand-in for Minecraft's ServerWorldAccess (net.minecraft.ServerWorldAccess): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5425 extends class_1936 {
}
