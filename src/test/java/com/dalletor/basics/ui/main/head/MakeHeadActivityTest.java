/*
 * Tests MakeHeadActivity, opened from the home tab's add-head button, under Robolectric with
 * native graphics so pixels can be read. Pictures are made as files with PhotoTestKit.image,
 * passed back to the activity's pick or camera request with answer(), and awaited with waitFor,
 * because loading into the view is asynchronous. The first test walks the whole flow: a save
 * before any pick is refused with a toast, a wide album photo is cropped to a centred square, an
 * overlay is chosen, and the save writes one file whose path is kept in the Paper book. The second
 * covers a tall photo and a camera shot.
 */
package com.dalletor.basics.ui.main.head;

import static com.dalletor.basics.ui.main.photo.PhotoTestKit.answer;
import static com.dalletor.basics.ui.main.photo.PhotoTestKit.image;
import static com.dalletor.basics.ui.main.photo.PhotoTestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.dalletor.basics.common.App;
import com.dalletor.basics.ui.main.photo.PhotoTestKit;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.Views;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** 做头像: from the home tab, pick a photo (album or camera), an overlay, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeHeadActivityTest {

    @Before
    public void setUp() {
        // Runs the shared photo setup before each test.
        PhotoTestKit.setUp();
    }

    private MakeHeadActivity open() throws Exception {
        // Taps the add-head button on the home tab and builds the activity from the intent that
        // tap started.
        Intent started = PhotoTestKit.fromHome(R.id.iv_add_head, null, MakeHeadActivity.class);
        return Robolectric.buildActivity(MakeHeadActivity.class, started).setup().get();
    }

    /** The drawable Glide put into the head view, once it is there. */
    private Bitmap shown(MakeHeadActivity activity) throws Exception {
        View head = activity.findViewById(R.id.iv_head);
        // Glide loads off the calling thread, so the view is polled until it holds a
        // BitmapDrawable before its bitmap is read.
        waitFor(() -> ((android.widget.ImageView) head).getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) ((android.widget.ImageView) head).getDrawable()).getBitmap();
    }

    @Test
    public void albumPhotoIsCroppedToCentredSquareAndSavedWithOverlay() throws Exception {
        MakeHeadActivity activity = open();
        activity.findViewById(R.id.iv_head_save).performClick();
        // Saving before any photo is picked must be refused with this toast.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        // 1200x800: the centred square is x 200..1000, the red side bands are cut away.
        File wide = image("wide.png", 1200, 800, Color.RED, Color.GREEN);
        activity.findViewById(R.id.iv_photo).performClick();
        Intent request = answer(activity, new Intent().setData(PhotoTestKit.contentUri(wide)));
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        // The centre hint disappears once a photo is in place, so its going marks the pick as
        // handled.
        waitFor(() -> activity.findViewById(R.id.tv_center).getVisibility() == View.GONE);
        Bitmap square = shown(activity);
        assertEquals(square.getWidth(), square.getHeight());
        // Both near-corner pixels are green: with the 200-pixel bands cut from each side of the
        // 1200x800 photo, no red is left at the edges.
        assertEquals(Color.GREEN, square.getPixel(1, 1));
        assertEquals(Color.GREEN, square.getPixel(square.getWidth() - 2, square.getHeight() - 2));

        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.rv_head);
        // Taps the first overlay cell in the grid, which must make the overlay view visible over
        // the photo.
        grid.getChildAt(0).findViewById(R.id.iv_item_head_img).performClick();
        Views.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_head_top).getVisibility());

        // A save first fails with a full album; the next click must then save exactly one path.
        PhotoTestKit.saveFailsWhenAlbumIsFull(activity, R.id.iv_head_save);
        activity.findViewById(R.id.iv_head_save).performClick();
        List<String> saved = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
        assertEquals(1, saved.size());
        // the photo, with the first overlay (a blue square inside a clear margin) over its middle
        Bitmap out = BitmapFactory.decodeFile(saved.get(0));
        // Two pixels in from the corner lies in the overlay's clear margin, so the photo's green
        // shows through.
        assertEquals(Color.GREEN, out.getPixel(2, 2));
        assertEquals(0xFF4E39E5, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
        // A successful save also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void portraitPhotoCropsVerticallyAndCameraPhotoIsShown() throws Exception {
        MakeHeadActivity activity = open();
        // 600x900: the centred square is y 150..750.
        File tall = image("tall.png", 600, 900, Color.BLUE, Color.YELLOW);
        activity.findViewById(R.id.iv_head).performClick();
        // Here the pick comes back as a file Uri rather than a content Uri, so both schemes are
        // covered.
        answer(activity, new Intent().setData(Uri.fromFile(tall)));
        Bitmap square = shown(activity);
        assertEquals(square.getWidth(), square.getHeight());
        // Top-middle pixel of the square: in the 600x900 photo the crop starts at y 150, which is
        // already yellow.
        assertEquals(Color.YELLOW, square.getPixel(square.getWidth() / 2, 1));

        MakeHeadActivity second = open();
        second.findViewById(R.id.iv_cramaer).performClick();
        Intent capture = shadowOf(second).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Acts as the camera by writing the photo's bytes to the Uri the capture request supplied.
        try (OutputStream out = second.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(tall.toPath()));
        }
        // The result carries no data intent, since the shot is read from that output Uri.
        answer(second, null);
        assertEquals(View.GONE, second.findViewById(R.id.tv_center).getVisibility());
    }
}
