/*
 * Lets the user pick one of four modes on a video and exports an edited copy through FFmpeg. A
 * click on a mode tab stores a mode index in the data binding, clears stickers and the stored
 * frame resource, and refills the horizontal menu list. A click on a menu item then stores a frame
 * resource, places an image sticker or picks a text colour. On export, runFFmpegRxJava reads the
 * mode index and scales what is on screen into video pixel coordinates. It saves any overlay
 * bitmap as a PNG and builds the FFmpeg arguments with getAddImgCmd or getRemoveWaterCmd. A
 * successful run opens the result screen with the output path and closes this one.
 */
package com.dalletor.basics.ui.main.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.adapter.RecyclerModelAdapter;
import com.dalletor.basics.base.adapter.BaseRecyclerAdapter;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.common.EditMenuItems;
import com.dalletor.basics.databinding.ActivityVideoAddWatermarkBinding;
import com.dalletor.basics.widget.view.sticker.ImageSticker;
import com.dalletor.basics.widget.view.sticker.BaseSticker;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.List;

/**
 * 视频去水印
 */
public class VideoRemoveWaterMarkActivity extends BaseActivity<ActivityVideoAddWatermarkBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<SimpleRecycleItemModel> {
    /**
     * Source video path read from the launching intent in initView; both command builders use it
     * as FFmpeg input 0, so it must be set before any export.
     */
    private String mVideoPath;
    /**
     * Shared by the static launcher, which writes the path under this key, and initView, which
     * reads it back.
     */
    protected static final String INTENT_KEY_VIDEO_PATH = "INTENT_KEY_VIDEO_PATH";
    private RecyclerModelAdapter<SimpleRecycleItemModel> modelRecyclerModelAdapter;
    /**
     * Drawable resource of the chosen frame, or -1 when none is chosen; frame export stops with a
     * toast while it is -1, and switching to modes 1 to 3 resets it to -1.
     */
    private int mHuaKuangRes = -1;
    /**
     * Highlighted text-colour item, set to the first colour item when text mode opens and read
     * when typed text becomes a bitmap, so it stays null until text mode has been entered once.
     */
    private SimpleRecycleItemModel textColorSelected;


    public static void goVideoRemoveWaterMarkActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoRemoveWaterMarkActivity.class);
        intent.putExtra(INTENT_KEY_VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }


    private void runFFmpegRxJava() {
        // The output goes to the external movies directory, named by the current time in
        // milliseconds with the source's extension; the overlay PNG goes to the app cache under
        // its own time-based name.
        String outVideoPath = PathUtils.getExternalMoviesPath() + File.separator + System.currentTimeMillis() + "." + FileUtils.getFileExtension(mVideoPath);
        String inPngPath = PathUtils.getExternalAppCachePath() + File.separator + System.currentTimeMillis() + ".png";
        String[] commands = null;
        // Frame mode scales the saved frame PNG to the full video width and height and places it
        // at 0,0, so it covers the whole picture.
        if (binding.getFuncationIndex() == 0) {//画框
            if (mHuaKuangRes == -1) {
                ToastUtils.showShort("未添加画框");
                return;
            }
            Bitmap bitmap = ImageUtils.getBitmap(mHuaKuangRes);
            ImageUtils.save(bitmap, inPngPath, Bitmap.CompressFormat.PNG);
            int startX = 0;
            int startY = 0;
            commands = getAddImgCmd(binding.videoView.getmVideoWidth(), binding.videoView.getmVideoHeight(), startX, startY, inPngPath, outVideoPath);
        } else if (binding.getFuncationIndex() == 1) {//裁剪成一个新的去掉水印的视频
            // Maps the crop rectangle from view pixels to video pixels: value times video size,
            // divided by view size. For a 1920-wide video in a 960-wide view, cropX 100 becomes x
            // 200. The product is computed before the division, and the int cast drops the
            // fraction. delogo needs a pixel of the frame on each side of the rectangle, so the
            // rectangle is kept one pixel inside the frame's edges.
            int x = Math.max(1, (int) (binding.videoView.getmVideoWidth() * binding.cropView.getCropX() / binding.cropView.getWidth()));
            int y = Math.max(1, (int) (binding.videoView.getmVideoHeight() * binding.cropView.getCropY() / binding.cropView.getHeight()));
            // Width and height are capped so the rectangle ends one pixel before the frame edge:
            // for a 1920-wide video with x 1800 and a requested width of 200, w becomes min(1920 -
            // 1 - 1800, 200) = 119.
            int w = Math.min(binding.videoView.getmVideoWidth() - 1 - x, (int) (binding.videoView.getmVideoWidth() * binding.cropView.getCropW() / binding.cropView.getWidth()));
            int h = Math.min(binding.videoView.getmVideoHeight() - 1 - y, (int) (binding.videoView.getmVideoHeight() * binding.cropView.getCropH() / binding.cropView.getHeight()));
            commands = getRemoveWaterCmd(x, y, w, h, outVideoPath);
        } else if (binding.getFuncationIndex() == 2) {//添加水印
            // Only the first sticker is exported; every add path in this class clears the stickers
            // before adding, so the list holds at most one.
            List<BaseSticker> mStickList = binding.imageEditor.getSticks();
            if (ObjectUtils.isEmpty(mStickList) || mStickList.size() <= 0) {
                ToastUtils.showShort("未添加水印");
                return;
            }
            ImageSticker imageSticker = (ImageSticker) mStickList.get(0);
            Bitmap stickerBitmap = imageSticker.getBitmap();
            RectF rectF = imageSticker.getFrameRect();
            ImageUtils.save(stickerBitmap, inPngPath, Bitmap.CompressFormat.PNG);
            // The sticker's frame rectangle is in editor pixels and is scaled to video pixels the
            // same way as the crop: with a 1280-wide video and a 640-wide editor, left 50 becomes
            // startX 100 and a 120-wide sticker becomes newW 240.
            int startX = (int) (binding.videoView.getmVideoWidth() * rectF.left / binding.imageEditor.getWidth());
            int startY = (int) (binding.videoView.getmVideoHeight() * rectF.top / binding.imageEditor.getHeight());
            int newW = (int) (binding.videoView.getmVideoWidth() * rectF.width() / binding.imageEditor.getWidth());
            int newH = (int) (binding.videoView.getmVideoHeight() * rectF.height() / binding.imageEditor.getHeight());
            commands = getAddImgCmd(newW, newH, startX, startY, inPngPath, outVideoPath);
        } else if (binding.getFuncationIndex() == 3) {//添加字幕
            // Text mode exports exactly like sticker mode, since the typed text was already turned
            // into a bitmap sticker by textToBitmap.
            List<BaseSticker> mStickList = binding.imageEditor.getSticks();
            if (ObjectUtils.isEmpty(mStickList) || mStickList.size() <= 0) {
                ToastUtils.showShort("未添加字幕");
                return;
            }
            ImageSticker imageSticker = (ImageSticker) mStickList.get(0);
            Bitmap stickerBitmap = imageSticker.getBitmap();
            RectF rectF = imageSticker.getFrameRect();
            ImageUtils.save(stickerBitmap, inPngPath, Bitmap.CompressFormat.PNG);
            int startX = (int) (binding.videoView.getmVideoWidth() * rectF.left / binding.imageEditor.getWidth());
            int startY = (int) (binding.videoView.getmVideoHeight() * rectF.top / binding.imageEditor.getHeight());
            int newW = (int) (binding.videoView.getmVideoWidth() * rectF.width() / binding.imageEditor.getWidth());
            int newH = (int) (binding.videoView.getmVideoHeight() * rectF.height() / binding.imageEditor.getHeight());
            commands = getAddImgCmd(newW, newH, startX, startY, inPngPath, outVideoPath);
        }
        // Commands stay null when the mode index is outside 0 to 3, and then nothing runs.
        if (ObjectUtils.isNotEmpty(commands)) {
            // The loading dialog is shown on start and hidden on finish, cancel or error; progress
            // is ignored, and only finish opens the result screen with the output path and closes
            // this screen.
            RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
                @Override
                public void onFinish() {
                    ToastUtils.showShort("成功");
                    hideLoadingDialog();
                    VideoEditSuccedActivity.goVideoEditSuccedActivity(mContext, outVideoPath);
                    finish();
                }

                @Override
                public void onProgress(int progress, long progressTime) {

                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("取消");
                    hideLoadingDialog();
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showShort("异常");
                    hideLoadingDialog();
                }

                @Override
                protected void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }
            });
        }

    }

    /**
     * 将文本转换为图片
     *
     * @param text     转换文本
     * @param color    颜色
     * @param textSize 尺寸
     * @return Bitmap
     */
    private Bitmap textToBitmap(String text, int color, int textSize) {
        // Draws one line of text in the given colour and pixel size onto a transparent ARGB_8888
        // bitmap just large enough to hold it, with dithering and anti-aliasing on.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(color);
        paint.setDither(true);
        paint.setAntiAlias(true);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Width is the measured advance cast down to an int; height is descent minus ascent, and
        // because ascent is negative this spans the full glyph height.
        int width = (int) paint.measureText(text);
        int height = fm.descent - fm.ascent;

        // Bitmap.createBitmap throws for a zero width, which is why the text button rejects empty
        // input before calling this.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmap);
        // The baseline sits at leading minus ascent; with leading 0 that is -ascent, so the top of
        // the tallest glyph lands at y 0.
        canvasResult.drawText(text, 0, fm.leading - fm.ascent, paint);
        canvasResult.save();

        return bitmap;
    }

    /**
     * 将图片缩放后叠加到视频上
     *
     * @param newW         改过后的尺寸
     * @param newH         改过后的尺寸
     * @param startX       坐标
     * @param startY       坐标
     * @param inPngPath    叠加的图片
     * @param outVideoPath 输出视频
     */
    public String[] getAddImgCmd(int newW, int newH, int startX, int startY, String inPngPath, String outVideoPath) {
        // Input 0 is the source video and input 1 the PNG. The filter graph scales the PNG, labels
        // it s and overlays it on the video's first video stream with its top-left corner at
        // startX:startY. The superfast preset trades output size for encoding speed.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(mVideoPath);

        cmdlist.append("-i");
        cmdlist.append(inPngPath);

        cmdlist.append("-filter_complex");
        // For newW 200, newH 100, startX 40 and startY 30 this yields
        // "[1:v]scale=200:100[s];[0:v][s]overlay=40:30".
        cmdlist.append("[1:v]scale=" + newW + ":" + newH + "[s];[0:v][s]overlay=" + startX + ":" + startY);

        cmdlist.append("-preset");
        cmdlist.append("superfast");

        cmdlist.append(outVideoPath);
        LogUtils.d(cmdlist.toString());
        return cmdlist.build();
    }

    /**
     * 视频去水印
     *
     * @param x            区域坐标
     * @param y            区域坐标
     * @param w            区域宽度
     * @param h            区域高度
     * @param outVideoPath 输出视频
     */
    public String[] getRemoveWaterCmd(int x, int y, int w, int h, String outVideoPath) {
        // Builds a single-input command that runs FFmpeg's delogo filter, which fills the given
        // rectangle by interpolating from the pixels around it.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(mVideoPath);

        cmdlist.append("-vf");
        // For x 200, y 40, w 300 and h 80 this yields "delogo=x=200:y=40:w=300:h=80:show=0";
        // show=0 leaves out the outline delogo can draw around the area.
        cmdlist.append("delogo=x=" + x + ":y=" + y + ":w=" + w + ":h=" + h + ":show=0");

        cmdlist.append("-preset");
        cmdlist.append("superfast");

        cmdlist.append(outVideoPath);
        LogUtils.d(cmdlist.toString());
        return cmdlist.build();
    }

    @Override
    public void initView() {
        // The path is read first because the video view is given it at the end of this method; the
        // screen starts in frame mode with the frame items listed.
        mVideoPath = getIntent().getStringExtra(INTENT_KEY_VIDEO_PATH);
        binding.setFuncationIndex(0);
        binding.layoutTextImport.setVisibility(View.INVISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerview.setLayoutManager(manager);
        // Ends get a 16dp outer margin and neighbours 8dp each, so adjacent items sit 16dp apart;
        // with a single item the position-0 branch wins, giving 16dp left and 8dp right.
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin = ConvertUtils.dp2px(16);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = margin;
                    outRect.right = margin / 2;
                } else if (parent.getChildAdapterPosition(view) == modelRecyclerModelAdapter.getItemCount() - 1) {
                    outRect.left = margin / 2;
                    outRect.right = margin;
                } else {
                    outRect.right = outRect.left = margin / 2;
                }
            }
        });
        // The decoration reads this adapter only when items are laid out, which happens after
        // setAdapter, so creating the adapter after registering the decoration is fine.
        modelRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        binding.recyclerview.setAdapter(modelRecyclerModelAdapter);
        modelRecyclerModelAdapter.setOnItemClickListener(this);
        modelRecyclerModelAdapter.addAllAndClear(EditMenuItems.getFrameItems());
        // All clickable views in the layout route through onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        // The media controller supplies playback controls, and playback begins as soon as the path
        // is set.
        MediaController mediaController = new MediaController(this);
        binding.videoView.setMediaController(mediaController);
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
                // Clearing the selection before export hides the sticker's handles.
                binding.imageEditor.clearSelection();
                runFFmpegRxJava();
                break;
            case R.id.tv_one://画框
                binding.setFuncationIndex(0);
                binding.imageEditor.clearStickers();
                binding.cropView.setShowCrop(false);
                binding.layoutTextImport.setVisibility(View.INVISIBLE);
                binding.recyclerview.setVisibility(View.VISIBLE);
                modelRecyclerModelAdapter.addAllAndClear(EditMenuItems.getFrameItems());
                break;
            //去水印
            case R.id.tv_two:
                // Crop mode drops any frame background and resource, shows the crop view, hides
                // the menu and text input, and clears stickers.
                binding.setFuncationIndex(1);
                binding.imageEditor.setBackground(null);
                mHuaKuangRes = -1;
                binding.cropView.setShowCrop(true);
                // Laying the crop view out over the video view's bounds makes its width and height
                // equal the view size used to scale the crop rectangle into video pixels.
                binding.cropView.layout(0, 0, binding.videoView.getWidth(), binding.videoView.getHeight());
                binding.layoutTextImport.setVisibility(View.INVISIBLE);
                binding.recyclerview.setVisibility(View.INVISIBLE);
                binding.imageEditor.clearStickers();
                showCropView();
                break;
            //添加图形水印
            case R.id.tv_three:
                // Sticker mode lists the sticker images; picking one replaces the current sticker.
                binding.setFuncationIndex(2);
                binding.imageEditor.clearStickers();
                binding.imageEditor.setBackground(null);
                mHuaKuangRes = -1;
                binding.cropView.setShowCrop(false);
                binding.layoutTextImport.setVisibility(View.INVISIBLE);
                binding.recyclerview.setVisibility(View.VISIBLE);
                modelRecyclerModelAdapter.addAllAndClear(EditMenuItems.getStickerItems(EditMenuItems.TYPE_STICKER));
                break;
            //文字水印
            case R.id.tv_four:
                // Text mode shows the text input, lists the colours and preselects the first one,
                // so the add-text button always has a colour to read.
                binding.setFuncationIndex(3);
                binding.imageEditor.clearStickers();
                binding.imageEditor.setBackground(null);
                mHuaKuangRes = -1;
                binding.cropView.setShowCrop(false);
                binding.layoutTextImport.setVisibility(View.VISIBLE);
                binding.recyclerview.setVisibility(View.VISIBLE);
                modelRecyclerModelAdapter.addAllAndClear(EditMenuItems.getTextColorItems());
                modelRecyclerModelAdapter.getItem(0).selected.set(true);
                textColorSelected = modelRecyclerModelAdapter.getItem(0);
                break;
            //添加文字
            case R.id.btn_add_text: {
                // Empty text is rejected with a toast; otherwise the current sticker is replaced
                // by the text drawn at 32 pixels in the selected colour.
                CharSequence editText = binding.editText.getText();
                if (ObjectUtils.isEmpty(editText)) {
                    ToastUtils.showShort("添加文字不能为空");
                    return;
                }
                binding.imageEditor.clearStickers();
                Bitmap originBitmap = textToBitmap(editText.toString(), textColorSelected.getTextColorInt(), 32);
                binding.imageEditor.addSticker(originBitmap);
                break;
            }
            default:
                break;
        }
    }

    private void showCropView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_remove_water_mark);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the shared RxFFmpeg invoker to exit when the screen is destroyed, so a running
        // export is not left attached to it.
        RxFFmpegInvoke.getInstance().exit();
    }

    @Override
    public void onItemClick(View view, int position, SimpleRecycleItemModel item) {
        // The item type picks the action: a frame, a sticker or a text colour. The sticker branch
        // checks the view type, not the item type.
        if (item.getItemType() == EditMenuItems.TYPE_FRAME) {
            // The frame item holds two resources: getImgBgRes is kept for export while getImgRes
            // is shown as the editor background.
            mHuaKuangRes = item.getImgBgRes();
            binding.imageEditor.setBackgroundResource(item.getImgRes());
        } else if (item.getmViewType() == EditMenuItems.TYPE_STICKER) {
            binding.imageEditor.clearStickers();
            binding.imageEditor.addSticker(ImageUtils.getBitmap(item.getImgBgRes()));
        } else if (item.getItemType() == EditMenuItems.TYPE_TEXT_COLOR) {
            // The previous colour is cleared before the new one is marked, so exactly one colour
            // stays highlighted; textColorSelected was set when text mode opened, so it is not
            // null while colour items are listed.
            textColorSelected.selected.set(false);
            item.selected.set(true);
            this.textColorSelected = item;
        }
    }
}
