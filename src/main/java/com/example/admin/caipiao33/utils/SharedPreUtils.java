/*
 * Each helper opens the same private file "caipiao33" on every call. Getters return the given
 * default when the key is absent, and putters write with apply.
 */
package com.example.admin.caipiao33.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's one SharedPreferences file.
 */
public class SharedPreUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("caipiao33", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defValue, Context context) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(String key, long value, Context context) {
        // apply returns before the disk write, but the next get sees the new value at once.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue, Context context) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }
}
