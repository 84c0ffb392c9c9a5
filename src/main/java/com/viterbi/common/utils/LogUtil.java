package com.viterbi.common.utils;

import android.util.Log;

/**
 * Debug log of the common library.
 */
public class LogUtil {

    public static void log(String tag, Object msg) {
        // String.valueOf makes a null msg log as "null".
        Log.d(tag, String.valueOf(msg));
    }
}
