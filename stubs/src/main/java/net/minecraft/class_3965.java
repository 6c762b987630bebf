// Stand-in for Minecraft's BlockHitResult (net.minecraft.util.hit.BlockHitResult): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3965 extends class_239 {
}
