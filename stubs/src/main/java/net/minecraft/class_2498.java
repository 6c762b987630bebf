// Stand-in for Minecraft's BlockSoundGroup (net.minecraft.sound.BlockSoundGroup): only what this mod calls.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11533 = new class_2498("metal", 1.0f, 1.5f); // METAL
    public static final class_2498 field_11537 = new class_2498("glass", 1.0f, 1.0f); // GLASS
    public static final class_2498 field_17581 = new class_2498("nether_wart", 1.0f, 1.0f); // NETHER_WART
    public static final class_2498 field_22143 = new class_2498("basalt", 1.0f, 1.0f); // BASALT
    public static final class_2498 field_27197 = new class_2498("amethyst_block", 1.0f, 1.0f); // AMETHYST_BLOCK
    public static final class_2498 field_29033 = new class_2498("deepslate", 1.0f, 1.0f); // DEEPSLATE

    /**
     * Keeps only volume, pitch and a name; real groups also carry break, step, place, hit and fall
     * sounds.
     */
    private final String name;
    public final float field_11542; // volume
    public final float field_11540; // pitch

    private class_2498(String name, float volume, float pitch) {
        this.name = name;
        this.field_11542 = volume;
        this.field_11540 = pitch;
    }

    @Override
    public String toString() { return "BlockSoundGroup{" + name + "}"; }
}
