/*
 * getJson reads an asset file whole as UTF-8 text, and JsonToObject parses any JSON string with a
 * new Gson. The two are independent, so either can be used alone.
 */
package com.example.admin.caipiao33.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 里的 json 文件并解析成对象
 */
public class LocalJsonResolutionUtils {

    public static String getJson(Context context, String fileName) throws IOException {
        InputStream in = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies 4096-byte chunks until read returns -1, so files of any size are read whole.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Closed in finally even when reading throws; the IOException still reaches the
            // caller.
            in.close();
        }
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
