// Stand-in for Minecraft's SwordItem (net.minecraft.item.SwordItem): only what this mod calls.
package net.minecraft;

public class class_1829 extends class_1792 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) { super(settings); }

    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) { // createAttributeModifiers
        return class_1766.method_57346(material, baseAttackDamage, attackSpeed);
    }

    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return true; } // postHit
}
