/*
 * A sword whose hit callback keeps the base result and, on the server, applies a slowness effect
 * on a 40% random roll. The effect lasts 60 ticks at amplifier 1, and 8 particles are sent at the
 * target's mid-height. The tooltip adds the soulbound note after the base lines.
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

/**
 * Glacier Dagger: a soulbound frost sword with a 40% chance per hit to apply
 * Slowness II for 3 seconds (60 ticks).
 */
public class GlacierDaggerItem extends class_1829 {

    private static final float SLOW_CHANCE = 0.4f;

    public GlacierDaggerItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        SoulboundHelper.appendTooltip(tooltip);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The base hit logic runs first, and its result is returned unchanged whether or not the
        // slow applies.
        boolean result = super.method_7873(stack, target, attacker);

        // method_43057 gives a float in [0, 1), so values below 0.4 succeed: about 40% of
        // server-side hits. The client check comes first, so no roll is drawn on the client.
        if (!attacker.method_37908().field_9236 && attacker.method_37908().field_9229.method_43057() < SLOW_CHANCE) {
            target.method_6092(new class_1293(
                    class_1294.field_5909,
                    60,    // duration in ticks (3 seconds)
                    1,     // amplifier (Slowness II, 0-indexed)
                    false, // not ambient
                    true   // show particles
            ));

            // Frost particles on hit
            if (attacker.method_37908() instanceof class_3218 serverWorld) {
                // The particles appear at y + height / 2. For example, a 1.8-tall target gets them
                // 0.9 above its position.
                serverWorld.method_14199(
                        class_2398.field_28013,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2.0, target.method_23321(),
                        8, 0.3, 0.3, 0.3, 0.02);
            }
        }

        return result;
    }
}
