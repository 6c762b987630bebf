// Stand-in for Minecraft's Screen (net.minecraft.client.gui.screen.Screen): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_437 implements class_4069,class_4068 {
    public void method_25394(class_332 p0, int p1, int p2, float p3) { } // render
    public void method_25395(class_364 p0) { } // setFocused
    public boolean method_25404(int p0, int p1, int p2) { return false; } // keyPressed
    public void method_25419() { } // close
    public void method_25420(class_332 p0, int p1, int p2, float p3) { } // renderBackground
    public boolean method_25421() { return false; } // shouldPause
    protected void method_25426() { } // init
    public class_364 method_37063(class_364 p0) { return null; } // addDrawableChild
    public int field_22789; // width
    public int field_22790; // height
    public class_327 field_22793; // textRenderer
}
