// Stand-in for Minecraft's PacketCodecs (net.minecraft.network.codec.PacketCodecs): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_9135 {
    class_9139 field_48552 = null; // FLOAT
    class_9139 field_48554 = null; // STRING
    class_9139 field_49675 = null; // INTEGER
}
