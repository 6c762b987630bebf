// Stand-in for Minecraft's SmallFireballEntity (net.minecraft.entity.projectile.SmallFireballEntity): only what this mod calls.
package net.minecraft;

public class class_1677 extends class_1297 {
    private class_1309 owner;
    private class_243 direction = class_243.field_1353;

    public class_1677(class_1299<? extends class_1677> type, class_1937 world) { super(type, world); }

    public class_1677(class_1937 world, class_1309 owner, class_243 velocity) {
        this(class_1299.field_6049, world);
        this.owner = owner;
        method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), owner.method_36454(), owner.method_36455());
        direction = velocity.method_1029();
        method_18799(direction.method_1021(0.1));
    }

    /** Flies, speeding up along its direction; the first living entity it touches (not its owner) takes 5 damage and burns for 5 s; a solid block stops it. */
    @Override
    public void method_5773() { // tick
        method_5670();
        if (method_37908().field_9236) return;
        class_243 from = method_19538(), to = from.method_1019(method_18798());
        for (class_1309 e : method_37908().method_8390(class_1309.class, new class_238(from, to).method_1014(0.3 + method_17681() / 2),
                e -> e != owner && e.method_5805() && !e.method_7325())) {
            if (!e.method_5753()) e.method_5639(5.0f);
            e.method_5643(method_48923().fireball(this, owner), 5.0f);
            method_31472();
            return;
        }
        class_239 hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (hit.method_17783() == class_239.class_240.field_1332 || field_6012 > 200) { method_31472(); return; }
        method_5814(to.field_1352, to.field_1351, to.field_1350);
        method_18799(method_18798().method_1019(direction.method_1021(0.1)).method_1021(method_5799() ? 0.8 : 0.95));
    }
}
