// Stand-in for Minecraft's World (net.minecraft.world.World): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public class_1928 method_8450() { return null; } // getGameRules
    public class_1297 method_8469(int p0) { return null; } // getEntityById
    public boolean method_8501(class_2338 p0, class_2680 p1) { return false; } // setBlockState
    public long method_8510() { return 0; } // getTime
    public class_5321 method_27983() { return null; } // getRegistryKey
    public class_2338 method_43126() { return null; } // getSpawnPos
    public void method_43128(class_1657 p0, double p1, double p2, double p3, class_3414 p4, class_3419 p5, float p6, float p7) { } // playSound
    public class_8109 method_48963() { return null; } // getDamageSources
    public class_5819 field_9229; // random
    public boolean field_9236; // isClient
    public static final class_5321 field_25179; // OVERWORLD
    public static final class_5321 field_25180; // NETHER
}
