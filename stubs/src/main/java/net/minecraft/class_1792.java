// Stand-in for Minecraft's Item (net.minecraft.item.Item): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>(); // BLOCK_ITEMS (filled by BlockItem)
    public static final class_2960 field_8006 = class_2960.method_60656("base_attack_damage"); // BASE_ATTACK_DAMAGE_MODIFIER_ID
    final int maxCount;
    final class_1814 rarity;
    final Map<class_9331<?>, Object> components; // default components of every stack of this item

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.rarity = settings.rarity;
        this.components = new HashMap<>(settings.components);
    }

    @Override public class_1792 method_8389() { return this; } // asItem

    public String method_7876() { // getTranslationKey
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }
    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); } // getName

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        return class_1271.method_22430(user.method_5998(hand));
    }
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { } // usageTick
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { } // onStoppedUsing
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; } // finishUsing
    public int method_7881(class_1799 stack, class_1309 user) { return 0; } // getMaxUseTime
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; } // getUseAction
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; } // postHit
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { } // inventoryTick
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) { } // appendTooltip

    @Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 { // Settings
        int maxCount = 64;
        class_1814 rarity = class_1814.field_8906;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; } // maxCount
        public class_1793 method_7894(class_1814 rarity) { this.rarity = rarity; return this; } // rarity
        public class_1793 method_57348(class_9285 modifiers) { return method_57349(class_9334.field_49636, modifiers); } // attributeModifiers
        public <T> class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; } // component
    }

    public interface class_9635 { // TooltipContext
        /**
         * Minecraft's default context also supplies the registry lookup, tick rate and map state;
         * this stub's context offers none of these.
         */
        class_9635 field_51353 = new class_9635() { }; // DEFAULT
    }
}
