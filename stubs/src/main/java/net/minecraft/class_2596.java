// Stand-in for Minecraft's Packet (net.minecraft.network.packet.Packet): only what this mod calls.
package net.minecraft;

public interface class_2596 {
}
