// Stand-in for Minecraft's MatrixStack (net.minecraft.client.util.math.MatrixStack): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_4587 {
    public void method_22903() { } // push
    public void method_22904(double p0, double p1, double p2) { } // translate
    public void method_22905(float p0, float p1, float p2) { } // scale
    public void method_22907(org.joml.Quaternionf p0) { } // multiply
    public void method_22909() { } // pop
    public void method_46416(float p0, float p1, float p2) { } // translate
}
