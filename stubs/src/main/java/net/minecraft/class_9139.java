// Stand-in for Minecraft's PacketCodec (net.minecraft.network.codec.PacketCodec): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Function5;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> extends class_9141<B, V> {
    void encode(B buf, V value);

    static <B, V> class_9139<B, V> method_56438(class_9143<B, V> encoder, class_9141<B, V> decoder) { // of
        return new class_9139<>() {
            public V decode(B buf) { return decoder.decode(buf); }
            public void encode(B buf, V value) { encoder.encode(value, buf); }
        };
    }

    static <B, V> class_9139<B, V> method_56431(V value) { // unit
        return method_56438((v, buf) -> {
            if (!v.equals(value)) throw new IllegalStateException("Can't encode '" + v + "', expected '" + value + "'");
        }, buf -> value);
    }

    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> from1,
                                                  Function<T1, C> to) { // tuple
        return method_56438((c, buf) -> codec1.encode(buf, from1.apply(c)), buf -> to.apply(codec1.decode(buf)));
    }

    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
                                                      class_9139<? super B, T2> codec2, Function<C, T2> from2,
                                                      BiFunction<T1, T2, C> to) { // tuple
        return method_56438((c, buf) -> {
            codec1.encode(buf, from1.apply(c));
            codec2.encode(buf, from2.apply(c));
        }, buf -> {
            T1 v1 = codec1.decode(buf);
            return to.apply(v1, codec2.decode(buf));
        });
    }

    static <B, C, T1, T2, T3, T4, T5> class_9139<B, C> method_56906(class_9139<? super B, T1> codec1, Function<C, T1> from1,
                                                                  class_9139<? super B, T2> codec2, Function<C, T2> from2,
                                                                  class_9139<? super B, T3> codec3, Function<C, T3> from3,
                                                                  class_9139<? super B, T4> codec4, Function<C, T4> from4,
                                                                  class_9139<? super B, T5> codec5, Function<C, T5> from5,
                                                                  Function5<T1, T2, T3, T4, T5, C> to) { // tuple
        return method_56438((c, buf) -> {
            codec1.encode(buf, from1.apply(c));
            codec2.encode(buf, from2.apply(c));
            codec3.encode(buf, from3.apply(c));
            codec4.encode(buf, from4.apply(c));
            codec5.encode(buf, from5.apply(c));
        }, buf -> {
            T1 v1 = codec1.decode(buf);
            T2 v2 = codec2.decode(buf);
            T3 v3 = codec3.decode(buf);
            T4 v4 = codec4.decode(buf);
            return to.apply(v1, v2, v3, v4, codec5.decode(buf));
        });
    }
}
