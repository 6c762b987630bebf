// Stand-in for Minecraft's ServerCommandSource (net.minecraft.server.command.ServerCommandSource): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    public class_3222 method_9207() { return null; } // getPlayerOrThrow
    public net.minecraft.server.MinecraftServer method_9211() { return null; } // getServer
    public void method_9213(class_2561 p0) { } // sendError
    public void method_9226(java.util.function.Supplier p0, boolean p1) { } // sendFeedback
    public boolean method_9259(int p0) { return false; } // hasPermissionLevel
}
