package com.alipay.sdk.storage;

import android.content.Context;

import com.alipay.sdk.core.crypto.CryptoUtil;
import com.alipay.sdk.crypto.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class CacheWriter {
    /**
     * Encrypts value and stores it under key in preferences file fileName. A null context or empty
     * names skip the write, and every failure is swallowed.
     */
    public static synchronized void writeEncrypted(Context context, String fileName, String key, String value) {
        if (!StringUtil.isEmpty(fileName) && !StringUtil.isEmpty(key) && context != null) {
            try {
                String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                Map<String, String> entries = new HashMap<>();
                entries.put(key, encrypted);
                PreferenceStore.putStrings(context, fileName, entries);
            } catch (Throwable ignored) {
            }
        }
    }
}
