// Stand-in for Fabric API's EntityElytraEvents (net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents): asked by the host whether a living entity may glide.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1309;

public final class EntityElytraEvents {
    private EntityElytraEvents() {}

    /** Every listener must allow; the first false vetoes gliding. */
    public static final Event<Allow> ALLOW = new Event<>(Allow.class, listeners -> entity -> {
        for (Allow l : listeners) if (!l.allowElytraFlight(entity)) return false;
        return true;
    });

    /** Gliding without an elytra item: true as soon as one listener provides it. */
    public static final Event<Custom> CUSTOM = new Event<>(Custom.class, listeners -> (entity, tickElytra) -> {
        for (Custom l : listeners) if (l.useCustomElytra(entity, tickElytra)) return true;
        return false;
    });

    @FunctionalInterface
    public interface Allow {
        boolean allowElytraFlight(class_1309 entity);
    }

    @FunctionalInterface
    public interface Custom {
        boolean useCustomElytra(class_1309 entity, boolean tickElytra);
    }
}
