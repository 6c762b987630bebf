// Stand-in for Minecraft's ServerChunkManager (net.minecraft.server.world.ServerChunkManager): only what this mod calls.
package net.minecraft;

public class class_3215 extends class_2802 {
    private final class_2794 generator;
    /** The structure starts placed in this manager's world (read by ChunkGenerator.locateStructure). */
    public final class_5138 structureAccessor = new class_5138();

    public class_3215(class_2794 generator) { this.generator = generator; }

    public class_2794 method_12129() { return generator; } // getChunkGenerator
}
