// Stand-in for Minecraft's RegistryEntry (net.minecraft.registry.entry.RegistryEntry): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_6880<T> {
    default java.util.Optional method_40230() { return null; } // getKey
}
