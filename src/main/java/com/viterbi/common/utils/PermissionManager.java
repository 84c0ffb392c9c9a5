package com.viterbi.common.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the system for runtime permissions and reports whether all of them were granted. Permissions
 * already held are reported at once without asking.
 */
public class PermissionManager {
    /**
     * Gives each registration its own key, so requests running at the same time do not replace
     * each other's callbacks.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        requestPermissions(fragment.requireActivity(), listener, permissions);
    }

    public static void requestPermissions(ComponentActivity activity, PermissionListener listener, String... permissions) {
        // A mutable copy, since the storage permission may be removed or swapped below.
        List<String> runtime = new ArrayList<>(Arrays.asList(permissions));
        // All-files access is no runtime permission: from Android 11 the user grants it on its
        // settings page; before that, writing to storage is what it stands for.
        if (runtime.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // Below Android 11, write access to storage is requested instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (!Environment.isExternalStorageManager()) {
                Intent settings = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                // The settings page's result code is ignored; only the access state after
                // returning counts.
                launch(activity, new ActivityResultContracts.StartActivityForResult(), settings, result -> {
                    if (Environment.isExternalStorageManager()) {
                        // Continues with the remaining permissions; all-files access is already
                        // removed, so this does not return here again.
                        requestPermissions(activity, listener, runtime.toArray(new String[0]));
                    } else {
                        listener.requestResult(false);
                    }
                });
                return;
            }
        }
        boolean all = true;
        for (String permission : runtime) {
            // Every permission is checked; an empty list counts as all granted and reports true
            // without asking.
            all &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            listener.requestResult(true);
            return;
        }
        launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]),
                result -> listener.requestResult(!result.isEmpty() && !result.containsValue(false)));
    }

    /**
     * A one-off registration with the activity's result registry: the system's answer comes back
     * through it, after which the registration is dropped.
     */
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
            ActivityResultCallback<O> callback) {
        // An array, because the callback needs the launcher that register is still creating.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<I> l = activity.getActivityResultRegistry().register(
                "PermissionManager#" + SEQ.getAndIncrement(), contract, result -> {
                    // Dropped before the callback runs, so a callback that starts another request
                    // registers afresh.
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0] = l;
        // Launched at once; registering through the registry directly is not tied to a lifecycle,
        // so it may happen after onCreate.
        l.launch(input);
    }
}
