// Stand-in for Minecraft's ArmorMaterials (net.minecraft.item.ArmorMaterials): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1740 {
    public static final class_6880<class_1741> field_7897 = null;
}
