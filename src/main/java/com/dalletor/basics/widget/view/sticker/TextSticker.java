/*
 * Draws a single line of text as an editable sticker: translate, scale and rotate only update the
 * anchor x and y, the scale factor and the angle, and draw applies them through canvas transforms.
 * Each draw rebuilds boundary from the measured text, pads and scales it, then lays out the handle
 * rectangles from it. contains, the hit tests, scale and rotate all read boundary and the handles
 * from the last draw, so before the first draw boundary is empty and the handles sit at the
 * origin.
 */
package com.dalletor.basics.widget.view.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.dalletor.basics.utils.RectUtil;

public class TextSticker implements Sticker {
    /**
     * x is the horizontal centre and y the baseline of the text; scale is a multiplier, and
     * rotation is in degrees about the boundary centre.
     */
    private float x, y, scale, rotation;
    private String text;
    private TextPaint textPaint;
    private Paint paint;
    /**
     * Text bounds plus padding and scale, rebuilt on every draw.
     */
    private RectF boundary;
    private Rect textBounds;
    private Rect deleteSrcRect;
    private Rect scaleSrcRect;
    private Rect flipSrcRect;
    private RectF deleteRect;
    private RectF scaleRect;
    private RectF rotateRect;
    private RectF flipRect;
    private boolean showHandles;
    private StickerResources resources;
    private Point touchPoint;

    /**
     * White text centred on x with its baseline on y, unscaled and unrotated, handles shown.
     */
    public TextSticker(Context context, String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
        scale = 1;
        showHandles = true;
        resources = new StickerResources(context);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(60);
        textPaint.setTextAlign(Paint.Align.CENTER);
        paint = new Paint(resources.getPaint());
        boundary = new RectF();
        textBounds = new Rect();
        touchPoint = new Point();
        deleteSrcRect = new Rect(0, 0, resources.getDeleteIcon().getWidth(), resources.getDeleteIcon().getHeight());
        scaleSrcRect = new Rect(0, 0, resources.getScaleIcon().getWidth(), resources.getScaleIcon().getHeight());
        flipSrcRect = new Rect(0, 0, resources.getFlipIcon().getWidth(), resources.getFlipIcon().getHeight());
        int handle = resources.getDeleteIcon().getWidth();
        deleteRect = new RectF(0, 0, handle, handle);
        scaleRect = new RectF(0, 0, handle, handle);
        rotateRect = new RectF(0, 0, handle, handle);
        flipRect = new RectF(0, 0, handle, handle);
    }

    private void drawHandles(Canvas canvas) {
        // 计算手柄尺寸
        int halfDeleteWidth = (int) deleteRect.width() >> 1;
        
        // 更新手柄位置
        deleteRect.offsetTo(boundary.left - halfDeleteWidth, boundary.top - halfDeleteWidth);
        // Handles are centred on the boundary corners: delete top-left, scale bottom-right, rotate
        // top-right and flip bottom-left.
        scaleRect.offsetTo(boundary.right - halfDeleteWidth, boundary.bottom - halfDeleteWidth);
        rotateRect.offsetTo(boundary.right - halfDeleteWidth, boundary.top - halfDeleteWidth);
        flipRect.offsetTo(boundary.left - halfDeleteWidth, boundary.bottom - halfDeleteWidth);
        
        // 应用旋转效果
        RectUtil.rotateRect(deleteRect, boundary.centerX(), boundary.centerY(), rotation);
        // Each layout starts from the unrotated corners, so rotation is applied once rather than
        // accumulated across draws.
        RectUtil.rotateRect(scaleRect, boundary.centerX(), boundary.centerY(), rotation);
        RectUtil.rotateRect(rotateRect, boundary.centerX(), boundary.centerY(), rotation);
        RectUtil.rotateRect(flipRect, boundary.centerX(), boundary.centerY(), rotation);
        
        // 绘制边框
        canvas.save();
        // Only the frame is drawn rotated; the icons are drawn upright at their rotated positions.
        canvas.rotate(rotation, boundary.centerX(), boundary.centerY());
        canvas.drawRect(boundary, paint);
        canvas.restore();
        
        // 绘制控制图标
        canvas.drawBitmap(resources.getDeleteIcon(), deleteSrcRect, deleteRect, null);
        canvas.drawBitmap(resources.getScaleIcon(), scaleSrcRect, scaleRect, null);
        canvas.drawBitmap(resources.getFlipIcon(), flipSrcRect, flipRect, null);
    }

