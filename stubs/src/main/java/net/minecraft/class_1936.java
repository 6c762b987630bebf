// Stand-in for Minecraft's WorldAccess (net.minecraft.WorldAccess): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538,class_1945,class_1924 {
    default void method_8396(class_1657 p0, class_2338 p1, class_3414 p2, class_3419 p3, float p4, float p5) { } // playSound
    default class_1266 method_8404(class_2338 p0) { return null; } // getLocalDifficulty
    default void method_8406(class_2394 p0, double p1, double p2, double p3, double p4, double p5, double p6) { } // addParticle
    default class_5819 method_8409() { return null; } // getRandom
    default net.minecraft.server.MinecraftServer method_8503() { return null; } // getServer
}
