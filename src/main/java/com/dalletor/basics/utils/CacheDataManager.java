package com.dalletor.basics.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches (internal and external cache directories).
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += FileUtils.getFileSize(dir);
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            // Empties each directory but keeps the directory itself.
            com.blankj.utilcode.util.FileUtils.deleteAllInDir(dir);
        }
    }

    private static File[] cacheDirs(Context context) {
        // The external cache counts only while storage is mounted. getExternalCacheDir may still
        // give null, and then only the internal directory is used.
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    /** Formats a byte count as K, M or G with two decimals, e.g. "1.50M"; an empty cache is "0K". */
    static String formatSize(long bytes) {
        // Anything under 1024 bytes shows as 0K. For example, 1572864 bytes is 1536K, shown as
        // 1.50M.
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fK", kb);
        }
        double mb = kb / 1024;
        return mb < 1024 ? String.format(Locale.US, "%.2fM", mb) : String.format(Locale.US, "%.2fG", mb / 1024);
    }
}
