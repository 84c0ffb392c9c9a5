package com.dalletor.basics.ui.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalletor.basics.db.DatabaseManager;
import com.dalletor.basics.ui.main.photo.PhotoTestKit;
import com.dalletor.basics.utils.VTBStringUtils;
import com.viterbi.common.Views;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Shared steps of the video tool tests: clips made by ffmpeg, media facts for Robolectric, choices. */
final class VideoTestSupport {
    /**
     * Folder under VTBStringUtils.getBaseFilePath where the tools save; savedFile lists it.
     */
    static final String DIR = "dearxy";

    private VideoTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A 160x120, 10 fps clip with a sine tone, made by ffmpeg and registered with the media shadows. */
    static String makeClip(String name, int seconds) {
        File file = new File(app().getCacheDir(), name);
        // Needs ffmpeg at /usr/bin. -shortest ends the file with the shorter stream; e.g. 3
        // seconds gives 30 frames at 10 fps, plus 3 s of AAC sound.
        run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "libx264", "-preset", "ultrafast",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        // The media shadows decode nothing, so the clip's facts are registered by path: 3 seconds
        // becomes 3000 ms.
        register(file.getPath(), 160, 120, seconds * 1000, 10);
        return file.getPath();
    }

    /**
     * As a user: clicks the home tab's entry, answers its picker with the clip (if any) as a
     * document uri, and builds the screen the tab starts. The picker's copy gets the clip's facts.
     */
    static <T extends Activity> T fromHome(int entry, String clip, Class<T> screen) {
        // Set up here, so each call resets the providers, the file roots and the saved paths.
        PhotoTestKit.setUp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // else outputs go to "/"
        Intent intent = PhotoTestKit.fromHome(entry, clip == null ? null : new File(clip), screen);
        // Clears the starts still queued after the screen's intent was taken, so later started()
        // calls see only new starts.
        shadowOf(app()).clearNextStartedActivities(); // the picker's request, under the screen's start
        if (clip != null) {
            // This retriever is the shadow, so it answers the duration makeClip registered for the
            // clip's own path.
            MediaMetadataRetriever known = new MediaMetadataRetriever();
            known.setDataSource(clip);
            // The screen gets a path of its own, under "path" or "INTENT_KEY_VIDEO_PATH"; it needs
            // the same facts as the clip it came from.
            register(intent.getStringExtra(intent.hasExtra("path") ? "path" : "INTENT_KEY_VIDEO_PATH"), 160, 120,
                    Integer.parseInt(known.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)), 10);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Tells Robolectric's retriever, extractor and player about a file (they decode nothing). */
    static void register(String path, int width, int height, int durationMs, int fps) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + width);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + height);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + durationMs);
        // Fixed at 300000; a test that wants no bitrate overwrites it with null afterwards.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, "300000");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        // One video track with no sample bytes; it gives the size and frame rate only.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
        // Duration in ms and a preparation delay of 0, so the player becomes ready without
        // waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Runs a program and returns its output; fails on a non-zero exit. */
    static String run(String... command) {
        try {
            // Errors are merged into the output and read before waitFor, so a failing run's
            // messages become the assertion text.
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(out, 0, p.waitFor());
            return out.trim();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** ffprobe's values of the entries, e.g. "stream=codec_name", one "key=value" a line. */
    static String probe(String path, String entries) {
        return run("/usr/bin/ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1", path);
    }

    /** The picture of a video or image at the second given, through the filter, as raw pixels of the format. */
    static byte[] raw(String path, String second, String filter, String pixelFormat) {
        try {
            // -ss after -i seeks by decoding, so the picture is the one at that time; "-" writes
            // the raw pixels to standard output.
            Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-i", path, "-ss", second, "-frames:v", "1",
                    "-vf", filter, "-f", "rawvideo", "-pix_fmt", pixelFormat, "-").start();
            byte[] bytes = p.getInputStream().readAllBytes();
            assertEquals(0, p.waitFor());
            return bytes;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The colour 0xRRGGBB of the first picture's pixel at x, y. */
    static int color(String path, int x, int y) {
        byte[] b = raw(path, "0", "format=rgb24,crop=1:1:" + x + ":" + y, "rgb24");
        // Bytes are signed, hence the masks; e.g. 0x12, 0x34, 0x56 gives 0x123456.
        return (b[0] & 0xff) << 16 | (b[1] & 0xff) << 8 | b[2] & 0xff;
    }

    /** Whether two colours are near (lossy video moves them a little). */
    static boolean near(int a, int b) {
        // Adds the blue, green and red differences; e.g. 0xff0000 against 0xf00a05 gives 15 + 10 +
        // 5 = 30, which is near.
        int sum = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            sum += Math.abs((a >> shift & 0xff) - (b >> shift & 0xff));
        }
        return sum < 60;
    }

    static void waitForToast(String text) {
        PhotoTestKit.waitFor(() -> Views.toastShows(text));
    }

    static void click(View view) {
        assertTrue(view.performClick());
        Views.idle();
    }

    /** Presses 确定 on the confirm dialog. */
    static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Picks the entry with this text in the open choice list. */
    static void choose(String text) {
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        // The choice rows are the children of the content view's first child.
        ViewGroup items = (ViewGroup) ((ViewGroup) pop.getContentView()).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (text.contentEquals(((TextView) items.getChildAt(i)).getText())) {
                click(items.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /** The single file the tools saved, or null. */
    static File savedFile() {
        // listFiles answers null when the folder does not exist; callers expect at most one file
        // there.
        File[] files = new File(VTBStringUtils.getBaseFilePath(app(), DIR)).listFiles();
        return files == null || files.length == 0 ? null : files[0];
    }

    /** Type and path of the stored records, "type path" a line. */
    static String records() {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = DatabaseManager.getInstance(app()).getReadableDatabase()
                .rawQuery("SELECT type, path FROM " + DatabaseManager.TABLE_RECORD, null)) {
            while (c.moveToNext()) {
                sb.append(c.getString(0)).append(' ').append(c.getString(1)).append('\n');
            }
        }
        return sb.toString().trim();
    }
}
