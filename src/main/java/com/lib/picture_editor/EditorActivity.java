/*
 * Loads the picture named by the Uri extra into an IMGView, wires the tool buttons to it and saves
 * its render to the album. The bottom switcher shows the tool bar (child 0) or the clip bar (child
 * 1); entering clip swaps to child 1, and clip cancel or done swap back. The doodle and mosaic
 * buttons toggle the canvas mode and a sub bar. One colour group sets both pen and text colour.
 * Done renders, saves and returns the saved file's Uri as RESULT_OK.
 */
package com.lib.picture_editor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.lib.picture_editor.databinding.PeEditActivityBinding;
import com.lib.picture_editor.databinding.PeEditClipLayoutBinding;
import com.lib.picture_editor.databinding.PeEditOptLayoutBinding;
import com.lib.picture_editor.databinding.PeTextDialogBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片编辑界面：涂鸦、马赛克、文字、裁剪旋转，完成时把结果另存到相册。
 */
public class EditorActivity extends AppCompatActivity implements View.OnClickListener {

    /** The Uri of the picture to edit. */
    public static final String EXTRA_IMAGE_URI = "com.lib.picture_editor.InputUri";

    private PeEditActivityBinding binding;
    private PeEditOptLayoutBinding opt;
    private PeEditClipLayoutBinding clip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PeEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The switcher's first child is the tool bar and its second the clip bar; both are bound
        // once here.
        opt = PeEditOptLayoutBinding.bind(binding.vsOp.getChildAt(0));
        clip = PeEditClipLayoutBinding.bind(binding.vsOp.getChildAt(1));

        Uri uri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        Bitmap bitmap = uri == null ? null : loadBitmap(uri);
        // A missing extra or an unreadable picture closes the activity straight away.
        if (bitmap == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.pcCanvas.setImageBitmap(bitmap);
        // The pen starts with the colour checked in the layout and follows every later change of
        // the group.
        binding.pcCanvas.setPenColor(opt.cgColors.getCheckColor());
        opt.cgColors.setOnCheckedChangeListener((group, checkedId) ->
                binding.pcCanvas.setPenColor(opt.cgColors.getCheckColor()));
        for (View v : new View[]{opt.rbDoodle, opt.rbMosaic, opt.btnText, opt.btnClip, opt.btnUndo,
                opt.tvCancel, opt.tvDone, clip.ibClipCancel, clip.ibClipDone, clip.ibClipRotate,
                clip.tvClipReset}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        IMGView canvas = binding.pcCanvas;
        if (v == opt.rbDoodle) {
            toggleMode(IMGView.Mode.DOODLE, 0);
        } else if (v == opt.rbMosaic) {
            toggleMode(IMGView.Mode.MOSAIC, 1);
        } else if (v == opt.btnText) {
            showTextDialog();
        } else if (v == opt.btnClip) {
            // The drawing mode is turned off first, so setMode(CLIP) starts from NONE and stores
            // the current clip and rotation for cancel.
            toggleMode(IMGView.Mode.NONE, 0);
            canvas.setMode(IMGView.Mode.CLIP);
            binding.vsOp.setDisplayedChild(1);
        } else if (v == opt.btnUndo) {
            canvas.undo();
        } else if (v == opt.tvCancel) {
            finish();
        } else if (v == opt.tvDone) {
            save();
        } else if (v == clip.ibClipRotate) {
            canvas.rotate();
        } else if (v == clip.tvClipReset) {
            canvas.resetClip();
        } else if (v == clip.ibClipCancel) {
            canvas.cancelClip();
            binding.vsOp.setDisplayedChild(0);
        } else if (v == clip.ibClipDone) {
            canvas.doneClip();
            binding.vsOp.setDisplayedChild(0);
        }
    }

    /** Enters a drawing mode, or leaves it when it is already on; sub is the sub bar to show. */
    private void toggleMode(IMGView.Mode mode, int sub) {
        // Pressing the active mode's button again, or asking for NONE, unchecks all modes, hides
        // the sub bar and stops drawing; e.g. pressing doodle twice leaves mode NONE.
        if (mode == IMGView.Mode.NONE || binding.pcCanvas.getMode() == mode) {
            opt.rgModes.clearCheck();
            opt.layoutOpSub.setVisibility(View.GONE);
            binding.pcCanvas.setMode(IMGView.Mode.NONE);
        } else {
            opt.layoutOpSub.setVisibility(View.VISIBLE);
            opt.vsOpSub.setDisplayedChild(sub);
            binding.pcCanvas.setMode(mode);
        }
    }

    private void showTextDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PeTextDialogBinding text = PeTextDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(text.getRoot());
        text.tvCancel.setOnClickListener(v -> dialog.dismiss());
        text.tvDone.setOnClickListener(v -> {
            // The colour is read from the group when Done is pressed, not when the dialog opened;
            // empty text is ignored by addText.
            binding.pcCanvas.addText(text.etText.getText().toString(), opt.cgColors.getCheckColor());
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Saves the edited picture to the album and closes with its Uri. */
    private void save() {
        File file = ImageUtils.save2Album(binding.pcCanvas.render(), Bitmap.CompressFormat.JPEG);
        // On failure the activity stays open with its edits.
        if (file == null) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        // The result Uri is a file Uri of the saved album copy.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    /** Decodes the picture as it is. */
    private Bitmap loadBitmap(Uri uri) {
        // try-with-resources closes the stream. Data that is not a picture makes decodeStream
        // return null, which onCreate handles like a load error.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
