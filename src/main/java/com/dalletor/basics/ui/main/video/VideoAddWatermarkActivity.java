package com.dalletor.basics.ui.main.video;

import android.content.Context;
import android.content.Intent;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * 视频加水印: the remove-watermark screen's four tools (frame, delogo, image and text watermark) on
 * its own layout, activity_video_add_watermark, which carries the title.
 */
public class VideoAddWatermarkActivity extends VideoRemoveWaterMarkActivity {

    public static void goVideoAddWatermarkActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoAddWatermarkActivity.class);
        intent.putExtra(INTENT_KEY_VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void setDataBindingLayout(int layoutId) {
        // The layoutId passed in is ignored. This layout must carry every view the parent screen's
        // binding uses.
        super.setDataBindingLayout(R.layout.activity_video_add_watermark);
    }
}
