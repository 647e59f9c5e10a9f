package com.alipay.sdk.storage;

public final class SystemPropertyCleaner {
    public static String clearProperty(String str) {
        try {
            // Removes the property; any exception, including one for an empty name, is swallowed.
            System.clearProperty(str);
            // Both paths return an empty string.
            return "";
        } catch (Throwable unused) {
            return "";
        }
    }
}
