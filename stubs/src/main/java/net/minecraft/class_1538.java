// Stand-in for Minecraft's LightningEntity (net.minecraft.entity.LightningEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1538 extends class_1297 {
    public void method_29498(boolean p0) { } // setCosmetic
}
