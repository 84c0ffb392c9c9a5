/*
 * Lets the user play a local video, choose a second on a seek bar and save the frame at that
 * second as a JPEG. The video path comes from the launching intent or from a one-item video
 * picker, and is kept in a field that the save button later reads. Saving asks for confirmation,
 * then runs FFmpeg on an I/O thread and passes one string to the main thread: the output path on
 * success, or "" on failure. On success a database record is written and the album is refreshed;
 * the subscription is disposed when the activity is destroyed.
 */
package com.dalletor.basics.ui.main.video;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.bean.RecordEntity;
import com.dalletor.basics.databinding.ActivityFrameDiagramBinding;
import com.dalletor.basics.db.DatabaseManager;
import com.dalletor.basics.utils.FileUtils;
import com.dalletor.basics.utils.GlideEngine;
import com.dalletor.basics.utils.VTBStringUtils;
import com.dalletor.basics.utils.VTBTimeUtils;
import com.dalletor.basics.widget.view.MyStandardVideoController;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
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
import java.util.ArrayList;

/**
 * 视频抽帧
 */
public class FrameDiagramActivity extends BaseActivity<ActivityFrameDiagramBinding, BasePresenter> {
    
    /**
     * Current video source, set in initView from the "path" extra or by the picker; it stays null
     * when the extra is absent and nothing has been picked.
     */
    private String path;
    /**
     * Handle for the extraction pipeline, held so onDestroy can dispose it and stop the
     * main-thread callback from touching the views afterwards.
     */
    private Disposable disposable;
    
    
    /**
     * Shows the loading dialog, which only the consumer below hides, so every branch in subscribe
     * must emit a value for the dialog to close.
     */
    private void startFfmpeg(String inpath) {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Names the output after the current time in long form, under the "dearxy"
                    // base directory, so each save gets a new file.
                    String outpath =
                            VTBStringUtils.getBaseFilePath(mContext, "dearxy") + File.separator + VTBTimeUtils.currentDateParserLong() + ".jpg";
                    // The left thumb's progress is in seconds; for example 12.6 rounds to 13 and
                    // becomes 13000 ms, which is then turned into the -ss time string.
                    int millis = Math.round(binding.sbSingle.getLeftSeekBar().getProgress()) * 1000;//设置抽取哪一帧
                    String time = VTBStringUtils.millisecondsConvertToHMS(millis);
                    // Here -vframes 1 writes one frame, -ss placed after -i seeks within the
                    // decoded input, -f mjpeg sets the JPEG format and -an drops audio; this
                    // string is only logged.
                    String cmd = String.format("ffmpeg -i %s -vframes 1 -ss %s -f mjpeg -an %s", inpath, time, outpath);
                    if (!StringUtils.isEmpty(cmd)) {
                        LogUtil.log("------------------", cmd);
                        //按参数组装命令，路径中可含空格
                        String[] args = new String[]{"ffmpeg", "-i", String.valueOf(inpath), "-vframes", "1", "-ss", time, "-f", "mjpeg", "-an", outpath};
                        RxFFmpegInvoke.getInstance().runCommand(args, new RxFFmpegInvoke.IFFmpegListener() {
                            @Override
                            public void onFinish() {
                                //执行成功
                                LogUtil.log("-------------", "command onFinish");
                                // Success hands the output path downstream, where a non-empty
                                // string means the frame was saved.
                                emitter.onNext(outpath);
                            }
                            
                            @Override
                            public void onProgress(int progress, long progressTime) {
                                //执行进度
                                LogUtil.log("-------------", "command onProgress" + progress);
                                
                            }
                            
                            @Override
                            public void onCancel() {
                                //取消执行
                                LogUtil.log("-------------", "command onCancel");
                            }
                            
                            @Override
                            public void onError(String message) {
                                //执行进错误
                                LogUtil.log("-------------", "command onError" + message);
                                // On error "" is emitted, so the subscriber closes the dialog
                                // and shows the failure message.
                                emitter.onNext("");
                            }
                        });
                    } else {
                        //执行错误,关闭dialog
                        emitter.onNext("");
                        
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while building or starting the command is turned into the ""
                    // failure signal so the dialog still closes.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                hideLoadingDialog();
                // An empty string is the failure signal sent by the error and exception branches.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("图片保存成功");
                    LogUtil.log("------------------", s);
                    // Builds a record of type "type_bitmap" whose name is the output file name and
                    // whose creation time is the current time in long form.
                    RecordEntity recordEntity = new RecordEntity();
                    recordEntity.setName(new File(s).getName());
                    recordEntity.setPath(s);
                    recordEntity.setDuration(VTBStringUtils.millisecondsConvertToHMS(VTBStringUtils.getLocalVideoDuration(recordEntity.getPath())));
                    recordEntity.setType("type_bitmap");
                    recordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
                    FileUtils.refreshAlbumOnBitmap(mContext, s);
                    //刷新相册
                } else {
                    ToastUtils.showShort("图片截取失败,请重试");
                }
            }
        });
        
    }
    
    @Override
    public void bindEvent() {
        // Clicks on both views go to onClickCallback, which dispatches on the view id.
        binding.con01.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.sbSingle.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            
            }
            
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {
            
            }
            
            // Updates the label only when the user releases the thumb, using the same rounding as
            // startFfmpeg so the label shows the second that will be extracted.
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                LogUtil.log("------------------", view.getLeftSeekBar().getProgress());
                binding.textView18.setText("抽取第" + Math.round(view.getLeftSeekBar().getProgress()) + "秒");
            }
        });
    }
    
    
    @Override
    public void initView() {
        // Tapping the title bar closes the screen.
        binding.includeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        path = getIntent().getStringExtra("path");
        // Attaches the standard control components to the player before any source is set.
        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.addDefaultControlComponent();
        binding.player.setVideoController(controller); //设置控制器
        
        if (!StringUtils.isEmpty(path)) {
            // Releases any earlier playback before the new URL is set and started.
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
            binding.tv01.setText(path);
            // Range in seconds: for a 250,000 ms video it runs from a hundredth of 250 s (about 2)
            // up to 250.
            binding.sbSingle.setRange((VTBStringUtils.getLocalVideoDuration(path) / 1000) / 100, VTBStringUtils.getLocalVideoDuration(path) / 1000);
            binding.sbSingle.setProgress(1);
        }
    }
    
    
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_01:
                // The album opens only if storage and camera permissions are granted; otherwise
                // the request ends with no effect.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            // Configured for videos only with a limit of one, so the result list
                            // holds the single chosen video.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())               //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），配置Glide为图片加载引擎
                                    .setCount(1).setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider").setVideo(true)                   //参数说明：最大可选数，以及选图回调，返回一个存储选中图片信息的ArrayList
                                    .onlyVideo().setVideoCount(1).start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                    path = resultPhotos.get(0).path;
                                    LogUtil.log("---------------", path);
                                    binding.tv01.setText(path);
                                    binding.player.release();
                                    binding.player.setUrl(path);
                                    binding.player.start();
                                    // For a picked video the range starts at 1 second, and the
                                    // label is reset to match the thumb at 1.
                                    binding.sbSingle.setRange(1, VTBStringUtils.getLocalVideoDuration(path) / 1000);
                                    binding.sbSingle.setProgress(1);
                                    binding.textView18.setText("抽取第1秒");
                                    
                                }
                                
                                @Override
                                public void onCancel() {
                                
                                }
                            });
                        }
                        
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                
                break;
            case R.id.tv_save:
                // Extraction starts only after the user confirms, using whatever path is current
                // at that moment.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始转换", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout that the binding field used by the other methods depends
        // on.
        setDataBindingLayout(R.layout.activity_frame_diagram);
    }
    
    
    
    @Override
    protected void onDestroy() {
        // Frees the player, then disposes the subscription so a late result is not handled after
        // the activity is gone.
        binding.player.release();
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        // Pauses playback while the screen is not in the foreground; onResume resumes it after the
        // superclass call.
        binding.player.pause();
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }
    
}
