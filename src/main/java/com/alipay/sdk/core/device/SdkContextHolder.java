/*
 * Nested static helpers that read device values straight from system properties and ignore the
 * Context they are given. Support is judged by whether the OUID property has a value.
 */
package com.alipay.sdk.core.device;

import android.content.Context;

import com.alipay.sdk.crypto.StringUtil;
import com.alipay.sdk.crypto.SystemPropertyUtil;

public class SdkContextHolder {
    public static class ContextRegistry {
        // Asks the device: each value is the system property of the same name.
        public static class ContextHelper {
            public static boolean isSupported(Context context) {
                return !StringUtil.isNullOrEmpty(getValue(context, "OUID"));
            }

            public static String getValue(Context context, String key) {
                // An absent property comes back as the empty default, so isSupported reports false
                // for it.
                return SystemPropertyUtil.getSystemProperty(key, "");
            }
        }
    }
}
