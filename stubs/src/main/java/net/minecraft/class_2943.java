// Stand-in for Minecraft's TrackedDataHandlerRegistry (net.minecraft.entity.data.TrackedDataHandlerRegistry): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2943 {
    public static final class_2941 field_13323; // BOOLEAN
    public static final class_2941 field_13327; // INTEGER
}
