// Stands in for RxFFmpeg's RxFFmpegProgress (io.microshow:rxffmpeg, not served): one progress
// report of a run.
package io.microshow.rxffmpeg;

/**
 * Percent done (0..100) and the output time reached, in milliseconds.
 */
public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
