/*
 * Stores strokes and texts in the image's own pixel coordinates, and one matrix maps the image to
 * the view for drawing and back again for touches. Outside clip mode the view shows only the clip
 * rect, turned by the rotation and fitted to the view. In clip mode it shows the whole image with
 * the area outside the clip dimmed, and a drag draws a new clip. render draws the same content
 * into a bitmap the size of the clip, so edits stay in place across rotation and clipping.
 */
package com.lib.picture_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑画布：在图片坐标中记录涂鸦、马赛克笔画与文字，并按裁剪框与旋转角度显示和导出。
 */
public class IMGView extends View {

    public enum Mode { NONE, DOODLE, MOSAIC, CLIP }

    /** One finger stroke in image coordinates. */
    private static final class Stroke {
        final Path path = new Path();
        final int color;
        final boolean mosaic;

        Stroke(int color, boolean mosaic) {
            this.color = color;
            this.mosaic = mosaic;
        }
    }

    /** A text placed on the image, in image coordinates. */
    private static final class Text {
        final String text;
        final int color;
        final float x, y, size;

        Text(String text, int color, float x, float y, float size) {
            this.text = text;
            this.color = color;
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }

    private Bitmap image;
    private BitmapShader mosaicShader;
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();
    /**
     * The whole image, from 0,0 to its width and height.
     */
    private final RectF bounds = new RectF();
    private final RectF clip = new RectF();
    /**
     * Clip and rotation saved on entering clip mode; cancelClip restores them.
     */
    private final RectF savedClip = new RectF();
    /**
     * Clip before the current drag; it is restored when a drag ends too small or is cancelled.
     */
    private final RectF dragBase = new RectF();
    private int rotation, savedRotation;
    private Mode mode = Mode.NONE;
    private int penColor = Color.RED;
    /**
     * The stroke being drawn; null between gestures.
     */
    private Stroke current;
    private float downX, downY;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows a new image and drops all edits. */
    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        strokes.clear();
        texts.clear();
        bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        clip.set(bounds);
        rotation = 0;
        // The mosaic is the image shrunk to blocks and blown up again without filtering.
        int block = Math.max(2, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 48);
        // Rounding up makes the copy cover the whole image, e.g. 1210x900 gives block 25, small
        // 49x36 and mosaic 1225x900; CLAMP repeats edge pixels beyond it.
        int sw = (bitmap.getWidth() + block - 1) / block, sh = (bitmap.getHeight() + block - 1) / block;
        // Scaling with filtering off keeps hard pixel edges, so the blow-up shows square blocks.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, sw, sh, false);
        Bitmap mosaic = Bitmap.createScaledBitmap(small, sw * block, sh * block, false);
        mosaicShader = new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        invalidate();
    }

    public Mode getMode() {
        return mode;
    }

    /** Switches the touch mode; entering clip mode remembers the clip for {@link #cancelClip()}. */
    public void setMode(Mode mode) {
        // Only a change into clip mode saves, so a repeated setMode(CLIP) keeps the state saved
        // first.
        if (mode == Mode.CLIP && this.mode != Mode.CLIP) {
            savedClip.set(clip);
            savedRotation = rotation;
        }
        this.mode = mode;
        invalidate();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    /** Places a text at the centre of the visible part; empty text adds nothing. */
    public void addText(String text, int color) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        float size = Math.min(clip.width(), clip.height()) / 8f;
        // Size is an eighth of the clip's shorter side, and each new text sits 1.2 sizes below the
        // previous one. size/3 lowers the baseline so the first text sits about on the clip
        // centre, e.g. clip 800x600 gives size 75 and baselines at centreY+25, +115, +205.
        float y = clip.centerY() + size / 3f + texts.size() * size * 1.2f;
        texts.add(new Text(text.trim(), color, clip.centerX(), y, size));
        invalidate();
    }

