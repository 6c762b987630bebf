// Stand-in for Minecraft's RegistryKeys (net.minecraft.registry.RegistryKeys): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_7924 {
    public static final class_5321 field_41197 = null;
    public static final class_5321 field_41223; // WORLD
    public static final class_5321 field_41236; // BIOME
    public static final class_5321 field_41245; // PLACED_FEATURE
    public static final class_5321 field_41246; // STRUCTURE
    public static final class_5321 field_44688; // ITEM_GROUP
}
