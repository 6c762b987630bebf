// Stand-in for Minecraft's DamageSources (net.minecraft.DamageSources): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_8109 {
    public class_1282 method_48794() { return null; } // inFire
    public class_1282 method_48812(class_1309 p0) { return null; } // mobAttack
    public class_1282 method_48813() { return null; } // onFire
    public class_1282 method_48815(class_1297 p0, class_1297 p1) { return null; } // indirectMagic
    public class_1282 method_48831() { return null; } // magic
}
