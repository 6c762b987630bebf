// Stand-in for Minecraft's BooleanProperty (net.minecraft.state.property.BooleanProperty): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2746 extends class_2769<Boolean> {
}
