// Stand-in for Minecraft's PlayerAbilities (net.minecraft.PlayerAbilities): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1656 {
    public boolean field_7478; // allowFlying
    public boolean field_7479; // flying
}
