/*
 * Plays a video path or URL received as an intent extra in a Jzvd player, and closes at once when
 * the extra is missing or empty. Back presses go to the player first. Leaving the foreground
 * releases all Jzvd videos.
 */
package com.dalletor.basics.ui.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ObjectUtils;
import com.dalletor.basics.databinding.ActivityVideoPlayBinding;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    /**
     * Only goVideoPlayActivity and initView use this key, so they stay in step through this single
     * constant.
     */
    private static final String INTENT_TYPE_VIDEOPATH = "INTENT_TYPE_VIDEOPATH";
    private String mVideoPath;

    public static void goVideoPlayActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(INTENT_TYPE_VIDEOPATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra(INTENT_TYPE_VIDEOPATH);
        if (ObjectUtils.isNotEmpty(mVideoPath)) {
            // Set up with an empty title; setting up the player does not start playback.
            binding.jzVideo.setUp(mVideoPath, "");
        } else {
            finish();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the back event itself, for example to
        // leave fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause means playback does not go on in the background; returning to the
        // screen needs a fresh start in the player.
        Jzvd.releaseAllVideos();
    }
}
