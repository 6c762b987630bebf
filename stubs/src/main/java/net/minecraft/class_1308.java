// Stand-in for Minecraft's MobEntity (net.minecraft.entity.mob.MobEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1308 extends class_1309 {
    public class_1315 method_5943(class_5425 p0, class_1266 p1, class_3730 p2, class_1315 p3) { return null; } // initialize
    protected void method_5959() { } // initGoals
    protected class_1408 method_5965(class_1937 p0) { return null; } // createNavigation
    public class_1309 method_5968() { return null; } // getTarget
    public void method_5971() { } // setPersistent
    public boolean method_5974(double p0) { return false; } // canImmediatelyDespawn
    public void method_5977(boolean p0) { } // setAiDisabled
    public void method_5980(class_1309 p0) { } // setTarget
    public boolean method_5987() { return false; } // isAiDisabled
    public class_1333 method_5988() { return null; } // getLookControl
    protected class_1269 method_5992(class_1657 p0, class_1268 p1) { return null; } // interactMob
    protected class_3414 method_5994() { return null; } // getAmbientSound
    public boolean method_17326() { return false; } // cannotDespawn
    public static class_5132.class_5133 method_26828() { return null; } // createMobAttributes
    public class_1355 field_6185; // targetSelector
    public int field_6194; // experiencePoints
    public class_1355 field_6201; // goalSelector
}
