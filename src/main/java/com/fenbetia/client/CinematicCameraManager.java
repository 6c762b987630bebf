package com.fenbetia.client;

import net.minecraft.class_1297;
import net.minecraft.class_310;

/**
 * Client-side camera system for cinematics.
 * Follows an entity instead of the player and hides the HUD while active.
 *
 * Usage:
 *   CinematicCameraManager.setCinematicCamera(entityId);
 *   CinematicCameraManager.clearCinematicCamera();
 *   CinematicCameraManager.isActive()
 */
public final class CinematicCameraManager {

    private CinematicCameraManager() {}

    private static int cinematicEntityId = -1;
    private static boolean wasHudHidden = false;

    /** Activate cinematic camera following the given entity. */
    public static void setCinematicCamera(int entityId) {
        // Read before the id is replaced, so retargeting an active cinematic keeps the field_1842
        // value saved at first activation, not the forced true.
        boolean alreadyActive = isActive();
        cinematicEntityId = entityId;
        class_310 mc = class_310.method_1551();
        if (!alreadyActive) wasHudHidden = mc.field_1690.field_1842;
        // The id stays stored on these early returns, and tick() attaches the camera once the
        // world and entity are present.
        if (mc.field_1687 == null) return;

        class_1297 cameraEntity = mc.field_1687.method_8469(entityId);
        if (cameraEntity == null) return;

        mc.method_1504(cameraEntity);
        mc.field_1690.field_1842 = true;
    }

    /** Restore normal player camera and the previous HUD visibility. */
    public static void clearCinematicCamera() {
        // Reset first so tick() stops reapplying the camera even when there is no player to return
        // to.
        cinematicEntityId = -1;
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        mc.method_1504(mc.field_1724);
        mc.field_1690.field_1842 = wasHudHidden;
    }

    /**
     * Called every client tick while cinematic camera is active.
     * Re-applies camera if it was somehow reset, or attaches it once the entity has loaded.
     */
    public static void tick() {
        if (cinematicEntityId < 0) return;
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        class_1297 cameraEntity = mc.field_1687.method_8469(cinematicEntityId);
        if (cameraEntity != null && mc.method_1560() != cameraEntity) {
            mc.method_1504(cameraEntity);
            mc.field_1690.field_1842 = true;
        }
    }

    public static boolean isActive() {
        // True as soon as an id is set, even before the entity has been found and attached.
        return cinematicEntityId >= 0;
    }
}
