// Stand-in for Minecraft's CreeperEntityModel (net.minecraft.client.render.entity.model.CreeperEntityModel): a head, a body, four legs.
package net.minecraft;

public class class_562<T extends class_1297> extends class_583<T> {
    private static final String[] LEGS = {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};
    private final class_630 root, head;
    private final class_630[] legs = new class_630[4];

    public class_562(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        root.method_32086("body");
        for (int i = 0; i < 4; i++) legs[i] = root.method_32086(LEGS[i]);
    }

    /**
     * Takes no dilation, unlike Minecraft's version, which grows each cuboid by a given dilation
     * so the same shape can serve the charged creeper's armor layer.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4f, -8f, -4f, 8f, 8f, 8f), class_5603.method_32090(0f, 6f, 0f));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4f, 0f, -2f, 8f, 12f, 4f), class_5603.method_32090(0f, 6f, 0f));
        for (int i = 0; i < 4; i++)
            root.method_32117(LEGS[i], class_5606.method_32108().method_32101(0, 16).method_32097(-2f, 0f, -2f, 4f, 6f, 4f),
                    class_5603.method_32090(i % 2 == 0 ? -2f : 2f, 18f, i < 2 ? 4f : -4f));
        return class_5607.method_32110(data, 64, 32);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * 0.017453292f;
        head.field_3654 = headPitch * 0.017453292f;
        for (int i = 0; i < 4; i++)
            legs[i].field_3654 = (float) Math.cos(limbAngle * 0.6662f + (i == 1 || i == 2 ? Math.PI : 0)) * 1.4f * limbDistance;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
