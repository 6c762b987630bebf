// Stand-in for Minecraft's BlockEntityRenderer (net.minecraft.client.render.block.entity.BlockEntityRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_827<T extends class_2586> {
    default boolean method_3563(class_2586 p0) { return false; } // rendersOutsideBoundingBox
    default void method_3569(class_2586 p0, float p1, class_4587 p2, class_4597 p3, int p4, int p5) { } // render
    default int method_33893() { return 0; } // getRenderDistance
}
