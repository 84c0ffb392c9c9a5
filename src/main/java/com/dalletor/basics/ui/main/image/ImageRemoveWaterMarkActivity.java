/*
 * Shows the remove-watermark screen by binding its layout in onCreate; initView, bindEvent and
 * onClickCallback are empty, so the screen does no setup and handles no clicks of its own.
 */
package com.dalletor.basics.ui.main.image;

import android.os.Bundle;
import android.view.View;

import com.dalletor.basics.databinding.ActivityImageRemoveWaterMarkBinding;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class ImageRemoveWaterMarkActivity extends BaseActivity<ActivityImageRemoveWaterMarkBinding, BasePresenter> {
    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_remove_water_mark);
    }
}
