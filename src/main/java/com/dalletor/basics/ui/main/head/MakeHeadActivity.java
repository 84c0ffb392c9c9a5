/*
 * Lets the user build a framed avatar: a base photo goes into ivHead, either straight from the
 * camera or from the album after a centre square crop, and a frame picked from the
 * MakeHeadImgAdapter grid goes into the overlay ivHeadTop. Hiding tvCenter is the shared flag that
 * a base photo exists, and saving checks it. Saving renders the whole clSaveHead container to a
 * PNG in the album, adds the file path to the Paper list under App.SAVED_PATHS_KEY and closes the
 * screen.
 */
package com.dalletor.basics.ui.main.head;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.dalletor.basics.common.App;
import com.dalletor.basics.databinding.ActivityMakeHeadBinding;
import com.dalletor.basics.utils.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MakeHeadActivity extends BaseActivity<ActivityMakeHeadBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make_head);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        MakeHeadImgAdapter makeHeadImgAdapter = new MakeHeadImgAdapter(mContext);
        // Four columns stacked vertically, so the bundled frames fill the grid in rows of four.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.rvHead.setAdapter(makeHeadImgAdapter);
        binding.rvHead.setLayoutManager(staggeredGridLayoutManager);
        // The adapter passes a drawable resource id, not a position, so the id can go straight
        // into setImageResource.
        makeHeadImgAdapter.setOnItemClickListener(new MakeHeadImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int imgRes) {
                binding.ivHeadTop.setImageResource(imgRes);
                // The overlay is shown on the first pick if it is gone; later picks only swap the
                // image.
                if (binding.ivHeadTop.getVisibility() == View.GONE) {
                    binding.ivHeadTop.setVisibility(View.VISIBLE);
                }
            }
        });

        CoreManager.getInstance().attach(this);

    }

    @Override
    public void onClickCallback(View view) {
        // Both photo results hide tvCenter, which the save case reads as proof that a base image
        // was chosen.
        switch (view.getId()) {
            case R.id.iv_back_head:
                finish();
                break;
            case R.id.iv_cramaer:
                EasyPhotos.createCamera(mContext, true).setCount(1).setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider").start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // The camera photo is loaded uncropped; only the album path below is
                        // trimmed to a square.
                        Glide.with(mContext).load(resultPhotos.get(0).path).into(binding.ivHead);
                        binding.tvCenter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.iv_head:
            // Tapping the head image itself and tapping the photo button both open the
            // single-photo album picker.
            case R.id.iv_photo:
                EasyPhotos.createAlbum(mContext, false, false, new GlideEngine()).setCount(1).setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider").start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {

                        Bitmap bitmap = ImageUtils.getBitmap(resultPhotos.get(0).path);
                        // Half the gap between the sides is the offset that centres the crop. A
                        // 4000x3000 landscape gives diff 500, so columns 500 to 3499 are kept as a
                        // 3000x3000 square. A 3000x4000 portrait also gives 500, so rows are
                        // skipped instead.
                        int diff = Math.abs(bitmap.getWidth() - bitmap.getHeight()) / 2;
                        Bitmap square;
                        //以短边长度为最终的正方形边长
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            //截取中间的一部分
                            square = Bitmap.createBitmap(bitmap, diff, 0, bitmap.getHeight(), bitmap.getHeight());
                        } else {
                            // Portrait and already square images land here; a square one has diff
                            // 0 and keeps its whole area.
                            square = Bitmap.createBitmap(bitmap, 0, diff, bitmap.getWidth(), bitmap.getWidth());
                        }
                        Log.i("square:", "width:" + square.getWidth() + "\theight:" + square.getHeight());

                        // The cropped bitmap is handed to Glide directly rather than the file
                        // path, so the crop is what shows.
                        Glide.with(mContext).load(square).into(binding.ivHead);
                        binding.tvCenter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.iv_head_save:
                // Saving is refused with a prompt until a base photo has been chosen.
                if (binding.tvCenter.getVisibility() == View.GONE) {
                    // The save runs inside the callback given to CoreManager.runAction, not
                    // directly in the click handler.
                    CoreManager.getInstance().runAction(this, new CoreManager.ActionCallback() {
                        @Override
                        public void onAction() {

                            // The drawing cache holds clSaveHead as drawn, so the saved image
                            // combines the base photo and the frame overlay.
                            binding.clSaveHead.buildDrawingCache();
                            File file = ImageUtils.save2Album(binding.clSaveHead.getDrawingCache(), Bitmap.CompressFormat.PNG);
                            if (file == null) {
                                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                            // An empty list is the default, so the first save starts a new
                            // history; the whole list is written back after the append.
                            List<String> picPaths = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
                            picPaths.add(file.getPath());
                            Paper.book().write(App.SAVED_PATHS_KEY, picPaths);
                            // The screen closes only after a successful save; a failed save
                            // returns early and leaves it open.
                            finish();
                        }
                    });
                } else {
                    Toast.makeText(mContext, "请先选择图片", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
