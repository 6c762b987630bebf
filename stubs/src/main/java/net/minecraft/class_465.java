// Stand-in for Minecraft's HandledScreen (net.minecraft.client.gui.screen.ingame.HandledScreen): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_465<T extends class_1703> extends class_437 {
    public int field_2776; // x
    public int field_2800; // y
}
