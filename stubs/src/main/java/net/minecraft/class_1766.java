// Stand-in for Minecraft's MiningToolItem (net.minecraft.item.MiningToolItem): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_1766 extends class_1792 {
    public class_1766(class_1832 material, class_1792.class_1793 settings) { super(settings); }

    // Attack damage = base + material bonus, added while held in the main hand (attack speed is not simulated).
    public static class_9285 method_57346(class_1832 material, float baseAttackDamage, float attackSpeed) { // createAttributeModifiers
        return new class_9285(List.of(new class_9285.class_9287(class_5134.field_23721,
                new class_1322(class_1792.field_8006, baseAttackDamage + material.method_8028(), class_1322.class_1323.field_6328))));
    }

    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return true; } // postHit
}
