// Stands in for Matisse (com.zhihu.matisse), a multi-image picker that no registry serves: the
// pick goes to the system picker (ACTION_GET_CONTENT) and its uris are read back as file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.huantansheng.easyphotos.utils.uri.UriUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts an image pick for a result and reads the picked paths from that result.
 */
public class Matisse {
    private final Activity activity;
    private int maxSelectable = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Most images to pick; above 1 the picker allows several. */
    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** The result comes to the activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        // The system picker has no cap, so more than maxSelectable images may return; Matisse
        // stops the selection at that count.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * File paths of the picked images (content is copied to the cache when it has no readable
     * file); empty when the result has none.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) return paths;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(paths, UriUtils.getPathByUri(Utils.getApp(), clip.getItemAt(i).getUri()));
            }
        } else {
            add(paths, UriUtils.getPathByUri(Utils.getApp(), data.getData()));
        }
        return paths;
    }

    private static void add(List<String> paths, String path) {
        if (path != null) paths.add(path);
    }
}
