// Stand-in for Minecraft's BlockUpdateS2CPacket (net.minecraft.network.packet.s2c.play.BlockUpdateS2CPacket): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2626 implements class_2596 {
}
