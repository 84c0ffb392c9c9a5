package com.dalletor.basics.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast of one bitmap, each a value 0..255 with 127 neutral. The
 * three are kept as colour matrices and always applied together to the original bitmap.
 */
public class PhotoEnhance {
    public static final int ENHANCE_SATURATION = 0;
    public static final int ENHANCE_BRIGHTNESS = 1;
    public static final int ENHANCE_CONTRAST = 2;
    private static final float NEUTRAL = 127f;

    private final Bitmap bitmap;
    private float saturation = NEUTRAL;
    private float brightness = NEUTRAL;
    private float contrast = NEUTRAL;
    private final ColorMatrix saturationMatrix = new ColorMatrix();
    private final ColorMatrix brightnessMatrix = new ColorMatrix();
    private final ColorMatrix contrastMatrix = new ColorMatrix();

    public PhotoEnhance(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getSaturation() {
        return saturation;
    }

    /** 0 is grey, 127 unchanged, 255 about twice as saturated. */
    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public float getBrightness() {
        return brightness;
    }

    /** value - 127 is added to each colour channel. */
    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    /** Channels are spread about mid grey by value / 127. */
    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    /**
     * Rebuilds the matrix of the given adjustment from its value and returns a new bitmap with
     * all three adjustments applied to the original.
     */
    public Bitmap handleImage(int type) {
        // Only the matrix of the given type is rebuilt, so a setter alone changes nothing on
        // screen until handleImage is called with its type.
        if (type == ENHANCE_SATURATION) {
            // The factor is value / 127: 127 gives 1 (unchanged), 0 gives grey, 255 gives about
            // 2.01.
            saturationMatrix.setSaturation(saturation / NEUTRAL);
        } else if (type == ENHANCE_BRIGHTNESS) {
            float offset = brightness - NEUTRAL;
            brightnessMatrix.set(new float[]{
                    1, 0, 0, 0, offset,
                    0, 1, 0, 0, offset,
                    0, 0, 1, 0, offset,
                    0, 0, 0, 1, 0});
        } else if (type == ENHANCE_CONTRAST) {
            float scale = contrast / NEUTRAL;
            // The shift keeps mid grey fixed, since 128 * scale + shift = 128. E.g. contrast 254
            // gives scale 2 and shift -128.
            float shift = 128 * (1 - scale);
            contrastMatrix.set(new float[]{
                    scale, 0, 0, 0, shift,
                    0, scale, 0, 0, shift,
                    0, 0, scale, 0, shift,
                    0, 0, 0, 1, 0});
        }
        ColorMatrix all = new ColorMatrix();
        // The matrices apply in this order: saturation, then brightness, then contrast. Contrast
        // therefore also scales the brightness offset.
        all.postConcat(saturationMatrix);
        all.postConcat(brightnessMatrix);
        all.postConcat(contrastMatrix);
        // Drawing from the original each time keeps adjustments from compounding. Every call
        // allocates a new bitmap.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(all));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
