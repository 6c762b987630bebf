// Stand-in for Minecraft's PlayerManager (net.minecraft.PlayerManager): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    public java.util.List method_14571() { return null; } // getPlayerList
    public class_3222 method_14602(java.util.UUID p0) { return null; } // getPlayer
    public void method_43514(class_2561 p0, boolean p1) { } // broadcast
}
