// Stand-in for Minecraft's BlockUpdateS2CPacket (net.minecraft.network.packet.s2c.play.BlockUpdateS2CPacket): only what this mod calls.
package net.minecraft;

public record class_2626(class_2338 pos, class_2680 state) implements class_2596 {
}
