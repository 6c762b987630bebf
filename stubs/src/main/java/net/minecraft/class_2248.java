// Stand-in for Minecraft's Block (net.minecraft.block.Block): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2248 extends class_4970 implements class_1935 {
    public class_2680 method_9564() { return null; } // getDefaultState
}
