// Stand-in for Minecraft's EntityModelLayers (net.minecraft.client.render.entity.model.EntityModelLayers): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5602 {
    public static final class_5601 field_27617 = null;
    public static final class_5601 field_27699 = null;
}
