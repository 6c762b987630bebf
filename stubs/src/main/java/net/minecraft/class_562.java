// Stand-in for Minecraft's CreeperEntityModel (net.minecraft.client.render.entity.model.CreeperEntityModel): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_562<T extends class_1297> extends class_583<T> {
}
