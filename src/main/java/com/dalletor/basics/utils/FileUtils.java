package com.dalletor.basics.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File sizes and the gallery scan of saved files.
 */
public class FileUtils {

    /** Bytes as text, e.g. 1536 -> "1.50KB". */
    public static String FormetFileSize(long size) {
        // DecimalFormat follows the default locale, so the decimal separator may be a comma.
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            // For example, 1572864 bytes gives "1.50MB".
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    /** Size of a file or folder as text. */
    public static String getFileOrFilesSize(String path) {
        return FormetFileSize(getFileSize(new File(path)));
    }

    /** Size in bytes of a file, or of everything in a folder. */
    public static long getFileSize(File file) {
        if (!file.isDirectory()) {
            // A path that does not exist gives length 0.
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, and such a folder then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** Asks the media scanner to add a saved video to the gallery. */
    public static void refreshAlbum(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Asks the media scanner to add a saved picture to the gallery. */
    public static void refreshAlbumOnBitmap(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
    }
}
