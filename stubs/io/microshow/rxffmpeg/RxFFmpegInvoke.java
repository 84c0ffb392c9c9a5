// Stands in for RxFFmpeg's RxFFmpegInvoke (io.microshow:rxffmpeg, not served; it bundles ffmpeg as
// a native library). This one hands each command to the ffmpeg program of the system.
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs ffmpeg commands (the first word is "ffmpeg") one at a time with the program at
 * {@link #FFMPEG}, reading its -progress output; {@link #exit()} stops the run in progress.
 */
public class RxFFmpegInvoke {
    /** The ffmpeg program that runs the commands. */
    public static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private Process process;
    private boolean cancelled;

    /** Callbacks of one run; they come on the thread that called runCommand. */
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the command and blocks until ffmpeg ends. A non-zero exit reports onError with the exit
     * code and ffmpeg's last lines of output; a run stopped by exit() reports onCancel.
     */
    public void runCommand(String[] command, IFFmpegListener listener) {
        List<String> args = new ArrayList<>();
        args.add(FFMPEG);
        args.addAll(Arrays.asList("-y", "-nostdin", "-hide_banner", "-nostats", "-progress", "pipe:1"));
        for (String arg : Arrays.asList(command).subList(1, command.length)) {
            // the ffmpeg that RxFFmpeg bundles knows noise_reduction as -nr; newer ones only by its full name
            args.add("-nr".equals(arg) ? "-noise_reduction" : arg);
        }
        Process p;
        synchronized (this) {
            cancelled = false;
            try {
                p = new ProcessBuilder(args).start();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                return;
            }
            process = p;
        }
        StringBuilder log = new StringBuilder();
        long[] durationMs = {0};
        Thread errReader = new Thread(() -> readLog(p, log, durationMs));
        errReader.start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = out.readLine()) != null) {
                if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                    long timeMs = Long.parseLong(line.substring(12)) / 1000;
                    int percent = durationMs[0] > 0 ? (int) Math.min(100, timeMs * 100 / durationMs[0]) : 0;
                    listener.onProgress(percent, timeMs);
                }
            }
            int code = p.waitFor();
            errReader.join();
            synchronized (this) {
                process = null;
                if (cancelled) {
                    listener.onCancel();
                    return;
                }
            }
            if (code == 0) {
                listener.onFinish();
            } else {
                listener.onError("ffmpeg exited with code " + code + ": " + lastLines(log.toString(), 5));
            }
        } catch (IOException | InterruptedException e) {
            p.destroy();
            listener.onError(e.getMessage());
        }
    }

    /**
     * The run as a stream of progress that completes on finish and fails on error (with
     * CancellationException on cancel); it runs on an io thread and reports on the main thread.
     * Disposing the subscription stops the run.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            emitter.setCancellable(this::exit);
            runCommand(command, new IFFmpegListener() {
                @Override
                public void onFinish() {
                    emitter.onComplete();
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    emitter.onNext(new RxFFmpegProgress(progress, progressTime));
                }

                @Override
                public void onCancel() {
                    emitter.tryOnError(new CancellationException("cancelled"));
                }

                @Override
                public void onError(String message) {
                    emitter.tryOnError(new Exception(message));
                }
            });
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops the run in progress, if any; its listener then gets onCancel. */
    public synchronized void exit() {
        if (process != null) {
            cancelled = true;
            process.destroy();
        }
    }

    /** Keeps ffmpeg's messages and reads the input's duration from them. */
    private static void readLog(Process p, StringBuilder log, long[] durationMs) {
        try (BufferedReader err = new BufferedReader(new InputStreamReader(p.getErrorStream()))) {
            String line;
            while ((line = err.readLine()) != null) {
                synchronized (log) {
                    log.append(line).append('\n');
                }
                Matcher m = DURATION.matcher(line);
                if (durationMs[0] == 0 && m.find()) {
                    durationMs[0] = ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60
                            + Long.parseLong(m.group(3))) * 1000 + Long.parseLong(m.group(4)) * 10;
                }
            }
        } catch (IOException ignored) {
            // the stream closes when ffmpeg ends
        }
    }

    private static String lastLines(String text, int count) {
        String[] lines = text.trim().split("\n");
        return String.join("\n", Arrays.asList(lines).subList(Math.max(0, lines.length - count), lines.length));
    }
}
