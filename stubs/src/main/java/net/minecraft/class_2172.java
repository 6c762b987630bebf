// Stand-in for Minecraft's CommandSource (net.minecraft.command.CommandSource): only what this mod calls.
package net.minecraft;

public interface class_2172 {
    boolean method_9259(int level); // hasPermissionLevel
}
