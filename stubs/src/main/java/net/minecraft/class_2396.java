// Stand-in for Minecraft's ParticleType (net.minecraft.particle.ParticleType): only what this mod calls.
package net.minecraft;

public class class_2396<T extends class_2394> {
    private final String name;

    public class_2396(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
