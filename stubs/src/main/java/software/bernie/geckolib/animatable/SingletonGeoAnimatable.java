// Stand-in for GeckoLib's SingletonGeoAnimatable (software.bernie.geckolib.animatable.SingletonGeoAnimatable): one animatable object, many instances by id.
package software.bernie.geckolib.animatable;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1297;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Map<String, GeoAnimatable> SYNCED = new HashMap<>();

    // Registers the animatable under its sync id so triggered animations can reach it.
    static void registerSyncedAnimatable(GeoAnimatable animatable) { SYNCED.put(animatable.getClass().toString(), animatable); }

    // triggerAnim: delivered by sync id (in-process here, GeckoLib sends a packet); a null controller name tries every controller.
    default void triggerAnim(class_1297 relatedEntity, long instanceId, String controllerName, String animName) {
        GeoAnimatable target = SYNCED.get(getClass().toString());
        if (target == null) {
            System.err.println("[GeckoLib] triggerAnim on unregistered synced animatable " + getClass().getName());
            return;
        }
        target.getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
    }
}
