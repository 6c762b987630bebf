// Stand-in for Minecraft's MutableText (net.minecraft.MutableText): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5250 implements class_2561 {
    public class_5250 method_10852(class_2561 p0) { return null; } // append
    public class_5250 method_10862(class_2583 p0) { return null; } // setStyle
    public class_5250 method_27692(class_124 p0) { return null; } // formatted
    public class_5250 method_27695(class_124[] p0) { return null; } // formatted
    public class_5250 method_27696(class_2583 p0) { return null; } // fillStyle
}
