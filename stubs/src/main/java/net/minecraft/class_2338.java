// Stand-in for Minecraft's BlockPos (net.minecraft.util.math.BlockPos): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0); // ORIGIN

    public class_2338(int x, int y, int z) { super(x, y, z); }

    public static class_2338 method_49637(double x, double y, double z) { // ofFloored
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public class_2338 method_10069(int dx, int dy, int dz) { // add
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }
    public class_2338 method_10062() { return this; } // toImmutable
    public class_2338 method_10084() { return method_10086(1); } // up
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); } // up
    public class_2338 method_10074() { return method_10087(1); } // down
    public class_2338 method_10087(int n) { return method_10069(0, -n, 0); } // down
    public class_2338 method_10077(int n) { return method_10069(0, 0, n); } // south

    /**
     * Collects every position into a new list, x fastest, then z, then y; Minecraft yields them
     * lazily, x fastest, then y, then z, reusing one mutable position.
     */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) { // iterate
        List<class_2338> out = new ArrayList<>();
        for (int y = Math.min(a.method_10264(), b.method_10264()); y <= Math.max(a.method_10264(), b.method_10264()); y++)
            for (int z = Math.min(a.method_10260(), b.method_10260()); z <= Math.max(a.method_10260(), b.method_10260()); z++)
                for (int x = Math.min(a.method_10263(), b.method_10263()); x <= Math.max(a.method_10263(), b.method_10263()); x++)
                    out.add(new class_2338(x, y, z));
        return out;
    }
}
