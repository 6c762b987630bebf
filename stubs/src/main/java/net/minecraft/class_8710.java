// Stand-in for Minecraft's CustomPayload (net.minecraft.network.packet.CustomPayload): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_8710 {
    class_8710.class_9154 method_56479(); // getId
    public static class class_9154<T extends class_8710> {
    }
}
