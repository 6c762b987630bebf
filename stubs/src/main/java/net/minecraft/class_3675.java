// Stand-in for Minecraft's InputUtil (net.minecraft.client.util.InputUtil): only what this mod calls.
package net.minecraft;

public class class_3675 {
    public enum class_307 { // Type
        field_1668 // KEYSYM
    }
}
