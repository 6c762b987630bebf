// Stand-in for Minecraft's Chunk (net.minecraft.world.chunk.Chunk): a generated chunk's position.
package net.minecraft;

public class class_2791 {
    final class_1923 pos;

    public class_2791(class_1923 pos) { this.pos = pos; }
}
