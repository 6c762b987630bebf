// Stand-in for Minecraft's AbstractClientPlayerEntity (net.minecraft.client.network.AbstractClientPlayerEntity): only what this mod calls.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 world, class_1657 mirrored) { super(world, mirrored); }
}
