/*
 * Radio button drawn as two discs: a white (checked) or grey ring around its colour, read from
 * pe_color with white as default.
 */
package com.lib.picture_editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 颜色单选按钮：画出自己的颜色（属性 pe_color），选中时外加一圈白环。
 */
public class IMGColorRadio extends RadioButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int color = Color.WHITE;

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IMGColorRadio);
        color = a.getColor(R.styleable.IMGColorRadio_pe_color, color);
        a.recycle();
        // Button drawable and background are removed, and onDraw skips super, so only the discs
        // appear.
        setButtonDrawable(null);
        setBackground(null);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Outer disc radius is 0.8 of half the smaller side; the colour disc covers 0.7 of it when
        // checked and 0.85 otherwise, e.g. 40x40 gives r 16 and a 4.8px white ring.
        float r = Math.min(cx, cy) * 0.8f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isChecked() ? Color.WHITE : Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, r * (isChecked() ? 0.7f : 0.85f), paint);
    }
}
