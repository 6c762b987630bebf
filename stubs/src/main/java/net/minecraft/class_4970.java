// Stand-in for Minecraft's AbstractBlock (net.minecraft.block.AbstractBlock): only what this mod calls.
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_4970.class_2251 field_23155; // settings

    protected class_4970(class_4970.class_2251 settings) {
        this.field_23155 = settings;
    }

    // ── Behaviour the mod's blocks override ──
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, // onUseWithItem
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { // onUse
        return class_1269.field_5811;
    }
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { } // onStateReplaced
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; } // canPlaceAt
    protected class_3610 method_9545(class_2680 state) { return class_3610.EMPTY; } // getFluidState
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; } // getRenderType

    public abstract class_1792 method_8389(); // asItem

    // ── Settings ──
    public static class class_2251 {
        protected ToIntFunction<class_2680> luminance = state -> 0;
        protected float hardness;
        protected float resistance;
        protected boolean collidable = true;
        protected boolean opaque = true;    // an opaque full cube
        protected boolean air;
        protected boolean toolRequired;
        protected float slipperiness = 0.6f;
        protected class_3620 mapColor;
        protected class_2498 soundGroup;

        protected class_2251() { }

        public static class_4970.class_2251 method_9630(class_4970 block) { // copy
            return new class_2251().copyFrom(block.field_23155);
        }

        /**
         * Copies only the ten settings this stub keeps. The game's copy also carries others, such
         * as random ticking, speed and jump multipliers and piston behaviour.
         */
        protected class_2251 copyFrom(class_2251 s) {
            luminance = s.luminance;
            hardness = s.hardness;
            resistance = s.resistance;
            collidable = s.collidable;
            opaque = s.opaque;
            air = s.air;
            toolRequired = s.toolRequired;
            slipperiness = s.slipperiness;
            mapColor = s.mapColor;
            soundGroup = s.soundGroup;
            return this;
        }

        public class_4970.class_2251 method_9631(ToIntFunction<class_2680> luminance) { // luminance
            this.luminance = luminance;
            return this;
        }

        public class_4970.class_2251 method_31710(class_3620 color) { // mapColor
            this.mapColor = color;
            return this;
        }
    }

    // ── Block states ──
    public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        private class_2680 self() { return (class_2680) this; }
        private class_4970.class_2251 settings() { return field_24739.field_23155; }

        public class_2248 method_26204() { return field_24739; } // getBlock
        public boolean method_27852(class_2248 block) { return field_24739 == block; } // isOf
        public boolean method_26215() { return settings().air; } // isAir
        public boolean method_26212(class_1922 world, class_2338 pos) { return settings().opaque && settings().collidable; } // isSolidBlock
        public boolean method_51367() { return settings().collidable && !settings().air; } // isSolid
        public class_3610 method_26227() { return field_24739.method_9545(self()); } // getFluidState

        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) { // onUseWithItem
            return field_24739.method_55765(stack, self(), world, hit.method_17777(), player, hand, hit);
        }
        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { // onUse
            return field_24739.method_55766(self(), world, hit.method_17777(), player, hit);
        }
    }
}