    /**
     * Pads the text bounds by 25 px per side so the frame clears the glyphs.
     */
    private void expandBounds() {
        boundary.left -= 25;
        boundary.right += 25;
        boundary.top -= 25;
        boundary.bottom += 25;
    }

    @Override
    public void scale(float x, float y) {
        // x and y are finger movement added to the scale handle centre, and the factor is the
        // ratio of new to old distance from the boundary centre; there is no outer limit, only the
        // 70 px minimum.
        float centerX = boundary.centerX();
        float centerY = boundary.centerY();

        float preX = scaleRect.centerX() - centerX;
        float preY = scaleRect.centerY() - centerY;
        float curX = x + scaleRect.centerX() - centerX;
        float curY = y + scaleRect.centerY() - centerY;

        float preLength = (float) Math.sqrt(preX * preX + preY * preY);
        float curLength = (float) Math.sqrt(curX * curX + curY * curY);

        float scale = curLength / preLength;
        
        // 最小缩放限制（70像素）
        this.scale = this.scale * scale;
        // Rejects a step that would bring the scaled width under 70 px by undoing the
        // multiplication; boundary already carries the previous scale.
        if (boundary.width() * scale < 70) {
            this.scale /= scale;
        }
    }

    @Override
    public void setTint(int color) {
        // Only the paint colour changes; it shows on the next draw.
        textPaint.setColor(color);
    }

    @Override
    public void setShowHandles(boolean isShow) {
        showHandles = isShow;
    }

    @Override
    public boolean contains(MotionEvent event) {
        // The touch is turned back by -rotation around the boundary centre, so the unrotated
        // boundary can be tested directly.
        touchPoint.set((int) event.getX(), (int) event.getY());
        RectUtil.rotatePoint(touchPoint, boundary.centerX(), boundary.centerY(), -rotation);
        return boundary.contains(touchPoint.x, touchPoint.y);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int length = text.length();
        // getTextBounds measures with the baseline at 0, so the box is shifted by x minus half its
        // width and down by y; e.g. width 200 at x 500 shifts it right by 400.
        textPaint.getTextBounds(text, 0, length, textBounds);
        textBounds.offset((int) x - (textBounds.width() >> 1), (int) y);

        // A new RectF each draw, padded before scaling, so the padding grows with scale.
        boundary = new RectF(textBounds);
        expandBounds();
        RectUtil.scaleRect(boundary, scale);

        canvas.save();
        // Scale, then rotate, both about the boundary centre, so text, frame and handles share one
        // pivot.
        canvas.scale(scale, scale, boundary.centerX(), boundary.centerY());
        canvas.rotate(rotation, boundary.centerX(), boundary.centerY());
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();

        if (showHandles) {
            drawHandles(canvas);
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        if (isSelected) {
            paint.setAlpha(255);
        } else {
            // Copying the shared resource paint restores its default alpha without changing the
            // shared paint.
            paint.set(resources.getPaint());
        }
    }

    @Override
    public boolean isDeleteHit(MotionEvent event) {
        // Hit tests use raw touch coordinates against handle positions from the last draw.
        return deleteRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isFlipHit(MotionEvent event) {
        return flipRect.contains(event.getX(), event.getY());
    }

    @Override
    public void translate(float x, float y) {
        // Only the anchor moves, with no limit check; boundary and handles follow on the next
        // draw.
        this.x += x;
        this.y += y;
    }

    @Override
    public void rotate(float x, float y) {
        // x and y are the absolute touch position; the angle comes from dot and cross products,
        // e.g. start (100, 0) and end (0, 100) give +90 degrees.
        float centerX = boundary.centerX();
        float centerY = boundary.centerY();

        float startX = rotateRect.centerX() - centerX;
        float startY = rotateRect.centerY() - centerY;

        float endX = x - centerX;
        float endY = y - centerY;

        float s = startX * endX + startY * endY;
        float p = (float) Math.sqrt(startX * startX + startY * startY);
        float q = (float) Math.sqrt(endX * endX + endY * endY);
        double cos = s / (p * q);
        // Zero-length vectors give NaN and rounding can exceed plus or minus 1, so such steps are
        // ignored.
        if (Double.isNaN(cos) || cos > 1 || cos < -1) return;

        float direction = (startX * endY - endX * startY) > 0 ? 1 : -1;
        float angle = direction * (float) Math.toDegrees(Math.acos(cos));
        // Only the angle is stored; text, frame and handles turn on the next draw.
        rotation += angle;
    }

    @Override
    public boolean isScaleHit(MotionEvent event) {
        return scaleRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isShowHandles() {
        return showHandles;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // The new text is measured on the next draw, which resizes boundary.
        this.text = text;
    }
}
