// Stand-in for Minecraft's ScreenHandler (net.minecraft.screen.ScreenHandler): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1703 {
    public void method_34254(class_1799 p0) { } // setCursorStack
    public class_1799 method_34255() { return null; } // getCursorStack
    public class_2371 field_7761; // slots
}
