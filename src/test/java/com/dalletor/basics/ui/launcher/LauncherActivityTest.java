/*
 * Drives LauncherActivity under Robolectric with RxJava's computation scheduler swapped for a
 * TestScheduler, so time-based work on that scheduler fires only when a test moves the clock,
 * while new-thread and main-thread work runs inline. launch() builds the activity, checks that
 * nothing is asked after one second, moves to two seconds and returns the dialog then showing, or
 * null. Tests press the dialog's buttons or links and read the launched screen from the activity's
 * shadow. The plugin hooks are set before each test and reset after it.
 */
package com.dalletor.basics.ui.launcher;

import android.app.AlertDialog;
import android.content.Intent;


import com.dalletor.basics.ui.main.MainActivity;
import com.viterbi.common.Views;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtils;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Virtual clock: interval and timer operators that default to the computation scheduler
     * advance only through advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private LauncherActivity activity;

    @Before
    public void setUp() {
        // Installed before the activity is built, so the countdown it starts is scheduled on the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs each task at once on the calling thread, so no test has to wait for
        // background work.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting both plugin sets keeps the swapped schedulers from leaking into other test
        // classes in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Starts the launcher and lets its two-second countdown run out; returns the dialog shown, if any. */
    private AlertDialog launch() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // At one second the countdown has not ended, so no dialog may be showing yet.
        assertNull(ShadowDialog.getLatestDialog());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Views.idle();
        // The cast passes null through, which is what a start with stored consent returns.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String nextStarted() {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call reports
        // the next launched screen, or null once none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentAfterCountdownAndAgreeOpensMain() {
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Views.idle();
        assertTrue(AgreementUtils.isAgreed(activity));
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeExits() {
        launch().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Views.idle();
        assertFalse(AgreementUtils.isAgreed(activity));
        assertNull(nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacyPages() {
        AlertDialog dialog = launch();
        // Each pair is the link text to tap in the dialog and the "type" extra the opened page
        // must receive.
        for (String[] link : new String[][]{{"《用户协议》", "agreement"}, {"《隐私政策》", "privacy"}}) {
            Views.text(dialog.getWindow().getDecorView(), link[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(link[1], intent.getStringExtra("type"));
            assertEquals("示例工作室", intent.getStringExtra("replayCompanyName"));
        }
        // Both links are tapped on the same dialog, and it must still be showing afterwards.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void closingBeforeTheCountdownEndsAsksNothing() {
        // The activity is destroyed before the clock moves, so the countdown's end falls after the
        // screen is gone and must show nothing.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        Views.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentIsRememberedOnLaterStarts() {
        // Consent stored before the start makes launch() return null and go straight on to
        // MainActivity.
        AgreementUtils.setAgreed(RuntimeEnvironment.getApplication(), true);
        assertNull(launch());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
