/*
 * Runs a photo collage screen with three modes held in funcationIndex. Modes 0 and 1 inflate a
 * layout with three ImgPingJieItemView slots into layoutImg, and mode 2 shows imageEditor over a
 * background, with picked images added as stickers. Clicking a slot, or a thumbnail in mode 2,
 * records a target in addImageToIndex and opens the picker; onActivityResult reads that target,
 * loads the bitmaps and resets it to -1. Saving captures whichever of imageEditor or layoutImg is
 * visible, writes it to the album, appends the path to the Paper store and closes the screen.
 */
package com.dalletor.basics.ui.main.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.common.App;
import com.dalletor.basics.databinding.ActivityImagePingJieBinding;
import com.dalletor.basics.utils.BitmapUtil;
import com.dalletor.basics.utils.ImagePicker;
import com.dalletor.basics.widget.view.ImgPingJieItemView;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.zhihu.matisse.Matisse;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePingJieActivity extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {
    /**
     * 模板
     */
    private int[] mobanRes = new int[]{
            R.mipmap.aa_pingjie_model_one,
            R.mipmap.aa_pingjie_model_two,
            R.mipmap.aa_pingjie_model_three,
            R.mipmap.aa_pingjie_model_four};

    /**
     * 海报
     */
    private int[] haibaoRes = new int[]{
            R.mipmap.aa_haibao_one,
            R.mipmap.aa_haibao_two,
            R.mipmap.aa_haibao_three,
            R.mipmap.aa_haibao_four};

    /**
     * 自由
     */
    private int[] freeRes = new int[]{
            R.mipmap.aa_free_one,
            R.mipmap.aa_free_two,
            R.mipmap.aa_free_three,
            R.mipmap.aa_free_four};
    /**
     * Indexed by funcationIndex (0, 1 or 2) to give the thumbnail row its images; each row has
     * four entries, matching the four thumbnail ids that onClickModel maps to positions 0 to 3.
     */
    private int[][] modelRes = new int[][]{mobanRes, haibaoRes, freeRes};

    /**
     * 模板拼接图
     */
    private int[] mobanLayoutRes = new int[]{
            R.layout.layout_img_pingjie_moban_1,
            R.layout.layout_img_pingjie_moban_2,
            R.layout.layout_img_pingjie_moban_3,
            R.layout.layout_img_pingjie_moban_4};

    /**
     * 海报拼接图
     */
    private int[] haibaoLayoutRes = new int[]{
            R.layout.layout_img_pingjie_haibao_1,
            R.layout.layout_img_pingjie_haibao_2,
            R.layout.layout_img_pingjie_haibao_3,
            R.layout.layout_img_pingjie_haibao_4};

    /**
     * 自由拼接图
     */
    private int[] ziyouImgRes = new int[]{
            R.mipmap.aa_free_one,
            R.mipmap.aa_free_two,
            R.mipmap.aa_free_three,
            R.mipmap.aa_free_four};

    /**
     * Slot views of the collage layout currently on screen; addImagePingJieView reassigns all
     * three each time it inflates a new layout.
     */
    private ImgPingJieItemView imgPingJieItemView_one;
    private ImgPingJieItemView imgPingJieItemView_two;
    private ImgPingJieItemView imgPingJieItemView_three;

    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * The target is reset to -1 after each accepted picker result, so a later result only fills a
     * slot once a new slot or thumbnail click has set it again.
     */
    private int addImageToIndex = -1;    // -1无   0 第一个    1 第二个       2 第三个   无穷大 选择多张图片

    /**
     * 把模板图加载到拼接图中
     */
    private void addImagePingJieView(int res) {
        // Inflated without attaching, so the previous collage can be removed before the new one is
        // added; its slots then get the click handler that sets addImageToIndex.
        View view = getLayoutInflater().inflate(res, binding.layoutImg, false);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);
    }

    @Override
    public void initView() {
        // Starts in mode 0 with its first model, matching the first mode-0 layout inflated below;
        // the binding sends tab clicks to onClickCallback and thumbnail clicks to onClickModel.
        binding.setFuncationIndex(0);
        binding.setModelRes(modelRes[0]);
        binding.setModelIndex(0);
        addImagePingJieView(mobanLayoutRes[0]);
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnClickModel(this::onClickModel);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and addImageToIndex keeps its value
        // in that case.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> mSelectList = Matisse.obtainPathResult(data);
            if (mSelectList == null || mSelectList.size() <= 0) return;
            // Only the first path is checked for emptiness; in multi-image mode every returned
            // path is decoded and added as a sticker.
            if (ObjectUtils.isNotEmpty(mSelectList.get(0))) {
                try {
                    if (addImageToIndex == Integer.MAX_VALUE) {
                        for (int i = 0; i < mSelectList.size(); i++) {
                            Bitmap bitmap = ImageUtils.getBitmap(mSelectList.get(i));
                            binding.imageEditor.addSticker(bitmap);
                        }
                    } else {
                        Bitmap bitmap = ImageUtils.getBitmap(mSelectList.get(0));
                        if (addImageToIndex == 0) {
                            imgPingJieItemView_one.setBitmap(bitmap);
                        } else if (addImageToIndex == 1) {
                            imgPingJieItemView_two.setBitmap(bitmap);
                        } else if (addImageToIndex == 2) {
                            imgPingJieItemView_three.setBitmap(bitmap);
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } finally {
                    addImageToIndex = -1;
                }

            }
        }
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_one) {   //拼接
            // Switching tabs only changes the mode and the thumbnail row; the collage or editor on
            // screen stays until a thumbnail is clicked in onClickModel.
            binding.setFuncationIndex(0);
            binding.setModelRes(modelRes[0]);
        } else if (view.getId() == R.id.tv_two) {   //海报
            binding.setFuncationIndex(1);
            binding.setModelRes(modelRes[1]);
        } else if (view.getId() == R.id.tv_three) {    //自由
            binding.setFuncationIndex(2);
            binding.setModelRes(modelRes[2]);
        } else if (view.getId() == R.id.tv_title_right) {
            // The save work runs in the runAction callback; when the free editor is visible,
            // its clearSelection() call runs before the view is captured, otherwise the collage layout is
            // captured.
            CoreManager.getInstance().runAction(this, new CoreManager.ActionCallback() {
                @Override
                public void onAction() {
                    Bitmap bitmap;
                    if (binding.imageEditor.getVisibility() == View.VISIBLE) {
                        binding.imageEditor.clearSelection();
                        bitmap = BitmapUtil.loadBitmapFromView(binding.imageEditor);
                    } else {
                        bitmap = BitmapUtil.loadBitmapFromView(binding.layoutImg);
                    }
                    // A null file means the album write failed, so the path list is left unchanged
                    // and the screen stays open.
                    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                    if (file == null) {
                        ToastUtils.showShort("保存失败");
                        return;
                    }
                    ToastUtils.showShort("作品已保存到相册");
                    // Saved paths are appended to the list stored under SAVED_PATHS_KEY, and an empty list
                    // is the default on first save.
                    List<String> list = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<String>());
                    list.add(file.getPath());
                    Paper.book().write(App.SAVED_PATHS_KEY, list);
                    finish();
                }
            });
        }
    }

    /**
     * 模板拼接图点击事件
     */
    public void onClickMoBanView(View view) {
        // An id matching none of the three slots leaves addImageToIndex unchanged, but the picker
        // still opens.
        if (view.getId() == R.id.item_pingjie_one) {
            addImageToIndex = 0;
        } else if (view.getId() == R.id.item_pingjie_two) {
            addImageToIndex = 1;
        } else if (view.getId() == R.id.item_pingjie_three) {
            addImageToIndex = 2;
        }
        // The picked image comes back through onActivityResult under REQUEST_CODE_CHOOSE, which
        // fills the slot recorded above.
        ImagePicker.getImagesPath(mContext, 1, true, REQUEST_CODE_CHOOSE);
    }

    public void onClickModel(View view) {
        int position = -1;
        if (view.getId() == R.id.v_model_one) {
            position = 0;
        } else if (view.getId() == R.id.v_model_two) {
            position = 1;
        } else if (view.getId() == R.id.v_model_three) {
            position = 2;
        } else if (view.getId() == R.id.v_model_four) {
            position = 3;
        }
        // Clicks from views other than the four thumbnails are ignored.
        if (position == -1) return;
        binding.setModelIndex(position);
        // Example: in mode 1, clicking v_model_three gives position 2, hides the editor and
        // inflates haibaoLayoutRes[2]. In mode 2, the same click sets the editor background to
        // ziyouImgRes[2], clears old stickers and opens the picker with target Integer.MAX_VALUE,
        // so every returned image becomes a sticker.
        if (binding.getFuncationIndex() == 0) {
            binding.imageEditor.setVisibility(View.GONE);
            binding.layoutImg.setVisibility(View.VISIBLE);
            addImagePingJieView(mobanLayoutRes[position]);
        } else if (binding.getFuncationIndex() == 1) {
            binding.imageEditor.setVisibility(View.GONE);
            binding.layoutImg.setVisibility(View.VISIBLE);
            addImagePingJieView(haibaoLayoutRes[position]);
        } else if (binding.getFuncationIndex() == 2) {
            binding.imageEditor.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps layoutImg's space in the layout while the editor is
            // shown.
            binding.layoutImg.setVisibility(View.INVISIBLE);
            binding.imageEditor.setBackgroundResource(ziyouImgRes[position]);
            addImageToIndex = Integer.MAX_VALUE;
            binding.imageEditor.clearStickers();
            ImagePicker.getImagesPath(mContext, 4, true, REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }
}
