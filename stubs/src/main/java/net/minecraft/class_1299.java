// Stand-in for Minecraft's EntityType (net.minecraft.entity.EntityType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1299<T extends class_1297> {
    public class_1297 method_5883(class_1937 p0) { return null; } // create
    public static final class_1299<class_1538> field_6112 = null;
}
