// Stand-in for Minecraft's Feature (net.minecraft.world.gen.feature.Feature): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_3031<FC extends class_3037> {
    public boolean method_13151(class_5821 p0) { return false; } // generate
}
