/*
 * Reads an Android system property by reflecting on android.os.SystemProperties.get(String,
 * String). It returns defaultValue when the class or method is unavailable or the call throws.
 */
package com.alipay.sdk.crypto;

public class SystemPropertyUtil {
    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // The static method ignores the Class object passed as the receiver.
            value = (String) systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, key, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }
}
