// Stand-in for Minecraft's ParentElement (net.minecraft.ParentElement): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_4069 extends class_364 {
}
