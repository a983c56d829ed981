package com.example.admin.caipiao33.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times, given in seconds since the epoch.
 */
public class DateUtils {

    /** yyyy-MM-dd HH:mm:ss */
    public static String converTime1(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds);
    }

    /** yyyy-MM-dd HH:mm */
    public static String converTime2(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
