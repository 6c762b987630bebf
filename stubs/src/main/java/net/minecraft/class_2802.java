// Stand-in for Minecraft's ChunkManager (net.minecraft.world.chunk.ChunkManager): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2802 {
    private final Map<class_1923, class_2791> chunks = new HashMap<>();

    // getChunk: the chunk at (x, z), generated when create is set and then held loaded, as a ticket would (the flat ground needs nothing; structures are placed whole)
    public class_2791 method_12121(int x, int z, class_2806 status, boolean create) {
        // The status is ignored here, unlike Minecraft, which honours it.
        class_1923 pos = new class_1923(x, z);
        return create ? chunks.computeIfAbsent(pos, class_2791::new) : chunks.get(pos);
    }
}
