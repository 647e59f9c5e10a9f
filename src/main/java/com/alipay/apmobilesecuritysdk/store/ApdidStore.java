/*
 * Holds process-wide identity values and a per-key token cache in static fields. Every method is
 * static synchronized, so all access is serialized on the class lock. Values arrive through
 * setters or in bulk from ApdidBasicInfo or ApdidSnapshot, and leave through getters or
 * snapshot(). clearAll resets everything to "". isTokenFresh uses SettingsTimer to decide whether
 * the last update for an app key is recent enough.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.log.ErrorLogger;
import com.alipay.sdk.crypto.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class ApdidStore {

    private static String apdid = "";
    private static String clientKey = "";
    private static String umidToken = "";
    private static String bizKey = "";
    private static String bizToken = "";
    /**
     * Keys are stored with the prefix "apdidTokenCache", so key "abc" is held under
     * "apdidTokenCacheabc".
     */
    private static Map<String, String> tokenCache = new HashMap<>();

    /**
     * Never returns null: a missing entry, or one holding null or "", yields "".
     */
    public static synchronized String getCachedToken(String key) {
        if (!tokenCache.containsKey("apdidTokenCache" + key)) {
            return "";
        }
        String val = tokenCache.get("apdidTokenCache" + key);
        if (StringUtil.isNullOrEmpty(val)) {
            return "";
        }
        return val;
    }

    public static synchronized void ensureInit() {
    }

    /**
     * Leaves bizKey and bizToken untouched. A null info is ignored, but null fields inside it are
     * copied as-is.
     */
    public static synchronized void applyBasicInfo(ApdidBasicInfo info) {
        if (info != null) {
            apdid = info.apdid;
            clientKey = info.clientKey;
            umidToken = info.umidToken;
        }
    }

    public static synchronized void applySnapshot(ApdidSnapshot snapshot) {
        if (snapshot != null) {
            apdid = snapshot.apdid;
            clientKey = snapshot.clientKey;
            bizKey = snapshot.bizKey;
            bizToken = snapshot.bizToken;
            umidToken = snapshot.umidToken;
        }
    }

    /**
     * A null token may be stored, and getCachedToken reports it as "".
     */
    public static synchronized void putCachedToken(String key, String token) {
        String cacheKey = "apdidTokenCache" + key;
        if (tokenCache.containsKey(cacheKey)) {
            tokenCache.remove(cacheKey);
        }
        tokenCache.put(cacheKey, token);
    }

    public static synchronized boolean isTokenFresh(Context context, String appkey) {
        boolean fresh = false;
        // Defaults to 86400000 ms, which is 24 hours. The default is used when the configured
        // interval is negative or reading it throws.
        long settingsJobInterval = 86400000;
        try {
            settingsJobInterval = SettingsTimer.getInterval(context);
            if (settingsJobInterval < 0) {
                settingsJobInterval = 86400000;
            }
        } catch (Throwable ignored) {
        }
        try {
            // Math.abs measures distance either way, so a last time in the future also counts. For
            // example, an update one hour ago gives 3600000 < 86400000, which is fresh. Errors are
            // logged and the result stays false.
            if (Math.abs(System.currentTimeMillis() - SettingsTimer.getLastTime(context, appkey)) < settingsJobInterval) {
                fresh = true;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return fresh;
    }

    public static synchronized String getApdid() {
        return apdid;
    }

    public static synchronized void setApdid(String apdid) {
        ApdidStore.apdid = apdid;
    }

    public static synchronized String getClientKey() {
        return clientKey;
    }

    public static synchronized void setClientKey(String clientKey) {
        ApdidStore.clientKey = clientKey;
    }

    public static synchronized String getBizKey() {
        return bizKey;
    }

    public static synchronized void setUmidToken(String token) {
        umidToken = token;
    }

    public static synchronized String getBizToken() {
        return bizToken;
    }

    public static synchronized void setBizKey(String key) {
        bizKey = key;
    }

    public static synchronized String getUmidToken() {
        return umidToken;
    }

    public static synchronized void setBizToken(String token) {
        bizToken = token;
    }

    /**
     * The constructor order is apdid, clientKey, umidToken, bizKey, bizToken. This differs from
     * the field order used in applySnapshot, so callers must keep it straight.
     */
    public static synchronized ApdidSnapshot snapshot() {
        return new ApdidSnapshot(apdid, clientKey, umidToken, bizKey, bizToken);
    }

    public static synchronized void clearAll() {
        tokenCache.clear();
        apdid = "";
        clientKey = "";
        bizKey = "";
        bizToken = "";
        umidToken = "";
    }
}
