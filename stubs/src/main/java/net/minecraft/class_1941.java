// Stand-in for Minecraft's CollisionView (net.minecraft.world.CollisionView): only what this mod calls.
package net.minecraft;

public interface class_1941 extends class_1922 {
    class_2784 method_8621(); // getWorldBorder
}
