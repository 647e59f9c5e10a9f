package com.alipay.sdk.storage;

import com.alipay.sdk.crypto.StringUtil;

import java.io.File;

public final class SystemPropertyReader {
    public static String readProperty(String name) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (Throwable ignored) {
            // A failure counts as no value, so the config file is read instead.
            value = "";
        }
        // Fall back to the config file when no value was obtained.
        return StringUtil.isEmpty(value) ? ConfigFileReader.read(".SystemConfig" + File.separator + name) : value;
    }
}
