// Stands in for EasyPhotos' Photo (com.huantansheng.easyphotos.models.album.entity): one picked file.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * A picked file, by its path on the device.
 */
public class Photo {
    /**
     * Only the path is kept here; the library's Photo also carries the uri, size and dimensions.
     */
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
