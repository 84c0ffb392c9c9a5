/*
 * Tests PhotoEnhance on small solid-colour bitmaps, where every pixel is the same, so one pixel
 * stands for the whole result. apply() sets only the value that matches the type, runs handleImage
 * with that type and reads one pixel. The last test reuses one PhotoEnhance to show that a second
 * adjustment applies on top of the first.
 */
package com.dalletor.basics.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The three adjustments, each 0..255 with 127 leaving the picture as it is. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEnhanceTest {

    /**
     * With any type other than the three constants, no value is set and handleImage gets the raw
     * type.
     */
    private static int apply(int color, int type, int value) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        PhotoEnhance enhance = new PhotoEnhance(bitmap);
        if (type == PhotoEnhance.ENHANCE_BRIGHTNESS) enhance.setBrightness(value);
        if (type == PhotoEnhance.ENHANCE_SATURATION) enhance.setSaturation(value);
        if (type == PhotoEnhance.ENHANCE_CONTRAST) enhance.setContrast(value);
        return enhance.handleImage(type).getPixel(1, 1);
    }

    private static void assertRgb(int r, int g, int b, int actual) {
        // Each channel may differ by 1 to allow for rounding.
        assertEquals(r, Color.red(actual), 1);
        assertEquals(g, Color.green(actual), 1);
        assertEquals(b, Color.blue(actual), 1);
    }

    @Test
    public void neutralValuesKeepThePixels() {
        int color = Color.rgb(30, 120, 220);
        // The loop passes raw types 0, 1 and 2 to apply.
        for (int type = 0; type < 3; type++) {
            assertRgb(30, 120, 220, apply(color, type, 127));
        }
    }

    @Test
    public void brightnessShiftsEveryChannelAndClamps() {
        // 177 is 50 above the neutral 127, so each channel gains 50: 220 + 50 = 270 clamps to 255.
        // 27 is 100 below, so 30 - 100 clamps to 0.
        assertRgb(80, 170, 255, apply(Color.rgb(30, 120, 220), PhotoEnhance.ENHANCE_BRIGHTNESS, 177));
        assertRgb(0, 20, 120, apply(Color.rgb(30, 120, 220), PhotoEnhance.ENHANCE_BRIGHTNESS, 27));
    }

    @Test
    public void saturationZeroIsGreyAndHigherSpreadsChannels() {
        int grey = apply(Color.rgb(200, 100, 50), PhotoEnhance.ENHANCE_SATURATION, 0);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        int vivid = apply(Color.rgb(150, 100, 90), PhotoEnhance.ENHANCE_SATURATION, 254);
        // The source's red minus blue is 60, so any larger gap shows the channels spread apart.
        assertEquals(true, Color.red(vivid) - Color.blue(vivid) > 60);
    }

    @Test
    public void contrastSpreadsAroundMidGrey() {
        // 78 and 178 lie 50 from 128; at 254 they move to 28 and 228, twice as far, while 128
        // stays. At 0 every channel collapses to 128.
        assertRgb(128, 28, 228, apply(Color.rgb(128, 78, 178), PhotoEnhance.ENHANCE_CONTRAST, 254));
        assertRgb(128, 128, 128, apply(Color.rgb(128, 78, 178), PhotoEnhance.ENHANCE_CONTRAST, 0));
    }

    @Test
    public void earlierAdjustmentsStayWhenAnotherChanges() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(100, 100, 100));
        PhotoEnhance enhance = new PhotoEnhance(bitmap);
        enhance.setBrightness(147);
        // Brightness 147 is +20, giving 120; contrast 254 then doubles the distance from 128: 128
        // - 2 * 8 = 112.
        enhance.handleImage(PhotoEnhance.ENHANCE_BRIGHTNESS);
        enhance.setContrast(254);
        assertRgb(112, 112, 112, enhance.handleImage(PhotoEnhance.ENHANCE_CONTRAST).getPixel(0, 0));
    }
}
