// Stands in for RxFFmpeg's RxFFmpegCommandList (io.microshow:rxffmpeg, not served): a list of
// ffmpeg arguments that starts with the program name "ffmpeg".
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Collects the arguments of one ffmpeg command; the first one is always "ffmpeg".
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList() {
        add("ffmpeg");
    }

    /** Adds one argument and returns this list so calls can be chained. */
    public RxFFmpegCommandList append(String arg) {
        add(arg);
        return this;
    }

    /** The arguments as the array RxFFmpegInvoke runs. */
    public String[] build() {
        return toArray(new String[0]);
    }

    /** The command as one line, for logs. */
    @Override
    public String toString() {
        return String.join(" ", this);
    }
}
