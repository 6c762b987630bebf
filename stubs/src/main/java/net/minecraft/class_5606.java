// Stand-in for Minecraft's ModelPartBuilder (net.minecraft.client.model.ModelPartBuilder): the cuboids of one part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    // A box in pixels (dilation applied) with its texture offset.
    public record Cuboid(float x1, float y1, float z1, float x2, float y2, float z2, int u, int v, boolean mirror) { }

    final List<Cuboid> cuboids = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static class_5606 method_32108() { return new class_5606(); } // create

    public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; } // uv
    public class_5606 method_32096() { return method_32106(true); } // mirrored
    public class_5606 method_32106(boolean mirror) { this.mirror = mirror; return this; } // mirrored

    public class_5606 method_32097(float x, float y, float z, float sx, float sy, float sz) { // cuboid
        return method_32098(x, y, z, sx, sy, sz, class_5605.NONE);
    }
    public class_5606 method_32098(float x, float y, float z, float sx, float sy, float sz, class_5605 d) { // cuboid
        cuboids.add(new Cuboid(x - d.radiusX, y - d.radiusY, z - d.radiusZ,
                x + sx + d.radiusX, y + sy + d.radiusY, z + sz + d.radiusZ, u, v, mirror));
        return this;
    }
}
