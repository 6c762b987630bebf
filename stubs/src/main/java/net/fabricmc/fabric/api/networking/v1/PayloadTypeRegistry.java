// Stand-in for Fabric API's PayloadTypeRegistry (net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry): the codec of each payload type, per direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();

    private final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> codecs = new LinkedHashMap<>();

    private PayloadTypeRegistry() {}

    public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }

    public static PayloadTypeRegistry playC2S() { return PLAY_C2S; }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        if (codecs.containsKey(id)) throw new IllegalArgumentException("Payload type " + id.comp_2242() + " is already registered");
        codecs.put(id, codec);
    }

    /** The codec registered for this id, or null. */
    public class_9139<? super class_9129, ?> get(class_8710.class_9154<?> id) {
        return codecs.get(id);
    }

    /** Host side: the registered ids, in registration order. */
    public Set<class_8710.class_9154<?>> getIds() {
        return Collections.unmodifiableSet(codecs.keySet());
    }
}
