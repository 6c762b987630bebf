// Stand-in for Minecraft's WorldBorder (net.minecraft.world.border.WorldBorder): only what this mod calls.
package net.minecraft;

public class class_2784 {
    /**
     * The border is fixed about the origin; Minecraft's can be moved and resized.
     */
    private final double radius = 29999984;

    public boolean method_11952(class_2338 pos) { // contains
        return Math.abs(pos.method_10263()) < radius && Math.abs(pos.method_10260()) < radius;
    }
}
