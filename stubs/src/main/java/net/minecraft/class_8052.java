// Stand-in for Minecraft's SmithingTemplateItem (net.minecraft.item.SmithingTemplateItem): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_8052 extends class_1792 {
}
