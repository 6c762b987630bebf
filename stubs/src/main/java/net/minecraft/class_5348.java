// Stand-in for Minecraft's StringVisitable (net.minecraft.text.StringVisitable): only what this mod calls.
package net.minecraft;

public interface class_5348 {
    String getString();
}
