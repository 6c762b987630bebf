// Stand-in for Minecraft's PacketByteBuf (net.minecraft.network.PacketByteBuf): a growable byte buffer with separate write and read positions.
package net.minecraft;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private void put(int b) {
        if (writerIndex == data.length) data = java.util.Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) b;
    }

    private int take() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("read past end of buffer (" + writerIndex + " bytes)");
        return data[readerIndex++] & 0xFF;
    }

    public int readableBytes() { return writerIndex - readerIndex; }

    public class_2540 method_53002(int value) { // writeInt
        for (int shift = 24; shift >= 0; shift -= 8) put(value >>> shift);
        return this;
    }

    public int readInt() {
        return take() << 24 | take() << 16 | take() << 8 | take();
    }

    public class_2540 method_52964(boolean value) { // writeBoolean
        put(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() { return take() != 0; }

    public class_2540 method_52941(float value) { // writeFloat
        return method_53002(Float.floatToIntBits(value));
    }

    public float readFloat() { return Float.intBitsToFloat(readInt()); }

    public class_2540 method_10788(String value, int maxLength) { // writeString
        // Minecraft throws netty's EncoderException for this, not IllegalArgumentException.
        if (value.length() > maxLength) throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length is a four-byte int here, where Minecraft's PacketByteBuf writes a VarInt, so
        // these bytes differ from its format.
        method_53002(bytes.length);
        for (byte b : bytes) put(b);
        return this;
    }

    public String method_10800(int maxLength) { // readString
        int length = readInt();
        if (length < 0 || length > readableBytes()) throw new IndexOutOfBoundsException("bad string length " + length);
        String value = new String(data, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        if (value.length() > maxLength) throw new IllegalArgumentException("String too long (" + value.length() + " > " + maxLength + ")");
        return value;
    }
}
