/*
 * Provides null-or-empty string tests used across the SDK, a character hash, and a pattern for
 * runs of control whitespace.
 */
package com.alipay.sdk.crypto;

import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Matches one or more consecutive tab, carriage return or newline characters.
     */
    public static final Pattern controlCharPattern = Pattern.compile("([\t\r\n])+");

    /**
     * Applies h = 31*h + c over the characters, the same recurrence as String.hashCode. "ab" gives
     * 97*31+98 = 3105, "" gives 0, and null throws.
     */
    public static int javaStringHash(String str) {
        int current;
        int hash = 0;
        int len = str.length();
        if (len > 0) {
            char[] value = str.toCharArray();
            int i = 0;
            while (true) {
                current = hash;
                if (i >= value.length) {
                    break;
                }
                hash = (current * 31) + value[i];
                i++;
            }
            hash = current;
        }
        return hash;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !isNullOrEmpty(str);
    }
}
