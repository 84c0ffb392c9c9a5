/*
 * Adjusts brightness, saturation or contrast of one image file and saves the result to the album.
 * goImageBeautyActivity passes the path as an extra, and initView decodes it into a PhotoEnhance
 * that holds the three current values. The radio buttons choose which value the single seekbar
 * edits and move the bar to that value. When a drag ends, the work runs on an IO thread and the
 * new bitmap is shown on the main thread. The bitmap field always holds the latest result, and the
 * save writes it as JPEG and adds the path to the Paper list under App.SAVED_PATHS_KEY.
 */
package com.dalletor.basics.ui.main.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dalletor.basics.common.App;
import com.dalletor.basics.databinding.ActivityImageBeautyBinding;
import com.dalletor.basics.utils.PhotoEnhance;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.paperdb.Paper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageBeautyActivity extends BaseActivity<ActivityImageBeautyBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";
    private PhotoEnhance mPhotoEnhance;
    private String mImgPath;
    /**
     * Starts as the decoded original and is replaced by every processed result, so a save writes
     * the most recent edit.
     */
    private Bitmap bitmap;
    /**
     * Collects each processing subscription so onDestroy can drop pending results before the views
     * are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_beauty);
    }

    @Override
    public void bindEvent() {
    }


    /**
     * The only way shown to supply the path that initView reads; launching without it leaves
     * mImgPath null.
     */
    public static void goImageBeautyActivity(Context packageContext, String imgPath) {
        Intent intent = new Intent(packageContext, ImageBeautyActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, imgPath);
        Log.i("INTENT_KEY_IMG_PATH:", "" + imgPath);
        packageContext.startActivity(intent);
    }

    /**
     * Used both as the starting value of all three adjustments and as the starting seekbar
     * position, so the bar matches the stored value.
     */
    private static final int DEFAULT_PROGRESS = 127;

    @Override
    public void initView() {
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        // get bitmap
        String photoPath = new File(mImgPath).getAbsolutePath();
        bitmap = BitmapFactory.decodeFile(photoPath);

        binding.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.seekbar.setOnSeekBarChangeListener(this);

        // Processing works on the decoded bitmap, while the first preview below loads the file
        // path through Glide.
        mPhotoEnhance = new PhotoEnhance(bitmap);

        //初始化亮度 对比 饱和度的默认值
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        // Brightness is the preselected mode: index 1 matches radiobutton_two and the brightness
        // branch in onStopTrackingTouch.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);

        Glide.with(mContext).load(mImgPath).into(binding.ivImgEdit);

        CoreManager.getInstance().attach(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores the unchecked half of each radio switch so only the newly selected button
        // updates state.
        if (!isChecked) return;
        // Index 0 moves the bar to no stored value, so the bar keeps whatever it showed before.
        if (buttonView.getId() == R.id.radiobutton_one) {
            binding.setCheckedIndex(0);

        } else if (buttonView.getId() == R.id.radiobutton_two) {
            binding.setCheckedIndex(1);
            // The stored value is cast to int for the seekbar, so the bar returns to the level
            // last applied for this mode.
            binding.seekbar.setProgress((int) mPhotoEnhance.getBrightness());
        } else if (buttonView.getId() == R.id.radiobutton_three) {
            binding.setCheckedIndex(2);
            binding.seekbar.setProgress((int) mPhotoEnhance.getSaturation());
        } else if (buttonView.getId() == R.id.radiobutton_four) {
            binding.setCheckedIndex(3);
            binding.seekbar.setProgress((int) mPhotoEnhance.getContrast());
        }
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_title_right) {

            CoreManager.getInstance().runAction(this, new CoreManager.ActionCallback() {
                @Override
                public void onAction() {
                    // Writes whatever bitmap holds now, so if no drag has finished yet the decoded
                    // original is saved.
                    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                    if (file == null) {
                        ToastUtils.showShort("保存失败");
                        return;
                    }
                    ToastUtils.showShort("图片已保存到相册");
                    List<String> picPaths = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
                    picPaths.add(file.getPath());
                    Paper.book().write(App.SAVED_PATHS_KEY, picPaths);

                    finish();
                }
            });

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Processing runs only when a drag ends, not on every progress tick, so each gesture
        // triggers one handleImage call.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {

                // processing mode passed to handleImage
                int index = PhotoEnhance.ENHANCE_SATURATION;

                if (binding.getCheckedIndex() == 1) {
                    index = PhotoEnhance.ENHANCE_BRIGHTNESS;
                    mPhotoEnhance.setBrightness(seekBar.getProgress());
                } else if (binding.getCheckedIndex() == 2) {
                    index = PhotoEnhance.ENHANCE_SATURATION;
                    mPhotoEnhance.setSaturation(seekBar.getProgress());
                } else if (binding.getCheckedIndex() == 3) {
                    index = PhotoEnhance.ENHANCE_CONTRAST;
                    // For example, with index 3 checked and the bar released at 200, contrast
                    // becomes 200 and handleImage runs in contrast mode.
                    mPhotoEnhance.setContrast(seekBar.getProgress());
                }
                // The result replaces the shared bitmap before it is emitted, which is what the
                // save button later writes.
                bitmap = mPhotoEnhance.handleImage(index);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                Glide.with(mContext).load(bitmap).into(binding.ivImgEdit);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Any exception from the processing step ends in this toast; the preview and the
                // bitmap field are left as they were.
                ToastUtils.showShort("图片处理失败,请重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes every tracked subscription, so a result still in flight is not delivered
        // after destroy.
        disposables.clear();
        super.onDestroy();
    }
}
