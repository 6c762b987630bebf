// Stand-in for Minecraft's PacketCodecs (net.minecraft.network.codec.PacketCodecs): only what this mod calls.
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Float> field_48552 = class_9139.method_56438((Float v, class_2540 buf) -> buf.method_52941(v), class_2540::readFloat); // FLOAT
    class_9139<class_2540, String> field_48554 = class_9139.method_56438((String v, class_2540 buf) -> buf.method_10788(v, 32767), buf -> buf.method_10800(32767)); // STRING
    class_9139<class_2540, Integer> field_49675 = class_9139.method_56438((Integer v, class_2540 buf) -> buf.method_53002(v), class_2540::readInt); // INTEGER
}
