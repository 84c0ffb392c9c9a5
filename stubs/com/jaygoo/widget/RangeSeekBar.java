// Stands in for jaygoo's RangeSeekBar (com.jaygoo.widget, not served): a bar with one thumb
// (app:rsb_mode="single") or two (the default, "range"), drawn and dragged, with its value shown
// above each thumb. Attributes: res/values/attrs_rangeseekbar.xml.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lxd.zsdeflerzxcvbnh.R;

import java.text.DecimalFormat;

/**
 * A bar from min to max; in single mode only the left thumb moves and the right one stays at max.
 */
public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private final SeekBar leftSB = new SeekBar();
    private final SeekBar rightSB = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int seekBarMode;
    private final int progressColor = 0xFF4BD962;
    private final int defaultColor = 0xFFD7D7D7;
    private final float radius;
    private float min = 0;
    private float max = 100;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.0");
    private OnRangeChangedListener listener;
    private SeekBar dragged;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        seekBarMode = a.getInt(R.styleable.RangeSeekBar_rsb_mode, SEEKBAR_MODE_RANGE);
        a.recycle();
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        leftSB.value = min;
        rightSB.value = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the range; the values are kept within it. */
    public void setRange(float min, float max) {
        this.min = min;
        // A max below min is raised to min here, which gives a bar of zero width. jaygoo's
        // RangeSeekBar instead throws IllegalArgumentException when max is not greater than min.
        this.max = Math.max(min, max);
        setProgress(leftSB.value, rightSB.value);
    }

    /** Sets the left value; the right one goes to max. */
    public void setProgress(float value) {
        setProgress(value, max);
    }

    /** Sets both values (the right one only in range mode; in single mode it stays at max). */
    public void setProgress(float leftValue, float rightValue) {
        rightSB.value = seekBarMode == SEEKBAR_MODE_SINGLE ? max : clamp(rightValue, min, max);
        leftSB.value = clamp(leftValue, min, rightSB.value);
        changed(false);
    }

    /** The pattern (DecimalFormat) of the values shown above the thumbs. */
    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSB;
    }

    public SeekBar getRightSeekBar() {
        return rightSB;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 2 + paint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - radius;
        float lx = toX(leftSB.value);
        float rx = toX(rightSB.value);
        paint.setStrokeWidth(radius / 2);
        paint.setColor(defaultColor);
        canvas.drawLine(toX(min), cy, toX(max), cy, paint);
        paint.setColor(progressColor);
        canvas.drawLine(seekBarMode == SEEKBAR_MODE_SINGLE ? toX(min) : lx, cy, seekBarMode == SEEKBAR_MODE_SINGLE ? lx : rx, cy, paint);
        drawThumb(canvas, leftSB, lx, cy);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            drawThumb(canvas, rightSB, rx, cy);
        }
    }

    private void drawThumb(Canvas canvas, SeekBar sb, float x, float cy) {
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, radius, paint);
        paint.setColor(progressColor);
        canvas.drawCircle(x, cy, radius / 2, paint);
        String text = indicatorFormat.format(sb.value);
        canvas.drawText(text, x - paint.measureText(text) / 2, cy - radius * 1.5f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = clamp(min + (event.getX() - toX(min)) / Math.max(1, toX(max) - toX(min)) * (max - min), min, max);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = seekBarMode == SEEKBAR_MODE_SINGLE
                        || Math.abs(value - leftSB.value) <= Math.abs(value - rightSB.value) && value <= rightSB.value
                        ? leftSB : rightSB;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragged == leftSB);
                }
                // fall through: the thumb goes to the touched point
            case MotionEvent.ACTION_MOVE:
                if (dragged == leftSB) {
                    leftSB.value = Math.min(value, rightSB.value);
                } else if (dragged == rightSB) {
                    rightSB.value = Math.max(value, leftSB.value);
                }
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null && listener != null) {
                    listener.onStopTrackingTouch(this, dragged == leftSB);
                }
                dragged = null;
                return true;
            default:
                return true;
        }
    }

    private void changed(boolean fromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, leftSB.value, rightSB.value, fromUser);
        }
        invalidate();
    }

    private float toX(float value) {
        float start = getPaddingLeft() + radius;
        float width = getWidth() - getPaddingRight() - radius - start;
        return max > min ? start + (value - min) / (max - min) * width : start;
    }

    private static float clamp(float v, float low, float high) {
        return Math.max(low, Math.min(high, v));
    }
}
