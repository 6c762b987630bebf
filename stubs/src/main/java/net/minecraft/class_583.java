// Stand-in for Minecraft's EntityModel (net.minecraft.client.render.entity.model.EntityModel): only what this mod calls.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
    protected class_583() { }

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch); // setAngles
}
