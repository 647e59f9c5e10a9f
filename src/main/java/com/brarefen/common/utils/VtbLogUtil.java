/*
 * Forwards tagged debug and error messages to Logcat; e first turns any object, null included,
 * into text.
 */
package com.brarefen.common.utils;

import android.util.Log;

/**
 * Logcat shorthands.
 */
public class VtbLogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }
}
