/*
 * Shows a swipeable full-screen gallery of image files and lets the user delete the photo on
 * screen. initView reads a path array and a start index from the launching Intent, gives the list
 * to PhotoShowAdapter and moves the ViewPager to that index. bindEvent sends clicks to
 * onClickCallback. There the back icon closes the screen, and the delete action asks
 * PermissionManager for storage management permission before removing the file at the current page
 * index.
 */
package com.dalletor.basics.ui.main.photo;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalletor.basics.databinding.ActivityPhotoShowBinding;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, BasePresenter> {

    private PhotoShowAdapter photoShowAdapter;

    private int pathId;

    private List<String> photoPaths = new ArrayList<>();

    @Override
    public void initView() {
        // Start page index; without the extra it is 0, the first photo.
        pathId = getIntent().getIntExtra("pathId",0);
        String[] path = getIntent().getStringArrayExtra("path");
        if (path != null) {
            // Arrays.asList wraps the array in a fixed-size list. Without the extra the field
            // keeps its empty ArrayList, so the adapter has zero pages.
            photoPaths = Arrays.asList(path);
        }
        photoShowAdapter = new PhotoShowAdapter(photoPaths, mContext);
        binding.vpPhotoShow.setAdapter(photoShowAdapter);
        binding.vpPhotoShow.setCurrentItem(pathId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back_head:
                finish();
                break;
            case R.id.tv_delete:
                //删除该图片
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                // The screen closes once the answer is in, whatever it is.
                                finish();
                                if (!granted) return;
                                // The page on screen maps straight to a list index, so the file
                                // removed is the one shown when the permission result arrives.
                                File file = new File(photoPaths.get(binding.vpPhotoShow.getCurrentItem()));
                                if (file.exists()) {
                                    try {
                                        // delete reports a refusal by returning false rather than
                                        // throwing, which is why the failure toast sits in this
                                        // branch.
                                        if (file.delete()) {
                                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(mContext, "删除失败,已被系统拦截", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }

}
