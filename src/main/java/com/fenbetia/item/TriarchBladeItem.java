/*
 * Sword whose hit, on the server only, adds a second damage hit of HOLY_BONUS_DAMAGE, a 60-tick
 * status effect and a particle burst at the target, then returns the base hit result. Its tooltip
 * gains the soulbound line.
 */
package com.fenbetia.item;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class TriarchBladeItem extends class_1829 {

    /**
     * Damage counts in health points at two per heart, so 6 points gives the three hearts.
     */
    private static final int HOLY_BONUS_DAMAGE = 6; // +3 hearts extra on hit

    public TriarchBladeItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                              List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        SoulboundHelper.appendTooltip(tooltip);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target,
                           class_1309 attacker) {
        boolean result = super.method_7873(stack, target, attacker);

        if (!attacker.method_37908().field_9236) {
            // Deal bonus holy damage on top
            target.field_6008 = 0; // timeUntilRegen: the bonus lands despite the weapon hit's invulnerability
            // The source comes from method_48831, not the method_48813 source used by the scythe
            // and axe, and the int 6 is widened to float.
            target.method_5643(attacker.method_37908().method_48963().method_48831(),
                    HOLY_BONUS_DAMAGE);

            // 60 ticks, which is 3 s, at amplifier 0, which is level I, with particles hidden.
            target.method_6092(new class_1293(class_1294.field_5912, 60, 0, false, false));

            // Particle burst at target
            if (attacker.method_37908() instanceof class_3218 sw) {
                // Twelve particles at the target's mid-height, with a spread of 0.4 and a speed of
                // 0.1.
                sw.method_14199(class_2398.field_11215,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2.0, target.method_23321(),
                        12, 0.4, 0.4, 0.4, 0.1);
            }
        }

        return result;
    }
}
