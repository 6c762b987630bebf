/*
 * Caches, for the client, a stage number and four X/Z coordinate pairs (frost, fire, void, light),
 * all held in static fields. The update method overwrites every field at once from an
 * ArdynMapUpdateS2CPacket, while setStage changes only the stage. Until the first update, every
 * coordinate reads as NOT_FOUND and the stage reads as 0.
 */
package com.fenbetia.client;

import com.fenbetia.network.ArdynMapUpdateS2CPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side state for the Cartograph map system.
 * Updated when {@link ArdynMapUpdateS2CPacket} is received.
 */
@Environment(EnvType.CLIENT)
public final class CartographClientState {

    /**
     * The private constructor means no instance can be created, since all state lives in static
     * fields.
     */
    private CartographClientState() {}

    private static int currentStage = 0;

    // Element coordinates
    private static int frostX = ArdynMapUpdateS2CPacket.NOT_FOUND, frostZ = ArdynMapUpdateS2CPacket.NOT_FOUND;
    /**
     * Each coordinate starts at the packet's NOT_FOUND value, so callers can tell "no position
     * known" apart from a real position.
     */
    private static int fireX  = ArdynMapUpdateS2CPacket.NOT_FOUND, fireZ  = ArdynMapUpdateS2CPacket.NOT_FOUND;
    private static int voidX  = ArdynMapUpdateS2CPacket.NOT_FOUND, voidZ  = ArdynMapUpdateS2CPacket.NOT_FOUND;
    private static int lightX = ArdynMapUpdateS2CPacket.NOT_FOUND, lightZ = ArdynMapUpdateS2CPacket.NOT_FOUND;

    // ── Getters ──────────────────────────────────────────────────────────────

    public static int getStage()  { return currentStage; }

    public static int getFrostX() { return frostX; }
    public static int getFrostZ() { return frostZ; }
    public static int getFireX()  { return fireX;  }
    public static int getFireZ()  { return fireZ;  }
    public static int getVoidX()  { return voidX;  }
    public static int getVoidZ()  { return voidZ;  }
    public static int getLightX() { return lightX; }
    public static int getLightZ() { return lightZ; }

    // ── State update ─────────────────────────────────────────────────────────

    public static void setStage(int stage) {
        // Unlike update, this leaves all eight coordinates untouched.
        currentStage = stage;
    }

    /** Applies a full map update packet to client state. */
    public static void update(ArdynMapUpdateS2CPacket packet) {
        // Every field is replaced, so a coordinate that the packet sends as NOT_FOUND wipes out
        // any position known before.
        currentStage = packet.stage();
        frostX = packet.frostX(); frostZ = packet.frostZ();
        fireX  = packet.fireX();  fireZ  = packet.fireZ();
        voidX  = packet.voidX();  voidZ  = packet.voidZ();
        lightX = packet.lightX(); lightZ = packet.lightZ();
    }
}
