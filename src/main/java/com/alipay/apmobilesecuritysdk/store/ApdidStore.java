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
    private static Map<String, String> tokenCache = new HashMap();

    public static synchronized String getCachedToken(String key) {
        synchronized (ApdidStore.class) {
            if (!tokenCache.containsKey("apdidTokenCache" + key)) {
                return "";
            }
            String val = tokenCache.get("apdidTokenCache" + key);
            if (!StringUtil.isNotEmpty(val)) {
                return "";
            }
            return val;
        }
    }

    public static synchronized void ensureInit() {
        synchronized (ApdidStore.class) {
        }
    }

    public static synchronized void applyBasicInfo(ApdidBasicInfo info) {
        synchronized (ApdidStore.class) {
            if (info != null) {
                apdid = info.apdid;
                clientKey = info.clientKey;
                umidToken = info.umidToken;
            }
        }
    }

    public static synchronized void applySnapshot(ApdidSnapshot snapshot) {
        synchronized (ApdidStore.class) {
            if (snapshot != null) {
                apdid = snapshot.apdid;
                clientKey = snapshot.clientKey;
                bizKey = snapshot.bizKey;
                bizToken = snapshot.bizToken;
                umidToken = snapshot.umidToken;
            }
        }
    }

    public static synchronized void putCachedToken(String key, String token) {
        synchronized (ApdidStore.class) {
            String cacheKey = "apdidTokenCache" + key;
            if (tokenCache.containsKey(cacheKey)) {
                tokenCache.remove(cacheKey);
            }
            tokenCache.put(cacheKey, token);
        }
    }

    public static synchronized boolean isTokenFresh(Context context, String appkey) {
        boolean fresh = false;
        synchronized (ApdidStore.class) {
            long settingsJobInterval = 86400000;
            try {
                settingsJobInterval = SettingsTimer.getInterval(context);
                if (settingsJobInterval < 0) {
                    settingsJobInterval = 86400000;
                }
            } catch (Throwable ignored) {
            }
            try {
                if (Math.abs(System.currentTimeMillis() - SettingsTimer.getLastTime(context, appkey)) < settingsJobInterval) {
                    fresh = true;
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
        return fresh;
    }

    public static synchronized String getApdid() {
        String str;
        synchronized (ApdidStore.class) {
            str = apdid;
        }
        return str;
    }

    public static synchronized void setApdid(String apdid) {
        ApdidStore.apdid = apdid;
    }

    public static synchronized String getClientKey() {
        String str;
        synchronized (ApdidStore.class) {
            str = clientKey;
        }
        return str;
    }

    public static synchronized void setClientKey(String clientKey) {
        ApdidStore.clientKey = clientKey;
    }

    public static synchronized String getBizKey() {
        String str;
        synchronized (ApdidStore.class) {
            str = bizKey;
        }
        return str;
    }

    public static synchronized void setUmidToken(String token) {
        umidToken = token;
    }

    public static synchronized String getBizToken() {
        String str;
        synchronized (ApdidStore.class) {
            str = bizToken;
        }
        return str;
    }

    public static synchronized void setBizKey(String key) {
        bizKey = key;
    }

    public static synchronized String getUmidToken() {
        String str;
        synchronized (ApdidStore.class) {
            str = umidToken;
        }
        return str;
    }

    public static synchronized void setBizToken(String token) {
        bizToken = token;
    }

    public static synchronized ApdidSnapshot snapshot() {
        ApdidSnapshot apdidSnapshot;
        synchronized (ApdidStore.class) {
            apdidSnapshot = new ApdidSnapshot(apdid, clientKey, umidToken, bizKey, bizToken);
        }
        return apdidSnapshot;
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
