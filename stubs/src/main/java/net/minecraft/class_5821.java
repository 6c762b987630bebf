// Stand-in for Minecraft's FeatureContext (net.minecraft.world.gen.feature.util.FeatureContext): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5821<FC extends class_3037> {
    public class_5281 method_33652() { return null; } // getWorld
    public class_5819 method_33654() { return null; } // getRandom
    public class_2338 method_33655() { return null; } // getOrigin
}
