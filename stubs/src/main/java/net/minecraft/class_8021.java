// Stand-in for Minecraft's Widget (net.minecraft.client.gui.widget.Widget): only what this mod calls.
package net.minecraft;

public interface class_8021 {
    void method_48229(int x, int y); // setPosition
}
