/*
 * Places a bitmap inside a limit rectangle and lets touch gestures move, scale and rotate it,
 * drawing a padded border with delete, scale and rotate handle icons while handles are shown. The
 * bitmap is drawn through one Matrix, while frameRect tracks its unrotated bounds and rotation
 * holds the accumulated angle separately. translate and scale keep matrix, frameRect and
 * borderRect in step, and drop any step that would leave the frame outside limitRect. Handle
 * rectangles are laid out again from borderRect and rotation on every draw, and the hit tests read
 * them, so hits follow the last drawn layout.
 */
package com.dalletor.basics.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.dalletor.basics.utils.BitmapUtil;
import com.dalletor.basics.utils.MatrixUtil;
import com.dalletor.basics.utils.RectUtil;

public class ImageSticker implements Sticker {
    private static final int BORDER_PADDING = 25;
    private static final float MIN_SCALE = 0.15f;

    private final StickerResources resources;
    private final Paint paint;
    private final Paint borderPaint;
    private final Point touchPoint = new Point();
    /**
     * Area the unrotated frame must stay inside; translate and scale test a trial copy against it
     * before committing.
     */
    private final RectF limitRect;

    private Bitmap bitmap;
    private Matrix matrix;
    private int tint = Color.WHITE;
    private boolean showHandles = true;

    /**
     * Unrotated bounds of the drawn bitmap in view coordinates; rotation reaches the picture only
     * through matrix and the rotation field.
     */
    private RectF frameRect;
    /**
     * Frame width right after initRects, the reference for the MIN_SCALE floor.
     */
    private float baseWidth;
    /**
     * Sum of every angle, in degrees, applied by rotate.
     */
    private float rotation;

    private RectF borderRect;
    private Rect deleteSrcRect;
    private Rect scaleSrcRect;
    private Rect rotateSrcRect;
    private RectF deleteRect;
    private RectF scaleRect;
    private RectF rotateRect;
    /**
     * Scratch copy of frameRect used to try a move or scale before applying it.
     */
    private RectF tempRect;


    public ImageSticker(Context context, Bitmap bitmap, RectF limitRect) {
        this.resources = new StickerResources(context);
        this.bitmap = bitmap;
        this.limitRect = limitRect;
        paint = new Paint();
        borderPaint = new Paint(resources.getPaint());
        initRects();
    }

    private void drawHandles(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotation, borderRect.centerX(), borderRect.centerY());
        canvas.drawRect(borderRect, borderPaint);
        canvas.restore();

        // Handles are centred on the border corners, hence the shift by half a handle width;
        // positions are reset from the unrotated border before rotating, so repeated draws don't
        // compound the rotation.
        int halfDeleteWidth = (int) deleteRect.width() >> 1;

        // 更新现有句柄位置（删除、缩放、旋转）
        deleteRect.offsetTo(borderRect.left - halfDeleteWidth, borderRect.top - halfDeleteWidth);
        scaleRect.offsetTo(borderRect.right - halfDeleteWidth, borderRect.bottom - halfDeleteWidth);
        rotateRect.offsetTo(borderRect.right - halfDeleteWidth, borderRect.top - halfDeleteWidth);

        // 应用旋转效果
        RectUtil.rotateRect(deleteRect, borderRect.centerX(), borderRect.centerY(), rotation);
        RectUtil.rotateRect(scaleRect, borderRect.centerX(), borderRect.centerY(), rotation);
        RectUtil.rotateRect(rotateRect, borderRect.centerX(), borderRect.centerY(), rotation);

