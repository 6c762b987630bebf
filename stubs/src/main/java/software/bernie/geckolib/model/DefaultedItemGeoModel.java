// Stand-in for GeckoLib's DefaultedItemGeoModel (software.bernie.geckolib.model.DefaultedItemGeoModel): the item asset paths derived from one id.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class DefaultedItemGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 model, texture, animation;

    // assetSubpath "ns:name" -> geo/item/name.geo.json, textures/item/name.png, animations/item/name.animation.json
    public DefaultedItemGeoModel(class_2960 assetSubpath) {
        String ns = assetSubpath.method_12836(), name = assetSubpath.method_12832();
        this.model = class_2960.method_60655(ns, "geo/item/" + name + ".geo.json");
        this.texture = class_2960.method_60655(ns, "textures/item/" + name + ".png");
        this.animation = class_2960.method_60655(ns, "animations/item/" + name + ".animation.json");
    }

    @Override public class_2960 getModelResource(T animatable) { return model; }
    @Override public class_2960 getTextureResource(T animatable) { return texture; }
    @Override public class_2960 getAnimationResource(T animatable) { return animation; }
}
