// Stand-in for Minecraft's LocalDifficulty (net.minecraft.world.LocalDifficulty): only what this mod calls.
package net.minecraft;

public class class_1266 {
}
