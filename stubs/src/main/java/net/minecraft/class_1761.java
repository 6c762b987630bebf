// Stand-in for Minecraft's ItemGroup (net.minecraft.item.ItemGroup): a creative tab whose entries come from the Fabric event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon) { this.displayName = displayName; this.icon = icon; }


    public interface class_7704 { // Entries
        void method_45421(class_1935 item); // add
    }

    public static class class_7913 { // Builder
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; } // icon
        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; } // displayName
        public class_1761 method_47324() { return new class_1761(displayName, icon); } // build
    }
}
