// Stand-in for Minecraft's EntityData (net.minecraft.entity.EntityData): only what this mod calls.
package net.minecraft;

public interface class_1315 {
}
