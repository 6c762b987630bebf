// Stand-in for Minecraft's VertexConsumerProvider (net.minecraft.client.render.VertexConsumerProvider): only what this mod and the host use.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
    // getBuffer: keyed by texture (the stand-in has no render layers)
    class_4588 getBuffer(class_2960 texture);

    // Immediate: counts the vertices drawn with each texture, in first-use order.
    class class_4598 implements class_4597 {
        public final Map<class_2960, Integer> vertices = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_2960 texture) {
            vertices.putIfAbsent(texture, 0);
            return new class_4588() {
                @Override
                public class_4588 method_22912(float x, float y, float z) {
                    vertices.merge(texture, 1, Integer::sum);
                    return this;
                }
            };
        }
    }
}
