// Stand-in for Minecraft's ChunkPos (net.minecraft.util.math.ChunkPos): only what this mod calls.
package net.minecraft;

public class class_1923 {
    public final int field_9181, field_9180; // x, z

    public class_1923(int x, int z) { field_9181 = x; field_9180 = z; }
    public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }

    public int method_8326() { return field_9181 << 4; } // getStartX
    public int method_8328() { return field_9180 << 4; } // getStartZ
    public int method_33940() { return method_8326() + 8; } // getCenterX
    public int method_33942() { return method_8328() + 8; } // getCenterZ

    @Override public boolean equals(Object o) { return o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180; }
    /**
     * Not the real ChunkPos hash; equal positions still hash equal.
     */
    @Override public int hashCode() { return 31 * field_9181 + field_9180; }
}
