// Stand-in for Minecraft's AttributeModifiersComponent (net.minecraft.AttributeModifiersComponent): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9285 {
}
