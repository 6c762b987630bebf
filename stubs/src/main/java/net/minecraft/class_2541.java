// Stand-in for Minecraft's VineBlock (net.minecraft.block.VineBlock): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2541 extends class_2248 {
    public static final class_2746 field_11696; // WEST
    public static final class_2746 field_11699; // SOUTH
    public static final class_2746 field_11702; // EAST
    public static final class_2746 field_11706; // NORTH
}
