// Stand-in for Minecraft's StructurePiece (net.minecraft.structure.StructurePiece): only what this mod calls.
package net.minecraft;

public abstract class class_3443 {
    protected final class_3773 type;
    protected int chainLength;
    protected class_3341 field_15315; // boundingBox
    private class_2350 orientation;

    protected class_3443(class_3773 type, int chainLength, class_3341 boundingBox) {
        this.type = type;
        this.chainLength = chainLength;
        this.field_15315 = boundingBox;
    }

    /** Back from NBT: "GD" the chain length, "BB" the box as six ints. */
    public class_3443(class_3773 type, class_2487 nbt) {
        this(type, nbt.method_10550("GD"), box(nbt.method_10561("BB")));
    }
    private static class_3341 box(int[] b) {
        return b.length == 6 ? new class_3341(b[0], b[1], b[2], b[3], b[4], b[5]) : new class_3341(0, 0, 0, 0, 0, 0);
    }

    protected abstract void method_14943(class_6625 context, class_2487 nbt); // writeNbt
    // generate: place the part of this piece that lies in chunkBox
    public abstract void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator,
        class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot);
    public void method_14926(class_2350 orientation) { this.orientation = orientation; } // setOrientation
}
