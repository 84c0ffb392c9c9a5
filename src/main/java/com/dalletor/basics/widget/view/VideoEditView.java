package com.dalletor.basics.widget.view;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that knows the picture size of its video (read when the path is set).
 */
public class VideoEditView extends VideoView {
    private int mVideoWidth;
    private int mVideoHeight;

    public VideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVideoPath(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A missing key gives null and parseInt throws. The catch then zeroes both, so one
            // size is never known without the other.
            mVideoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mVideoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            mVideoWidth = mVideoHeight = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
        // Called whether or not the size was read, so playback is still attempted.
        super.setVideoPath(path);
    }

    /** Width of the video's picture in pixels, 0 if unknown. */
    public int getmVideoWidth() {
        return mVideoWidth;
    }

    /** Height of the video's picture in pixels, 0 if unknown. */
    public int getmVideoHeight() {
        return mVideoHeight;
    }
}
