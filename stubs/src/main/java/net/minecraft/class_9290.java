// Stand-in for Minecraft's LoreComponent (net.minecraft.component.type.LoreComponent): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9290 {
}
