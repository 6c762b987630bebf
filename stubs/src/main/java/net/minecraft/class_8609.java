// Stand-in for Minecraft's ServerCommonNetworkHandler (net.minecraft.ServerCommonNetworkHandler): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_8609 {
    public void method_14364(class_2596 p0) { } // sendPacket
}
