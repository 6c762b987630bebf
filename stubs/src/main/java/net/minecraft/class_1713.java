// Stand-in for Minecraft's SlotActionType (net.minecraft.screen.slot.SlotActionType): only what this mod calls.
package net.minecraft;

public enum class_1713 {
    field_7790, // PICKUP
    field_7794, // QUICK_MOVE
    field_7791, // SWAP
    field_7795, // THROW
    field_7789; // QUICK_CRAFT
}
