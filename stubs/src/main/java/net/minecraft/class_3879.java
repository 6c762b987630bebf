// Stand-in for Minecraft's class_3879 (net.minecraft.class_3879): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_3879 {
    public void method_2828(class_4587 p0, class_4588 p1, int p2, int p3, int p4) { } // render
}
