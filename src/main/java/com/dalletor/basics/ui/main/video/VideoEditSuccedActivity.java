/*
 * Plays a video that has just been edited and lets the user register it with the gallery. The
 * launcher puts the path into an intent extra, and initView reads it back and starts it in a
 * VideoView with a standard MediaController. The back button pops this screen, the title-right
 * button opens the home screen, and the save button only asks the system to scan the existing
 * file.
 */
package com.dalletor.basics.ui.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.databinding.ActivityVideoEditSuccedBinding;
import com.dalletor.basics.ui.main.MainActivity;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VideoEditSuccedActivity extends BaseActivity<ActivityVideoEditSuccedBinding, BasePresenter> {

    /**
     * Extra key shared by the launcher and initView; both sides must use this same constant.
     */
    private static final String INTENT_KEY_VIDEO_PATH = "INTENT_KEY_VIDEO_PATH";
    private String mVideoPath;

    public static void goVideoEditSuccedActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoEditSuccedActivity.class);
        intent.putExtra(INTENT_KEY_VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // May be null if the activity was started without the extra; the path is used unchecked
        // below.
        mVideoPath = getIntent().getStringExtra(INTENT_KEY_VIDEO_PATH);
        binding.setOnClickListener(this::onClickCallback);
        MediaController controller = new MediaController(this);
        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoPath(mVideoPath);
        binding.videoView.start();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                MainActivity.goHomeActivity(mContext);
                break;
            case R.id.btn_save:
                // The file is not copied or moved; the current path is only handed to the media
                // scanner so it shows up in the album.
                FileUtils.notifySystemToScan(mVideoPath);
                ToastUtils.showShort("保存成功,请到相册查看");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_edit_succed);
    }
}
