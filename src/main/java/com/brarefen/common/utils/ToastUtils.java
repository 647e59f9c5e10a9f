/*
 * Shows toasts with the application context from any thread. On the main thread the toast is shown
 * at once; elsewhere it is posted to the main looper. VTBApplication.getInstance must already be
 * set, which it is after the application's onCreate.
 */
package com.brarefen.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brarefen.common.base.VTBApplication;

/**
 * Toasts from any thread: off the main thread they are posted to it.
 */
public class ToastUtils {

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        Runnable toast = () -> Toast.makeText(VTBApplication.getInstance(), message, duration).show();
        // Comparing the current looper with the main one chooses between showing now and posting,
        // since Toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
