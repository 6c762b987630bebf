// Stand-in for Minecraft's SlotActionType (net.minecraft.screen.slot.SlotActionType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_1713 {
    ;
    public class_1713 field_7790; // PICKUP
    public static final class_1713 field_7791; // SWAP
    public class_1713 field_7794; // QUICK_MOVE
    public class_1713 field_7795; // THROW
}
