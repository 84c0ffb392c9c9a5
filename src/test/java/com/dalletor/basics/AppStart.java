package com.dalletor.basics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalletor.basics.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as a user does: the manifest's launcher activity with the
 * App application, the consent dialog answered with "agree", then the main screen. Each screen it
 * reaches is saved as a PNG under target/screens. Run by the README's start command; it is not part
 * of the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is read from the manifest rather than named, so the run follows whatever
        // activity is declared as the launch entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
        save(launcher.getWindow().getDecorView(), "1-launcher");

        Dialog consent = null;
        // The dialog appears only after the launcher's countdown, so the main looper is idled in
        // 100 ms steps for up to ten seconds. The consent value stays null if no dialog shows in
        // that time.
        for (long end = System.currentTimeMillis() + 10000; consent == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            consent = ShadowDialog.getLatestDialog();
        }
        if (consent != null) {
            save(consent.getWindow().getDecorView(), "2-consent");
            ((AlertDialog) consent).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric only records the started intent and does not run it, so MainActivity is
        // built from this intent below.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the launcher did not go on to MainActivity: " + next);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(main.getWindow().getDecorView(), "3-main");
        System.out.println("Reached " + main.getClass().getSimpleName() + "; screens saved in " + screens.getAbsolutePath());
    }

    private void save(View view, String name) throws Exception {
        screens.mkdirs();
        // A view that is not laid out has zero size, and createBitmap rejects a zero side, so each
        // side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
