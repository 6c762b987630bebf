// Stand-in for Minecraft's RegistryEntryList (net.minecraft.registry.entry.RegistryEntryList): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_6885<T> {
    static class_6885.class_6886 method_40246(class_6880[] p0) { return null; } // of
}
