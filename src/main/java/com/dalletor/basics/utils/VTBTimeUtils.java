package com.dalletor.basics.utils;

/**
 * Time helpers of the video tools.
 */
public class VTBTimeUtils {

    /** The current time in milliseconds; also names the output files. */
    public static long currentDateParserLong() {
        // Calls within the same millisecond return equal values.
        return System.currentTimeMillis();
    }
}
