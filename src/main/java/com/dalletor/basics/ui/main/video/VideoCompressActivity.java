/*
 * Plays one video passed in the "path" extra and re-encodes it with RxFFmpeg into a new mp4, then
 * stores the result as a record in the database. initView shows the original size and stores
 * fileSize. A slider from 20 to 100 then updates an estimated-size label when the user lets go of
 * it. Confirming save runs startFfmpeg on an io thread with a fixed x264 command. The consumer on
 * the main thread closes the loading dialog and then saves or reports the result.
 */
package com.dalletor.basics.ui.main.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.bean.RecordEntity;
import com.dalletor.basics.databinding.ActivityVideoCompressBinding;
import com.dalletor.basics.db.DatabaseManager;
import com.dalletor.basics.utils.FileUtils;
import com.dalletor.basics.utils.VTBStringUtils;
import com.dalletor.basics.utils.VTBTimeUtils;
import com.dalletor.basics.widget.view.MyStandardVideoController;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class VideoCompressActivity extends BaseActivity<ActivityVideoCompressBinding, BasePresenter> {
    private String path;
    /**
     * Source size as returned by FileUtils.getFileSize. It stays 0 when there is no path or the
     * read throws, which makes every estimate 0.
     */
    private long fileSize=0;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_compress);
    }

    @Override
    public void bindEvent() {
        binding.tvSave.setOnClickListener(this);
        // Only onStopTrackingTouch does work, so the estimate changes when the thumb is released,
        // not while it is dragged.
        binding.sbSingle.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                LogUtil.log("------------------", view.getLeftSeekBar().getProgress());
                try {
                    // Estimate is fileSize / 100 × rounded percent, dividing first in long
                    // arithmetic: 50,000,000 at 60 gives 500,000 × 60 = 30,000,000. The result is
                    // formatted by FormetFileSize, with the percent in brackets.
                    binding.tvText.setText("压缩后："+ FileUtils.FormetFileSize(fileSize/100L* Math.round(view.getLeftSeekBar().getProgress()))+"("+Math.round(view.getLeftSeekBar().getProgress())+"%)");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {

            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        path = getIntent().getStringExtra("path");
        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.addDefaultControlComponent();
        binding.player.setVideoController(controller);
        if (!StringUtils.isEmpty(path)) {
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
            // Both labels start at the original size, matching the slider's starting value of 100.
            binding.tvSize.setText("原始大小："+FileUtils.getFileOrFilesSize(path));
            binding.tvText.setText("压缩后："+FileUtils.getFileOrFilesSize(path)+"(100%)");
            try {
                fileSize= FileUtils.getFileSize(new File(path));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The slider is a percentage from 20 to 100; setting it to 100 matches the "(100%)" label
        // written above.
        binding.sbSingle.setRange(20,100);
        binding.sbSingle.setProgress(100);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始压缩", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Nothing is encoded until the dialog is confirmed; cancel does nothing.
                        startFfmpeg(path);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onPause() {
        // 视频暂停
        binding.player.pause();
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 继续播放时调用
        binding.player.resume();
    }

    @Override
    protected void onDestroy() {
        binding.player.release();
        // Disposing keeps the consumer from touching views or the database after the screen is
        // gone.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    /**
     * 开始使用RxFFmpeg执行命令
     */
    private void startFfmpeg(String path) {
        // The dialog closes only in the consumer, after the listener emits.
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output is always an mp4 in the same base folder, named by a timestamp so
                    // each run writes a new file.
                    String endPath = VTBStringUtils.getBaseFilePath(mContext,"dearxy")+ File.separator + VTBTimeUtils.currentDateParserLong()+".mp4";
                    // H.264 at the veryslow preset with CRF 28. The slider percent is not part of
                    // these arguments, and no audio options are passed.
                    String[] args = new String[]{"ffmpeg", "-i", path, "-vcodec", "libx264", "-preset", "veryslow", "-crf", "28", endPath};
                    // The joined string is only logged; runCommand receives the array itself.
                    String command = TextUtils.join(" ", args);
                    if (StringUtils.isEmpty(command)) {
                        emitter.onNext("");
                        return;
                    }
                    LogUtil.log("------------------", command);
                    RxFFmpegInvoke.getInstance().runCommand(args, new RxFFmpegInvoke.IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.log("-------------", "command onFinish");
                            // The output path is emitted only here. Errors emit "" (the failure
                            // message), and a cancel leaves the dialog open.
                            emitter.onNext(endPath);
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            LogUtil.log("-------------", "command onProgress" + progress);
                        }

                        @Override
                        public void onCancel() {
                            LogUtil.log("-------------", "command onCancel");
                        }

                        @Override
                        public void onError(String message) {
                            LogUtil.log("-------------", "command onError" + message);
                            emitter.onNext("");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while building the command ends in the failure toast.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The dialog is closed on both success and failure; only a non-empty path is
                // saved.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("保存成功");
                    LogUtil.log("------------------", s);
                    // The record describes the compressed file: its name, its path, a duration
                    // probed from that file, a video type and a creation timestamp.
                    RecordEntity record = new RecordEntity();
                    record.setName(new File(s).getName());
                    record.setPath(s);
                    record.setDuration(VTBStringUtils.millisecondsConvertToHMS(VTBStringUtils.getLocalVideoDuration(record.getPath())));
                    record.setType("type_video");
                    record.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    DatabaseManager.getInstance(mContext).getRecordDao().insert(record);
                    FileUtils.refreshAlbum(mContext, s);
                } else {
                    ToastUtils.showShort("视频压缩失败,请重试");
                }
            }
        });
    }

}
