package com.example.admin.caipiao33.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an ImageView with Glide.
 */
public class MyImageLoader {

    public static void displayImage(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    /** For list rows: no fade, so recycled rows do not flash. */
    public static void displayImageForList(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }
}
