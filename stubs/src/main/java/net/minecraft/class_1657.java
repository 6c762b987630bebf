// Stand-in for Minecraft's PlayerEntity (net.minecraft.entity.player.PlayerEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1657 extends class_1309 {
    public void method_7259(class_3445 p0) { } // incrementStat
    public class_1542 method_7328(class_1799 p0, boolean p1) { return null; } // dropItem
    public boolean method_7337() { return false; } // isCreative
    public void method_7353(class_2561 p0, boolean p1) { } // sendMessage
    public void method_7355() { } // sendAbilitiesUpdate
    public class_1796 method_7357() { return null; } // getItemCooldownManager
    public class_1661 method_31548() { return null; } // getInventory
    public class_1656 method_31549() { return null; } // getAbilities
    public class_1703 field_7512; // currentScreenHandler
}
