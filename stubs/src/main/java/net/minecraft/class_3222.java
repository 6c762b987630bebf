// Stand-in for Minecraft's ServerPlayerEntity (net.minecraft.server.network.ServerPlayerEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public boolean method_14239() { return false; } // isDisconnected
    public void method_14251(class_3218 p0, double p1, double p2, double p3, float p4, float p5) { } // teleport
    public class_3218 method_51469() { return null; } // getServerWorld
    public class_3244 field_13987; // networkHandler
}
