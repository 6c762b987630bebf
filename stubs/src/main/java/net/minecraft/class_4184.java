// Stand-in for Minecraft's Camera (net.minecraft.client.render.Camera): passed to BackgroundRenderer.render; holds nothing the mod reads.
package net.minecraft;

public class class_4184 {
}
