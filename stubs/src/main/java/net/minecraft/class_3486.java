// Stand-in for Minecraft's FluidTags (net.minecraft.registry.tag.FluidTags): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3486 {
    public static final class_6862<class_3611> field_15517 = null;
}
