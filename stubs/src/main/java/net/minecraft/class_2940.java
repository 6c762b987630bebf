// Stand-in for Minecraft's TrackedData (net.minecraft.entity.data.TrackedData): only what this mod calls.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> dataType) {
}
