// Stands in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos.engine): how the album shows images.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads an image into a view for the album screen.
 */
public interface ImageEngine {

    /**
     * The library's interface also declares GIF and bitmap loaders; this stub keeps only
     * loadPhoto.
     */
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
