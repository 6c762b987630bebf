// Stand-in for Minecraft's ModelPartData (net.minecraft.client.model.ModelPartData): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5610 {
    public class_5610 method_32117(java.lang.String p0, class_5606 p1, class_5603 p2) { return null; } // addChild
}
