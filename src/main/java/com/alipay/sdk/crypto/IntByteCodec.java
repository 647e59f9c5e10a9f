/*
 * Converts an int to four big-endian bytes, most significant first, used to assemble generated
 * UUIDs.
 */
package com.alipay.sdk.crypto;

public class IntByteCodec {
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        int remaining = value;
        for (int index = 3; index >= 0; index--) {
            // Java's % can be negative, but the byte cast keeps the correct low 8 bits. For
            // example, -255 % 256 is -255, which casts to 1, the true low byte.
            bytes[index] = (byte) (remaining % 256);
            remaining >>= 8;
        }
        return bytes;
    }
}
