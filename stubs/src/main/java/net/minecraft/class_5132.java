// Stand-in for Minecraft's DefaultAttributeContainer (net.minecraft.entity.attribute.DefaultAttributeContainer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5132 {
    public static class class_5133 {
        public class_5132.class_5133 method_26868(class_6880 p0, double p1) { return null; } // add
    }
}
