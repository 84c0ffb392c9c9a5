/*
 * Exercises screens that are built directly, not reached from the home tab, under Robolectric with
 * native graphics. Covered are the camera screen's torch, lens switch and shutter, its behaviour
 * without camera permission, and the case, detail and watermark-removal screens. Before each
 * camera test, shadow cameras are registered, because the activity opens one during setup. The
 * flash mode is read back through private fields, and the detail screen's save is checked first
 * against a full album and then against a working one.
 */
package com.dalletor.basics.ui.main.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.common.App;
import com.dalletor.basics.ui.main.image.ImageDetailActivity;
import com.dalletor.basics.ui.main.image.ImageRemoveWaterMarkActivity;
import com.dalletor.basics.ui.main.image.ShowCastActivity;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.Views;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The screens nothing starts: they open when started and do what their code says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomInActivityTest {

    /**
     * Runs before every test, so each one starts with all permissions granted, both providers
     * installed and the saved-path list empty.
     */
    @Before
    public void setUp() {
        PhotoTestKit.setUp();
    }

    /**
     * ShadowCamera reports only the cameras added here, so this must run before the activity is
     * built, since setup opens one.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * Reads the activity's "camera" field, then its control's "device" field, to reach the legacy
     * Camera whose parameters hold the flash mode; renaming either field breaks this helper.
     */
    private static String flashMode(ZoomInActivity activity) {
        Object control = ((androidx.camera.core.Camera) ReflectionHelpers.getField(activity, "camera")).getCameraControl();
        return ((Camera) ReflectionHelpers.getField(control, "device")).getParameters().getFlashMode();
    }

    @Test
    public void cameraTogglesTorchSwitchesLensAndReturnsSavedPicture() {
        // Back camera as id 0 and front as id 1, so setup is expected to open 0 and the switch
        // button to open 1.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ZoomInActivity activity = Robolectric.buildActivity(ZoomInActivity.class).setup().get();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Two taps must give torch and then off, proving the button toggles rather than only sets.
        activity.findViewById(R.id.iv_flashlamp).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode(activity));
        activity.findViewById(R.id.iv_flashlamp).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode(activity));

        activity.findViewById(R.id.iv_switch).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The shutter fires after the lens switch; Views.idle lets posted save work finish before
        // the result, the "path" extra and finishing are checked.
        activity.findViewById(R.id.iv_kuaimen).performClick();
        Views.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        assertTrue(new File(path).exists());
        assertTrue(path.contains("dearxy"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCameraPermissionTorchSwitchAndShutterDoNothing() {
        // setUp granted CAMERA, so it is denied afterwards; each of the three buttons is clicked,
        // and none may throw or close the screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ZoomInActivity activity = Robolectric.buildActivity(ZoomInActivity.class).setup().get();
        for (int button : new int[]{R.id.iv_flashlamp, R.id.iv_switch, R.id.iv_kuaimen}) {
            activity.findViewById(button).performClick();
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showCastDetailAndRemoveWatermarkScreensOpen() {
        // With INTENT_TYPE_ADD_WATER under "INTENT_KEY_TYPE", the title read from the screen's
        // binding must be the add-watermark case text.
        Intent cast = new Intent(RuntimeEnvironment.getApplication(), ShowCastActivity.class)
                .putExtra("INTENT_KEY_TYPE", ShowCastActivity.INTENT_TYPE_ADD_WATER);
        ShowCastActivity show = Robolectric.buildActivity(ShowCastActivity.class, cast).setup().get();
        assertEquals("加水印案例", ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(show, "binding"), "getTitle"));

        SimpleRecycleItemModel model = new SimpleRecycleItemModel(0, 0, R.mipmap.aa_alzs_3, R.mipmap.aa_alzs_1);
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class).putExtra("INTENT_KEY", model);
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, detail).setup().get();
        // The first tap hits a full album and must save nothing; the helper then restores the
        // media provider, so the second tap must store a path to a non-empty file.
        PhotoTestKit.saveFailsWhenAlbumIsFull(activity, R.id.tv_title_right);
        activity.findViewById(R.id.tv_title_right).performClick();
        List<String> saved = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
        assertTrue(new File(saved.get(0)).length() > 0);

        // The watermark-removal screen needs no extras; the test only checks that its window is
        // shown.
        assertTrue(Robolectric.buildActivity(ImageRemoveWaterMarkActivity.class).setup().get().getWindow().getDecorView().isShown());
    }
}
