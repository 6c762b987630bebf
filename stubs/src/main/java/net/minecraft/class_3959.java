// Stand-in for Minecraft's RaycastContext (net.minecraft.world.RaycastContext): only what this mod calls.
package net.minecraft;

public class class_3959 {
    final class_243 start, end;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    // ShapeType
    public enum class_3960 { field_17558 } // COLLIDER

    // FluidHandling
    public enum class_242 { field_1348 } // NONE
}
