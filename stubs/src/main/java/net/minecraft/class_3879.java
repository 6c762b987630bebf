// Stand-in for Minecraft's Model (net.minecraft.Model): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_3879 {
    public void method_2828(class_4587 p0, class_4588 p1, int p2, int p3, int p4) { } // render
}
