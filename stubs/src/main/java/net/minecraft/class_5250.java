// Stand-in for Minecraft's MutableText (net.minecraft.text.MutableText): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    /** Translations loaded by the host from assets/&lt;ns&gt;/lang/en_us.json. */
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    private final String content;
    private final boolean translatable;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content, boolean translatable) { this.content = content; this.translatable = translatable; }

    public class_5250 method_10852(class_2561 t) { siblings.add(t); return this; } // append
    public class_5250 method_10862(class_2583 s) { style = s; return this; } // setStyle
    public class_5250 method_27696(class_2583 s) { style = style.method_27702(s); return this; } // fillStyle
    public class_5250 method_27692(class_124 f) { style = style.method_10977(f); return this; } // formatted
    public class_5250 method_27695(class_124... fs) { for (class_124 f : fs) method_27692(f); return this; } // formatted

    public class_2583 method_10866() { return style; }
    public List<class_2561> method_10855() { return siblings; }
    public class_5250 method_27661() { // copy
        class_5250 c = new class_5250(content, translatable);
        c.style = style;
        c.siblings.addAll(siblings);
        return c;
    }
    public String getString() {
        // Looks keys up only in the one static map the host fills, unlike Minecraft's current
        // language; a key with no entry shows as the key itself, as in Minecraft.
        StringBuilder sb = new StringBuilder(translatable ? TRANSLATIONS.getOrDefault(content, content) : content);
        for (class_2561 s : siblings) sb.append(s.getString());
        return sb.toString();
    }
    @Override public String toString() { return getString(); }
}
