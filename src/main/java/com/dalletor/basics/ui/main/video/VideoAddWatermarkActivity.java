package com.dalletor.basics.ui.main.video;

import android.content.Context;
import android.content.Intent;

/**
 * 视频加水印: the remove-watermark screen's four tools (frame, delogo, image and text watermark)
 * under its own title.
 */
public class VideoAddWatermarkActivity extends VideoRemoveWaterMarkActivity {

    public static void goVideoAddWatermarkActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoAddWatermarkActivity.class);
        intent.putExtra(INTENT_KEY_VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // The layout's own title is bound first, then replaced.
        binding.executePendingBindings();
        binding.includeTitle.setTitleStr("视频加水印");
    }
}
