// Stand-in for Minecraft's PacketByteBuf (net.minecraft.PacketByteBuf): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2540 {
    public class_2540 method_10788(java.lang.String p0, int p1) { return null; } // writeString
    public java.lang.String method_10800(int p0) { return null; } // readString
}
