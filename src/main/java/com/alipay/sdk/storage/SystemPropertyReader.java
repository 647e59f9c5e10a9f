package com.alipay.sdk.storage;

import com.alipay.sdk.crypto.StringUtil;

import java.io.File;

public final class SystemPropertyReader {
    public static String readProperty(String str) {
        String str2;
        try {
            str2 = System.getProperty(str);
        } catch (Throwable unused) {
            // A failure counts as no value, so the config file is read instead.
            str2 = "";
        }
        // Fall back to the config file when no value was obtained.
        return StringUtil.isEmpty(str2) ? ConfigFileReader.read(".SystemConfig" + File.separator + str) : str2;
    }
}
