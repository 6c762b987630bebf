// Stand-in for Minecraft's EntityAttribute (net.minecraft.entity.attribute.EntityAttribute): only what this mod calls.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback, min, max;

    public class_1320(String translationKey, double fallback, double min, double max) {
        this.translationKey = translationKey;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public double method_6169() { return fallback; } // getDefaultValue
    public double method_6165(double value) { return Math.max(min, Math.min(max, value)); } // clamp
}
