// Stand-in for Minecraft's Text (net.minecraft.text.Text): only what this mod calls.
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {
    class_2583 method_10866(); // getStyle
    List<class_2561> method_10855(); // getSiblings
    class_5250 method_27661(); // copy

    static class_5250 method_43470(String text) { return new class_5250(text, false); } // literal
    static class_5250 method_43471(String key) { return new class_5250(key, true); } // translatable
}
