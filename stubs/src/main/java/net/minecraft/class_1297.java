// Stand-in for Minecraft's Entity (net.minecraft.entity.Entity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    public class_2561 method_5477() { return null; } // getName
    public int method_5628() { return 0; } // getId
    public void method_5639(float p0) { } // setOnFireFor
    public boolean method_5643(class_1282 p0, float p1) { return false; } // damage
    public double method_5649(double p0, double p1, double p2) { return 0; } // squaredDistanceTo
    public void method_5652(class_2487 p0) { } // writeCustomDataToNbt
    public java.util.UUID method_5667() { return null; } // getUuid
    public net.minecraft.server.MinecraftServer method_5682() { return null; } // getServer
    public void method_5684(boolean p0) { } // setInvulnerable
    public boolean method_5687(int p0) { return false; } // hasPermissionLevel
    protected void method_5693(class_2945.class_9222 p0) { } // initDataTracker
    public float method_5739(class_1297 p0) { return 0; } // distanceTo
    public void method_5742(class_3222 p0) { } // onStoppedTrackingBy
    public int method_5748() { return 0; } // getMaxAir
    public void method_5749(class_2487 p0) { } // readCustomDataFromNbt
    public boolean method_5753() { return false; } // isFireImmune
    public void method_5762(double p0, double p1, double p2) { } // addVelocity
    public boolean method_5767() { return false; } // isInvisible
    public void method_5773() { } // tick
    public void method_5783(class_3414 p0, float p1, float p2) { } // playSound
    public boolean method_5805() { return false; } // isAlive
    public boolean method_5807() { return false; } // isCustomNameVisible
    public void method_5808(double p0, double p1, double p2, float p3, float p4) { } // refreshPositionAndAngles
    public boolean method_5810() { return false; } // isPushable
    public void method_5814(double p0, double p1, double p2) { } // setPosition
    public class_243 method_5828(float p0) { return null; } // getRotationVec
    public class_238 method_5829() { return null; } // getBoundingBox
    public void method_5837(class_3222 p0) { } // onStartedTrackingBy
    public void method_5847(float p0) { } // setHeadYaw
    public void method_5855(int p0) { } // setAir
    public double method_5858(class_1297 p0) { return 0; } // squaredDistanceTo
    protected boolean method_5860(class_1297 p0) { return false; } // canStartRiding
    public boolean method_5869() { return false; } // isSubmergedInWater
    public void method_5875(boolean p0) { } // setNoGravity
    public boolean method_7325() { return false; } // isSpectator
    public boolean method_16914() { return false; } // hasCustomName
    public float method_17681() { return 0; } // getWidth
    public float method_17682() { return 0; } // getHeight
    public class_243 method_18798() { return null; } // getVelocity
    public void method_18799(class_243 p0) { } // setVelocity
    public void method_18800(double p0, double p1, double p2) { } // setVelocity
    public class_243 method_19538() { return null; } // getPos
    public double method_23317() { return 0; } // getX
    public double method_23318() { return 0; } // getY
    public double method_23320() { return 0; } // getEyeY
    public double method_23321() { return 0; } // getZ
    public void method_23327(double p0, double p1, double p2) { } // setPos
    public void method_24203(double p0, double p1, double p2) { } // refreshPositionAfterTeleport
    public class_2338 method_24515() { return null; } // getBlockPos
    public boolean method_30948() { return false; } // isCollidable
    public void method_31472() { } // discard
    public boolean method_31481() { return false; } // isRemoved
    public int method_32312() { return 0; } // getFrozenTicks
    public void method_32317(int p0) { } // setFrozenTicks
    public class_243 method_33571() { return null; } // getEyePos
    public float method_36454() { return 0; } // getYaw
    public float method_36455() { return 0; } // getPitch
    public void method_36456(float p0) { } // setYaw
    public void method_36457(float p0) { } // setPitch
    public class_1937 method_37908() { return null; } // getWorld
    public class_8109 method_48923() { return null; } // getDamageSources
    public boolean field_5960; // noClip
    public class_5819 field_5974; // random
    public class_2945 field_6011; // dataTracker
    public int field_6012; // age
    public float field_6017; // fallDistance
    public boolean field_6037; // velocityModified
}
