/*
 * Runs each ffmpeg tool of the home tab end to end on a clip that the real ffmpeg binary makes.
 * Tools are reached through the home tab and picker, or directly by a "path" extra. Options are
 * picked from popups, the save is confirmed, and the test waits for the toast while background
 * work posts back. Outputs are checked with ffprobe, by comparing small grey frames, through the
 * last logged ffmpeg command and through the records table.
 */
package com.dalletor.basics.ui.main.video;

import static com.dalletor.basics.ui.main.video.VideoTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;
import com.lxd.zsdeflerzxcvbnh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The ffmpeg tools of the home tab, each run on a clip made by ffmpeg and checked with ffprobe. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {

    /**
     * Skips the home tab and picker, so the clip's media facts must already be registered, as
     * makeClip and register do.
     */
    private static <T extends Activity> T open(Class<T> screen, String path) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra("path", path)).setup().get();
    }

    /** Saves through the confirm dialog and waits for the screen's message. */
    private static void save(Activity screen, String message) {
        // The save button only opens a confirm dialog; after its positive button is pressed, the
        // main looper runs for up to 60 seconds until the toast appears.
        click(screen.findViewById(R.id.tv_save));
        confirm();
        waitForToast(message);
    }

    /**
     * Keeps the last message starting with "ffmpeg" under the tools' log tag, so after several
     * runs only the latest command is seen; it is empty when none was logged.
     */
    private static String loggedCommand() {
        return ShadowLog.getLogsForTag("------------------").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("ffmpeg")).reduce((a, b) -> b).orElse("");
    }

    /**
     * ffprobe prints "duration=<seconds>"; removing the key leaves the number, e.g.
     * "duration=2.000000" becomes 2.0.
     */
    private static double duration(File file) {
        return Double.parseDouble(probe(file.getPath(), "format=duration").replace("duration=", ""));
    }

    /** One small grey picture of the video at the second given. */
    private static byte[] gray(String path, String second) {
        // Scaling to 32x24 with one byte per pixel gives 768 bytes, enough to tell frames of the
        // moving test pattern apart.
        return raw(path, second, "scale=32:24", "gray");
    }

    /**
     * Sum of absolute differences of unsigned bytes; it is used only to rank which of two frames
     * is nearer a third.
     */
    private static long distance(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum;
    }

    @Test
    public void clipWritesTheChosenRangeSizeRateBitrateAndContainer() {
        // A 3-second clip trimmed to the range 1..3 should give about 2 seconds, checked with a
        // tolerance of 0.3.
        String in = makeClip("in.mp4", 3);
        VideoClipActivity screen = fromHome(R.id.tv_cjsp, in, VideoClipActivity.class);
        ((RangeSeekBar) screen.findViewById(R.id.sb_range3)).setProgress(1, 3);
        // Each con_ row opens a popup list, and choose clicks the entry with that exact text:
        // size, frame rate, bitrate and then container.
        click(screen.findViewById(R.id.con_02));
        choose("640x480");
        click(screen.findViewById(R.id.con_03));
        choose("25");
        click(screen.findViewById(R.id.con_04));
        choose("1000kbs");
        click(screen.findViewById(R.id.con_05));
        choose("mkv");
        save(screen, "保存成功");

        // savedFile returns the first file in the output directory, which is safe here because
        // only one tool saves in this test.
        File out = savedFile();
        assertTrue(out.getName().endsWith(".mkv"));
        String info = probe(out.getPath(), "stream=width,height,r_frame_rate:format=format_name");
        assertTrue(info, info.contains("width=640\nheight=480\nr_frame_rate=25/1"));
        assertTrue(info, info.contains("format_name=matroska"));
        assertEquals(2.0, duration(out), 0.3);
        // "1000kbs" is handed to ffmpeg as 1000k and "640x480" as 640*480
        assertTrue(loggedCommand(), loggedCommand().contains("-b:v 1000k -s 640*480 -r 25"));
        // Exactly one record, of type type_video and pointing at the saved file, proves the tool
        // stored its output once.
        assertEquals("type_video " + out.getPath(), records());
    }

    @Test
    public void compressReencodesWithX264AndShowsTheEstimate() {
        String in = makeClip("in.mp4", 1);
        VideoCompressActivity screen = fromHome(R.id.tv_spys, in, VideoCompressActivity.class);
        // The estimate text must lie fully above the save button, not under it.
        assertTrue(screen.findViewById(R.id.tv_text).getBottom() <= screen.findViewById(R.id.tv_save).getTop());
        RangeSeekBar bar = screen.findViewById(R.id.sb_single);
        // A down and up at the bar's middle selects 60%. The estimate divides the input size by
        // 100 before multiplying, e.g. 50,050 bytes gives 500 * 60 = 30,000 bytes.
        float mid = bar.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, mid, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, mid, bar.getHeight() / 2f, 0));
        long size = new File(in).length();
        assertEquals("压缩后：" + com.dalletor.basics.utils.FileUtils.FormetFileSize(size / 100L * 60) + "(60%)",
                ((TextView) screen.findViewById(R.id.tv_text)).getText().toString());
        save(screen, "保存成功");

        File out = savedFile();
        // Compression must re-encode the picture to H.264.
        assertTrue(probe(out.getPath(), "stream=codec_name").contains("codec_name=h264"));
        assertEquals("type_video " + out.getPath(), records());
    }

    @Test
    public void formatWritesTheChosenContainer() {
        // No size or rate is chosen, so the command must carry the clip's own 160*120 and 10 fps,
        // which makeClip registered.
        FormatActivity screen = fromHome(R.id.tv_zhgs, makeClip("in.mp4", 1), FormatActivity.class);
        click(screen.findViewById(R.id.con_05));
        choose("mkv");
        save(screen, "保存成功");
        File out = savedFile();
        assertTrue(probe(out.getPath(), "format=format_name").contains("matroska"));
        assertTrue(loggedCommand(), loggedCommand().contains("-s 160*120 -r 10"));
    }

    @Test
    public void denoiseWritesTheChosenContainer() {
        VideoNoiseReductionActivity screen = fromHome(R.id.iv_spjz, makeClip("in.mp4", 1), VideoNoiseReductionActivity.class);
        click(screen.findViewById(R.id.con_05));
        choose("avi");
        save(screen, "保存成功");
        File out = savedFile();
        assertEquals("format_name=avi", probe(out.getPath(), "format=format_name"));
        // Denoising must pass -nr 500 to ffmpeg along with the chosen container.
        assertTrue(loggedCommand().contains("-nr 500"));
    }

    @Test
    public void reverseReversesPictureAndSoundIntoTheChosenContainer() {
        String in = makeClip("in.mp4", 1);
        VideoReverseOrderActivity screen = fromHome(R.id.tv_spdf, in, VideoReverseOrderActivity.class);
        // On this screen the save button reads as a start-reverse action, not a plain save.
        assertEquals("开始倒放", ((TextView) screen.findViewById(R.id.tv_save)).getText().toString());
        click(screen.findViewById(R.id.con_05));
        choose("mov");
        save(screen, "保存成功");
        File out = savedFile();
        assertTrue(probe(out.getPath(), "format=format_name").contains("mov"));
        // Both streams must survive, video then audio, so the sound is kept as well as reversed.
        assertEquals("codec_type=video\ncodec_type=audio", probe(out.getPath(), "stream=codec_type"));
        // the output starts with the input's last picture
        byte[] start = gray(out.getPath(), "0");
        // 0.9 s lies near the end of the 1-second clip, so a reversed output's first frame is
        // nearer to it than to the input's first frame.
        assertTrue(distance(start, gray(in, "0.9")) < distance(start, gray(in, "0")));
        assertTrue(loggedCommand().contains("-vf reverse -af areverse"));
    }

    @Test
    public void frameGrabWritesAJpegOfTheChosenSecond() {
        String in = makeClip("in.mp4", 2);
        FrameDiagramActivity screen = fromHome(R.id.tv_cqzt, in, FrameDiagramActivity.class);
        assertTrue(screen.findViewById(R.id.sb_single).getBottom() <= screen.findViewById(R.id.tv_save).getTop());
        ((RangeSeekBar) screen.findViewById(R.id.sb_single)).setProgress(1);
        // The slider is set to second 1; a frame grab reports success with its own image message.
        save(screen, "图片保存成功");
        File out = savedFile();
        assertTrue(out.getName().endsWith(".jpg"));
        // The grab is a JPEG at the clip's own size of 160x120.
        assertEquals("codec_name=mjpeg\nwidth=160\nheight=120", probe(out.getPath(), "stream=codec_name,width,height"));
        byte[] picture = gray(out.getPath(), "0");
        // The grabbed picture must resemble the input at second 1 more than at second 0, proving
        // the chosen second was used.
        assertTrue(distance(picture, gray(in, "1")) < distance(picture, gray(in, "0")));
        // Frame grabs are recorded as type_bitmap, not type_video.
        assertEquals("type_bitmap " + out.getPath(), records());
    }

    @Test
    public void toolsConvertAPickedVideoWhosePathHasASpace() {
        // A space in the file name must survive the picker copy, the displayed name and the ffmpeg
        // command of each tool.
        String in = makeClip("my clip.mp4", 1);
        int[] entries = {R.id.tv_zhgs, R.id.iv_spjz, R.id.tv_spdf};
        List<Class<? extends Activity>> tools = Arrays.asList(FormatActivity.class, VideoNoiseReductionActivity.class, VideoReverseOrderActivity.class);
        for (int i = 0; i < tools.size(); i++) {
            // Without this reset, waitForToast could match the previous tool's success toast at
            // once.
            ShadowToast.reset();
            Activity screen = fromHome(entries[i], in, tools.get(i));
            assertTrue(((TextView) screen.findViewById(R.id.tv_01)).getText().toString().endsWith("my clip.mp4"));
            save(screen, "保存成功");
        }
        // Three records, one per tool; savedFile is not used because the directory now holds
        // several outputs.
        assertEquals(3, records().split("\n").length);
    }

    @Test
    public void aVideoWithoutBitrateOpensAndConvertsAtTheDefaultBitrate() {
        String in = makeClip("in.mp4", 1);
        // Removes the clip's bitrate so both screens must show the 500kbs default; only
        // FormatActivity is saved, and its command must use 500k.
        ShadowMediaMetadataRetriever.addMetadata(in, MediaMetadataRetriever.METADATA_KEY_BITRATE, null);
        for (Class<? extends Activity> tool : Arrays.asList(VideoClipActivity.class, FormatActivity.class)) {
            Activity screen = open(tool, in);
            assertEquals("500kbs", ((TextView) screen.findViewById(R.id.tv_04)).getText().toString());
            if (screen instanceof FormatActivity) {
                save(screen, "保存成功");
                assertTrue(loggedCommand(), loggedCommand().contains("-b:v 500k"));
            }
        }
    }

    @Test
    public void aFailedRunClosesTheLoadingDialogAndShowsTheFailure() throws Exception {
        // Text bytes registered with video facts let the screen open, but real ffmpeg fails on
        // them. The failure toast must appear, the loading dialog must close, and no record may be
        // stored.
        File broken = new File(app().getCacheDir(), "broken.mp4");
        Files.write(broken.toPath(), "not a video".getBytes());
        register(broken.getPath(), 160, 120, 1000, 10);
        FormatActivity screen = open(FormatActivity.class, broken.getPath());
        save(screen, "格式转换失败,请重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", records());
    }
}
