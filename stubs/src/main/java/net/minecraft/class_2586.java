// Stand-in for Minecraft's BlockEntity (net.minecraft.block.entity.BlockEntity): only what this mod calls.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> field_11864; // type
    protected final class_2338 field_11867; // pos
    protected class_1937 field_11863; // world
    private class_2680 field_11866; // cachedState

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11864 = type;
        this.field_11867 = pos.method_10062();
        this.field_11866 = state;
    }

    public class_2591<?> method_11017() { return field_11864; } // getType
    public class_2338 method_11016() { return field_11867; } // getPos
    public class_1937 method_10997() { return field_11863; } // getWorld
    public void method_31662(class_1937 world) { this.field_11863 = world; } // setWorld
    public class_2680 method_11010() { return field_11866; } // getCachedState
    public void method_31664(class_2680 state) { this.field_11866 = state; } // setCachedState

    public void method_5431() { } // markDirty: the host's worlds keep no chunk save state to flag

    // ── NBT ──
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { } // writeNbt
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { } // readNbt


    public final class_2487 method_38244(class_7225.class_7874 registries) { // createNbt
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); } // toInitialChunkDataNbt
    public class_2596 method_38235() { return null; } // toUpdatePacket
}
