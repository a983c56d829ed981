package com.example.admin.caipiao33.utils;

/**
 * Empty checks: isEmpty is null or "", isEmpty2 also takes blanks and the text "null" as empty.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty2(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }
}
