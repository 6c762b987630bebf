// Stand-in for Minecraft's StructurePieceType (net.minecraft.structure.StructurePieceType): only what this mod calls.
package net.minecraft;

public interface class_3773 {
    class_3443 load(class_6625 context, class_2487 nbt); // a piece back from its NBT
}
