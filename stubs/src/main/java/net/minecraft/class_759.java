// Stand-in for Minecraft's HeldItemRenderer (net.minecraft.client.render.item.HeldItemRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_759 {
    public void method_3233(class_1309 p0, class_1799 p1, class_811 p2, boolean p3, class_4587 p4, class_4597 p5, int p6) { } // renderItem
}
