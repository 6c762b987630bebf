// Stand-in for Minecraft's RegistryWrapper (net.minecraft.registry.RegistryWrapper): only what this mod calls.
package net.minecraft;

public interface class_7225 {
    // WrapperLookup: the registries known to the server (all of them live in Registries here)
    interface class_7874 {
    }
}
