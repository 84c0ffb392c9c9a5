package com.dalletor.basics.utils;

import android.app.Activity;
import android.content.Context;

import com.zhihu.matisse.Matisse;

/**
 * Opens the image picker for a result; read the paths with Matisse.obtainPathResult(data).
 */
public class ImagePicker {

    /**
     * context must be the activity that receives onActivityResult(requestCode). countable numbered
     * the picks in the old picker; the system picker has no such mark.
     */
    public static void getImagesPath(Context context, int maxCount, boolean countable, int requestCode) {
        // Throws ClassCastException when context is not an Activity. countable is not passed on.
        Matisse.from((Activity) context).maxSelectable(maxCount).forResult(requestCode);
    }
}
