// Stand-in for GeckoLib's GeoModel (software.bernie.geckolib.model.GeoModel): where an animatable's model, texture and animations are.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<class_2960, BakedGeoModel> BAKED = new HashMap<>();

    public abstract class_2960 getModelResource(T animatable);
    public abstract class_2960 getTextureResource(T animatable);
    public abstract class_2960 getAnimationResource(T animatable);

    // Loaded once per model file.
    public BakedGeoModel getBakedModel(class_2960 location) { return BAKED.computeIfAbsent(location, BakedGeoModel::load); }
}
