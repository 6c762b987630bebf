// Stand-in for Minecraft's BossBar (net.minecraft.entity.boss.BossBar): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1259 {
    public void method_5408(float p0) { } // setPercent
    public void method_5409(class_1259.class_1261 p0) { } // setStyle
    public void method_5413(class_2561 p0) { } // setName
    public void method_5416(class_1259.class_1260 p0) { } // setColor
    public enum class_1260 {
        field_5780, field_5782, field_5783, field_5784, field_5786;
    }
    public enum class_1261 {
        field_5791, field_5795, field_5796;
    }
}
