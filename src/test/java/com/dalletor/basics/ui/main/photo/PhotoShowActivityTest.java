/*
 * Tests the home tab's grid of saved pictures and the PhotoShowActivity viewer it opens, under
 * Robolectric with native graphics. Paths are written to the Paper book before the home tab is
 * shown so the grid lists them; a tapped cell starts the viewer with the whole path array and the
 * tapped index. Delete removes the file of the page shown, toasts and closes the viewer. With no
 * saved pictures the grid keeps one placeholder cell; without all-files access, delete first asks
 * on the settings page and keeps the file when that is cancelled.
 */
package com.dalletor.basics.ui.main.photo;

import static com.dalletor.basics.ui.main.photo.PhotoTestKit.image;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalletor.basics.common.App;
import com.dalletor.basics.ui.main.fragment.TabOneFragment;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.Views;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Home grid: saved pictures shown on resume; a tap pages through them; delete removes the shown one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoShowActivityTest {

    @Test
    public void gridOpensViewerWhichPagesAndDeletes() throws Exception {
        // Each test calls the shared setup itself, since the class has no @Before method.
        PhotoTestKit.setUp();
        File one = image("one.png", 20, 20, Color.RED, Color.RED);
        File two = image("two.png", 20, 20, Color.BLUE, Color.BLUE);
        // Stored before the home tab is built, so the grid must list two cells in this order.
        Paper.book().write(App.SAVED_PATHS_KEY, Arrays.asList(one.getPath(), two.getPath()));

        TabOneFragment tab = PhotoTestKit.homeTab();
        RecyclerView grid = tab.requireView().findViewById(R.id.rv_one_show);
        assertEquals(2, grid.getAdapter().getItemCount());
        ImageView cell = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_head_img);
        PhotoTestKit.waitFor(() -> cell.getDrawable() != null);   // Glide decoded the saved picture
        // Tapping the second cell must send pathId 1 and the paths in their stored order.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = PhotoTestKit.started(PhotoShowActivity.class);
        assertEquals(1, intent.getIntExtra("pathId", -1));
        assertArrayEquals(new String[]{one.getPath(), two.getPath()}, intent.getStringArrayExtra("path"));

        PhotoShowActivity viewer = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_photo_show);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewer opens on the tapped index; the test moves back to page 0 so delete must
        // remove one.png and leave two.png.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        viewer.findViewById(R.id.tv_delete).performClick();
        assertFalse(one.exists());
        assertTrue(two.exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void withNothingSavedTheGridKeepsItsPlaceholderCellWhichOpensTheViewer() {
        PhotoTestKit.setUp();
        RecyclerView grid = PhotoTestKit.homeTab().requireView().findViewById(R.id.rv_one_show);
        // With nothing saved the adapter still reports one cell, and tapping it opens the viewer
        // with a one-entry path array.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = PhotoTestKit.started(PhotoShowActivity.class);
        assertArrayEquals(new String[]{""}, intent.getStringArrayExtra("path"));
        PhotoShowActivity viewer = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
        // Delete on that placeholder page only closes the viewer.
        viewer.findViewById(R.id.tv_delete).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void withoutAllFilesAccessDeleteAsksOnTheSettingsPageAndKeepsTheFile() throws Exception {
        PhotoTestKit.setUp();
        Context app = RuntimeEnvironment.getApplication();
        // Marks the all-files access app-op as errored for this app's uid and package, so deleting
        // must ask for access first.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        File one = image("kept.png", 20, 20, Color.RED, Color.RED);
        Intent intent = new Intent().putExtra("path", new String[]{one.getPath()}).putExtra("pathId", 0);
        PhotoShowActivity viewer = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
        viewer.findViewById(R.id.tv_delete).performClick();
        assertFalse(viewer.isFinishing());   // it waits for the answer
        // The settings request is taken from the shadow, and a cancelled result is sent back for
        // that same intent.
        ShadowActivity.IntentForResult settings = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        shadowOf(viewer).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Views.idle();
        // After the cancel the file is still there, and the viewer closes anyway.
        assertTrue(one.exists());
        assertTrue(viewer.isFinishing());
    }
}
