// Stand-in for Minecraft's GameOptions (net.minecraft.client.option.GameOptions): only what this mod calls.
package net.minecraft;

public class class_315 {
    public boolean field_1842; // hudHidden
}
