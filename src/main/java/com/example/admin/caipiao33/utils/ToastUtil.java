/*
 * Uses the application instance as context, so presenters' network callbacks can toast without an
 * activity.
 */
package com.example.admin.caipiao33.utils;

import android.widget.Toast;

import com.example.admin.caipiao33.application.MyApplication;

/**
 * Shows a short toast from the app context.
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(MyApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
