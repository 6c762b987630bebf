// Stand-in for Minecraft's Fluid (net.minecraft.fluid.Fluid): only the type the fluid tags name.
package net.minecraft;

public abstract class class_3611 {
}
