// Stand-in for Minecraft's RenderTickCounter (net.minecraft.client.render.RenderTickCounter): the frame's partial tick.
package net.minecraft;

@FunctionalInterface
public interface class_9779 {
    float method_60637(boolean ignoreFreeze); // getTickDelta
}
