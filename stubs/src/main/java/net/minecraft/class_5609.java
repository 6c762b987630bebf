// Stand-in for Minecraft's ModelData (net.minecraft.client.model.ModelData): holds the root part's data.
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(java.util.List.of(), class_5603.field_27701);

    public class_5610 method_32111() { return root; } // getRoot
}
