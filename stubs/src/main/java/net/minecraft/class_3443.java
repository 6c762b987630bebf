// Stand-in for Minecraft's StructurePiece (net.minecraft.structure.StructurePiece): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_3443 {
    public void method_14926(class_2350 p0) { } // setOrientation
    public void method_14931(class_5281 p0, class_5138 p1, class_2794 p2, class_5819 p3, class_3341 p4, class_1923 p5, class_2338 p6) { } // generate
    protected void method_14943(class_6625 p0, class_2487 p1) { } // writeNbt
    public class_3341 field_15315; // boundingBox
}
