// Stand-in for Minecraft's RotationAxis (net.minecraft.util.math.RotationAxis): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_7833 {
    class_7833 field_40714 = null; // POSITIVE_X
    class_7833 field_40716 = null; // POSITIVE_Y
    class_7833 field_40718 = null; // POSITIVE_Z
}
