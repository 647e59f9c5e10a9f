package com.alipay.sdk.crypto;

import android.util.Base64;

// Base64 codec; the flags are those of android.util.Base64 (2 is NO_WRAP).
public class KeyDeriver {
    public static byte[] derive(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    public static String encode(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
