/*
 * Two read-only lookups in one private preferences file, opened on each call. The last-run key is
 * built by appending the app key, so every app key has its own entry.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;

// The settings job's interval and the last time it ran for an app key, in milliseconds,
// from the preferences file "apdid_settings"; -1 and 0 when absent.
public class SettingsTimer {
    public static long getInterval(Context context) {
        return context.getSharedPreferences("apdid_settings", Context.MODE_PRIVATE).getLong("settingsJobInterval", -1);
    }

    public static long getLastTime(Context context, String appkey) {
        // For appkey "abc" the key read is "settingsJobLastTimeabc"; a null appkey is appended as
        // the text "null".
        return context.getSharedPreferences("apdid_settings", Context.MODE_PRIVATE).getLong("settingsJobLastTime" + appkey, 0);
    }
}