    /** Removes the last doodle or mosaic stroke, if any. */
    public void undo() {
        // Only strokes are undone; texts stay.
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    /** Turns the picture a quarter clockwise. */
    public void rotate() {
        rotation = (rotation + 90) % 360;
        invalidate();
    }

    /** Clip to the whole image, no rotation. */
    public void resetClip() {
        clip.set(bounds);
        rotation = 0;
        invalidate();
    }

    /** Leaves clip mode restoring the clip and rotation it had on entry. */
    public void cancelClip() {
        clip.set(savedClip);
        rotation = savedRotation;
        setMode(Mode.NONE);
    }

    /** Leaves clip mode keeping the new clip and rotation. */
    public void doneClip() {
        setMode(Mode.NONE);
    }

    /** The edited picture: the clip of the image with its edits, rotated, at image scale. */
    public Bitmap render() {
        // A quarter turn swaps the output's sides, e.g. clip 400x300 at 90 degrees gives a 300x400
        // bitmap and scale 1 in matrixFor.
        float rw = rotation % 180 == 0 ? clip.width() : clip.height();
        float rh = rotation % 180 == 0 ? clip.height() : clip.width();
        int w = Math.max(1, Math.round(rw)), h = Math.max(1, Math.round(rh));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.concat(matrixFor(clip, w, h));
        canvas.clipRect(clip);
        drawContent(canvas);
        return out;
    }

    /** Maps the region of the image, turned by the rotation, centred and fitted into w x h. */
    private Matrix matrixFor(RectF region, float w, float h) {
        float rw = rotation % 180 == 0 ? region.width() : region.height();
        float rh = rotation % 180 == 0 ? region.height() : region.width();
        // The scale is uniform, so a region whose turned shape differs from w x h is centred with
        // empty margins.
        float scale = Math.min(w / rw, h / rh);
        Matrix m = new Matrix();
        // Steps in order: move the region's centre to the origin, turn about it, scale, then move
        // it to the target's centre.
        m.setTranslate(-region.centerX(), -region.centerY());
        m.postRotate(rotation);
        m.postScale(scale, scale);
        m.postTranslate(w / 2f, h / 2f);
        return m;
    }

    private Matrix displayMatrix() {
        // In clip mode the whole image is shown, so a new clip can be drawn anywhere on it.
        return matrixFor(mode == Mode.CLIP ? bounds : clip, getWidth(), getHeight());
    }

    private void drawContent(Canvas canvas) {
        canvas.drawBitmap(image, 0, 0, bitmapPaint);
        float side = Math.max(bounds.width(), bounds.height());
        // Mosaic strokes paint the blocky copy through the shader at the same image coordinates;
        // the opaque black colour keeps the paint's alpha full.
        strokePaint.setShader(mosaicShader);
        strokePaint.setColor(Color.BLACK);
        // Widths follow the image's longer side, e.g. 1200 gives mosaic 75 and doodle 15 image
        // pixels, so they keep their size relative to the image at any zoom.
        strokePaint.setStrokeWidth(side / 16f);
        // All mosaic strokes are drawn before any doodle, and texts come last, so doodles cover
        // mosaic and texts cover both, whatever order they were made in.
        for (Stroke s : strokes) {
            if (s.mosaic) {
                canvas.drawPath(s.path, strokePaint);
            }
        }
        strokePaint.setShader(null);
        strokePaint.setStrokeWidth(Math.max(2f, side / 80f));
        for (Stroke s : strokes) {
            if (!s.mosaic) {
                strokePaint.setColor(s.color);
                canvas.drawPath(s.path, strokePaint);
            }
        }
        for (Text t : texts) {
            textPaint.setColor(t.color);
            textPaint.setTextSize(t.size);
            canvas.drawText(t.text, t.x, t.y, textPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix m = displayMatrix();
        canvas.save();
        canvas.concat(m);
        // Drawing is cut to the clip, or to the whole image in clip mode.
        canvas.clipRect(mode == Mode.CLIP ? bounds : clip);
        drawContent(canvas);
        if (mode == Mode.CLIP) {
            // Dims what the clip leaves out and frames the clip.
            framePaint.setStyle(Paint.Style.FILL);
            framePaint.setColor(0x99000000);
            // These four rects cover the image above, below, left and right of the clip.
            canvas.drawRect(bounds.left, bounds.top, bounds.right, clip.top, framePaint);
            canvas.drawRect(bounds.left, clip.bottom, bounds.right, bounds.bottom, framePaint);
            canvas.drawRect(bounds.left, clip.top, clip.left, clip.bottom, framePaint);
            canvas.drawRect(clip.right, clip.top, bounds.right, clip.bottom, framePaint);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(Color.WHITE);
            // mapRadius(1) is the number of view pixels per image pixel, so the border is about 2
            // view pixels at any zoom.
            framePaint.setStrokeWidth(2f / m.mapRadius(1f));
            canvas.drawRect(clip, framePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no image or in NONE mode leaves the touch to views beneath.
        if (image == null || mode == Mode.NONE) {
            return false;
        }
        Matrix inverse = new Matrix();
        // The inverse of the display matrix maps touches back into image coordinates, the same
        // space that strokes and the clip use.
        displayMatrix().invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == Mode.CLIP) {
                    dragBase.set(clip);
                    // Clamped so a clip drawn from outside the image starts on its edge.
                    downX = clamp(p[0], bounds.left, bounds.right);
                    downY = clamp(p[1], bounds.top, bounds.bottom);
                } else {
                    current = new Stroke(penColor, mode == Mode.MOSAIC);
                    current.path.moveTo(p[0], p[1]);
                    // The stroke joins the list on down, so it shows while being drawn and undo
                    // removes it whole.
                    strokes.add(current);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mode == Mode.CLIP) {
                    // Dragging draws a new clip from the down point to the finger.
                    float x = clamp(p[0], bounds.left, bounds.right);
                    float y = clamp(p[1], bounds.top, bounds.bottom);
                    clip.set(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x), Math.max(downY, y));
                    // A tap or tiny drag, under 8 image pixels on either side, restores the
                    // earlier clip instead of leaving a sliver.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && (clip.width() < 8 || clip.height() < 8)) {
                        clip.set(dragBase);
                    }
                } else if (current != null) {
                    // Points outside the clip are still recorded; drawing cuts them off.
                    current.path.lineTo(p[0], p[1]);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mode == Mode.CLIP) {
                    clip.set(dragBase);
                }
                current = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
