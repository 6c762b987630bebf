// Stand-in for Minecraft's ServerBossBar (net.minecraft.entity.boss.ServerBossBar): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3213 extends class_1259 {
    public void method_14088(class_3222 p0) { } // addPlayer
    public void method_14089(class_3222 p0) { } // removePlayer
    public void method_14091(boolean p0) { } // setVisible
    public java.util.Collection method_14092() { return null; } // getPlayers
    public void method_14094() { } // clearPlayers
}
