/*
 * Removes a JVM system property and returns an empty string whether or not the removal threw.
 */
package com.alipay.sdk.storage;

public final class SystemPropertyCleaner {
    public static String clearProperty(String name) {
        try {
            System.clearProperty(name);
            return "";
        } catch (Throwable ignored) {
            return "";
        }
    }
}
