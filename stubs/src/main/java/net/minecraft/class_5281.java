// Stand-in for Minecraft's StructureWorldAccess (net.minecraft.world.StructureWorldAccess): only what this mod calls.
package net.minecraft;

public interface class_5281 extends class_5425 {
}
