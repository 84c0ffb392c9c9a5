package com.lib.picture_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ViewSwitcher;

import com.dalletor.basics.ui.main.photo.PhotoTestKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/** The picture editor screen: doodle, mosaic, text, undo, clip and save on a real PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorActivityTest.Scanner.class)
public class EditorActivityTest {

    /**
     * This is the source picture's size. drag maps image coordinates through it.
     */
    private static final int W = 480, H = 240;

    private Bitmap source;
    private EditorActivity activity;
    private IMGView canvas;

    @Before
    public void setUp() throws Exception {
        // Vertical black and white stripes, 5 px wide, over a blue ramp 0..100 from top to bottom:
        // a mosaic turns the stripes into flat blocks that keep the blue of their place.
        source = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < W; x++) {
            for (int y = 0; y < H; y++) {
                // The stripes alternate every 5 px. Blue is y * 100 / H, for example 50 at y = 120
                // and 83 at y = 200.
                int v = (x / 5) % 2 == 0 ? 0 : 255;
                source.setPixel(x, y, Color.rgb(v, v, y * 100 / H));
            }
        }
        // As a user: the home tab's entry, the picker's answer, then the editor the tab starts.
        PhotoTestKit.setUp();
        File file = PhotoTestKit.png("in.png", source);
        activity = Robolectric.buildActivity(EditorActivity.class,
                PhotoTestKit.fromHome(R.id.iv_tpqsy, file, EditorActivity.class)).setup().get();
        canvas = activity.findViewById(R.id.pc_canvas);
    }

    /** The media scanner: indexes the file and answers a content uri for it. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(android.content.Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener done) {
            // The callback comes at once with a content uri for the first path, so saving finishes
            // inside the test.
            if (done != null) done.onScanCompleted(paths[0], PhotoTestKit.contentUri(new File(paths[0])));
        }
    }

    private static EditorActivity start(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("com.lib.picture_editor.InputUri", uri);
        // The uri is passed straight in the extra, skipping the home screen.
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Drags a finger over the canvas between two points in image coordinates (no clip, no rotation). */
    private void drag(float x0, float y0, float x1, float y1) {
        // The picture is fitted and centred. For a 960x600 canvas, s = min(2, 2.5) = 2, ox = 0 and
        // oy = (600 - 480) / 2 = 60.
        float s = Math.min(canvas.getWidth() / (float) W, canvas.getHeight() / (float) H);
        float ox = (canvas.getWidth() - W * s) / 2, oy = (canvas.getHeight() - H * s) / 2;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // f runs 0, 0.5, 1, 1. The press is at the start, the moves are halfway and at the
            // end, and the lift is at the end.
            float f = Math.min(1f, i / 2f);
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i],
                    ox + (x0 + (x1 - x0) * f) * s, oy + (y0 + (y1 - y0) * f) * s, 0);
            canvas.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private void text(String text, int button) {
        click(R.id.btn_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText(text);
        dialog.findViewById(button).performClick();
        // Both the done and cancel buttons close the dialog.
        assertFalse(dialog.isShowing());
    }

    private static boolean isRed(int c) {
        return Color.red(c) > 200 && Color.green(c) < 80 && Color.blue(c) < 80;
    }

    /** Brightness spread along a column of the picture (stripes give a wide one, mosaic a narrow one). */
    private static int spread(Bitmap b, int x, int y0, int y1) {
        // Green carries only the stripe value, while blue carries the ramp.
        int min = 255, max = 0;
        for (int y = y0; y <= y1; y++) {
            int g = Color.green(b.getPixel(x, y));
            min = Math.min(min, g);
            max = Math.max(max, g);
        }
        return max - min;
    }

    @Test
    public void editsAndSavesThePicture() throws Exception {
        click(R.id.rb_doodle);
        drag(40, 40, 200, 40);                        // red stroke
        click(R.id.rb_mosaic);
        drag(300, 200, 440, 200);                     // mosaic A
        drag(40, 200, 180, 200);                      // mosaic B, undone below
        // The text colour is set before the text is added.
        activity.<IMGColorGroup>findViewById(R.id.cg_colors).check(R.id.cr_blue);
        text("HI", R.id.tv_done);
        // Undo takes back mosaic B, the last stroke. The text added after it stays, as the checks
        // below show.
        click(R.id.btn_undo);

        click(R.id.btn_clip);
        ViewSwitcher vsOp = activity.findViewById(R.id.vs_op);
        assertEquals(1, vsOp.getDisplayedChild());
        // The clip box goes from (20, 20) to (460, 220).
        drag(20, 20, 460, 220);                       // clip to 440 x 200
        click(R.id.ib_clip_rotate);                   // a quarter clockwise: 200 x 440
        click(R.id.ib_clip_done);
        assertEquals(0, vsOp.getDisplayedChild());
        click(R.id.tv_done);

        String path = saved(activity);
        Bitmap out;
        try (FileInputStream in = new FileInputStream(path)) {
            out = BitmapFactory.decodeStream(in);
        }
        assertEquals(200, out.getWidth(), 2);
        assertEquals(440, out.getHeight(), 2);
        // Image (x, y) lands on (220 - y, x - 20) after the clip and the turn.
        assertTrue(isRed(out.getPixel(180, 100)));    // the stroke at image (120, 40)
        assertTrue(spread(out, 20, 320, 360) < 60);   // mosaic A flattened the stripes
        // Image (360, 200) has blue 200 * 100 / 240 = 83.
        assertEquals(83, Color.blue(out.getPixel(20, 340)), 20);   // in blocks of the picture
        assertTrue(spread(out, 20, 60, 100) > 150);   // mosaic B undone: stripes again
        int blue = 0;
        // This box lies around (100, 220), where the picture's centre (240, 120) lands.
        for (int x = 85; x < 125; x++) {
            for (int y = 195; y < 245; y++) {
                int c = out.getPixel(x, y);
                // The source's blue never goes above 100, so only the blue text counts here.
                if (Color.blue(c) > 180 && Color.red(c) < 120) {
                    blue++;
                }
            }
        }
        assertTrue("text pixels: " + blue, blue > 30);
    }

    /** Checks that the screen saved to the album and closed, and returns the picture's path. */
    private static String saved(Activity screen) {
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File file = new File(shadowOf(screen).getResultIntent().getData().getPath());
        assertTrue(file.isFile());
        // The file must also be known to the media store.
        assertTrue(PhotoTestKit.MediaProvider.FILES.contains(file));
        return file.getPath();
    }

    @Test
    public void aLargePictureIsEditedAndSavedAtItsOwnSize() throws Exception {
        // The save must keep the full 3000x2250, not a size scaled for the screen.
        Bitmap big = Bitmap.createBitmap(3000, 2250, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.GRAY);
        EditorActivity editor = start(PhotoTestKit.contentUri(PhotoTestKit.png("big.png", big)));
        editor.findViewById(R.id.tv_done).performClick();
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are read, without decoding the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved(editor), size);
        assertEquals(3000, size.outWidth);
        assertEquals(2250, size.outHeight);
    }

    @Test
    public void undoRemovesTheLastStrokeOnly() {
        click(R.id.rb_doodle);
        drag(40, 40, 200, 40);
        drag(40, 150, 200, 150);
        click(R.id.btn_undo);
        // render returns image pixels, so image coordinates apply directly.
        Bitmap out = canvas.render();
        assertTrue(isRed(out.getPixel(120, 40)));
        assertFalse(isRed(out.getPixel(120, 150)));
        click(R.id.btn_undo);
        // Once nothing is left, a further undo changes nothing.
        click(R.id.btn_undo);                         // nothing left: no effect
        assertTrue(canvas.render().sameAs(source));
    }

    @Test
    public void emptyOrCancelledTextAddsNothing() {
        // Text of spaces alone counts as empty.
        text("   ", R.id.tv_done);
        text("HI", R.id.tv_cancel);
        assertTrue(canvas.render().sameAs(source));
    }

    @Test
    public void clipCancelKeepsThePictureAndCancelClosesWithoutResult() {
        click(R.id.btn_clip);
        drag(20, 20, 200, 100);
        click(R.id.ib_clip_rotate);
        // Cancel drops both the clip and the turn.
        click(R.id.ib_clip_cancel);
        assertEquals(0, activity.<ViewSwitcher>findViewById(R.id.vs_op).getDisplayedChild());
        assertTrue(canvas.render().sameAs(source));
        // Reset after a clip and a turn also gives back the whole picture.
        click(R.id.btn_clip);
        drag(20, 20, 200, 100);
        click(R.id.ib_clip_rotate);
        click(R.id.tv_clip_reset);
        click(R.id.ib_clip_done);
        assertTrue(canvas.render().sameAs(source));
        click(R.id.tv_cancel);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void unreadablePictureCloses() {
        // A file that cannot be read closes the editor.
        Activity bad = start(Uri.fromFile(new File("/nonexistent/none.png")));
        assertTrue(bad.isFinishing());
    }
}
