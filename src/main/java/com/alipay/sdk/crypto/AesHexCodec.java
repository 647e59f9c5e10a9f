/*
 * Encrypts strings with AES/CBC/PKCS5Padding and writes the ciphertext as uppercase hex, then
 * reverses the process. Key and IV are rebuilt on every call by passing bytes through
 * Rc4Cipher.rc4Decrypt; the IV first goes through KeyDeriver.derive. Text is converted with the
 * platform default charset in both directions. encryptToHex and decryptFromHex return null on any
 * failure.
 */
package com.alipay.sdk.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCodec {
    public static String encryptToHex(String plainText) {
        try {
            byte[] encryptedBytes = aesEncrypt(getAesKey(), plainText.getBytes());
            // A null ciphertext gives null rather than the "" that bytesToHex would produce.
            return encryptedBytes != null ? bytesToHex(encryptedBytes) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a new array on each call. This matters because rc4Decrypt overwrites its input in
     * place.
     */
    public static byte[] getAesKey() throws Exception {
        // placeholder for the RC4-encrypted AES key bytes
        return Rc4Cipher.rc4Decrypt(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // Capacity is two hex characters per byte.
        StringBuffer hexResult = new StringBuffer(bytes.length * 2);
        for (byte b : bytes) {
            appendHexByte(hexResult, b);
        }
        return hexResult.toString();
    }

    public static byte[] aesEncrypt(byte[] key, byte[] content) throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(getAesIv()));
        return cipher.doFinal(content);
    }

    /**
     * If derive returns null or anything throws, the IV falls back to 16 zero bytes.
     */
    public static byte[] getAesIv() {
        byte[] result;
        try {
            byte[] encryptedIv = KeyDeriver.derive("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (encryptedIv != null) {
                result = Rc4Cipher.rc4Decrypt(encryptedIv);
            } else {
                return new byte[16];
            }
        } catch (Exception e) {
            result = new byte[16];
        }
        return result;
    }

    public static String decryptFromHex(String encryptedHex) {
        try {
            byte[] plainBytes = aesDecrypt(getAesKey(), hexToBytes(encryptedHex));
            return new String(plainBytes);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] aesDecrypt(byte[] key, byte[] content) throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(getAesIv()));
        return cipher.doFinal(content);
    }

    public static byte[] hexToBytes(String hexString) {
        // An odd trailing character is ignored. A non-hex pair throws NumberFormatException, which
        // decryptFromHex turns into null. For example, "0AFF" becomes {10, -1}, because 255
        // narrows to byte -1.
        byte[] bytes = new byte[(hexString.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.valueOf(hexString.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }
        return bytes;
    }

    public static void appendHexByte(StringBuffer buffer, byte b) {
        // Masking with 15 discards sign extension, so byte -1 yields "FF".
        buffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        buffer.append("0123456789ABCDEF".charAt(b & 15));
    }
}
