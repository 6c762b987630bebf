// Stand-in for Minecraft's Ingredient (net.minecraft.recipe.Ingredient): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1856 {
    public static class_1856 method_8091(class_1935[] p0) { return null; } // ofItems
}
