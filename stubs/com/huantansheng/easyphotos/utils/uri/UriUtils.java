// Stands in for EasyPhotos' uri helpers (com.huantansheng.easyphotos.utils.uri); the Matisse stand-in uses it too.
package com.huantansheng.easyphotos.utils.uri;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * Turns a picked uri into a readable file path.
 */
public class UriUtils {

    /**
     * file: uris give their path; content: uris give the file behind them when it is readable,
     * otherwise a copy in the app's cache dir "picker". Null when the content cannot be read.
     */
    public static String getPathByUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        String data = column(resolver, uri, MediaStore.MediaColumns.DATA);
        if (data != null && new File(data).canRead()) return data;
        String name = column(resolver, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "pick" + (ext != null ? "." + ext : "");
        }
        File out = new File(new File(context.getCacheDir(), "picker"), System.currentTimeMillis() + "_" + new File(name).getName());
        try {
            if (FileIOUtils.writeFileFromIS(out, resolver.openInputStream(uri))) return out.getPath();
        } catch (Exception e) {
            // The provider cannot open the content.
        }
        out.delete();
        return null;
    }

    private static String column(ContentResolver resolver, Uri uri, String column) {
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception ignored) {
            // Providers may refuse a column; the caller falls back.
        }
        return null;
    }
}
