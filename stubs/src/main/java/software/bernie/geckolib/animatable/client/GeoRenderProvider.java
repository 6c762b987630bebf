// Stand-in for GeckoLib's GeoRenderProvider (software.bernie.geckolib.animatable.client.GeoRenderProvider): gives an item its GeckoLib renderer.
package software.bernie.geckolib.animatable.client;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public interface GeoRenderProvider {
    GeoRenderProvider DEFAULT = new GeoRenderProvider() { };
    Map<class_1792, GeoRenderProvider> PROVIDERS = new HashMap<>();

    default GeoItemRenderer<?> getGeoItemRenderer() { return null; }

    // The provider the stack's item hands to createGeoRenderer (asked once per item).
    static GeoRenderProvider of(class_1799 stack) {
        return PROVIDERS.computeIfAbsent(stack.method_7909(), item -> {
            GeoRenderProvider[] provider = {DEFAULT};
            if (item instanceof GeoItem geoItem) geoItem.createGeoRenderer(p -> provider[0] = p);
            return provider[0];
        });
    }
}
