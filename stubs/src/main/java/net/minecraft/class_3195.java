// Stand-in for Minecraft's Structure (net.minecraft.world.gen.structure.Structure): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_3195 {
    public java.util.Optional method_38676(class_3195.class_7149 p0) { return null; } // getStructurePosition
    public class_7151 method_41618() { return null; } // getType
    public com.mojang.serialization.MapCodec method_42699(java.util.function.Function p0) { return null; } // createCodec
    public static class class_7149 {
    }
    public static class class_7150 {
    }
    public static class class_7302 {
    }
}
