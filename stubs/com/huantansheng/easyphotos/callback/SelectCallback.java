// Stands in for EasyPhotos' SelectCallback (com.huantansheng.easyphotos.callback).
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Answer of a pick, on the main thread.
 */
public abstract class SelectCallback {

    /** The picked files; isOriginal is always false (no compression choice is offered). */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** Nothing was picked. */
    public abstract void onCancel();
}
