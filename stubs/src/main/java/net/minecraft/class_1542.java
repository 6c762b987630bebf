// Stand-in for Minecraft's ItemEntity (net.minecraft.entity.ItemEntity): only what this mod calls.
package net.minecraft;

/**
 * Unlike Minecraft's ItemEntity, nearby item entities never merge here, and pickup is checked from
 * the item's own tick rather than from the player's.
 */
public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_36456(field_5974.method_43057() * 360.0f);
        method_18800(field_5974.method_43058() * 0.2 - 0.1, 0.2, field_5974.method_43058() * 0.2 - 0.1);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; } // getStack
    public void method_6982(int ticks) { pickupDelay = ticks; } // setPickupDelay
    public void method_6988() { pickupDelay = 10; } // setToDefaultPickupDelay

    /** Falls and slides; a player touching it picks it up once the delay is over; gone after 5 minutes. */
    @Override
    public void method_5773() { // tick
        method_5670();
        if (method_37908().field_9236) return;
        if (pickupDelay > 0) pickupDelay--;
        class_243 v = method_18798();
        move(v.field_1352, v.field_1351, v.field_1350);
        v = method_18798();
        double f = method_24828() ? 0.6 * 0.98 : 0.98;
        method_18800(v.field_1352 * f, (v.field_1351 - (method_5740() ? 0 : 0.04)) * 0.98, v.field_1350 * f);
        if (pickupDelay == 0)
            for (class_1657 p : method_37908().method_8390(class_1657.class, method_5829().method_1009(1.0, 0.5, 1.0), p -> p.method_5805() && !p.method_7325()))
                method_5694(p);
        if (stack.method_7960() || field_6012 >= 6000) method_31472();
    }

    public void method_5694(class_1657 player) { // onPlayerCollision
        if (!method_37908().field_9236 && pickupDelay == 0 && !stack.method_7960()) player.method_31548().method_7394(stack);
        if (stack.method_7960()) method_31472();
    }
}
