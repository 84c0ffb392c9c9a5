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
    protected String[] getCommand(String inpath, String outpath) {
        // The reverse and areverse filters buffer the whole clip before writing, so a long input
        // needs much memory.
        return new String[]{"ffmpeg", "-i", inpath, "-vf", "reverse", "-af", "areverse", outpath};
    }

    @Override
    protected String getFailureMessage() {
        return "倒放失败,请重试";
    }
}
