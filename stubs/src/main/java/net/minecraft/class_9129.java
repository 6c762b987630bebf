// Stand-in for Minecraft's RegistryByteBuf (net.minecraft.network.RegistryByteBuf): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9129 extends class_2540 {
}
