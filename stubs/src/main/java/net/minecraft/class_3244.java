// Stand-in for Minecraft's ServerPlayNetworkHandler (net.minecraft.server.network.ServerPlayNetworkHandler): only what this mod calls.
// Vanilla packets sent to the in-process client are kept here (block updates the client sees, sounds it plays).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<class_2596> sentPackets = new ArrayList<>();

    public void method_14364(class_2596 packet) { sentPackets.add(packet); } // sendPacket
}
