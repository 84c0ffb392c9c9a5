/*
 * Tests MainActivity under Robolectric: the two-tab bar and its pager, the double back press that
 * exits, and the rows and switch on the mine tab. start() sets up a fresh activity and idles;
 * mine() finds the TabFourFragment among the fragment manager's fragments and looks a view up
 * inside its layout. triesToExit() turns a System.exit call into a caught SecurityException, so a
 * test can see the exit without the JVM stopping. Files and settings written in one start are seen
 * by a later start in the same test, which the cache and personalisation tests rely on.
 */
package com.dalletor.basics.ui.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalletor.basics.ui.main.fragment.TabFourFragment;
import com.jpeng.jptabbar.JPTabBar;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.Views;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.idle();
        return activity;
    }

    /** The view with the id on the mine tab. */
    @SuppressWarnings("unchecked")
    private <V extends View> V mine(MainActivity activity, int id) {
        // Returns the first TabFourFragment found; if none is attached yet the loop ends in the
        // AssertionError below.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFourFragment) {
                // requireView throws if the fragment has no view, and findViewById returns null
                // for an id not in that layout.
                return (V) f.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void twoTabsSwitchPages() {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        ViewGroup bar = Views.find(root, JPTabBar.class);
        ViewPager pager = Views.find(root, ViewPager.class);
        // The bar holds exactly two tab children, the first with the home title and the second
        // with the mine title.
        assertEquals(2, bar.getChildCount());
        assertTrue(Views.text(bar.getChildAt(0), "首页") != null && Views.text(bar.getChildAt(1), "我的") != null);
        // each title stands centred under its icon
        for (int i = 0; i < 2; i++) {
            View icon = ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
            TextView title = (TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1);
            // Horizontal centre of the drawn text in the tab's coordinates: e.g. title left 10,
            // line left 20 and line width 40 give 10 + 20 + 20 = 50, which matches an icon at left
            // 38 and 24 wide (38 + 12), within 2 px.
            float middle = title.getLeft() + title.getLayout().getLineLeft(0) + title.getLayout().getLineWidth(0) / 2;
            assertEquals(icon.getLeft() + icon.getWidth() / 2f, middle, 2);
        }
        // Selection must follow the pager both ways: a tab click moves the pager, and moving the
        // pager moves the selection.
        assertTrue(bar.getChildAt(0).isSelected());
        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bar.getChildAt(1).isSelected() && !bar.getChildAt(0).isSelected());
        pager.setCurrentItem(0);
        assertTrue(bar.getChildAt(0).isSelected() && !bar.getChildAt(1).isSelected());
    }

    /** Runs the action with System.exit blocked; tells whether it tried to exit. */
    private static boolean triesToExit(Runnable action) {
        // The previous manager, possibly null, is kept so that finally can put it back for later
        // tests.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Left empty so every other permission check passes, including the one for
            // setSecurityManager in the finally block; without it the default check would refuse
            // the restore.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // System.exit calls checkExit before halting, so throwing here stops the exit and
                // unwinds out of the action.
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            System.setSecurityManager(old);
        }
    }

    @Test
    public void backOnceShowsToastAndBackAgainWithinTwoSecondsExits() {
        MainActivity activity = start();
        // The first press must not try to exit; it only shows the exit toast and leaves the
        // activity running.
        assertFalse(triesToExit(activity::onBackPressed));
        Views.idle();
        assertTrue(Views.toastShows(activity.getString(R.string.exitapp)));
        assertFalse(activity.isFinishing());
        // A second press right after the first both tries to exit and finishes the activity.
        assertTrue(triesToExit(activity::onBackPressed));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartOnlyToast() throws Exception {
        MainActivity activity = start();
        activity.onBackPressed();
        // Waits a little over two seconds of real time, so the second press falls outside the
        // window and only toasts again.
        Thread.sleep(2100);
        // Clears the first press's toast so the check below can only pass on a toast from the
        // second press.
        ShadowToast.reset();
        assertFalse(triesToExit(activity::onBackPressed));
        Views.idle();
        assertTrue(Views.toastShows(activity.getString(R.string.exitapp)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mineTabShowsCacheSizeAndClearsCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 = 3072 bytes, which the mine tab must show as 3.00K; after the clear row is
            // tapped the file is gone and the label reads 0K.
            out.write(new byte[3 * 1024]);
        }
        MainActivity activity = start();
        TextView size = mine(activity, R.id.tv_cache_size);
        assertEquals("3.00K", size.getText().toString());
        mine(activity, R.id.layout_1).performClick();
        Views.idle();
        assertFalse(cached.exists());
        assertEquals("0K", size.getText().toString());
    }

    @Test
    public void mineTabOpensFeedbackPrivacyAboutAndAgreement() {
        MainActivity activity = start();
        // Parallel arrays: row i must open screens[i] with "type" extra types[i]; a null entry
        // means the intent carries no "type" extra.
        int[] rows = {R.id.layout_2, R.id.layout_3, R.id.layout_4, R.id.layout_5};
        Class<?>[] screens = {FeedbackActivity.class, UserPrivacyOrAgreementActivity.class, AboutActivity.class,
                UserPrivacyOrAgreementActivity.class};
        String[] types = {null, "privacy", null, "agreement"};
        for (int i = 0; i < rows.length; i++) {
            mine(activity, rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }

    @Test
    public void personalisationSwitchKeepsItsStateAcrossRestarts() {
        MainActivity activity = start();
        CompoundButton gxh = mine(activity, R.id.st_gxh);
        assertTrue(gxh.isChecked());
        // Unchecking the switch must store the choice in BaseCoreManager at once, and a second
        // start() must show it unchecked.
        gxh.setChecked(false);
        assertFalse(BaseCoreManager.getInstance().isPersonalized(activity));
        assertFalse(((CompoundButton) mine(start(), R.id.st_gxh)).isChecked());
    }
}
