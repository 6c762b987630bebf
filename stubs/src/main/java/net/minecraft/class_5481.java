// Stand-in for Minecraft's OrderedText (net.minecraft.text.OrderedText): one laid-out line of text.
package net.minecraft;

@FunctionalInterface
public interface class_5481 {
    // Host: the line's plain characters (Minecraft visits them one by one instead).
    String asString();
}
