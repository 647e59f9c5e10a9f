/*
 * Reads and writes string values encrypted with CryptoUtil's key and stored through
 * PreferenceStore. Both methods lock on the SecureCache class, so its reads and writes never
 * interleave with each other. Failures become a null result or a skipped write.
 */
package com.alipay.sdk.storage;

import android.content.Context;

import com.alipay.sdk.core.crypto.CryptoUtil;
import com.alipay.sdk.crypto.StringUtil;

import java.util.HashMap;
import java.util.Map;

// Values are kept encrypted in the named SharedPreferences file.
public class SecureCache {
    public static String getValue(Context ctx, String filename, String key) {
        synchronized (SecureCache.class) {
            String result = null;
            if (ctx == null || StringUtil.isEmpty(filename) || StringUtil.isEmpty(key)) {
                return null;
            }
            try {
                // With the empty default, a missing key and a stored empty string both give null
                // without a decryption attempt.
                String encrypted = PreferenceStore.getString(ctx, filename, key, "");
                if (!StringUtil.isEmpty(encrypted)) {
                    // A decryption failure is caught below, leaving result null.
                    result = CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
                }
            } catch (Throwable ignored) {
            }
            return result;
        }
    }

    public static void putValue(Context ctx, String filename, String key, String value) {
        synchronized (SecureCache.class) {
            // Empty names or a null context skip the write silently. The value itself is not
            // checked, so null is passed on to encrypt.
            if (!StringUtil.isEmpty(filename) && !StringUtil.isEmpty(key)) {
                if (ctx != null) {
                    try {
                        String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                        Map<String, String> entries = new HashMap<>();
                        entries.put(key, encrypted);
                        PreferenceStore.putStrings(ctx, filename, entries);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
