// Stand-in for Minecraft's ClickableWidget (net.minecraft.ClickableWidget): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_339 implements class_364,class_4068,class_8021 {
    public void method_48229(int p0, int p1) { } // setPosition
    public boolean field_22764; // visible
}
