/*
 * Thin string wrapper around AesHexCodec. On the way in, text becomes UTF-8 bytes and the cipher
 * bytes become hex; decrypt undoes both steps and needs the same key that encrypt used.
 */
package com.alipay.sdk.core.crypto;

import com.alipay.sdk.crypto.AesHexCodec;

// AES of AesHexCodec under a given key, with the cipher text as hex.
public class CryptoUtil {
    public static byte[] getKey() throws Exception {
        return AesHexCodec.getAesKey();
    }

    public static String encrypt(byte[] key, String data) throws Exception {
        return AesHexCodec.bytesToHex(AesHexCodec.aesEncrypt(key, data.getBytes("UTF-8")));
    }

    public static String decrypt(byte[] key, String hex) throws Exception {
        return new String(AesHexCodec.aesDecrypt(key, AesHexCodec.hexToBytes(hex)), "UTF-8");
    }
}
