// Stand-in for Minecraft's ServerWorldAccess (net.minecraft.world.ServerWorldAccess): only what this mod calls.
package net.minecraft;

public interface class_5425 extends class_1936 {
    class_3218 method_8410(); // toServerWorld
}
