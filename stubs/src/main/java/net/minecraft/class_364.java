// Stand-in for Minecraft's Element (net.minecraft.client.gui.Element): only what this mod calls.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; } // mouseClicked

    default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; } // keyPressed
}
