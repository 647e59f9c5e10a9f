/*
 * Every value lives in one private preferences file that is opened on each call. The privacy flag
 * has a fixed key and a false default, while the other methods take the caller's key and default.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small settings store: the privacy-consent flag, plain string and boolean values.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "vtb_common";
    private static final String KEY_AGREE_PRIVACY = "key_agree_privacy";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        // False when never set, so consent is absent until it is set explicitly.
        return getSp(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply writes to disk in the background, and later reads see the new value at once.
        getSp(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }

    public static void putString(Context context, String key, String value) {
        // A null value removes the key, as the Editor contract defines.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }
}
