package com.alipay.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceStore {
    public static String getString(Context context, String str, String str2, String str3) {
        // Mode 0 is MODE_PRIVATE; absent keys yield the default str3.
        return context.getSharedPreferences(str, 0).getString(str2, str3);
    }

    public static void putStrings(Context context, String str, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit == null) {
            return;
        }
        for (String str2 : map.keySet()) {
            edit.putString(str2, map.get(str2));
        }
        // commit writes synchronously, so callers block until the file is written.
        edit.commit();
    }
}
