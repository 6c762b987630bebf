// Stand-in for Minecraft's DataComponentTypes (net.minecraft.component.DataComponentTypes): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9334 {
    public static final class_9331 field_49628 = null;
    public static final class_9331 field_49632 = null;
}
