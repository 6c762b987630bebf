// Stand-in for DataFixerUpper's Codec (com.mojang.serialization.Codec): values to and from JSON (the data-pack format).
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Supplier;

public interface Codec<A> {
    JsonElement encodeStart(A value);

    /** Throws IllegalArgumentException when the input does not describe an A. */
    A parse(JsonElement input);

    /** Encodes to an empty object; any object decodes to the value. */
    static <A> Codec<A> unit(A value) {
        return MapCodec.unit(value).codec();
    }

    static <A> Codec<A> unit(Supplier<A> value) {
        return MapCodec.unit(value).codec();
    }
}
