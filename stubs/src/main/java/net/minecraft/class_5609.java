// Stand-in for Minecraft's ModelData (net.minecraft.client.model.ModelData): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5609 {
    public class_5610 method_32111() { return null; } // getRoot
}
