/*
 * Writes a throwable's text and full stack trace to the Android error log.
 */
package com.alipay.apmobilesecuritysdk.log;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable t) {
        Log.e("ErrorLogger", String.valueOf(t), t);
    }
}
