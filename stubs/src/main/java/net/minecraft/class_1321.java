// Stand-in for Minecraft's TameableEntity (net.minecraft.entity.passive.TameableEntity): only what this mod calls.
package net.minecraft;

public abstract class class_1321 extends class_1314 {
    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }
}
