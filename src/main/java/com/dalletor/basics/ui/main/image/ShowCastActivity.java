/*
 * Shows two example images for either the remove-watermark or the add-watermark case, chosen by an
 * int extra. goShowCastActivity puts the type under INTENT_KEY_TYPE and starts the screen;
 * initView reads it and sets the title and both images. The back button is the only click handled.
 */
package com.dalletor.basics.ui.main.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalletor.basics.databinding.ActivityShowCastBinding;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class ShowCastActivity extends BaseActivity<ActivityShowCastBinding, BasePresenter> {

    private static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";

    public static final int INTENT_TYPE_REMOVE_WATER = 111;
    public static final int INTENT_TYPE_ADD_WATER = 222;

    /**
     * Static entry point that passes the case type in the intent for initView to read.
     */
    public static void goShowCastActivity(Context context, int type) {
        Intent intent = new Intent(context, ShowCastActivity.class);
        intent.putExtra(INTENT_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing extra defaults to the remove-watermark case, and any value other than
        // INTENT_TYPE_REMOVE_WATER, not only INTENT_TYPE_ADD_WATER, shows the add-watermark title
        // and images.
        int type = getIntent().getIntExtra(INTENT_KEY_TYPE, INTENT_TYPE_REMOVE_WATER);
        binding.setOnClickListener(this::onClickCallback);
        if (type == INTENT_TYPE_REMOVE_WATER) {
            binding.setTitle("去水印案例");
            binding.ivAnliOne.setImageResource(R.mipmap.aa_alzs_1);
            binding.ivAnliTwo.setImageResource(R.mipmap.aa_alzs_3);
        }else {
            binding.setTitle("加水印案例");
            binding.ivAnliOne.setImageResource(R.mipmap.aa_alzs_4);
            binding.ivAnliTwo.setImageResource(R.mipmap.aa_alzs_2);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_show_cast);
    }
}
