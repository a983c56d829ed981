// Stand-in for the Reservoir cache library (com.anupcowkur.reservoir), which no registry here serves.
package com.anupcowkur.reservoir;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the Reservoir library: a key-value cache on disk. Each object is kept as Gson JSON
 * in a file of its own under the app's cache folder; when the files pass the size given to init,
 * the least recently written go first.
 */
public final class Reservoir {
    private static final Gson GSON = new Gson();
    private static File folder;
    private static long maxSize;

    private Reservoir() {
    }

    /** Opens the cache in the app's cache folder, holding at most maxSize bytes. */
    public static synchronized void init(Context context, long maxSize) throws IOException {
        File dir = new File(context.getCacheDir(), "reservoir");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        folder = dir;
        Reservoir.maxSize = maxSize;
    }

    /** Stores the object as JSON under the key, replacing what the key held. */
    public static synchronized void put(String key, Object object) throws IOException {
        Files.write(file(key).toPath(), GSON.toJson(object).getBytes(StandardCharsets.UTF_8));
        File[] files = folder.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        for (int i = 0; size > maxSize && i < files.length - 1; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    /** The object stored under the key; IOException when the key holds none. */
    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        File file = file(key);
        if (!file.isFile()) {
            throw new IOException("nothing stored under " + key);
        }
        return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), classOfT);
    }

    private static File file(String key) throws IOException {
        if (folder == null) {
            throw new IOException("Reservoir.init was not called");
        }
        return new File(folder, URLEncoder.encode(key, "UTF-8"));
    }
}
