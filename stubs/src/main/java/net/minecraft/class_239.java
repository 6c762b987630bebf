// Stand-in for Minecraft's HitResult (net.minecraft.util.hit.HitResult): only what this mod calls.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) { this.pos = pos; }

    public class_243 method_17784() { return pos; } // getPos
    public abstract class_240 method_17783(); // getType

    // Type
    public enum class_240 {
        field_1333, // MISS
        field_1332 // BLOCK
    }
}
