// Stand-in for Minecraft's Window (net.minecraft.client.util.Window): only its scaled size (854x480 at GUI scale 2).
package net.minecraft;

public class class_1041 {
    private final int scaledWidth = 427, scaledHeight = 240;

    public int method_4486() { return scaledWidth; } // getScaledWidth
    public int method_4502() { return scaledHeight; } // getScaledHeight
}
