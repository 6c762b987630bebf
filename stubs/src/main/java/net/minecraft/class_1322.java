// Stand-in for Minecraft's EntityAttributeModifier (net.minecraft.entity.attribute.EntityAttributeModifier): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1322 {
    public enum class_1323 {
        field_6328;
    }
}
