/*
 * Lets the user preview one video, choose a time range and output settings, and re-encode that
 * range with RxFFmpeg into a new file that is then stored as a record in the database. The source
 * path comes from the "path" extra or from the album picker behind con_01. In either case
 * readVideoInfo probes the file, fills the labels and the four selection fields, and sets the
 * range slider to the clip length in seconds. The con_02 to con_05 pop-ups each replace one field.
 * Confirming save runs startFfmpeg, which reads the slider and fields on an io thread and hands
 * the output path back to the main thread.
 */
package com.dalletor.basics.ui.main.video;

import android.Manifest;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.bean.RecordEntity;
import com.dalletor.basics.databinding.ActivityClipVideoBinding;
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
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for trimming and re-encoding one video. The four SelectionEntity fields hold the chosen
 * resolution, frame rate, bitrate and container; startFfmpeg reads their texts, so each must be
 * non-null before saving.
 */
public class VideoClipActivity extends BaseActivity<ActivityClipVideoBinding, BasePresenter> {
    /**
     * One pop-up instance serves all four option rows; each showPop call supplies its own list and
     * click handler.
     */
    private SingleSelectedPop pop;
    private SelectionEntity resolutionEn, frameRateEn, bitEn, formatEn;
    /**
     * Option lists for the selection pop-up. Each entry uses the same text for both SelectionEntity
     * arguments, and getText() is what reaches the labels and the ffmpeg arguments.
     */
    private List<SelectionEntity> resolutionL = new ArrayList<>();
    private List<SelectionEntity> bitL = new ArrayList<>();
    private List<SelectionEntity> formatL = new ArrayList<>();
    private List<SelectionEntity> frameRateL = new ArrayList<>();
    /**
     * Source video, read by startFfmpeg when the save dialog is confirmed; initView sets it from
     * the intent and each album pick replaces it.
     */
    private String path;
    /**
     * Holds the latest encoding subscription so onDestroy can dispose it; a second save overwrites
     * the reference to the first.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_clip_video);
    }

    @Override
    public void bindEvent() {
        binding.tvSave.setOnClickListener(this);
        binding.con01.setOnClickListener(this);
        binding.con02.setOnClickListener(this);
        binding.con03.setOnClickListener(this);
        binding.con04.setOnClickListener(this);
        binding.con05.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pop = new SingleSelectedPop(this);
        path = getIntent().getStringExtra("path");
        // The controller is attached before any URL is set, so it is in place whether the video
        // arrives now or later from the picker.
        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.addDefaultControlComponent();
        binding.player.setVideoController(controller);
        // Without a "path" extra nothing is probed, so the SelectionEntity fields stay null until a
        // video is picked through con_01.
        if (!StringUtils.isEmpty(path)) {
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
            binding.tv01.setText(path);
            readVideoInfo(path);

        }
        // Frame rates 20 to 60 inclusive, 41 entries, because the bound 61 is exclusive.
        for (int i = 20; i < 61; i++) {
            frameRateL.add(new SelectionEntity("" + i, "" + i));
        }
        resolutionL.add(new SelectionEntity("640x480", "640x480"));
        resolutionL.add(new SelectionEntity("720x480", "720x480"));
        resolutionL.add(new SelectionEntity("852x480", "852x480"));
        resolutionL.add(new SelectionEntity("960x540", "960x540"));
        resolutionL.add(new SelectionEntity("1280x720", "1280x720"));
        resolutionL.add(new SelectionEntity("1366x768", "1366x768"));
        resolutionL.add(new SelectionEntity("1600x1024", "1600x1024"));
        resolutionL.add(new SelectionEntity("1920x1080", "1920x1080"));
        // Bitrate texts carry a kbs suffix that startFfmpeg strips, so "1000kbs" becomes -b:v
        // 1000k.
        bitL.add(new SelectionEntity("500kbs", "500kbs"));
        bitL.add(new SelectionEntity("1000kbs", "1000kbs"));
        bitL.add(new SelectionEntity("1500kbs", "1500kbs"));
        // The chosen format text becomes the output file extension in startFfmpeg, and that
        // extension is what selects the container.
        formatL.add(new SelectionEntity("mp4", "mp4"));
        formatL.add(new SelectionEntity("mkv", "mkv"));
        formatL.add(new SelectionEntity("mov", "mov"));
        formatL.add(new SelectionEntity("avi", "avi"));
        formatL.add(new SelectionEntity("flv", "flv"));

    }

    /**
     * Probes the file in three steps: MediaMetadataRetriever for size and bitrate, the path
     * extension for format, and MediaExtractor for frame rate. Each value goes to its label and
     * matching field, and the trim range is then reset to the full duration. It runs from initView
     * and after each album pick, so a new pick overwrites every setting it can read.
     */
    private void readVideoInfo(String file) {
        // 获得媒体文件的元数据的类
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        // 设置数据源
        retriever.setDataSource(file);

        // 视频宽高
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        binding.tv02.setText(width + "x" + height);
        // Example: 1920 and 1080 give "1920x1080", the same form as the resolution options, which
        // startFfmpeg turns into 1920*1080.
        resolutionEn = new SelectionEntity(width + "x" + height, width + "x" + height);

        // 视频格式
        binding.tv05.setText(file.substring(file.lastIndexOf(".") + 1));
        // The format is read back from the label just set, which holds the text after the last dot
        // of the path, e.g. "mp4" for clip.mp4.
        formatEn = new SelectionEntity(binding.tv05.getText().toString(), binding.tv05.getText().toString());

        // 视频码率
        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // A file without a bitrate entry starts at 500 kbs, the same as the fallback below.
        int b = bitrate == null ? 500000 : Integer.valueOf(bitrate);
        // The bitrate is in bits per second and is shown in kbs: 1,536,000 gives 1536. The label
        // gets the kbs suffix but bitEn holds only the number. startFfmpeg's replace then finds
        // nothing to strip and still appends k.
        binding.tv04.setText(b / 1000 + "kbs");
        bitEn = new SelectionEntity(b / 1000 + "", b / 1000 + "");
        // 视频帧率
        MediaExtractor extractor = new MediaExtractor();
        // 24 is kept when no video track reports KEY_FRAME_RATE.
        int frameRate = 24;
        try {
            // The retriever is finished after the bitrate read, so it is released before the
            // extractor opens the same file.
            retriever.release();
            extractor.setDataSource(file);
            int numTracks = extractor.getTrackCount();

            // Every track is checked, so if several video tracks report a frame rate, the last one
            // wins.
            for (int i = 0; i < numTracks; ++i) {
                MediaFormat format = extractor.getTrackFormat(i);

                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
            binding.tv03.setText(frameRate + "");
            frameRateEn = new SelectionEntity(frameRate + "", frameRate + "");

        } catch (IOException e) {
            // On IOException the frame-rate label and frameRateEn keep what they held before;
            // finally still releases the extractor.
            e.printStackTrace();
        } finally {
            extractor.release();
        }
        // These fallbacks apply only when a field is still null or its text is empty. They keep
        // startFfmpeg from dereferencing null.
        if (frameRateEn == null || StringUtils.isEmpty(frameRateEn.getText())) {
            frameRateEn = new SelectionEntity("25", "25");
        }
        if (resolutionEn == null || StringUtils.isEmpty(resolutionEn.getText())) {
            resolutionEn = new SelectionEntity("1280", "720");
        }
        if (bitEn == null || StringUtils.isEmpty(bitEn.getText())) {
            bitEn = new SelectionEntity("500kbs", "500kbs");
        }
        if (formatEn == null || StringUtils.isEmpty(formatEn.getText())) {
            formatEn = new SelectionEntity("mp4", "mp4");
        }

        // The duration in ms is cut to whole seconds, e.g. 95,400 gives 95. The slider then spans
        // 0 to 95 with both thumbs at the ends, so an untouched slider keeps the whole clip.
        int time= VTBStringUtils.getLocalVideoDuration(file)/1000;
        binding.sbRange3.setRange(0, time);
        binding.sbRange3.setProgress(0, time);
        // Format "0" shows the thumb indicators as whole numbers.
        binding.sbRange3.setIndicatorTextDecimalFormat("0");
    }

    /**
     * Routes the clicks registered in bindEvent. Save asks for confirmation, con_01 picks a new
     * source, and con_02 to con_05 open the shared pop-up.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始裁剪", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // startFfmpeg gets the field as it is at confirm time, so the latest pick
                        // made before confirming is the one encoded.
                        startFfmpeg(path);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.con_01:
                // The picker opens only after storage and camera permissions are granted; a
                // refusal leaves everything unchanged.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isPermissionGranted) {
                        if (isPermissionGranted) {
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                    .setVideo(true)
                                    .onlyVideo()
                                    .setVideoCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            // setCount(1) and setVideoCount(1) limit the result to
                                            // one video, so only index 0 is read.
                                            path = resultPhotos.get(0).path;
                                            LogUtil.log("---------------", path);
                                            binding.player.release();
                                            binding.player.setUrl(path);
                                            binding.player.start();
                                            readVideoInfo(path);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            case R.id.con_02:
                // Each pop-up handler replaces one field and its label with the tapped entry;
                // nothing is encoded until save.
                pop.showPop(v, resolutionL, resolutionEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int pos, Object object) {
                        resolutionEn = (SelectionEntity) object;
                        binding.tv02.setText(resolutionEn.getText());
                    }
                });
                break;
            case R.id.con_03:
                pop.showPop(v, frameRateL, frameRateEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int pos, Object object) {
                        frameRateEn = (SelectionEntity) object;
                        binding.tv03.setText(frameRateEn.getText());
                    }
                });
                break;
            case R.id.con_04:
                pop.showPop(v, bitL, bitEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int pos, Object object) {
                        bitEn = (SelectionEntity) object;
                        binding.tv04.setText(bitEn.getText());
                    }
                });
                break;
            case R.id.con_05:
                pop.showPop(v, formatL, formatEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int pos, Object object) {
                        formatEn = (SelectionEntity) object;
                        binding.tv05.setText(formatEn.getText());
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
        // Disposing keeps the main-thread consumer from touching views or the database after the
        // screen is gone.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    /**
     * 开始使用RxFFmpeg执行命令
     */
    private void startFfmpeg(String path) {
        // The loading dialog is closed only in the consumer, so it stays up until the listener
        // emits.
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // endPath is a timestamp name in the base folder with the chosen format as its
                    // extension, e.g. .mkv, so ffmpeg picks the container from the name.
                    String extension="."+formatEn.getText();
                    String endPath = VTBStringUtils.getBaseFilePath(mContext,"dearxy")+ File.separator + VTBTimeUtils.currentDateParserLong()+extension;
                    // -ss is the left thumb and -t is the span between the thumbs, both in
                    // seconds: left 10 and right 40 give -ss 10 -t 30. -y overwrites an existing
                    // output. Video goes to libx264 at the chosen bitrate, size and rate, and
                    // audio goes to mono AAC.
                    String[] args = new String[]{
                            "ffmpeg",
//                                         开始截取的位置 截取的时间        输入链接         比特率   裁剪分辨率   帧率    输出文件名
                            "-ss", String.valueOf(binding.sbRange3.getLeftSeekBar().getProgress()),
                            "-t", String.valueOf(binding.sbRange3.getRightSeekBar().getProgress() - binding.sbRange3.getLeftSeekBar().getProgress()),
                            "-i", path,
                            "-y", "-qscale", "0", "-vcodec", "libx264", "-acodec", "aac", "-ac", "1",
                            "-b:v", bitEn.getText().replace("kbs", "") + "k",
                            "-s", resolutionEn.getText().replace("x", "*"),
                            "-r", frameRateEn.getText(),
                            endPath};
                    // The joined string is only logged. runCommand gets the array, so a path
                    // containing spaces stays a single argument.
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
                            // The output path is emitted only from onFinish. onError emits "", so
                            // the loading dialog is closed and the failure message is shown.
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
                    // Any exception while building the arguments, such as a null selection field,
                    // ends in the same failure toast.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Success and failure both close the dialog first; only a non-empty path is saved.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("保存成功");
                    LogUtil.log("------------------", s);
                    RecordEntity record = new RecordEntity();
                    // The record describes the output file: its name, its path, a duration probed
                    // from that file and converted by millisecondsConvertToHMS, and a creation
                    // timestamp.
                    record.setName(new File(s).getName());
                    record.setPath(s);
                    record.setDuration(VTBStringUtils.millisecondsConvertToHMS(VTBStringUtils.getLocalVideoDuration(record.getPath())));
                    record.setType("type_video");
                    record.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    DatabaseManager.getInstance(mContext).getRecordDao().insert(record);
                    // refreshAlbum is called only after the row has been inserted.
                    FileUtils.refreshAlbum(mContext, s);
                } else {
                    ToastUtils.showShort("裁剪失败,请重试");
                }
            }
        });
    }
}
