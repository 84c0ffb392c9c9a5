/*
 * Robolectric tests that drive the video watermark screens from the home screen, then check the
 * clip they export by sampling its pixels. Each test opens a screen with open(), picks a tool tab
 * and often a list item with pickItem(), and calls export(), which presses 生成, waits for the
 * result screen to start and checks the output's frame size. The field in holds the source clip's
 * path so that output pixels can be compared with it. Other tests cover the empty-export toast,
 * the result screen's save and home buttons, and the extract screen's address check.
 */
package com.dalletor.basics.ui.main.video;

import static com.dalletor.basics.ui.main.photo.PhotoTestKit.waitFor;
import static com.dalletor.basics.ui.main.video.VideoTestSupport.*;
import static com.viterbi.common.Views.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.ui.main.MainActivity;
import com.dalletor.basics.widget.view.CropView;
import com.dalletor.basics.widget.view.sticker.ImageEditorView;
import com.dalletor.basics.widget.view.sticker.ImageSticker;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import cn.jzvd.Jzvd;

/** 视频去水印 / 视频加水印 with their four tools, the result screen, and 视频提取. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoWatermarkTest {
    /**
     * Path of the source clip made by the latest open(); tests read colours from it to show what
     * the export changed.
     */
    private String in;

    /**
     * Must run before any use of in: it makes the clip, then starts the add screen through tv_tjsy
     * when add is true, or the remove screen through iv_mdsy when it is false.
     */
    private Activity open(boolean add) {
        in = makeClip("in.mp4", 1);
        return add ? fromHome(R.id.tv_tjsy, in, VideoAddWatermarkActivity.class)
                : fromHome(R.id.iv_mdsy, in, VideoRemoveWaterMarkActivity.class);
    }

    private static void pickItem(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so
        // position must be one the list already shows.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Presses 生成 and returns the result screen's intent once ffmpeg is done. */
    private static Intent export(Activity screen) {
        click(screen.findViewById(R.id.tv_title_right));
        // The result screen is started asynchronously, so this polls; peek leaves the recorded
        // start in place, and the next line consumes it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoEditSuccedActivity.class.getName(), next.getComponent().getClassName());
        String out = next.getStringExtra("INTENT_KEY_VIDEO_PATH");
        // The output keeps the source's 160x120 frame size, and probe's text must begin with these
        // two lines.
        assertTrue(probe(out, "stream=width,height").startsWith("width=160\nheight=120"));
        assertTrue(screen.isFinishing());
        return next;
    }

    @Test
    public void frameThenTheResultScreenSavesAndGoesHome() {
        Activity screen = open(false);
        click(screen.findViewById(R.id.tv_one));
        pickItem(screen, 0);
        Intent result = export(screen);
        // the first frame's red border lies over the video's edges, the video shows through its middle
        String out = result.getStringExtra("INTENT_KEY_VIDEO_PATH");
        // (4, 60) lies on the left edge and (80, 4) on the top edge, both under the border; (80,
        // 60) is the centre, where the output must match the input.
        assertTrue(near(color(out, 4, 60), 0xE53935));
        assertTrue(near(color(out, 80, 4), 0xE53935));
        assertTrue(near(color(out, 80, 60), color(in, 80, 60)));

        Activity done = Robolectric.buildActivity(VideoEditSuccedActivity.class, result).setup().get();
        click(done.findViewById(R.id.btn_save));
        assertEquals("保存成功,请到相册查看", toast());
        // The newest broadcast must be the scan request for the saved file.
        Intent scan = shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(scan.getDataString().endsWith(result.getStringExtra("INTENT_KEY_VIDEO_PATH")));
        click(done.findViewById(R.id.tv_title_right));
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void delogoKeepsABoxDraggedToTheCornerInsideTheVideo() {
        Activity screen = open(false);
        click(screen.findViewById(R.id.tv_two));
        CropView crop = screen.findViewById(R.id.cropView);
        // Centre of the crop box in view pixels; dragging from it to (0, 0) pushes the box past
        // the top-left, and the assertion below shows it stops at the view's origin.
        float x = crop.getCropX() + crop.getCropW() / 2f, y = crop.getCropY() + crop.getCropH() / 2f;
        long t = SystemClock.uptimeMillis();
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 0, 0, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(0, crop.getCropX() + crop.getCropY());
        String out = export(screen).getStringExtra("INTENT_KEY_VIDEO_PATH");
        // view pixels scale to the 160x120 video (x * 160 / view width), one pixel inside its edges
        String expected = "delogo=x=1:y=1:w=" + 160 * crop.getCropW() / crop.getWidth() + ":h=" + 120 * crop.getCropH() / crop.getHeight() + ":show=0";
        // ShadowLog keeps every logged message, so the delogo filter string built from the box can
        // be matched there.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(expected)));
        // the box's picture is filled in from around it
        assertFalse(near(color(out, 20, 20), color(in, 20, 20)));
    }

    @Test
    public void imageWatermark() {
        Activity screen = open(false);
        click(screen.findViewById(R.id.tv_three));
        pickItem(screen, 0);
        ImageEditorView editor = screen.findViewById(R.id.imageEditor);
        // The sticker's frame, in editor view pixels, is read before export finishes the screen.
        RectF frame = ((ImageSticker) editor.getSticks().get(0)).getFrameRect();
        String out = export(screen).getStringExtra("INTENT_KEY_VIDEO_PATH");
        // the purple sticker stands where it stood over the video, mapped to video pixels
        int x = (int) (160 * frame.centerX() / editor.getWidth()), y = (int) (120 * frame.centerY() / editor.getHeight());
        assertTrue(near(color(out, x, y), 0x8E24AA));
        // This shows that the purple comes from the sticker and not from the source clip.
        assertFalse(near(color(in, x, y), 0x8E24AA));
    }

    @Test
    public void addWatermarkScreenAddsText() {
        Activity screen = open(true);
        assertTrue(Views.text(screen.getWindow().getDecorView(), "视频加水印") != null);
        click(screen.findViewById(R.id.tv_four));
        // The list, the text input row and the bottom bar must stack top to bottom without
        // overlapping.
        assertTrue(screen.findViewById(R.id.recyclerview).getBottom() <= screen.findViewById(R.id.layout_text_import).getTop());
        assertTrue(screen.findViewById(R.id.layout_text_import).getBottom() <= screen.findViewById(R.id.layout_bottom).getTop());
        ((EditText) screen.findViewById(R.id.edit_text)).setText("水印");
        click(screen.findViewById(R.id.btn_add_text));
        export(screen);
    }

    @Test
    public void exportingWithNothingAddedSaysSo() {
        Activity screen = open(true);
        click(screen.findViewById(R.id.tv_three));
        // With the image tool chosen but no image picked, 生成 only shows a toast and starts no
        // screen.
        click(screen.findViewById(R.id.tv_title_right));
        assertEquals("未添加水印", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void extractPlaysTheTypedAddressAndRefusesAnEmptyOne() {
        String clip = makeClip("in.mp4", 1);
        // A null clip: the extract screen opens with no video passed in.
        Activity screen = fromHome(R.id.iv_tqsp, null, VideoExtractActivity.class);
        click(screen.findViewById(R.id.iv_extract));
        assertEquals("播放地址不能为空", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.edit_video_path)).setText(clip);
        click(screen.findViewById(R.id.iv_extract));
        Intent play = shadowOf(screen).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        Jzvd jz = player.findViewById(R.id.jz_video);
        assertEquals(clip, jz.jzDataSource.getCurrentUrl().toString());
    }
}
