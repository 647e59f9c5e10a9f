/*
 * Records whether the device supports OUID lookup and serves the OUID through a context helper.
 * Both accessors throw until init has set the shared initialized flag, so init must run first.
 */
package com.alipay.sdk.identity;

import android.content.Context;

import com.alipay.sdk.core.device.SdkContextHolder;
import com.alipay.sdk.core.device.SdkState;

public class OuidManager {
    public static void init(Context ctx) {
        SdkState.ouidSupported = SdkContextHolder.ContextRegistry.ContextHelper.isSupported(ctx.getApplicationContext());
        SdkState.initialized = true;
    }

    // Throws if init has not been called; returns whether OUID is supported.
    public static boolean isInitialized() {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkState.ouidSupported;
    }

    /**
     * The support flag is not checked here, so the OUID key is read even when init found it
     * unsupported.
     */
    public static String getOuid(Context ctx) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkContextHolder.ContextRegistry.ContextHelper.getValue(ctx.getApplicationContext(), "OUID");
    }
}
