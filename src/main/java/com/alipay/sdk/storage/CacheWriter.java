package com.alipay.sdk.storage;

import android.content.Context;

import com.alipay.sdk.core.crypto.CryptoUtil;
import com.alipay.sdk.crypto.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class CacheWriter {
    /**
     * Encrypts str3 and stores it under key str2 in preferences file str. A null context or empty
     * names skip the write, and every failure is swallowed.
     */
    public static synchronized void writeEncrypted(Context context, String str, String str2, String str3) {
        if (!StringUtil.isEmpty(str) && !StringUtil.isEmpty(str2) && context != null) {
            try {
                String encrypt = CryptoUtil.encrypt(CryptoUtil.getKey(), str3);
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(str2, encrypt);
                PreferenceStore.putStrings(context, str, hashMap);
            } catch (Throwable unused) {
            }
        }
    }
}
