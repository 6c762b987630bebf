// Stand-in for Minecraft's ModelPart (net.minecraft.client.model.ModelPart): a posed part with cuboids and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public float field_37938 = 1f, field_37939 = 1f, field_37940 = 1f; // xScale, yScale, zScale
    public boolean field_3665 = true; // visible
    private final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;
    private class_5603 defaultTransform = class_5603.field_27701;

    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children) { this.cuboids = cuboids; this.children = children; }

    public class_630 method_32086(String name) { // getChild
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    public boolean method_41919(String name) { return children.containsKey(name); } // hasChild

    public void setTransform(class_5603 t) {
        field_3657 = t.pivotX; field_3656 = t.pivotY; field_3655 = t.pivotZ;
        field_3654 = t.pitch; field_3675 = t.yaw; field_3674 = t.roll;
        field_37938 = field_37939 = field_37940 = 1f;
    }
    public void setDefaultTransform(class_5603 t) { defaultTransform = t; setTransform(t); }
    public void method_41923() { setTransform(defaultTransform); } // resetTransform

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { // render
        if (!field_3665 || cuboids.isEmpty() && children.isEmpty()) return;
        matrices.method_22903();
        method_22703(matrices);
        // Cuboids are drawn here as bare boxes, and light, overlay and colour are only passed on
        // to the children; Minecraft writes those three values into every cuboid vertex.
        for (class_5606.Cuboid c : cuboids)
            vertices.box(matrices, c.x1() / 16f, c.y1() / 16f, c.z1() / 16f, c.x2() / 16f, c.y2() / 16f, c.z2() / 16f);
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }

    public void method_22703(class_4587 matrices) { // rotate
        matrices.method_46416(field_3657 / 16f, field_3656 / 16f, field_3655 / 16f);
        if (field_3654 != 0f || field_3675 != 0f || field_3674 != 0f)
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        if (field_37938 != 1f || field_37939 != 1f || field_37940 != 1f)
            matrices.method_22905(field_37938, field_37939, field_37940);
    }
}
