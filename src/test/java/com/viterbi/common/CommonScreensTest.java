/*
 * Robolectric tests that drive the feedback, privacy/agreement, about and permission flows through
 * their real views. The Views helper finds each control by class or by contained text, so the
 * assertions follow what a user would see. Each test builds and sets up a fresh activity, then
 * checks toasts, started intents, finishing state and the callbacks of PermissionManager.
 */
package com.viterbi.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;


import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /**
     * Types text into the first EditText of a freshly set-up screen and clicks the first view
     * whose text contains "提交". The activity is returned so callers can check what it started and
     * whether it is finishing.
     */
    private FeedbackActivity feedback(String text) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Views.find(root, EditText.class).setText(text);
        Views.text(root, "提交").performClick();
        return activity;
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // Three spaces count as empty: a toast asks for content, nothing is started and the screen
        // stays open.
        FeedbackActivity activity = feedback("   ");
        assertTrue(Views.toastShows("请输入反馈内容"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void feedbackIsSharedAndScreenCloses() {
        FeedbackActivity activity = feedback("too slow");
        // The started intent is a chooser that carries the ACTION_SEND intent in EXTRA_INTENT, so
        // the text is read from the wrapped intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("too slow", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    /**
     * The type is passed as the enum constant's name. The app name carries a trailing space, yet
     * the assertions expect the document title right after it, so the screen must trim the name.
     */
    private String document(UserPrivacyOrAgreementActivity.PRIVACY type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                .putExtra("type", type.name()).putExtra("replayAppName", "测试应用 ").putExtra("replayCompanyName", "示例工作室");
        View root = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get().getWindow().getDecorView();
        // Returns the whole text of the first TextView that contains the app name, which is the
        // document body.
        return Views.text(root, "测试应用").getText().toString();
    }

    @Test
    public void privacyAndAgreementShowTheirDocumentNamingAppAndCompany() {
        String privacy = document(UserPrivacyOrAgreementActivity.PRIVACY.privacy);
        assertTrue(privacy.startsWith("测试应用隐私政策") && privacy.contains("示例工作室"));
        String agreement = document(UserPrivacyOrAgreementActivity.PRIVACY.agreement);
        assertTrue(agreement.startsWith("测试应用用户协议") && agreement.contains("示例工作室"));
    }

    @Test
    public void aboutShowsAppNameAndVersion() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Name and version are read from the package manager, so the test holds whatever label and
        // versionName the build has.
        String name = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertNotNull(Views.text(root, name));
        assertNotNull(Views.text(root, "版本 " + version));
    }

    @Test
    public void permissionsAskTheSystemAndReportGrantOrDenial() {
        FeedbackActivity activity = null;
        List<Boolean> results = new ArrayList<>();
        String[] wanted = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Two passes: the first permission is always answered as granted and only the second
        // changes. DENIED in the first pass must report false, and GRANTED in the second must
        // report true, so any denial makes the whole request false.
        for (int granted : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            // A fresh screen each time: the system takes one permission request at a time.
            activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            PermissionManager.requestPermissions(activity, results::add, wanted);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(2, request.requestedPermissions.length);
            // The request is answered with the request code the activity sent, which is how
            // PermissionManager matches the answer to its callback.
            activity.onRequestPermissionsResult(request.requestCode, wanted,
                    new int[]{PackageManager.PERMISSION_GRANTED, granted});
        }
        assertEquals(List.of(false, true), results);
        // Already held: reported at once, nothing asked.
        shadowOf(activity.getApplication()).grantPermissions(wanted);
        PermissionManager.requestPermissions(activity, results::add, wanted);
        // The true arrives synchronously and no new request needs answering, which shows that held
        // permissions skip the system dialog.
        assertEquals(List.of(false, true, true), results);
    }
}
