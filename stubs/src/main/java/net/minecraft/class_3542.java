// Stand-in for Minecraft's StringIdentifiable (net.minecraft.util.StringIdentifiable): only what this mod calls.
package net.minecraft;

public interface class_3542 {
    String method_15434(); // asString
}
