// Stand-in for Minecraft's GoalSelector (net.minecraft.GoalSelector): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1355 {
    public void method_6277(int p0, class_1352 p1) { } // add
}
