// Stand-in for Minecraft's EntityType (net.minecraft.entity.EntityType): only what this mod calls.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = vanilla("player", null, 0.6f, 1.8f); // PLAYER
    public static final class_1299<class_1538> field_6112 = vanilla("lightning_bolt", class_1538::new, 0.0f, 0.0f); // LIGHTNING_BOLT
    public static final class_1299<class_1542> field_6052 = vanilla("item", class_1542::new, 0.25f, 0.25f); // ITEM
    public static final class_1299<class_1677> field_6049 = vanilla("small_fireball", class_1677::new, 0.3125f, 0.3125f); // SMALL_FIREBALL

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final boolean saveable, summonable, fireImmune;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean saveable, boolean summonable, boolean fireImmune) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.saveable = saveable;
        this.summonable = summonable;
        this.fireImmune = fireImmune;
    }

    /**
     * Every type made here is marked not summonable and only item is saveable. In Minecraft, item,
     * lightning bolt and small fireball can all be summoned, and small fireball is saved too.
     */
    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id),
                new class_1299<>(factory, class_1311.field_17715, class_4048.method_18385(width, height), id.equals("item"), false, false));
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); } // create
    public class_4048 method_18386() { return dimensions; } // getDimensions
    public boolean method_19946() { return fireImmune; } // isFireImmune
    public String method_5882() { // getTranslationKey
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? "entity.unregistered" : "entity." + id.method_12836() + "." + id.method_12832();
    }
    public class_2561 method_5897() { return class_2561.method_43471(method_5882()); } // getName

    @Override public String toString() { return method_5882(); }

    // EntityFactory
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
