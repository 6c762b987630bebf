// Stand-in for Minecraft's class_3445 (net.minecraft.class_3445): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3445<T> {
}
