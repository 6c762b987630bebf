// Stand-in for Minecraft's EntityView (net.minecraft.EntityView): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1924 {
    default java.util.List method_8390(java.lang.Class p0, class_238 p1, java.util.function.Predicate p2) { return null; } // getEntitiesByClass
    default java.util.List method_18456() { return null; } // getPlayers
}
