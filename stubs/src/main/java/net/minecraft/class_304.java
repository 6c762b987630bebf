// Stand-in for Minecraft's KeyBinding (net.minecraft.client.option.KeyBinding): a named key with a count of presses not yet consumed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey, category;
    private final int keyCode;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.translationKey = translationKey;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }


    public boolean method_1436() { // wasPressed
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    // Host: a key went down; every binding on that key counts one press.
    public static void onKeyPressed(int keyCode) {
        for (class_304 binding : ALL) if (binding.keyCode == keyCode) binding.timesPressed++;
    }
}
