package com.dalletor.basics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Bitmap helpers: snapshots of views, drawables as bitmaps and tinted copies.
 */
public class BitmapUtil {

    /**
     * Draws the view, background included, into a new bitmap of its size.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // Math.max(1, ...) keeps createBitmap from failing on a view not yet laid out. Such a view
        // gives a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The drawable resource as a bitmap at its intrinsic size (1x1 when it has none).
     */
    public static Bitmap drawable2Bitmap(Context context, int resId) {
        return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, resId));
    }

    /**
     * A copy of the bitmap whose visible pixels take the colour, keeping their alpha.
     */
    public static Bitmap makeTintBitmap(Bitmap src, int color) {
        // ARGB_8888 keeps an alpha channel whatever the source's config.
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps the source's alpha and replaces its colour, so transparent pixels stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(src, 0, 0, paint);
        return result;
    }
}
