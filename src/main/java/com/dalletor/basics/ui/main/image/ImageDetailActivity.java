/*
 * Shows one SimpleRecycleItemModel passed in as a Serializable extra and bound straight to the
 * layout. The save action decodes the model's image resource, writes it to the album as PNG and
 * adds the file path to the shared Paper list under App.SAVED_PATHS_KEY. Unlike the other editors,
 * it saves directly and the screen stays open afterwards.
 */
package com.dalletor.basics.ui.main.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.common.App;
import com.dalletor.basics.databinding.ActivityImageDetailBinding;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageDetailActivity extends BaseActivity<ActivityImageDetailBinding, BasePresenter> {

    private SimpleRecycleItemModel simpleRecycleItemModel;
    private static final String INTENT_KEY = "INTENT_KEY";

    public static void goImageDetailActivity(Context packageContext, SimpleRecycleItemModel simpleRecycleItemModel) {
        Intent intent = new Intent(packageContext, ImageDetailActivity.class);
        // The model travels as a Serializable extra and is read back with getSerializableExtra in
        // initView.
        intent.putExtra(INTENT_KEY, simpleRecycleItemModel);
        packageContext.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_detail);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        // Any other launch leaves the model null, so the binding and the save both depend on this
        // launcher.
        simpleRecycleItemModel = (SimpleRecycleItemModel) getIntent().getSerializableExtra(INTENT_KEY);

        binding.setSimpleRecycleItemModel(simpleRecycleItemModel);
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_title_right) {
            // Decodes the model's image resource at save time, so the saved file is that resource,
            // not a capture of the screen.
            File file = ImageUtils.save2Album(ImageUtils.getBitmap(simpleRecycleItemModel.getImgBgRes()), Bitmap.CompressFormat.PNG);
            if (file == null) {
                ToastUtils.showShort("保存失败");
                return;
            }
            ToastUtils.showShort("图片已保存到相册");
            // An empty list is the default for the first save, and the updated list is written
            // back whole.
            List<String> picPaths = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
            picPaths.add(file.getPath());
            Paper.book().write(App.SAVED_PATHS_KEY, picPaths);
        }
    }
}
