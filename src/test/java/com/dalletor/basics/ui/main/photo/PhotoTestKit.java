package com.dalletor.basics.ui.main.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dalletor.basics.common.App;
import com.dalletor.basics.ui.main.MainActivity;
import com.dalletor.basics.ui.main.fragment.TabOneFragment;
import com.viterbi.common.Views;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the photo tests need from the host: image files, the system picker's answer (a content
 * provider of picked files), the media store that the album saves go to, and the home tab.
 */
public class PhotoTestKit {
    /**
     * Authority of the picker's answers: PickProvider is installed under it and contentUri builds
     * every picked uri with it.
     */
    public static final String PICK_AUTHORITY = "photo.test.pick";

    /** Grants the tools' permissions and installs the two providers. */
    public static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("storage"); // Environment.isExternalStorageManager reads the first
        // The picker's provider and the media store are separate instances;
        // saveFailsWhenAlbumIsFull briefly puts a PickProvider under the media store's authority.
        Robolectric.setupContentProvider(PickProvider.class, PICK_AUTHORITY);
        // Each setupContentProvider call makes a new MediaProvider whose onCreate empties FILES,
        // so every test starts with no album files.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Both keep static state across tests: FileProvider its roots, Paper its store's dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Starts each test with no saved paths; saveFailsWhenAlbumIsFull checks that the list
        // stays empty.
        Paper.book().delete(App.SAVED_PATHS_KEY);
        return app;
    }

    /**
     * Taps save while the album takes no new files, as on a full storage (PickProvider's insert
     * answers null): the screen says so, stays open and keeps no path; then the album works again.
     */
    public static void saveFailsWhenAlbumIsFull(Activity activity, int save) {
        // Now the app's insert into the media store gets null back, so it has no uri to write the
        // picture to.
        Robolectric.setupContentProvider(PickProvider.class, MediaStore.AUTHORITY);
        activity.findViewById(save).performClick();
        assertEquals("保存失败", Views.toast());
        assertFalse(activity.isFinishing());
        assertTrue(Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>()).isEmpty());
        // A fresh MediaProvider, so FILES is empty again before the next save.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** A PNG of w x h: a left band, a middle and a right band of the given colours. */
    public static File image(String name, int w, int h, int side, int middle) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(side);
        Paint paint = new Paint();
        paint.setColor(middle);
        // Makes the middle a centred square of the shorter side, e.g. w 300, h 200 gives band 50
        // and a 200x200 middle from x 50 to 250.
        int band = Math.abs(w - h) / 2;
        if (w > h) new Canvas(bitmap).drawRect(band, 0, w - band, h, paint);
        else new Canvas(bitmap).drawRect(0, band, w, h - band, paint);
        return png(name, bitmap);
    }

    /** Writes the bitmap as a PNG of that name in the app's files. */
    public static File png(String name, Bitmap bitmap) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the pixels read back are exactly the colours drawn; the quality
            // argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The uri a document picker would answer for the file (no file path is exposed). */
    public static Uri contentUri(File file) {
        // The path is the file's absolute path; PickProvider opens it again with uri.getPath(),
        // which decodes what the builder encoded, such as spaces.
        return new Uri.Builder().scheme("content").authority(PICK_AUTHORITY).path(file.getAbsolutePath()).build();
    }

    /** Answers the activity's pending picker or camera request with RESULT_OK and data. */
    public static Intent answer(Activity activity, Intent data) {
        // Takes the request off the queue, so each request can be answered once.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue("no request for a result", request != null);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Runs the activity's result handling before the caller checks its effects.
        Views.idle();
        return request.intent;
    }

    /** Runs the main looper until the condition holds (background work, ffmpeg's too, posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the first idle; each round runs the main looper's queued
        // work, then sleeps 10 ms so background threads can post back. The test fails after 60 s.
        for (long end = System.currentTimeMillis() + 60_000; !condition.getAsBoolean(); Views.idle()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start the activity and returns its intent; newer starts are skipped, older ones stay queued. */
    public static Intent started(Class<?> activity) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each call takes one start off the queue; those that don't match are dropped, and the
            // loop stops at the first match, leaving the rest queued. Implicit intents such as a
            // picker's have no component and never match.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * As a user: taps the home tab's entry, answers its picker with the file (if any) as a document
     * uri, and returns the intent of the screen the tab starts.
     */
    public static Intent fromHome(int entry, File pick, Class<?> screen) {
        TabOneFragment tab = homeTab();
        // performClick answers true only when a click listener ran, so this fails if the entry has
        // none.
        assertTrue(tab.requireView().findViewById(entry).performClick());
        Views.idle();
        if (pick != null) {
            answer(tab.requireActivity(), new Intent().setData(contentUri(pick)));
        }
        return started(screen);
    }

    /** Opens the home screen and returns its photo tab. */
    public static TabOneFragment homeTab() {
        // setup() takes the activity through create, start and resume; idling lets posted fragment
        // work finish before the fragments are searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabOneFragment) return (TabOneFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** Serves files by their absolute path, like a document provider (name, size, stream). */
    public static class PickProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One row whatever the uri; only DISPLAY_NAME gets a value (the file's own name) and
            // every other requested column stays null.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) row[i] = new File(uri.getPath()).getName();
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file at the uri's path in the mode asked for, so writes through this
            // provider go to the real file.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Null is the "no room" answer saveFailsWhenAlbumIsFull relies on when this class
            // stands in for the media store.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The media store: inserted images become files under DCIM, their _data is the path. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so tests can read what was saved; a file's index here is the id at the end of the
         * uri insert returns.
         */
        public static final List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            FILES.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No file is created here; mkdirs lets a later openFile in write mode create it under
            // DCIM.
            File dir = new File(getContext().getExternalFilesDir(null), "DCIM");
            dir.mkdirs();
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            // Without a DISPLAY_NAME the name comes from the count, e.g. a third nameless insert
            // is named img2.jpg.
            FILES.add(new File(dir, name != null ? name : "img" + FILES.size() + ".jpg"));
            // The first insert answers id 0, the second id 1.
            return ContentUris.withAppendedId(uri, FILES.size() - 1);
        }

        private File file(Uri uri) {
            // Only ids handed out by insert are valid; any other id throws from the list.
            return FILES.get((int) ContentUris.parseId(uri));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the projection and answers one _data row, so code reading _data gets the
            // DCIM file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{file(uri).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed, so callers that check the count see the update as done.
            return 1;
        }
    }
}
