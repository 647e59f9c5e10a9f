/*
 * Thin reads and writes over private SharedPreferences files by name; putStrings puts every map
 * entry into one editor and commits them together.
 */
package com.alipay.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceStore {
    public static String getString(Context context, String fileName, String key, String defaultValue) {
        // Absent keys yield defaultValue.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putStrings(Context context, String fileName, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (editor == null) {
            return;
        }
        for (String key : map.keySet()) {
            editor.putString(key, map.get(key));
        }
        // commit writes synchronously, and its success result is dropped, so callers never learn
        // of a failed write.
        editor.commit();
    }
}
