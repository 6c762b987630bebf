// Stand-in for Minecraft's PersistentStateManager (net.minecraft.world.PersistentStateManager): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_26 {
    public class_18 method_17924(class_18.class_8645 p0, java.lang.String p1) { return null; } // getOrCreate
}
