/*
 * Lets the user load one local video, play it, and re-encode it with FFmpeg using a chosen
 * resolution, frame rate, bitrate and container, then records the output file in the database. The
 * video comes from the launching intent's "path" extra or from an album pick. readVideoInfo then
 * fills the four current selections from the file's own metadata, and the single-choice popups can
 * replace any of them. Saving asks for confirmation, then startFfmpeg builds the command from
 * those selections on an io thread and hands the output path, or "" on failure, to a main-thread
 * consumer.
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
import com.dalletor.basics.databinding.ActivityFormatBinding;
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

public class FormatActivity extends BaseActivity<ActivityFormatBinding, BasePresenter> {

    /**
     * One popup instance is shared by all four pickers; each showPop call supplies its own list,
     * current selection and click handler.
     */
    private SingleSelectedPop pop;
    /**
     * Source video path, from the intent extra or the latest album pick. It stays null if neither
     * happened, and startFfmpeg receives it as is.
     */
    private String path;
    /**
     * Holds only the most recent conversion subscription. Each startFfmpeg call overwrites it, so
     * onDestroy disposes just the last one.
     */
    private Disposable disposable;
    /**
     * The four current choices read by startFfmpeg through getText(). Each is set by
     * readVideoInfo, its fallback or its picker, and stays null until one of these runs.
     */
    private SelectionEntity resolutionEn;
    private SelectionEntity formatEn;
    private SelectionEntity bitEn;
    private SelectionEntity frameRateEn;

    /**
     * Option lists shown by the pickers, filled once in initView. readVideoInfo never reads them,
     * so they can be filled after it.
     */
    private List<SelectionEntity> resolutionL = new ArrayList<>();
    private List<SelectionEntity> bitL = new ArrayList<>();
    private List<SelectionEntity> formatL = new ArrayList<>();
    private List<SelectionEntity> frameRateL = new ArrayList<>();

    /**
     * Opens the file twice: MediaMetadataRetriever supplies width, height and bitrate, and
     * MediaExtractor supplies the frame rate from the track formats. Each value goes to its label
     * and to a fresh SelectionEntity, so every call discards all four earlier selections.
     */
    private void readVideoInfo(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(path);
        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); // 宽
        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 高
        binding.tv02.setText(width + "x" + height);
        resolutionEn = new SelectionEntity(width + "x" + height, width + "x" + height);

        // The container is everything after the last dot, e.g. "/x/clip.mov" gives "mov". With no
        // dot, lastIndexOf returns -1 and the whole path is used.
        binding.tv05.setText(path.substring(path.lastIndexOf(".") + 1));
        formatEn = new SelectionEntity(binding.tv05.getText().toString(), binding.tv05.getText().toString());

        // METADATA_KEY_BITRATE is bits per second; dividing by 1000 gives kilobits, e.g. 1500000
        // becomes "1500". This value has no "kbs" suffix while the list entries do, and
        // startFfmpeg strips "kbs" either way before appending "k". A file without a bitrate
        // entry starts at 500 kbs, the same as the fallback below.
        String bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        int bit = bitrate == null ? 500000 : Integer.valueOf(bitrate);
        binding.tv04.setText((bit / 1000) + "kbs");
        bitEn = new SelectionEntity((bit / 1000) + "", (bit / 1000) + "");

        // The retriever is finished once the bitrate is read. It is released inside the try,
        // before the extractor opens the same file.
        MediaExtractor mex = new MediaExtractor();
        try {
            retr.release();
            mex.setDataSource(path);
            int trackCount = mex.getTrackCount();
            // Default of 24 when no video track carries KEY_FRAME_RATE. If several video tracks
            // have a rate, the last one scanned wins.
            int fps = 24;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat mf = mex.getTrackFormat(i);
                String mime = mf.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    if (mf.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        fps = mf.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
            binding.tv03.setText(fps + "");
            frameRateEn = new SelectionEntity(fps + "", fps + "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mex.release();
        }


        // The fallbacks below guarantee startFfmpeg never dereferences a null selection, but they
        // only run after readVideoInfo, so conversion before any video is loaded still sees nulls.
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
    }

    /**
     * Runs the conversion inside Observable.create on Schedulers.io(). The subscribe body emits
     * one string per outcome: endPath from onFinish, or "" from onError or a thrown exception. The
     * consumer then runs on the main thread.
     */
    private void startFfmpeg(String path) {
        // The loading dialog is hidden only in the consumer, so it stays up until some string is
        // emitted.
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                try {
                    // Output goes to the "dearxy" directory under the base file path. The file is
                    // named from currentDateParserLong plus the chosen extension, e.g. format
                    // "mkv" gives "<time>.mkv".
                    String homePath = VTBStringUtils.getBaseFilePath(mContext, "dearxy");
                    String format = "." + formatEn.getText();
                    String endPath = homePath + File.separator + VTBTimeUtils.currentDateParserLong() + format;
                    // list entries carry a "kbs" suffix; ffmpeg needs the bare number followed by "k"
                    String[] args = new String[]{"ffmpeg", "-i", path, "-y", "-qscale", "0", "-vcodec", "libx264", "-acodec", "aac", "-ac", "1", "-b:v", bitEn.getText().replace("kbs", "") + "k", "-s", resolutionEn.getText().replace("x", "*"), "-r", frameRateEn.getText(), endPath};
                    // The joined string is only logged; runCommand receives the array itself.
                    String command = TextUtils.join(" ", args);
                    if (StringUtils.isEmpty(command)) {
                        emitter.onNext("");
                        return;
                    }
                    // With picks 1000kbs, 1280x720 and 30, the logged command ends "-b:v 1000k -s
                    // 1280*720 -r 30 <endPath>". The video and audio codecs are fixed to libx264
                    // and aac with one audio channel, whatever the container.
                    LogUtil.log("------------------", command);
                    // The listener captures the emitter, so results are pushed from FFmpeg's
                    // callbacks rather than returned from runCommand.
                    RxFFmpegInvoke.getInstance().runCommand(args, new RxFFmpegInvoke.IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.log("-------------", "command onFinish");
                            // Only onFinish emits a path; onCancel emits nothing, and onError emits
                            // "", which shows the failure toast.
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
                    emitter.onNext("");
                }


            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String endPath) throws Exception {
                        // The dialog is dismissed before either branch, so both success and
                        // failure clear it.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(endPath)) {
                            ToastUtils.showShort("保存成功");
                            LogUtil.log("------------------", endPath);
                            RecordEntity mRecord = new RecordEntity();
                            mRecord.setName(new File(endPath).getName());
                            mRecord.setPath(endPath);
                            // The duration is measured on the newly written output file, not the
                            // source, then turned into an H:M:S string.
                            mRecord.setDuration(VTBStringUtils.millisecondsConvertToHMS(VTBStringUtils.getLocalVideoDuration(mRecord.getPath())));
                            mRecord.setType("type_video");
                            mRecord.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            // The record insert runs on the main thread, since the consumer is
                            // observed on AndroidSchedulers.mainThread(). The album refresh for
                            // endPath follows it.
                            DatabaseManager.getInstance(mContext).getRecordDao().insert(mRecord);
                            FileUtils.refreshAlbum(mContext, endPath);
                        } else {
                            ToastUtils.showShort("格式转换失败,请重试");
                        }
                    }
                });
    }


    /**
     * The save button and five rows share this activity as their listener. onClickCallback
     * branches on the same six ids: con_01 for the video pick, tv_save and con_02 to con_05 in its
     * switch.
     */
    @Override
    public void bindEvent() {

        binding.tvSave.setOnClickListener(this);
        binding.con01.setOnClickListener(this);
        binding.con02.setOnClickListener(this);
        binding.con03.setOnClickListener(this);
        binding.con04.setOnClickListener(this);
        binding.con05.setOnClickListener(this);

    }

    /**
     * The title bar finishes the activity. If the intent carried a path, the player starts on it
     * and readVideoInfo seeds the selections; otherwise they stay null until a video is picked.
     */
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
        MyStandardVideoController controller = new MyStandardVideoController(this);
        controller.addDefaultControlComponent();
        binding.player.setVideoController(controller);
        if (!StringUtils.isEmpty(path)) {
            // The player is released before the URL is set, matching the album-pick path.
            binding.player.release();
            binding.player.setUrl(path);
            binding.player.start();
            binding.tv01.setText(path);
            readVideoInfo(path);
        }

        // The bound is exclusive, so the list holds 41 rates, 20 through 60.
        for (int i = 20; i < 61; i++) {
            frameRateL.add(new SelectionEntity(i + "", i + ""));
        }

        // Entries use "WxH" text, which startFfmpeg turns into "W*H" for the -s argument.
        resolutionL.add(new SelectionEntity("640x480", "640x480"));
        resolutionL.add(new SelectionEntity("720x480", "720x480"));
        resolutionL.add(new SelectionEntity("852x480", "852x480"));

        resolutionL.add(new SelectionEntity("960x540", "960x540"));
        resolutionL.add(new SelectionEntity("1280x720", "1280x720"));
        resolutionL.add(new SelectionEntity("1366x768", "1366x768"));
        resolutionL.add(new SelectionEntity("1600x1024", "1600x1024"));
        resolutionL.add(new SelectionEntity("1920x1080", "1920x1080"));


        // These entries carry the "kbs" suffix, while values from readVideoInfo are bare numbers.
        // Both reach ffmpeg as "<n>k".
        bitL.add(new SelectionEntity("500kbs", "500kbs"));
        bitL.add(new SelectionEntity("1000kbs", "1000kbs"));
        bitL.add(new SelectionEntity("1500kbs", "1500kbs"));

        // The picked text becomes the output file extension. ffmpeg chooses the output container
        // from that extension.
        formatL.add(new SelectionEntity("mp4", "mp4"));
        formatL.add(new SelectionEntity("mkv", "mkv"));
        formatL.add(new SelectionEntity("mov", "mov"));
        formatL.add(new SelectionEntity("avi", "avi"));
        formatL.add(new SelectionEntity("flv", "flv"));


    }

    /**
     * Only con_01 sits outside the switch because it must first get permissions. Every other id is
     * handled directly.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.con_01) {//视频选择
            // The album opens only when isGrant is true for the storage and camera permissions. A
            // denial does nothing.
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {

                @Override
                public void requestResult(boolean isGrant) {
                    if (isGrant) {
                        // The album is limited to videos, with one selection allowed, so onResult
                        // reads element 0.
                        EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                .setCount(1).setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                .setVideo(true)
                                .onlyVideo()
                                .setVideoCount(1).start(new SelectCallback() {

                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                path = resultPhotos.get(0).path;
                                LogUtil.log("---------------", path);
                                binding.tv01.setText(path);
                                // The player is reset before the new URL is set so the previous
                                // video stops, then readVideoInfo refreshes all four current selections
                                // from the new file, discarding earlier picks.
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
        } else {
            switch (v.getId()) {

                case R.id.tv_save:
                    // Conversion starts only from confirm(); cancel leaves everything unchanged.
                    // The current path field is passed, even if it is still null.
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
                case R.id.con_02:
                    // Picking an entry updates both the label and the selection. The tapped entry
                    // replaces the current object rather than editing it.
                    pop.showPop(v, resolutionL, resolutionEn, new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View v, int position, Object o) {
                            // Each picker replaces the current selection object with the tapped
                            // list entry, which is later read by startFfmpeg via getText().
                            resolutionEn = (SelectionEntity) o;
                            binding.tv02.setText(resolutionEn.getText());
                        }
                    });

                    break;
                // Frame-rate picks come from the 20 to 60 list and reach ffmpeg unchanged as the
                // -r value.
                case R.id.con_03:
                    pop.showPop(v, frameRateL, frameRateEn, new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View v, int position, Object o) {
                            frameRateEn = (SelectionEntity) o;
                            binding.tv03.setText(frameRateEn.getText());
                        }
                    });
                    break;
                // Bitrate picks keep their "kbs" text in the label.
                case R.id.con_04:
                    pop.showPop(v, bitL, bitEn, new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View v, int position, Object o) {
                            bitEn = (SelectionEntity) o;
                            binding.tv04.setText(bitEn.getText());
                        }
                    });

                    break;
                // The format pick only changes the extension used for the next conversion's output
                // file.
                case R.id.con_05:
                    pop.showPop(v, formatL, formatEn, new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View v, int position, Object o) {
                            formatEn = (SelectionEntity) o;
                            binding.tv05.setText(formatEn.getText());
                        }
                    });
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_format);
    }

    /**
     * The player is released and the subscription disposed, so a conversion finishing after
     * destruction never reaches the consumer that touches views and the database.
     */
    @Override
    protected void onDestroy() {
        binding.player.release();
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Playback pauses and resumes with the activity lifecycle. onResume calls super first,
        // while onPause pauses the player before calling super.
        binding.player.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }
}
