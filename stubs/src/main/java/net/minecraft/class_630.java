// Stand-in for Minecraft's ModelPart (net.minecraft.client.model.ModelPart): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_630 {
    public void method_22699(class_4587 p0, class_4588 p1, int p2, int p3, int p4) { } // render
    public class_630 method_32086(java.lang.String p0) { return null; } // getChild
    public boolean method_41919(java.lang.String p0) { return false; } // hasChild
    public void method_41923() { } // resetTransform
    public float field_3654; // pitch
    public float field_3656; // pivotY
    public float field_3674; // roll
    public float field_3675; // yaw
    public float field_37938; // xScale
    public float field_37939; // yScale
    public float field_37940; // zScale
}
