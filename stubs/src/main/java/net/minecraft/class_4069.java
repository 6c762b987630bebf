// Stand-in for Minecraft's ParentElement (net.minecraft.client.gui.ParentElement): only what this mod calls.
package net.minecraft;

public interface class_4069 extends class_364 {
    void method_25395(class_364 focused); // setFocused
}
