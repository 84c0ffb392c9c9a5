/*
 * Builds the border paint and the handle icons a sticker draws with; both sticker classes create
 * their own instance, so the icons are loaded per sticker.
 */
package com.dalletor.basics.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import com.dalletor.basics.utils.BitmapUtil;
import com.lxd.zsdeflerzxcvbnh.R;

public class StickerResources {
    private Paint paint;
    private Bitmap deleteIcon;
    private Bitmap scaleIcon;
    private Bitmap rotateIcon;
    private Bitmap flipIcon;

    public StickerResources(Context context) {
        initPaint();
        loadIcons(context);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(0xFF6194E3);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        // setAlpha runs after setColor, so it replaces the colour's alpha; this translucent look
        // is what deselected stickers copy back.
        paint.setAlpha(100);
    }

    private void loadIcons(Context context) {
        deleteIcon = BitmapUtil.drawable2Bitmap(context, R.mipmap.ic_handle_delete);
        scaleIcon = BitmapUtil.drawable2Bitmap(context, R.mipmap.ic_handle_scale);
        rotateIcon = BitmapUtil.drawable2Bitmap(context, R.mipmap.ic_handle_rotate);
        flipIcon = BitmapUtil.drawable2Bitmap(context, R.mipmap.ic_handle_front);
    }

    public Bitmap getDeleteIcon() {
        return deleteIcon;
    }

    /**
     * Returns the shared instance; stickers copy it into their own Paint, so alpha changes there
     * leave this one untouched.
     */
    public Paint getPaint() {
        return paint;
    }
    public Bitmap getFlipIcon() {
        return flipIcon;
    }

    public Bitmap getScaleIcon() {
        return scaleIcon;
    }

    public Bitmap getRotateIcon() {
        return rotateIcon;
    }
}
