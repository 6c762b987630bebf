// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization.MapCodec): values to and from the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    /** Throws IllegalArgumentException when the fields do not describe an A. */
    public abstract A decode(JsonObject input);

    /** Returns a copy of prefix with the fields of value added; prefix itself is left unchanged. */
    public abstract JsonObject encode(A value, JsonObject prefix);

    public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject input) { return decoder.apply(input); }

            @Override
            public JsonObject encode(A value, JsonObject prefix) {
                JsonObject out = prefix.deepCopy();
                encoder.accept(value, out);
                return out;
            }
        };
    }

    public static <A> MapCodec<A> unit(A value) {
        return unit(() -> value);
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return of((v, out) -> { }, input -> value.get());
    }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((b, out) -> encode(from.apply(b), new JsonObject()).entrySet()
            .forEach(e -> out.add(e.getKey(), e.getValue())), input -> to.apply(decode(input)));
    }

    public Codec<A> codec() {
        return new Codec<>() {
            @Override
            public JsonElement encodeStart(A value) { return encode(value, new JsonObject()); }

            @Override
            public A parse(JsonElement input) {
                // Throws where DataFixerUpper's Codec.parse returns an error DataResult.
                if (!input.isJsonObject()) throw new IllegalArgumentException("Not a JSON object: " + input);
                return decode(input.getAsJsonObject());
            }
        };
    }
}
