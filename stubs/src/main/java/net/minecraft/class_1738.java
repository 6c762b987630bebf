// Stand-in for Minecraft's ArmorItem (net.minecraft.item.ArmorItem): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1738 extends class_1792 {
    public class_6880 method_7686() { return null; } // getMaterial
    public enum class_8051 {
        field_41934, field_41935, field_41936, field_41937;
    }
}
