// Stand-in for Minecraft's EntityModelLayer (net.minecraft.client.render.entity.model.EntityModelLayer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5601 {
}
