// Stand-in for Minecraft's ModelTransformationMode (net.minecraft.client.render.model.json.ModelTransformationMode): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_811 {
    field_4322;
}
