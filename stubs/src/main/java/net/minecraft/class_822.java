// Stand-in for Minecraft's BeaconBlockEntityRenderer (net.minecraft.client.render.block.entity.BeaconBlockEntityRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_822<T extends class_2586> implements class_827<T> {
    public static void method_3545(class_4587 p0, class_4597 p1, class_2960 p2, float p3, float p4, long p5, int p6, int p7, int p8, float p9, float p10) { } // renderBeam
}
