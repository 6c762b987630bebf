// Stand-in for Minecraft's OcelotEntityModel (net.minecraft.client.render.entity.model.OcelotEntityModel): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_582<T extends class_1297> extends class_583<T> {
}
