// Stands in for EasyPhotos (com.huantansheng.easyphotos), an album/camera picker library that no
// registry serves: the pick is handed to the system's picker or camera (see AlbumBuilder).
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry points of the picker.
 */
public class EasyPhotos {

    /**
     * Picks from the device's files. The system picker has its own camera entry and reads sizes
     * itself, so showCamera and useWidth change nothing here; the engine is not needed either.
     */
    public static AlbumBuilder createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(context, false);
    }

    /**
     * Takes one photo with the system camera into a file of the app's cache.
     */
    public static AlbumBuilder createCamera(Context context, boolean useWidth) {
        return new AlbumBuilder(context, true);
    }
}
