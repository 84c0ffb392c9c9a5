/*
 * Tests ImageEditorView's sticker gestures by sending synthetic touch events straight to
 * onTouchEvent and redrawing onto a 600x600 bitmap after each gesture. Results are read from
 * getFrameRect, getSticks, isShowHandles and, through ReflectionHelpers, the private rotation and
 * rotateRect fields. Handle positions are given as offsets of 25 from the frame's corners. The
 * rotate test checks that the angle follows the pointer around the frame's centre, even when
 * several moves arrive with no draw between them.
 */
package com.dalletor.basics.widget.view.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Stickers are moved by a drag, scaled and rotated by their handles, deleted by theirs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorViewTest {

    /**
     * All three events share one timestamp; the draw afterwards lets the next gesture hit handles
     * at their new places.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
        view.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void handlesMoveScaleRotateAndDelete() {
        ImageEditorView view = new ImageEditorView(RuntimeEnvironment.getApplication(), null);
        view.addSticker(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // A sticker added before layout is not listed until the view is laid out at 600x600.
        assertEquals(0, view.getSticks().size());
        view.layout(0, 0, 600, 600);
        assertEquals(1, view.getSticks().size());
        ImageSticker sticker = (ImageSticker) view.getSticks().get(0);
        view.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        // A 200x100 bitmap centred in 600x600 gives left 300 - 100 = 200 and top 300 - 50 = 250.
        assertEquals(new RectF(200, 250, 400, 350), sticker.getFrameRect());

        // Dragging from the centre by (+20, -20) shifts the whole frame by that amount.
        drag(view, 300, 300, 320, 280);
        assertEquals(new RectF(220, 230, 420, 330), sticker.getFrameRect());

        // Scale handle at the border's bottom-right corner (frame + 25).
        drag(view, 445, 355, 495, 380);
        assertEquals(true, sticker.getFrameRect().width() > 200);

        // Rotate handle at the border's top-right corner.
        RectF frame = new RectF(sticker.getFrameRect());
        // From the rotate handle at (right + 25, top - 25) to a point level with the centre, the
        // pointer swings around the frame.
        drag(view, frame.right + 25, frame.top - 25, frame.right + 60, frame.centerY());
        assertNotEquals(0f, (float) ReflectionHelpers.getField(sticker, "rotation"), 1f);
        // Rotating changes only the angle, not the frame rectangle.
        assertEquals(frame, sticker.getFrameRect());

        // A tap at the frame's centre selects the sticker again and shows its handles.
        view.clearSelection();
        assertEquals(false, sticker.isShowHandles());
        drag(view, frame.centerX(), frame.centerY(), frame.centerX(), frame.centerY());
        assertEquals(true, sticker.isShowHandles());

        // A new sticker is selected; its delete handle is at the border's top-left corner.
        view.addSticker(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        // The new sticker sits centred at (200, 250, 400, 350), so its delete handle is at (175,
        // 225); removing it leaves the first sticker as the only one.
        drag(view, 175, 225, 175, 225);
        assertEquals(1, view.getSticks().size());
        assertEquals(sticker, view.getSticks().get(0));
        view.clearStickers();
        assertEquals(0, view.getSticks().size());
    }

    @Test
    public void rotateHandleFollowsThePointerAndIgnoresTheCentre() {
        ImageEditorView view = new ImageEditorView(RuntimeEnvironment.getApplication(), null);
        // Here layout comes before addSticker, so the sticker is listed at once.
        view.layout(0, 0, 600, 600);
        view.addSticker(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        ImageSticker sticker = (ImageSticker) view.getSticks().get(0);
        view.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        RectF handle = ReflectionHelpers.getField(sticker, "rotateRect");
        // Vector from the frame's centre (300, 300) to the rotate handle's centre.
        float vx = handle.centerX() - 300, vy = handle.centerY() - 300;
        float[] degrees = {0, 90, 90, 120, 150, 150, 150};
        float[][] points = new float[degrees.length][];
        for (int i = 0; i < degrees.length; i++) {
            double r = Math.toRadians(degrees[i]);
            // Rotates that vector about (300, 300), placing each point on the handle's circle at
            // the given angle from its start.
            points[i] = new float[]{(float) (300 + vx * Math.cos(r) - vy * Math.sin(r)), (float) (300 + vx * Math.sin(r) + vy * Math.cos(r))};
        }
        points[6] = new float[]{300, 300}; // the frame's centre
        // three drags: to 90 degrees; on to 120 and 150 with no draw between; to the centre
        int[][] drags = {{0, 1}, {2, 3, 4}, {5, 6}};
        long t = SystemClock.uptimeMillis();
        for (int[] drag : drags) {
            for (int i = 0; i < drag.length; i++) {
                float[] p = points[drag[i]];
                view.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p[0], p[1], 0));
            }
            // The up event's position (0, 0) must not change the angle, since 150 is expected at
            // the end.
            view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
            view.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        }
        // The final drag ends on the centre, where no angle can be taken, so the angle stays at
        // 150.
        assertEquals(150f, (float) ReflectionHelpers.getField(sticker, "rotation"), 1f);
        // After all the rotation the frame is still the centred 200x100 box.
        assertEquals(new RectF(200, 250, 400, 350), sticker.getFrameRect());
    }

    @Test
    public void textStickerDrawsItsTextAndIsHitThere() {
        TextSticker sticker = new TextSticker(RuntimeEnvironment.getApplication(), "WWW", 300, 300);
        Bitmap out = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(out));
        long t = SystemClock.uptimeMillis();
        // (300, 290) falls within the text's hit area; (300, 450) lies far below it.
        assertEquals(true, sticker.contains(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 290, 0)));
        assertEquals(false, sticker.contains(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 450, 0)));
        int white = 0;
        // Counts pure white pixels along row 285 between x 200 and 399; any at all shows that the
        // text drew there.
        for (int x = 200; x < 400; x++) white += out.getPixel(x, 285) == 0xFFFFFFFF ? 1 : 0;
        assertNotEquals(0, white);
    }
}
