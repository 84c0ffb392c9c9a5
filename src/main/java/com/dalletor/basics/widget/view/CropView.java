/*
 * Keeps one crop rectangle in view pixels and lets the user edit it by touch; callers read it back
 * as whole-pixel x, y, width and height. The frame is reset to the middle half on every size
 * change, and also when it is shown while empty. onTouchEvent picks a drag mode on the down event,
 * and drag then applies each move's delta to the rectangle, clamped inside the view and never
 * smaller than minSize. Nothing is drawn or handled while the frame is hidden.
 */
package com.dalletor.basics.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over the video: shaded outside, dragged by its inside to move and by its corners to
 * resize. Its rectangle is in this view's pixels.
 */
public class CropView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF crop = new RectF();
    /**
     * Distance in pixels (24dp) within which a touch counts as on a corner; it also sets the
     * border width (2dp) and handle radius (6dp) drawn in onDraw.
     */
    private final float touchSlop;
    /**
     * Smallest width and height (32dp) that a corner drag may leave.
     */
    private final float minSize;
    private boolean showCrop;
    /** What a drag moves: 0 nothing, 1 the frame, 2..5 the corners (left-top, right-top, right-bottom, left-bottom). */
    private int dragMode;
    /**
     * Finger position of the previous event, so each move applies only the change since then.
     */
    private float lastX, lastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 32 * density;
    }

    /** Shows the frame (and takes touches) or hides it. */
    public void setShowCrop(boolean show) {
        showCrop = show;
        // Before the first layout getWidth and getHeight are 0, which gives an empty frame;
        // onSizeChanged then sets the real one.
        if (show && crop.isEmpty()) {
            resetCrop(getWidth(), getHeight());
        }
        invalidate();
    }

    public int getCropX() {
        return Math.round(crop.left);
    }

    public int getCropY() {
        return Math.round(crop.top);
    }

    public int getCropW() {
        return Math.round(crop.width());
    }

    public int getCropH() {
        return Math.round(crop.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change replaces the user's frame with the default one.
        resetCrop(w, h);
    }

    /** The frame starts as the middle half of the view. */
    private void resetCrop(int w, int h) {
        // E.g. an 800x600 view gives (200, 150, 600, 450).
        crop.set(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showCrop) {
            return;
        }
        Path shade = new Path();
        // With even-odd fill the inner rect becomes a hole, so only the area outside the frame is
        // darkened.
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(crop, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(touchSlop / 12);
        canvas.drawRect(crop, paint);
        paint.setStyle(Paint.Style.FILL);
        float r = touchSlop / 4;
        canvas.drawCircle(crop.left, crop.top, r, paint);
        canvas.drawCircle(crop.right, crop.top, r, paint);
        canvas.drawCircle(crop.right, crop.bottom, r, paint);
        canvas.drawCircle(crop.left, crop.bottom, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showCrop) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before the inside, so a touch within touchSlop of a corner
                // resizes even when it lies just outside the frame.
                dragMode = near(x, crop.left) && near(y, crop.top) ? 2
                        : near(x, crop.right) && near(y, crop.top) ? 3
                        : near(x, crop.right) && near(y, crop.bottom) ? 4
                        : near(x, crop.left) && near(y, crop.bottom) ? 5
                        : crop.contains(x, y) ? 1 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // With dragMode 0, drag changes nothing, so a stray move leaves the frame as it
                // is.
                drag(x - lastX, y - lastY);
                invalidate();
                break;
            default:
                dragMode = 0;
                break;
        }
        lastX = x;
        lastY = y;
        // A down that hits neither the frame nor a corner returns false, so this view gets no more
        // events of that gesture; every other event is consumed.
        return dragMode != 0 || event.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    private void drag(float dx, float dy) {
        if (dragMode == 1) {
            // The delta is clamped so the whole frame stays in the view, e.g. left 10 and dx -30
            // become dx -10.
            dx = Math.max(-crop.left, Math.min(getWidth() - crop.right, dx));
            dy = Math.max(-crop.top, Math.min(getHeight() - crop.bottom, dy));
            crop.offset(dx, dy);
            return;
        }
        if (dragMode == 2 || dragMode == 5) {
            // Each edge is bounded by the view and kept minSize from the opposite edge; a corner
            // moves its two edges, e.g. mode 2 moves left and top.
            crop.left = Math.max(0, Math.min(crop.right - minSize, crop.left + dx));
        }
        if (dragMode == 3 || dragMode == 4) {
            crop.right = Math.min(getWidth(), Math.max(crop.left + minSize, crop.right + dx));
        }
        if (dragMode == 2 || dragMode == 3) {
            crop.top = Math.max(0, Math.min(crop.bottom - minSize, crop.top + dy));
        }
        if (dragMode == 4 || dragMode == 5) {
            crop.bottom = Math.min(getHeight(), Math.max(crop.top + minSize, crop.bottom + dy));
        }
    }

    private boolean near(float a, float b) {
        return Math.abs(a - b) <= touchSlop;
    }
}
