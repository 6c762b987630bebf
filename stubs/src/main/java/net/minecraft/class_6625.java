// Stand-in for Minecraft's StructureContext (net.minecraft.structure.StructureContext): only what this mod calls.
package net.minecraft;

public class class_6625 {
}
