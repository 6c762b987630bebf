// Stand-in for Minecraft's ChunkGenerator (net.minecraft.world.gen.chunk.ChunkGenerator): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_2794 {
    public com.mojang.datafixers.util.Pair method_12103(class_3218 p0, class_6885 p1, class_2338 p2, int p3, boolean p4) { return null; } // locateStructure
    public int method_18028(int p0, int p1, class_2902.class_2903 p2, class_5539 p3, class_7138 p4) { return 0; } // getHeightInGround
}
