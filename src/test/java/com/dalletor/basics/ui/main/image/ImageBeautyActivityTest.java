/*
 * Tests ImageBeautyActivity under Robolectric with native graphics: a photo from the album or the
 * camera, adjusted each time the seek bar is released, then saved. release() sets the bar, calls
 * onStopTrackingTouch directly and waits until the activity's private "bitmap" field, read by
 * reflection, refers to a new Bitmap; it returns that bitmap's pixel at (5, 5). GREY gives every
 * test a known colour to compare against. One test also checks that leaving the screen while an
 * adjustment is under way reports no error to RxJava.
 */
package com.dalletor.basics.ui.main.image;

import static com.dalletor.basics.ui.main.photo.PhotoTestKit.answer;
import static com.dalletor.basics.ui.main.photo.PhotoTestKit.image;
import static com.dalletor.basics.ui.main.photo.PhotoTestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.dalletor.basics.common.App;
import com.dalletor.basics.ui.main.fragment.TabOneFragment;
import com.dalletor.basics.ui.main.photo.PhotoTestKit;
import com.lxd.zsdeflerzxcvbnh.R;

import com.viterbi.common.Views;

import io.paperdb.Paper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** 图片美化: album or camera photo, adjusted when the bar is released, saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBeautyActivityTest {
    /**
     * Red 100, green 150, blue 200: distinct channels, so brightening and desaturation both show
     * in the numbers.
     */
    private static final int GREY = Color.rgb(100, 150, 200);

    @Before
    public void setUp() {
        PhotoTestKit.setUp();
    }

    private ImageBeautyActivity started() throws Exception {
        Intent intent = PhotoTestKit.started(ImageBeautyActivity.class);
        return Robolectric.buildActivity(ImageBeautyActivity.class, intent).setup().get();
    }

    private int release(ImageBeautyActivity activity, int progress) throws Exception {
        // The reference is captured before the change, so the wait below ends only when a
        // different Bitmap object is stored, not when the old one is changed in place.
        Bitmap before = ReflectionHelpers.getField(activity, "bitmap");
        SeekBar bar = activity.findViewById(R.id.seekbar);
        bar.setProgress(progress);
        // Called directly because setProgress does not start the release callback that triggers
        // processing.
        activity.onStopTrackingTouch(bar);
        waitFor(() -> ReflectionHelpers.getField(activity, "bitmap") != before);
        return ((Bitmap) ReflectionHelpers.getField(activity, "bitmap")).getPixel(5, 5);
    }

    @Test
    public void albumPhotoIsBrightenedDesaturatedAndSaved() throws Exception {
        File photo = image("beauty.png", 40, 40, GREY, GREY);
        ImageBeautyActivity activity = Robolectric.buildActivity(ImageBeautyActivity.class,
                PhotoTestKit.fromHome(R.id.iv_photo_nb, photo, ImageBeautyActivity.class)).setup().get();

        // Red and blue must each rise by 50, from 100 to 150 and from 200 to 250, within 1.
        int bright = release(activity, 127 + 50);
        assertEquals(150, Color.red(bright), 1);
        assertEquals(250, Color.blue(bright), 1);
        ((RadioButton) activity.findViewById(R.id.radiobutton_three)).setChecked(true);
        // With the third radio button checked, releasing at 0 must leave red, green and blue
        // equal.
        int grey = release(activity, 0);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));

        // First a save that fails on a full album, then the real save; the last stored path is the
        // newest file.
        PhotoTestKit.saveFailsWhenAlbumIsFull(activity, R.id.tv_title_right);
        activity.findViewById(R.id.tv_title_right).performClick();
        List<String> saved = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
        int pixel = BitmapFactory.decodeFile(saved.get(saved.size() - 1)).getPixel(5, 5);
        // The tolerance of 3 allows small channel drift once the picture is written to a file and
        // decoded again.
        assertEquals(Color.red(pixel), Color.blue(pixel), 3);
        assertNotEquals(GREY, pixel);
    }

    @Test
    public void leavingWhileTheBarIsProcessedDropsTheResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBeautyActivity.class)
                .putExtra("INTENT_KEY_IMG_PATH", image("leave.png", 20, 20, GREY, GREY).getPath());
        ActivityController<ImageBeautyActivity> screen = Robolectric.buildActivity(ImageBeautyActivity.class, intent).setup();
        List<Throwable> errors = new ArrayList<>();
        // Collects errors RxJava could not deliver, such as results arriving after the screen is
        // gone.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Set after setup, so only the work started by the bar release below runs at once on the
        // calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());   // processed at once, shown later
        try {
            screen.get().onStopTrackingTouch(screen.get().findViewById(R.id.seekbar));
            screen.pause().stop().destroy();
            Views.idle();
        } finally {
            RxJavaPlugins.reset();
        }
        // An empty list means the result produced after destroy was dropped without any error
        // being raised.
        assertEquals(new ArrayList<>(), errors);
    }

    @Test
    public void cameraPhotoOpensTheEditor() throws Exception {
        File photo = image("shot.png", 20, 20, GREY, GREY);
        TabOneFragment tab = PhotoTestKit.homeTab();
        // The home tab's beauty button opens the camera first, not the album.
        tab.requireView().findViewById(R.id.iv_beauty).performClick();
        Intent capture = shadowOf(tab.requireActivity()).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = tab.requireActivity().getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(photo.toPath()));
        }
        // No data intent is returned, since the photo was written to the capture's output Uri.
        answer(tab.requireActivity(), null);
        ImageBeautyActivity activity = started();
        // The editor opens on the captured picture, so its pixel still has the original grey.
        assertEquals(GREY, ((Bitmap) ReflectionHelpers.getField(activity, "bitmap")).getPixel(1, 1));
    }
}
