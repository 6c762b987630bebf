// Stand-in for Minecraft's Registries (net.minecraft.registry.Registries): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_7923 {
    public static final class_2378 field_41144; // FEATURE
    public static final class_2378 field_41146; // STRUCTURE_PIECE
    public static final class_2378 field_41147; // STRUCTURE_TYPE
    public static final class_2378 field_41172; // SOUND_EVENT
    public static final class_7922 field_41175; // BLOCK
    public static final class_7922 field_41177; // ENTITY_TYPE
    public static final class_7922 field_41178; // ITEM
    public static final class_2378 field_41181; // BLOCK_ENTITY_TYPE
    public static final class_2378 field_44687; // ITEM_GROUP
    public static final class_2378 field_48976; // ARMOR_MATERIAL
}
