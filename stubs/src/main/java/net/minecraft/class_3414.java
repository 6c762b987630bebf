// Stand-in for Minecraft's SoundEvent (net.minecraft.sound.SoundEvent): only what this mod calls.
package net.minecraft;

public record class_3414(class_2960 comp_3319) { // id
    public static class_3414 method_47908(class_2960 id) { return new class_3414(id); } // of
}
