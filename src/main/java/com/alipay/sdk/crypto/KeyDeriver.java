/*
 * Two static byte helpers: derive returns null whatever it is given, and encode passes input and
 * flags straight to Base64.encodeToString.
 */
package com.alipay.sdk.crypto;

import android.util.Base64;

/**
 * derive stands for the SDK's hidden-key step and decodes nothing: it gives null, so
 * AesHexCodec.getAesIv takes its zero-IV fallback (the AES key is a placeholder too). encode is
 * Base64 (the flags are those of android.util.Base64, 2 is NO_WRAP).
 */
public class KeyDeriver {
    public static byte[] derive(byte[] input, int flags) {
        return null;
    }

    public static String encode(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
