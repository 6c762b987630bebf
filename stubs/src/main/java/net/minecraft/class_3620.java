// Stand-in for Minecraft's MapColor (net.minecraft.block.MapColor): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3620 {
    public static final class_3620 field_15976; // LIGHT_BLUE_GRAY
    public static final class_3620 field_15978; // GRAY
    public static final class_3620 field_15987; // ORANGE
    public static final class_3620 field_15994; // GOLD
    public static final class_3620 field_16002; // BRIGHT_RED
    public static final class_3620 field_16009; // BLACK
    public static final class_3620 field_16012; // DARK_RED
    public static final class_3620 field_16014; // PURPLE
}
