// Stand-in for GeckoLib's GeoItem (software.bernie.geckolib.animatable.GeoItem): per-stack animatable ids and the item's renderer.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_9331;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends SingletonGeoAnimatable {
    class_9331<Long> ID = new class_9331<>("geckolib:stack_animatable_id");
    AtomicLong NEXT_ID = new AtomicLong();

    // The stack's id, assigned on first use (kept on the stack as a component, so copies share it).
    static long getOrAssignId(class_1799 stack, class_3218 world) {
        Long id = stack.method_57824(ID);
        if (id == null) stack.method_57379(ID, id = NEXT_ID.getAndIncrement());
        return id;
    }

    // The stack's id, or Long.MAX_VALUE if none was assigned yet.
    static long getId(class_1799 stack) {
        Long id = stack.method_57824(ID);
        return id == null ? Long.MAX_VALUE : id;
    }

    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) { }
}
