package com.dalletor.basics.utils;

import android.graphics.Point;
import android.graphics.RectF;

/**
 * Geometry used by the stickers: rects and points turned about a centre, rects scaled about their
 * own centre.
 */
public class RectUtil {

    /**
     * Moves the rect so its centre turns by degrees about (centerX, centerY); its size is kept.
     */
    public static void rotateRect(RectF rect, float centerX, float centerY, float degrees) {
        // Only the centre is turned; the rect stays axis-aligned and keeps its size.
        float[] p = rotate(rect.centerX(), rect.centerY(), centerX, centerY, degrees);
        rect.offset(p[0] - rect.centerX(), p[1] - rect.centerY());
    }

    /**
     * Scales the rect about its own centre.
     */
    public static void scaleRect(RectF rect, float scale) {
        // E.g. 100 x 40 at scale 1.5 becomes 150 x 60 about the same centre.
        float halfW = rect.width() * scale / 2;
        float halfH = rect.height() * scale / 2;
        float cx = rect.centerX();
        float cy = rect.centerY();
        rect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    /**
     * Turns the point by degrees about (centerX, centerY), rounding to whole pixels.
     */
    public static void rotatePoint(Point point, float centerX, float centerY, float degrees) {
        float[] p = rotate(point.x, point.y, centerX, centerY, degrees);
        point.set(Math.round(p[0]), Math.round(p[1]));
    }

    private static float[] rotate(float x, float y, float centerX, float centerY, float degrees) {
        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        float dx = x - centerX;
        float dy = y - centerY;
        // With y pointing down, positive degrees turn clockwise on screen: (10, 0) about (0, 0) by
        // 90 gives (0, 10).
        return new float[]{(float) (centerX + dx * cos - dy * sin), (float) (centerY + dx * sin + dy * cos)};
    }
}
