// Stand-in for Minecraft's Goal (net.minecraft.entity.ai.goal.Goal): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1352 {
    public boolean method_6264() { return false; } // canStart
    public void method_6265(java.util.EnumSet p0) { } // setControls
    public boolean method_6266() { return false; } // shouldContinue
    public void method_6268() { } // tick
    public void method_6269() { } // start
    public void method_6270() { } // stop
    public enum class_4134 {
        field_18405, field_18406, field_18407;
    }
}
