// Stand-in for Minecraft's PlayerAssociatedNetworkHandler (net.minecraft.PlayerAssociatedNetworkHandler): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5629 {
    public void method_14364(class_2596 p0) { } // sendPacket
}
