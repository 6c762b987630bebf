// Stand-in for Minecraft's LookControl (net.minecraft.LookControl): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1333 {
    public void method_6226(class_1297 p0, float p1, float p2) { } // lookAt
}
