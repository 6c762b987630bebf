// Stand-in for Minecraft's ComponentType (net.minecraft.component.ComponentType): a key for a stack component.
package net.minecraft;

public final class class_9331<T> {
    private final String id;

    public class_9331(String id) { this.id = id; }

    public String id() { return id; }
    @Override public String toString() { return id; }
}
