// Stand-in for Minecraft's HitResult (net.minecraft.util.hit.HitResult): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_239 {
    public class_239.class_240 method_17783() { return null; } // getType
    public class_243 method_17784() { return null; } // getPos
    public enum class_240 {
        field_1332;
    }
}
