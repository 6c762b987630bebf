// Stand-in for Minecraft's WorldView (net.minecraft.world.WorldView): only what this mod calls.
package net.minecraft;

public interface class_4538 extends class_1922, class_1941, class_5539 {
    boolean method_8393(int chunkX, int chunkZ); // isChunkLoaded
    boolean method_8608(); // isClient
    int method_8624(class_2902.class_2903 heightmap, int x, int z); // getTopY
    boolean method_22340(class_2338 pos); // isChunkLoaded
    class_6880<class_1959> method_23753(class_2338 pos); // getBiome
    class_5455 method_30349(); // getRegistryManager
}
