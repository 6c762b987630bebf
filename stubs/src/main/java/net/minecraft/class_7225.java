// Stand-in for Minecraft's RegistryWrapper (net.minecraft.registry.RegistryWrapper): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_7225 {
    public interface class_7874 {
    }
}
