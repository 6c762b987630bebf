// Stand-in for Minecraft's ItemActionResult (net.minecraft.util.ItemActionResult): only what this mod calls.
package net.minecraft;

public enum class_9062 {
    field_47728, // SUCCESS
    field_47729, // CONSUME
    field_47730, // CONSUME_PARTIAL
    field_47731, // PASS_TO_DEFAULT_BLOCK_INTERACTION
    field_47732, // SKIP_DEFAULT_BLOCK_INTERACTION
    field_47733  // FAIL
}
