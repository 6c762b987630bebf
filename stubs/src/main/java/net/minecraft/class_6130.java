// Stand-in for Minecraft's StructurePiecesHolder (net.minecraft.structure.StructurePiecesHolder): only what this mod calls.
package net.minecraft;

public interface class_6130 {
    void method_35462(class_3443 piece); // addPiece
}
