package com.dalletor.basics.ui.main.video;

/**
 * 视频倒放: the denoise screen's steps (pick, container, save, record) with a command that plays
 * the picture and the sound backwards.
 */
public class VideoReverseOrderActivity extends VideoNoiseReductionActivity {

    @Override
    public void initView() {
        super.initView();
        binding.includeTitle.setTitleStr("视频倒放");
        binding.tvSave.setText("开始倒放");
    }

    @Override
    protected String getCommand(String inpath, String outpath) {
        return String.format("ffmpeg -i %s -vf reverse -af areverse %s", inpath, outpath);
    }

    @Override
    protected String getFailureMessage() {
        return "倒放失败,请重试";
    }
}
