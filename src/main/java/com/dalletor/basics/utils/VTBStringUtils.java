package com.dalletor.basics.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.Locale;

/**
 * Paths and time texts of the tools.
 */
public class VTBStringUtils {

    /** The app's folder named dir for saved files (created if missing). */
    public static String getBaseFilePath(Context context, String dir) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used then.
        File folder = new File(base != null ? base : context.getFilesDir(), dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Length of a local video in milliseconds, 0 when it cannot be read. */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A missing duration gives null, parseInt then throws, and the catch returns 0.
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /** Milliseconds as "HH:mm:ss" (the form ffmpeg's -ss takes), e.g. 65432 -> "00:01:05". */
    public static String millisecondsConvertToHMS(int ms) {
        int s = ms / 1000;
        // Anything under a second is dropped and hours do not wrap: 90000000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
