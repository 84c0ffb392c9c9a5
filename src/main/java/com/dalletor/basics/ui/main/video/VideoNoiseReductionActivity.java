/*
 * Runs a video through ffmpeg with a noise-reduction argument and writes the result in a container
 * format the user picks. The input path comes from a "path" intent extra or from a one-video album
 * pick, and each source is played in the embedded player. Confirming the save dialog calls
 * startFfmpeg, which builds the output path and runs the command on an io thread. The main thread
 * then either stores a RecordEntity and refreshes the album, or shows getFailureMessage.
 * getCommand and getFailureMessage are protected, so a subclass can swap the command and message
 * while reusing this flow.
 */
package com.dalletor.basics.ui.main.video;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.bean.RecordEntity;
import com.dalletor.basics.databinding.ActivityExtractBinding;
import com.dalletor.basics.db.DatabaseManager;
import com.dalletor.basics.utils.FileUtils;
import com.dalletor.basics.utils.GlideEngine;
import com.dalletor.basics.utils.VTBStringUtils;
import com.dalletor.basics.utils.VTBTimeUtils;
import com.dalletor.basics.widget.view.MyStandardVideoController;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.c.SelectionEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoNoiseReductionActivity extends BaseActivity<ActivityExtractBinding, BasePresenter> {
    /**
     * One popup instance, reused for every format choice.
     */
    private SingleSelectedPop pop;
    // mp4，mkv，mov，avi，flv
    private List<SelectionEntity> formatL = new ArrayList<>();
    /**
     * Current format, mp4 by default; startFfmpeg reads it on the io thread when it builds the
     * output name.
     */
    private SelectionEntity formatEn;
    /**
     * Input video, replaced on each album pick and read when the conversion is confirmed.
     */
    private String path;
    /**
     * Kept so onDestroy can dispose the conversion subscription.
     */
    private Disposable disposable;

    @Override
    public void bindEvent() {
        // These three views are exactly the ids handled in onClickCallback's switch.
        binding.con01.setOnClickListener(this);
        binding.con05.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeTitle.setTitleStr("视频降噪");
        pop = new SingleSelectedPop(this);

        path = getIntent().getStringExtra("path");
        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.addDefaultControlComponent();
        binding.player.setVideoController(controller);
        // With no extra the player stays empty until a video is picked. release comes first so a
        // new source replaces any earlier one.
        if (!StringUtils.isEmpty(path)) {
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
            binding.tv01.setText(path);
        }

        formatL.add(new SelectionEntity("mp4", "mp4"));
        formatL.add(new SelectionEntity("mkv", "mkv"));
        formatL.add(new SelectionEntity("mov", "mov"));
        formatL.add(new SelectionEntity("avi", "avi"));
        formatL.add(new SelectionEntity("flv", "flv"));
        // Defaults to the first entry, so an unchanged choice gives a .mp4 file.
        formatEn = formatL.get(0);

        binding.tv05.setText(formatEn.getText());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_01:
                // Asks for storage and camera permissions; the album opens only when the listener
                // reports agreement.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAgree) {
                        if (isAgree) {
                            // Limited to videos only and to one item, so the result list is
                            // expected to hold a single entry.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                    .setVideo(true)
                                    .onlyVideo()
                                    .setVideoCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            path = resultPhotos.get(0).path;
                                            LogUtil.log("---------------", path);
                                            binding.tv01.setText(path);
                                            // Same release, setUrl, start order as initView, so
                                            // the new pick replaces the one playing.
                                            binding.player.release();
                                            binding.player.setUrl(path);
                                            binding.player.start();
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


                break;
            case R.id.con_05:
                // Opens with the current choice marked; the clicked object is a SelectionEntity
                // because formatL holds only those.
                pop.showPop(v, formatL, formatEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object obj) {
                        formatEn = (SelectionEntity) obj;
                        binding.tv05.setText(formatEn.getText());
                    }
                });

                break;
            case R.id.tv_save:
                // Nothing runs until confirm; path and formatEn are read as they stand at that
                // moment.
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

    /**
     * Shows a loading dialog and converts inpath on an io thread. The result is one string on the
     * main thread: the output path on success, or "" on failure.
     */
    private void startFfmpeg(String inpath) {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    // For example, choosing "mkv" gives ".mkv"; ffmpeg picks the output container
                    // from this extension because the command has no format flag.
                    String extension = "." + formatEn.getText();
                    // Output goes to the "dearxy" base directory and is named by
                    // VTBTimeUtils.currentDateParserLong() plus the extension, giving
                    // "<dir>/<time>.mkv".
                    String outpath = VTBStringUtils.getBaseFilePath(mContext, "dearxy") + File.separator + VTBTimeUtils.currentDateParserLong() + extension;
                    String[] args = getCommand(inpath, outpath);
                    // The joined string is only logged and checked; runCommand gets the array, so
                    // a path with spaces stays one argument.
                    String cmd = TextUtils.join(" ", args);

                    if (StringUtils.isEmpty(cmd)) {
                        emitter.onNext("");
                        return;
                    }
                    LogUtil.log("------------------", cmd);
                    // The emitter gets the path in onFinish and "" on error or in the catch
                    // block; on cancel the subscriber sees nothing.
                    RxFFmpegInvoke.getInstance().runCommand(args, new RxFFmpegInvoke.IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.log("-------------", "command onFinish");
                            // The output path is the success signal the subscriber turns into a
                            // saved record.
                            emitter.onNext(outpath);
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            // Progress is only logged; the loading dialog shows no percentage.
                            LogUtil.log("-------------", "command onProgress" + progress);
                        }

                        @Override
                        public void onCancel() {
                            LogUtil.log("-------------", "command onCancel");
                        }

                        @Override
                        public void onError(String message) {
                            LogUtil.log("-------------", "command onError" + message);
                            // "" makes the subscriber close the loading dialog and show the
                            // failure message.
                            emitter.onNext("");
                        }
                    });
                } catch (Exception e) {
                    // Any exception while building the path or the command ends up as the same ""
                    // failure value.
                    e.printStackTrace();
                    emitter.onNext("");
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Hidden before branching, so success and failure both close the dialog.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("保存成功");
                    LogUtil.log("------------------", s);
                    RecordEntity entity = new RecordEntity();
                    // The record's name is the last segment of the output path, for example
                    // "<time>.mkv".
                    entity.setName(new File(s).getName());
                    entity.setPath(s);
                    // Duration is read from the new output file, not from the input, then turned
                    // into text by millisecondsConvertToHMS.
                    entity.setDuration(VTBStringUtils.millisecondsConvertToHMS(VTBStringUtils.getLocalVideoDuration(entity.getPath())));
                    // Tags the record as a video; other code can tell record kinds apart by this
                    // type string.
                    entity.setType("type_video");
                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    DatabaseManager.getInstance(mContext).getRecordDao()
                            .insert(entity);
                    // Lets the new file appear in the device gallery.
                    FileUtils.refreshAlbum(mContext, s);

                } else {
                    // Taken from the overridable method, so a subclass that changes the command
                    // can also change this message.
                    ToastUtils.showShort(getFailureMessage());
                }
            }
        });
    }

    /**
     * The ffmpeg arguments that write the denoised input to outpath.
     */
    protected String[] getCommand(String inpath, String outpath) {
        // Every element is a separate argument, and the two paths are placed as given with no
        // quoting.
        return new String[]{"ffmpeg", "-i", inpath, "-nr", "500", outpath};
    }

    /**
     * Shown when the conversion emits the empty string.
     */
    protected String getFailureMessage() {
        return "降噪失败,请重试";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_extract);
    }


    @Override
    protected void onPause() {
        // Pauses playback while the screen is hidden; onResume resumes it.
        binding.player.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released first. Disposing stops the result from reaching accept after the
        // activity is gone.
        binding.player.release();
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
