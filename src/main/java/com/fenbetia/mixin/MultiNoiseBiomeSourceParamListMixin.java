package com.fenbetia.mixin;

import com.fenbetia.FenbeTia;
import com.fenbetia.world.biome.ModBiomeKeys;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Injects custom biomes into the Overworld multi-noise parameter list
 * by replacing the return value of the Preset$2 builder.
 *
 * Target class: MultiNoiseBiomeSourceParameterList$Preset$2
 * Method:       apply(Function<RegistryKey<Biome>, T>)
 */
@Mixin(targets = "net/minecraft/world/biome/source/MultiNoiseBiomeSourceParameterList$Preset$2")
public class MultiNoiseBiomeSourceParamListMixin {

    /**
     * Works on the built result at RETURN, so every vanilla entry is kept and custom ones are
     * appended after them.
     */
    @Inject(method = "apply", at = @At("RETURN"), cancellable = true)
    private <T> void injectOverworldBiomes(
            Function<class_5321<class_1959>, T> biomeEntryGetter,
            CallbackInfoReturnable<class_6544.class_6547<T>> cir) {

        // Appending is done on a copy, never on the vanilla list itself.
        class_6544.class_6547<T> vanilla = cir.getReturnValue();

        // Mutable copy of the vanilla entries
        List<Pair<class_6544.class_4762, T>> extended =
                new ArrayList<>(vanilla.method_38128());

        // before is the vanilla count and is only used in the log line.
        int before = extended.size();
        int added  = 0;

        // -----------------------------------------------------------------------
        // Frostveil Expanse
        //
        // temperature: cold band   [-1.00, -0.15]
        // humidity:    mid          [-0.35,  0.70]
        // continentalness: inland   [ 0.03,  1.00]
        // erosion:                  [-0.78,  0.55]
        // ─────────────────────────────────────────────────────────────────────────
        if (addBiome(extended, biomeEntryGetter, ModBiomeKeys.FROSTVEIL_EXPANSE,
                param(-1.00F, -0.15F),
                param(-0.35F,  0.70F),
                param( 0.03F,  1.00F),
                param(-0.78F,  0.55F),
                param(-1.00F,  1.00F),
                0.0F, 0L)) {
            // Counted only when the biome ref resolved; a null ref skips that biome without
            // failing the rest.
            added++;
        }

        // -----------------------------------------------------------------------
        // Celestial Glade
        //
        // temperature: mild    [-0.45,  0.20]
        // humidity:    dry     [-1.00, -0.10]
        // continentalness: inland [ 0.03,  1.00]
        // erosion:     gentle   [ 0.05,  0.78]
        // ─────────────────────────────────────────────────────────────────────────
        if (addBiome(extended, biomeEntryGetter, ModBiomeKeys.CELESTIAL_GLADE,
                param(-0.45F,  0.20F),
                param(-1.00F, -0.10F),
                param( 0.03F,  1.00F),
                param( 0.05F,  0.78F),
                param(-1.00F,  1.00F),
                0.0F, 0L)) {
            added++;
        }

        // -----------------------------------------------------------------------
        // Voidmarsh
        //
        // temperature: hot     [ 0.20,  1.00]
        // humidity:    wet     [ 0.10,  1.00]
        // continentalness:     [-0.11,  0.55]
        // erosion:     flat    [ 0.45,  1.00]
        // ─────────────────────────────────────────────────────────────────────────
        if (addBiome(extended, biomeEntryGetter, ModBiomeKeys.VOIDMARSH,
                param( 0.20F,  1.00F),
                param( 0.10F,  1.00F),
                param(-0.11F,  0.55F),
                param( 0.45F,  1.00F),
                param(-1.00F,  1.00F),
                0.0F, 0L)) {
            added++;
        }

        // The "3" is written into the message; update it when biomes are added or removed.
        FenbeTia.LOGGER.info(
                "[FenbeTia] Overworld mixin fired — added {}/3 custom biomes (vanilla had {})",
                added, before);

        // Replaces the returned list with the vanilla entries plus whichever custom ones resolved.
        cir.setReturnValue(new class_6544.class_6547<>(extended));
    }

    // -----------------------------------------------------------------------
    // Private helpers
    // -----------------------------------------------------------------------

    /** Converts two floats to a class_6546 (plain min/max range). */
    private static class_6544.class_6546 param(float min, float max) {
        return class_6544.class_6546.method_38121(min, max);
    }

    /**
     * Resolves the biome ref from the getter and inserts a parameter point into the list.
     * Returns {@code true} if the biome ref resolved successfully, {@code false} otherwise.
     *
     * {@code T} is the entry wrapper for the biome registry (e.g. {@code RegistryEntry<Biome>}).
     */
    private static <T> boolean addBiome(
            List<Pair<class_6544.class_4762, T>> list,
            Function<class_5321<class_1959>, T> getter,
            class_5321<class_1959> biomeKey,
            // Parameter ranges
            class_6544.class_6546 temperature,
            class_6544.class_6546 humidity,
            class_6544.class_6546 continentalness,
            class_6544.class_6546 erosion,
            class_6544.class_6546 weirdness,
            float depth,
            long offset) {

        // A null ref means the key did not resolve, so the biome is left out with a warning.
        T ref = getter.apply(biomeKey);
        if (ref == null) {
            FenbeTia.LOGGER.warn(
                    "[FenbeTia] Overworld mixin: getter returned null for biome '{}'",
                    biomeKey.method_29177());
            return false;
        }

        // The fifth constructor argument is the depth range and the sixth is weirdness, unlike
        // this method's parameter order.
        list.add(Pair.of(
                new class_6544.class_4762(
                        temperature,
                        humidity,
                        continentalness,
                        erosion,
                        // Depth is a single value (min == max)
                        class_6544.class_6546.method_38121(depth, depth),
                        weirdness,
                        offset),
                ref));
        return true;
    }
}
