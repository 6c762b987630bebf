// Stand-in for Minecraft's GameRules (net.minecraft.world.GameRules): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public boolean method_8355(class_1928.class_4313 p0) { return false; } // getBoolean
    public static final class_1928.class_4313 field_19388; // DO_MOB_GRIEFING
}
