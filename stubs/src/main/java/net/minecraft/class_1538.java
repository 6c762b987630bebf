// Stand-in for Minecraft's LightningEntity (net.minecraft.entity.LightningEntity): only what this mod calls.
package net.minecraft;

public class class_1538 extends class_1297 {
    private boolean cosmetic;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; } // setCosmetic

    /** Strikes on its first tick (unless cosmetic): entities within 3 blocks take 5 damage and burn for 8 s; gone after 3 ticks. */
    @Override
    public void method_5773() { // tick
        method_5670();
        if (method_37908().field_9236) return;
        if (field_6012 == 1 && !cosmetic) {
            for (class_1297 e : method_37908().method_8390(class_1297.class, method_5829().method_1009(3.0, 6.0, 3.0), e -> e != this)) {
                e.method_5639(8.0f);
                e.method_5643(method_48923().lightningBolt(), 5.0f);
            }
        }
        if (field_6012 >= 3) method_31472();
    }
}
