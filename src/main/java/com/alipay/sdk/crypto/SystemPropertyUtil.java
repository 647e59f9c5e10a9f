package com.alipay.sdk.crypto;

public class SystemPropertyUtil {
    public static String getSystemProperty(String key, String defaultValue) {
        String hintValue = defaultValue;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            hintValue = (String) systemProperties.getMethod("get", new Class[]{String.class, String.class}).invoke(systemProperties, new Object[]{key, defaultValue});
        } catch (Exception e) {
        }
        return hintValue;
    }
}
