// Stand-in for Minecraft's StructurePiecesCollector (net.minecraft.structure.StructurePiecesCollector): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_6626 implements class_6130 {
    public void method_35462(class_3443 p0) { } // addPiece
}
