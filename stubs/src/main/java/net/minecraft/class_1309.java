// Stand-in for Minecraft's LivingEntity (net.minecraft.entity.LivingEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1309 extends class_1297 {
    public java.lang.Iterable method_5661() { return null; } // getArmorItems
    public class_1324 method_5996(class_6880 p0) { return null; } // getAttributeInstance
    public class_1799 method_5998(class_1268 p0) { return null; } // getStackInHand
    protected class_3414 method_6002() { return null; } // getDeathSound
    protected class_3414 method_6011(class_1282 p0) { return null; } // getHurtSound
    public boolean method_6016(class_6880 p0) { return false; } // removeStatusEffect
    public void method_6019(class_1268 p0) { } // setCurrentHand
    public float method_6032() { return 0; } // getHealth
    public class_1799 method_6047() { return null; } // getMainHandStack
    public float method_6063() { return 0; } // getMaxHealth
    public void method_6078(class_1282 p0) { } // onDeath
    public boolean method_6082(double p0, double p1, double p2, boolean p3) { return false; } // teleport
    public boolean method_6092(class_1293 p0) { return false; } // addStatusEffect
    public int method_6096() { return 0; } // getArmor
    protected float method_6107() { return 0; } // getSoundVolume
    public void method_6114(class_1297 p0) { } // onAttacking
    public boolean method_6121(class_1297 p0) { return false; } // tryAttack
    public boolean method_29504() { return false; } // isDead
    public float field_6251; // handSwingProgress
    public boolean field_6252; // handSwinging
}
