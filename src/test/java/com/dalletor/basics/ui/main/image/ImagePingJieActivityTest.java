/*
 * Tests ImagePingJieActivity, the collage editor, under Robolectric with native graphics.
 * fillSlots() taps each of the three picture slots and answers the pick with a single-colour
 * picture, the first through a content Uri and the rest through file Uris.
 * savesEachPictureInItsSlot() measures where each slot sits inside the collage before saving, then
 * checks that the saved file shows the slot's colour at that spot. Three layouts are covered: the
 * default template, a poster layout, and free mode, where several picked images become stickers.
 */
package com.dalletor.basics.ui.main.image;

import static com.dalletor.basics.ui.main.photo.PhotoTestKit.answer;
import static com.dalletor.basics.ui.main.photo.PhotoTestKit.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalletor.basics.common.App;
import com.dalletor.basics.ui.main.photo.PhotoTestKit;
import com.dalletor.basics.widget.view.sticker.ImageEditorView;
import com.lxd.zsdeflerzxcvbnh.R;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 图片拼接: template and poster slots filled from picks, free mode stickers, saved collage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePingJieActivityTest {

    @Before
    public void setUp() {
        PhotoTestKit.setUp();
    }

    private ImagePingJieActivity open() throws Exception {
        Intent intent = PhotoTestKit.fromHome(R.id.iv_tppj, null, ImagePingJieActivity.class);
        return Robolectric.buildActivity(ImagePingJieActivity.class, intent).setup().get();
    }

    private List<String> saved() {
        // Paths of saved pictures, as kept in the Paper book; empty if nothing is stored.
        return Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
    }

    /**
     * SLOTS[i] is filled with a picture of COLORS[i]; the two arrays must stay the same length and
     * in step.
     */
    private static final int[] SLOTS = {R.id.item_pingjie_one, R.id.item_pingjie_two, R.id.item_pingjie_three};
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    private void fillSlots(ImagePingJieActivity activity) throws Exception {
        for (int i = 0; i < SLOTS.length; i++) {
            ImageView slot = activity.findViewById(R.id.layout_img).findViewById(SLOTS[i]);
            slot.performClick();
            // A 30x20 picture whose two colour arguments are the same, so the whole picture is one
            // colour.
            File file = image("slot" + i + ".png", 30, 20, COLORS[i], COLORS[i]);
            Intent request = answer(activity, new Intent().setData(i == 0 ? PhotoTestKit.contentUri(file) : Uri.fromFile(file)));
            assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        }
    }

    /** Saves, and checks that the saved collage shows each slot's picture where the slot is. */
    private void savesEachPictureInItsSlot(ImagePingJieActivity activity) {
        ViewGroup collage = activity.findViewById(R.id.layout_img);
        Rect[] places = new Rect[SLOTS.length];
        for (int i = 0; i < SLOTS.length; i++) {
            View slot = collage.findViewById(SLOTS[i]);
            places[i] = new Rect();
            // Gets the slot's rectangle in its own coordinates, which the next line shifts into
            // the collage's; a slot at left 100, top 50, 200x150 in size gives a centre of (200,
            // 125).
            slot.getDrawingRect(places[i]);
            collage.offsetDescendantRectToMyCoords(slot, places[i]);
        }
        activity.findViewById(R.id.tv_title_right).performClick();
        // Sampling at collage coordinates assumes the saved picture is the collage drawn at the
        // same scale.
        assertEquals(1, saved().size());
        Bitmap out = BitmapFactory.decodeFile(saved().get(0));
        for (int i = 0; i < SLOTS.length; i++) {
            int c = out.getPixel(places[i].centerX(), places[i].centerY());
            int want = COLORS[i];
            // The summed difference over red, green and blue must stay under 60, allowing for JPEG
            // loss; e.g. a saved red of (240, 12, 10) differs by 15 + 12 + 10 = 37.
            assertTrue(Math.abs(Color.red(c) - Color.red(want)) + Math.abs(Color.green(c) - Color.green(want))
                    + Math.abs(Color.blue(c) - Color.blue(want)) < 60);   // a JPEG
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void templateSlotsAreFilledAndSaved() throws Exception {
        ImagePingJieActivity activity = open();
        fillSlots(activity);
        savesEachPictureInItsSlot(activity);
    }

    @Test
    public void posterLayoutSlotsAreFilled() throws Exception {
        ImagePingJieActivity activity = open();
        // The second tab's second model switches to a poster layout that uses the same slot ids,
        // so the same fill and check apply.
        activity.findViewById(R.id.tv_two).performClick();
        activity.findViewById(R.id.v_model_two).performClick();
        fillSlots(activity);
        savesEachPictureInItsSlot(activity);
    }

    @Test
    public void freeModeAddsPickedImagesAsStickers() throws Exception {
        ImagePingJieActivity activity = open();
        // The third tab's first model is free mode, which must show the image editor.
        activity.findViewById(R.id.tv_three).performClick();
        activity.findViewById(R.id.v_model_one).performClick();
        ImageEditorView editor = activity.findViewById(R.id.imageEditor);
        assertEquals(View.VISIBLE, editor.getVisibility());
        // newRawUri starts the clip with one item and the loop adds three, four picks in all,
        // mixing a file Uri with content Uris.
        ClipData clip = ClipData.newRawUri("picks", Uri.fromFile(image("f0.png", 40, 40, Color.RED, Color.RED)));
        for (int i = 1; i < 4; i++) {
            clip.addItem(new ClipData.Item(PhotoTestKit.contentUri(image("f" + i + ".png", 40, 40, Color.RED, Color.RED))));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        Intent request = answer(activity, data);
        // The request must allow several picks, and every picked image becomes one sticker.
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(4, editor.getSticks().size());
        // A save first fails with a full album; the next click must then store exactly one saved
        // path.
        PhotoTestKit.saveFailsWhenAlbumIsFull(activity, R.id.tv_title_right);
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals(1, saved().size());
    }
}
