// Stand-in for Minecraft's PlaySoundS2CPacket (net.minecraft.network.packet.s2c.play.PlaySoundS2CPacket): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2767 implements class_2596 {
}