        // 绘制现有图标
        canvas.drawBitmap(resources.getDeleteIcon(), deleteSrcRect, deleteRect, null);
        // The icons are drawn upright; only their positions follow the rotation.
        canvas.drawBitmap(resources.getScaleIcon(), scaleSrcRect, scaleRect, null);
        canvas.drawBitmap(resources.getRotateIcon(), rotateSrcRect, rotateRect, null);
    }

    private void initRects() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Fits the bitmap to at most half the limit width, keeping its aspect ratio, then centres
        // it in limitRect; e.g. an 800x400 bitmap in a 1000-wide limit gives width min(800, 500) =
        // 500 and height 500*400/800 = 250.
        width = Math.min(width, (int) limitRect.width() >> 1);
        height = width * bitmap.getHeight() / bitmap.getWidth();

        float left = limitRect.centerX() - (width >> 1);
        float top = limitRect.centerY() - (height >> 1);
        frameRect = new RectF(left, top, left + width, top + height);
        tempRect = new RectF(frameRect);

        // 初始化变换矩阵（仅平移和缩放）
        matrix = new Matrix();
        // Translating first and then scaling about the frame's top-left keeps bitmap pixel (0,0)
        // on that corner; in the example above both factors are 0.625.
        matrix.postTranslate(frameRect.left, frameRect.top);
        matrix.postScale(
                (float) width / bitmap.getWidth(),
                (float) height / bitmap.getHeight(),
                frameRect.left,
                frameRect.top
        );
        baseWidth = frameRect.width();

        // 初始化边框
        borderRect = new RectF(frameRect);
        // The border sits BORDER_PADDING pixels outside the frame on every side.
        expandBorder();

        // 初始化源矩形
        deleteSrcRect = new Rect(0, 0, resources.getDeleteIcon().getWidth(), resources.getDeleteIcon().getHeight());
        scaleSrcRect = new Rect(0, 0, resources.getScaleIcon().getWidth(), resources.getScaleIcon().getHeight());
        rotateSrcRect = new Rect(0, 0, resources.getRotateIcon().getWidth(), resources.getRotateIcon().getHeight());

        // 初始化目标矩形
        int halfDeleteWidth = resources.getDeleteIcon().getWidth() >> 1;
        // All three handles are squares sized from the delete icon's width, rounded down to even;
        // their positions are set later in drawHandles.
        deleteRect = new RectF(0, 0, halfDeleteWidth << 1, halfDeleteWidth << 1);
        scaleRect = new RectF(0, 0, halfDeleteWidth << 1, halfDeleteWidth << 1);
        rotateRect = new RectF(0, 0, halfDeleteWidth << 1, halfDeleteWidth << 1);
    }

    private void expandBorder() {
        borderRect.left -= BORDER_PADDING;
        borderRect.right += BORDER_PADDING;
        borderRect.top -= BORDER_PADDING;
        borderRect.bottom += BORDER_PADDING;
    }

    @Override
    public void scale(float x, float y) {
        // x and y are the finger's movement; added to the scale handle's centre they give the new
        // finger position, and the ratio of its distance from the frame centre to the handle's
        // distance is the factor, e.g. 100 px growing to 120 px gives 1.2.
        float centerX = frameRect.centerX();
        float centerY = frameRect.centerY();

        float preX = scaleRect.centerX() - centerX;
        float preY = scaleRect.centerY() - centerY;
        float curX = x + scaleRect.centerX() - centerX;
        float curY = y + scaleRect.centerY() - centerY;

        float preLength = (float) Math.sqrt(preX * preX + preY * preY);
        float curLength = (float) Math.sqrt(curX * curX + curY * curY);

        float scale = curLength / preLength;
        // Drops steps that would shrink the frame below 15% of baseWidth, e.g. width 100 scaled by
        // 0.7 against baseWidth 500 gives 0.14.
        if (frameRect.width() * scale / baseWidth < MIN_SCALE) return;

        tempRect.set(frameRect);
        RectUtil.scaleRect(tempRect, scale);

        // The scaled copy must fit inside limitRect; otherwise the step is dropped and nothing
        // changes.
        if (limitRect.contains(tempRect)) {
            // The matrix scales about the frame centre, the same point the frame was measured
            // from.
            matrix.postScale(scale, scale, frameRect.centerX(), frameRect.centerY());
            RectUtil.scaleRect(frameRect, scale);
            borderRect.set(frameRect);
            expandBorder();

            // Handles are moved along with the new border here; drawHandles lays them out again on
            // the next draw.
            deleteRect.offsetTo(borderRect.left - 30, borderRect.top - 30);
            scaleRect.offsetTo(borderRect.right - 30, borderRect.bottom - 30);
            rotateRect.offsetTo(borderRect.right - 30, borderRect.top - 30);
        }
    }

    @Override
    public void setTint(int color) {
        tint = color;
        // The bitmap field is replaced by the tinted result, so each call tints what the previous
        // one produced.
        bitmap = BitmapUtil.makeTintBitmap(bitmap, color);
    }

    @Override
    public void setShowHandles(boolean isShow) {
        showHandles = isShow;
    }

    @Override
    public boolean contains(MotionEvent event) {
        // The touch is turned back by -rotation around the border centre, so the unrotated border
        // can be tested directly.
        touchPoint.set((int) event.getX(), (int) event.getY());
        RectUtil.rotatePoint(touchPoint, borderRect.centerX(), borderRect.centerY(), -rotation);
        return borderRect.contains(touchPoint.x, touchPoint.y);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, paint);

        if (showHandles) {
            drawHandles(canvas);
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        if (isSelected) {
            borderPaint.setAlpha(255);
        } else {
            // Copying the shared resource paint restores its default alpha; borderPaint is its own
            // Paint, so the shared one stays unchanged.
            borderPaint.set(resources.getPaint());
        }
    }

    @Override
    public boolean isDeleteHit(MotionEvent event) {
        // Compares raw touch coordinates with the handle position from the last layout by
        // drawHandles, scale or rotate.
        return deleteRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isFlipHit(MotionEvent event) {
        return false; // 始终返回false以禁用功能
    }

    @Override
    public void translate(float x, float y) {
        // The move is tried on tempRect and applied only when the whole frame stays inside
        // limitRect; matrix, frameRect and borderRect then shift by the same amount, and the
        // handles catch up on the next draw.
        tempRect.set(frameRect);
        tempRect.offset(x, y);
        if (limitRect.contains(tempRect)) {
            matrix.postTranslate(x, y);
            frameRect.offset(x, y);
            borderRect.offset(x, y);
            Log.i("Sticker", "Move: \nX = " + MatrixUtil.getMatrixX(matrix) + "\nY = " + MatrixUtil.getMatrixY(matrix));
        }
    }

    @Override
    public void rotate(float x, float y) {
        // Unlike scale, x and y are the finger's absolute position; the angle is taken between the
        // vectors from the frame centre to the rotate handle and to the finger.
        float centerX = frameRect.centerX();
        float centerY = frameRect.centerY();

        float startX = rotateRect.centerX() - centerX;
        float startY = rotateRect.centerY() - centerY;

        float endX = x - centerX;
        float endY = y - centerY;

        float s = startX * endX + startY * endY;
        float p = (float) Math.sqrt(startX * startX + startY * startY);
        float q = (float) Math.sqrt(endX * endX + endY * endY);
        // cos comes from the dot product; it is NaN when either vector has zero length, and float
        // rounding can push it past plus or minus 1, so such steps are skipped.
        double cos = s / (p * q);
        if (Double.isNaN(cos) || cos > 1 || cos < -1) return;

        // The cross product sign picks the direction, e.g. start (100, 0) and end (0, 100) give
        // cos 0, cross 10000 and +90 degrees.
        float direction = (startX * endY - endX * startY) > 0 ? 1 : -1;
        float angle = direction * (float) Math.toDegrees(Math.acos(cos));
        rotation += angle;

        matrix.postRotate(angle, frameRect.centerX(), frameRect.centerY());

        // 更新所有图标位置
        RectUtil.rotateRect(deleteRect, frameRect.centerX(), frameRect.centerY(), angle);
        // Turning the handles by the same angle makes the next call measure from the handle's new
        // spot.
        RectUtil.rotateRect(scaleRect, frameRect.centerX(), frameRect.centerY(), angle);
        RectUtil.rotateRect(rotateRect, frameRect.centerX(), frameRect.centerY(), angle);
    }

    @Override
    public boolean isScaleHit(MotionEvent event) {
        return scaleRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isRotateHit(MotionEvent event) {
        return rotateRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isShowHandles() {
        return showHandles;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getFrameRect() {
        return frameRect;
    }
}
