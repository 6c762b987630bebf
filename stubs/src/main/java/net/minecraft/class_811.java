// Stand-in for Minecraft's ModelTransformationMode (net.minecraft.client.render.model.json.ModelTransformationMode): only what this mod and the hand renderer use.
package net.minecraft;

public enum class_811 {
    field_4321, // FIRST_PERSON_LEFT_HAND
    field_4322 // FIRST_PERSON_RIGHT_HAND
}
