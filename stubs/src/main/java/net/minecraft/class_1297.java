// Stand-in for Minecraft's Entity (net.minecraft.entity.Entity): only what this mod calls.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private static int nextId = 1;
    private final class_1299<?> type;
    private class_1937 world;
    private final int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch, headYaw;
    private boolean onGround, noGravity, invulnerable, invisible, customNameVisible, removed;
    private int fireTicks, frozenTicks, air = 300;
    private class_2561 customName;
    public double field_6014, field_6036, field_5969; // prevX, prevY, prevZ
    public float field_5982, field_6004; // prevYaw, prevPitch
    public boolean field_5960; // noClip
    protected final class_5819 field_5974 = class_5819.method_43047(); // random
    protected final class_2945 field_6011; // dataTracker
    public int field_6012; // age
    public float field_6017; // fallDistance
    public boolean field_6037; // velocityModified

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        field_6011 = builder.method_56914();
    }

    protected void method_5693(class_2945.class_9222 builder) { } // initDataTracker
    protected void method_5652(class_2487 nbt) { } // writeCustomDataToNbt
    protected void method_5749(class_2487 nbt) { } // readCustomDataFromNbt

    /** Host save: position, motion, rotation, flags, then the entity's own data. */
    public class_2487 method_5647(class_2487 nbt) { // writeNbt
        // Minecraft saves position, motion and rotation as lists under Pos, Motion and Rotation;
        // these separate PosX-style keys are read back only by this stub's method_5651.
        nbt.method_10549("PosX", x); nbt.method_10549("PosY", y); nbt.method_10549("PosZ", z);
        nbt.method_10549("MotionX", velocity.field_1352); nbt.method_10549("MotionY", velocity.field_1351); nbt.method_10549("MotionZ", velocity.field_1350);
        nbt.method_10548("Yaw", yaw); nbt.method_10548("Pitch", pitch);
        nbt.method_10569("Fire", fireTicks); nbt.method_10569("Air", air); nbt.method_10569("TicksFrozen", frozenTicks);
        nbt.method_10556("Invulnerable", invulnerable); nbt.method_10556("NoGravity", noGravity);
        nbt.method_25927("UUID", uuid);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { // readNbt
        method_5808(nbt.method_10574("PosX"), nbt.method_10574("PosY"), nbt.method_10574("PosZ"), nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
        method_18800(nbt.method_10574("MotionX"), nbt.method_10574("MotionY"), nbt.method_10574("MotionZ"));
        fireTicks = nbt.method_10550("Fire"); air = nbt.method_10550("Air"); frozenTicks = nbt.method_10550("TicksFrozen");
        invulnerable = nbt.method_10577("Invulnerable"); noGravity = nbt.method_10577("NoGravity");
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        method_5749(nbt);
    }

    // ── Ticking ──
    public void method_5773() { // tick
        // Minecraft's Entity.tick only runs baseTick; here it also moves by the current velocity
        // each tick, and nothing here applies gravity or drag to that velocity.
        method_5670();
        if (!velocity.equals(class_243.field_1353)) move(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }

    public void method_5670() { // baseTick
        field_6014 = x; field_6036 = y; field_5969 = z; field_5982 = yaw; field_6004 = pitch;
        field_6012++;
        if (world.field_9236) return;
        if (fireTicks > 0 && method_5799()) fireTicks = 0;
        if (fireTicks > 0) {
            if (method_5753()) fireTicks = Math.max(0, fireTicks - 4);
            else {
                if (fireTicks % 20 == 0) method_5643(method_48923().method_48813(), 1.0f);
                fireTicks--;
            }
        }
    }

    /** Moves by (dx, dy, dz): no clipping into the solid block below or the block ahead (steps up one block). */
    protected void move(double dx, double dy, double dz) {
        if (field_5960) { method_23327(x + dx, y + dy, z + dz); return; }
        double nx = x + dx, ny = y + dy, nz = z + dz;
        // Collision here checks single blocks at the entity's position point and ignores its
        // width; Minecraft's move sweeps the whole bounding box against block shapes and uses each
        // entity's step height.
        if ((dx != 0 || dz != 0) && solidAt(nx, y, nz)) {
            if (onGround && !solidAt(nx, y + 1, nz)) ny = Math.max(ny, Math.floor(y) + 1);
            else { nx = x; nz = z; velocity = new class_243(0, velocity.field_1351, 0); }
        }
        onGround = false;
        if (dy < 0) {
            for (int by = (int) Math.floor(y); by >= (int) Math.floor(ny); by--) {
                if (solidAt(nx, by, nz)) {
                    ny = by + 1;
                    onGround = true;
                    velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
                    break;
                }
            }
        } else if (dy > 0 && solidAt(nx, ny + method_17682(), nz)) {
            ny = y;
            velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
        }
        if (onGround) field_6017 = 0;
        else if (ny < y) field_6017 += (float) (y - ny);
        method_23327(nx, ny, nz);
    }

    private boolean solidAt(double x, double y, double z) {
        class_2338 p = class_2338.method_49637(x, y, z);
        return world.method_8320(p).method_26212(world, p);
    }

    // ── Identity, world, name ──
    public class_1299<?> method_5864() { return type; } // getType
    public int method_5628() { return id; } // getId
    public UUID method_5667() { return uuid; } // getUuid
    public void method_5826(UUID uuid) { this.uuid = uuid; } // setUuid
    public class_1937 method_37908() { return world; } // getWorld
    public void method_51502(class_1937 world) { this.world = world; } // setWorld
    public MinecraftServer method_5682() { return world.method_8503(); } // getServer
    public class_8109 method_48923() { return world.method_48963(); } // getDamageSources
    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); } // getName
    public boolean method_16914() { return customName != null; } // hasCustomName
    public boolean method_5807() { return customNameVisible; } // isCustomNameVisible
    public boolean method_5687(int level) { return level <= 0; } // hasPermissionLevel (an entity's level is 0)
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; } // interact
    public void method_5837(class_3222 player) { } // onStartedTrackingBy
    public void method_5742(class_3222 player) { } // onStoppedTrackingBy
    protected boolean method_5860(class_1297 vehicle) { return true; } // canStartRiding

    // ── Position and rotation ──
    public double method_23317() { return x; } // getX
    public double method_23318() { return y; } // getY
    public double method_23321() { return z; } // getZ
    public double method_23320() { return y + type.method_18386().eyeHeight(); } // getEyeY
    public class_243 method_19538() { return new class_243(x, y, z); } // getPos
    public class_243 method_33571() { return new class_243(x, method_23320(), z); } // getEyePos
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); } // getBlockPos
    public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; } // setPos
    public void method_5814(double x, double y, double z) { method_23327(x, y, z); } // setPosition
    public void method_24203(double x, double y, double z) { // refreshPositionAfterTeleport
        method_23327(x, y, z);
        field_6014 = x; field_6036 = y; field_5969 = z;
    }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { // refreshPositionAndAngles
        method_24203(x, y, z);
        method_36456(yaw); method_36457(pitch); headYaw = yaw;
        field_5982 = yaw; field_6004 = pitch;
    }
    public void method_20620(double x, double y, double z) { method_5808(x, y, z, yaw, pitch); } // requestTeleport
    public float method_36454() { return yaw; } // getYaw
    public float method_36455() { return pitch; } // getPitch
    public void method_36456(float yaw) { this.yaw = yaw; } // setYaw
    public void method_36457(float pitch) { this.pitch = Math.max(-90, Math.min(90, pitch)); } // setPitch
    public float method_5791() { return headYaw; } // getHeadYaw
    public void method_5847(float headYaw) { this.headYaw = headYaw; } // setHeadYaw
    /**
     * The tickDelta argument is ignored here; Minecraft interpolates pitch and yaw from their
     * previous values by tickDelta before building the vector.
     */
    public class_243 method_5828(float tickDelta) { return class_243.method_1030(pitch, yaw); } // getRotationVec
    public float method_17681() { return type.method_18386().width(); } // getWidth
    public float method_17682() { return type.method_18386().height(); } // getHeight
    public class_238 method_5829() { // getBoundingBox
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }
    public boolean method_24828() { return onGround; } // isOnGround
    public double method_5649(double x, double y, double z) { // squaredDistanceTo
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double method_5858(class_1297 e) { return method_5649(e.x, e.y, e.z); } // squaredDistanceTo
    public float method_5739(class_1297 e) { return (float) Math.sqrt(method_5858(e)); } // distanceTo

    // ── Velocity ──
    public class_243 method_18798() { return velocity; } // getVelocity
    public void method_18799(class_243 v) { velocity = v; } // setVelocity
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); } // setVelocity
    public void method_5762(double dx, double dy, double dz) { velocity = velocity.method_1031(dx, dy, dz); } // addVelocity
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; } // setNoGravity
    public boolean method_5740() { return noGravity; } // hasNoGravity

    // ── Fluids, fire, freezing, air ──
    public boolean method_5799() { return world.method_8316(method_24515()).method_15767(class_3486.field_15517); } // isTouchingWater
    public boolean method_5869() { // isSubmergedInWater
        return world.method_8316(class_2338.method_49637(x, method_23320(), z)).method_15767(class_3486.field_15517);
    }
    public void method_5639(float seconds) { // setOnFireFor
        int ticks = (int) Math.floor(seconds * 20.0f);
        if (fireTicks < ticks) fireTicks = ticks;
    }
    public void method_20803(int ticks) { fireTicks = ticks; } // setFireTicks
    public boolean method_5809() { return !method_5753() && fireTicks > 0; } // isOnFire
    public boolean method_5753() { return type.method_19946(); } // isFireImmune
    public int method_32312() { return frozenTicks; } // getFrozenTicks
    public void method_32317(int ticks) { frozenTicks = ticks; } // setFrozenTicks
    public int method_5748() { return 300; } // getMaxAir
    public void method_5855(int air) { this.air = air; } // setAir

    // ── Flags, damage, removal ──
    public boolean method_5767() { return invisible; } // isInvisible
    public boolean method_5810() { return false; } // isPushable
    public boolean method_30948() { return false; } // isCollidable
    public boolean method_7325() { return false; } // isSpectator
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; } // setInvulnerable
    public boolean method_5655() { return invulnerable; } // isInvulnerable
    /**
     * Unlike Minecraft, no damage type here gets through invulnerability, and no entity type is
     * immune to fall damage.
     */
    public boolean method_5679(class_1282 source) { // isInvulnerableTo
        return removed || invulnerable && !source.method_5530()
                || source.isFire() && method_5753();
    }
    public boolean method_5643(class_1282 source, float amount) { return false; } // damage (plain entities take none)
    public boolean method_5805() { return !removed; } // isAlive
    public void method_31472() { removed = true; } // discard
    public boolean method_31481() { return removed; } // isRemoved

    public void method_5783(class_3414 sound, float volume, float pitch) { // playSound
        if (sound != null) world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }
    public class_3419 method_5634() { return class_3419.field_15254; } // getSoundCategory (NEUTRAL)

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " @ " + String.format("%.1f, %.1f, %.1f", x, y, z) + "]";
    }
}
