// Stand-in for Minecraft's ServerWorld (net.minecraft.server.world.ServerWorld): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    public class_1297 method_14190(java.util.UUID p0) { return null; } // getEntity
    public int method_14199(class_2394 p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) { return 0; } // spawnParticles
    public class_26 method_17983() { return null; } // getPersistentStateManager
}
