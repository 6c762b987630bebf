// Stand-in for Minecraft's PacketCodec (net.minecraft.network.codec.PacketCodec): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_9139<B, V> {
    static class_9139 method_56431(java.lang.Object p0) { return null; } // unit
    static class_9139 method_56434(class_9139 p0, java.util.function.Function p1, java.util.function.Function p2) { return null; } // tuple
    static class_9139 method_56435(class_9139 p0, java.util.function.Function p1, class_9139 p2, java.util.function.Function p3, java.util.function.BiFunction p4) { return null; } // tuple
    static class_9139 method_56438(class_9143 p0, class_9141 p1) { return null; } // of
    static class_9139 method_56906(class_9139 p0, java.util.function.Function p1, class_9139 p2, java.util.function.Function p3, class_9139 p4, java.util.function.Function p5, class_9139 p6, java.util.function.Function p7, class_9139 p8, java.util.function.Function p9, com.mojang.datafixers.util.Function5 p10) { return null; } // tuple
}
