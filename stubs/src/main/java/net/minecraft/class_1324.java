// Stand-in for Minecraft's EntityAttributeInstance (net.minecraft.entity.attribute.EntityAttributeInstance): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1324 {
    public void method_6192(double p0) { } // setBaseValue
    public class_1322 method_6199(class_2960 p0) { return null; } // getModifier
    public boolean method_6200(class_2960 p0) { return false; } // removeModifier
    public void method_26835(class_1322 p0) { } // addTemporaryModifier
}
