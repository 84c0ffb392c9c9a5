// Stands in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos): the builder of a pick.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.uri.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Options of one pick. start() sends ACTION_GET_CONTENT (images, videos or both) or
 * ACTION_IMAGE_CAPTURE through the activity's result registry and answers the callback with file
 * paths on the main thread.
 */
public class AlbumBuilder {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private final Context context;
    private final boolean camera;
    private int count = 1;
    private int videoCount = Integer.MAX_VALUE;
    private boolean video;
    private boolean onlyVideo;
    private String authority;

    AlbumBuilder(Context context, boolean camera) {
        this.context = context;
        this.camera = camera;
    }

    /** Most items to return. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Authority of the FileProvider that serves the camera's output file. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    /** Offers videos as well as images. */
    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /** Offers videos only. */
    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    /** Most videos to return. */
    public AlbumBuilder setVideoCount(int videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    /**
     * Opens the system picker or camera; the callback gets the picked files' paths, or onCancel
     * when nothing was picked or no app can pick.
     */
    public void start(SelectCallback callback) {
        ComponentActivity activity = findActivity(context);
        File output = camera ? new File(new File(activity.getCacheDir(), "picker"), "IMG_" + System.currentTimeMillis() + ".jpg") : null;
        Intent intent;
        if (camera) {
            output.getParentFile().mkdirs();
            String auth = authority != null ? authority : activity.getPackageName() + ".fileprovider";
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, auth, output))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            if (onlyVideo) {
                intent.setType("video/*");
            } else if (video) {
                intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            } else {
                intent.setType("image/*");
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount() > 1);
        }
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("easyphotos#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    deliver(activity, result, output, callback);
                });
        try {
            launcher[0].launch(intent);
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            callback.onCancel();
        }
    }

    private int maxCount() {
        return onlyVideo ? Math.min(count, videoCount) : count;
    }

    private void deliver(Context ctx, ActivityResult result, File output, SelectCallback callback) {
        boolean ok = result.getResultCode() == Activity.RESULT_OK;
        if (camera) {
            if (ok && output.length() > 0) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(output.getPath()));
                callback.onResult(photos, false);
            } else {
                output.delete();
                callback.onCancel();
            }
            return;
        }
        Intent data = result.getData();
        if (!ok || data == null) {
            callback.onCancel();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Content may have to be copied, which can take long for videos.
        new Thread(() -> {
            ArrayList<Photo> photos = new ArrayList<>();
            for (Uri uri : uris) {
                String path = UriUtils.getPathByUri(ctx, uri);
                // The system picker has no cap on how many items can be chosen, so this stub drops
                // every readable item past maxCount() after the pick. EasyPhotos' own album
                // instead stops the selection at the limit while the user is picking.
                if (path != null && photos.size() < maxCount()) {
                    photos.add(new Photo(path));
                }
            }
            ThreadUtils.runOnUiThread(() -> {
                if (photos.isEmpty()) {
                    callback.onCancel();
                } else {
                    callback.onResult(photos, false);
                }
            });
        }).start();
    }

    private static ComponentActivity findActivity(Context context) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("EasyPhotos needs an activity's context");
        }
        return (ComponentActivity) activity;
    }
}
