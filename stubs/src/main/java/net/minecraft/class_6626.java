// Stand-in for Minecraft's StructurePiecesCollector (net.minecraft.structure.StructurePiecesCollector): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6626 implements class_6130 {
    final List<class_3443> pieces = new ArrayList<>();

    public void method_35462(class_3443 piece) { pieces.add(piece); } // addPiece

    /** The box around all pieces, or null when there are none. */
    class_3341 box() {
        class_3341 box = null;
        for (class_3443 p : pieces) box = box == null ? p.field_15315 : box.union(p.field_15315);
        return box;
    }
}
