// Stand-in for Minecraft's BossBar (net.minecraft.entity.boss.BossBar): only what this mod calls.
package net.minecraft;

import java.util.UUID;

public abstract class class_1259 {
    private final UUID uuid;
    protected class_2561 name;
    protected float percent = 1.0f;
    protected class_1260 color;
    protected class_1261 style;

    protected class_1259(UUID uuid, class_2561 name, class_1260 color, class_1261 style) {
        this.uuid = uuid;
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public void method_5413(class_2561 name) { this.name = name; } // setName
    public void method_5408(float percent) { this.percent = percent; } // setPercent
    public void method_5416(class_1260 color) { this.color = color; } // setColor
    public void method_5409(class_1261 style) { this.style = style; } // setStyle

    // Color
    public enum class_1260 {
        field_5780, // BLUE
        field_5782, // YELLOW
        field_5783, // PURPLE
        field_5784, // RED
        field_5786; // WHITE
    }

    // Style
    public enum class_1261 {
        field_5795, // PROGRESS
        field_5796, // NOTCHED_6
        field_5791; // NOTCHED_10
    }
}
