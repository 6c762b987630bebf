// Stand-in for Minecraft's OcelotEntityModel (net.minecraft.client.render.entity.model.OcelotEntityModel): head, body, tail, four legs.
package net.minecraft;

public class class_582<T extends class_1297> extends class_583<T> {
    private static final String[] LEGS = {"left_hind_leg", "right_hind_leg", "left_front_leg", "right_front_leg"};
    private final class_630 root, head, tail;
    private final class_630[] legs = new class_630[4];

    public class_582(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.tail = root.method_32086("tail1");
        root.method_32086("body");
        for (int i = 0; i < 4; i++) legs[i] = root.method_32086(LEGS[i]);
    }

    /**
     * Only one tail part is built and the head is a single box, whereas the game's ocelot model
     * also has a second tail part and a nose and ears on the head.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-2.5f, -2f, -3f, 5f, 4f, 5f), class_5603.method_32090(0f, 15f, -9f));
        root.method_32117("body", class_5606.method_32108().method_32101(20, 0).method_32097(-2f, 3f, -8f, 4f, 16f, 6f),
                class_5603.method_32091(0f, 12f, -10f, (float) Math.PI / 2, 0f, 0f));
        root.method_32117("tail1", class_5606.method_32108().method_32101(0, 15).method_32097(-0.5f, 0f, 0f, 1f, 8f, 1f),
                class_5603.method_32091(0f, 15f, 8f, 0.9f, 0f, 0f));
        for (int i = 0; i < 4; i++)
            root.method_32117(LEGS[i], class_5606.method_32108().method_32101(8, 13).method_32097(-1f, 0f, 1f, 2f, i < 2 ? 6f : 10f, 2f),
                    class_5603.method_32090(i % 2 == 0 ? 1.1f : -1.1f, i < 2 ? 18f : 14.1f, i < 2 ? 5f : -5f));
        return class_5607.method_32110(data, 64, 32);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * 0.017453292f;
        head.field_3654 = headPitch * 0.017453292f;
        tail.field_3654 = 0.9f + 0.25f * limbDistance * (float) Math.cos(limbAngle);
        for (int i = 0; i < 4; i++)
            legs[i].field_3654 = (float) Math.cos(limbAngle * 0.6662f + (i == 1 || i == 2 ? Math.PI : 0)) * limbDistance;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
