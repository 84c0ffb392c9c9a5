/*
 * Takes a playback address typed by the user and opens VideoPlayActivity with it, refusing empty
 * input with a toast. The activity is also attached to CoreManager when its views are set up.
 */
package com.dalletor.basics.ui.main.video;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.databinding.ActivityVideoExtractBinding;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VideoExtractActivity extends BaseActivity<ActivityVideoExtractBinding, BasePresenter> {

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_extract) {
            Editable text = binding.editVideoPath.getText();
            // Null or zero-length text is rejected here; text made only of spaces passes and is
            // sent on unchanged.
            if (ObjectUtils.isEmpty(text)) {
                ToastUtils.showShort("播放地址不能为空");
                return;
            }

            // The address is passed as typed; VideoPlayActivity closes itself if it arrives empty.
            VideoPlayActivity.goVideoPlayActivity(mContext, text.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_extract);
    }
}
