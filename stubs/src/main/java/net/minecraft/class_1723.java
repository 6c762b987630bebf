// Stand-in for Minecraft's PlayerScreenHandler (net.minecraft.screen.PlayerScreenHandler): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1723 extends class_1703 {
}
