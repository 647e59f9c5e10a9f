/*
 * Gives the current time for naming files, either as epoch milliseconds or as a 17-digit local
 * timestamp that runs from year down to millisecond.
 */
package com.ixrotra.wallpaper20.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time values used as file names.
 */
public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
