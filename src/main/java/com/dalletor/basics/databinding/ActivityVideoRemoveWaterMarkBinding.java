package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.widget.view.CropView;
import com.dalletor.basics.widget.view.VideoEditView;
import com.dalletor.basics.widget.view.sticker.ImageEditorView;
import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_video_remove_water_mark. The four tools tvOne to tvFour pick what the
 * export does; funcationIndex (0 to 3) marks the picked one.
 */
public abstract class ActivityVideoRemoveWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddText;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTextImport;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final VideoEditView videoView;

  /**
   * Index of the picked tool, 0 to 3.
   */
  @Bindable
  protected int mFuncationIndex;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoRemoveWaterMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAddText, CropView cropView,
      AppCompatEditText editText, ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle,
      ConstraintLayout layoutBottom, ConstraintLayout layoutTextImport,
      ConstraintLayout layoutVideo, RecyclerView recyclerview, AppCompatTextView tvFour,
      AppCompatTextView tvOne, AppCompatTextView tvThree, AppCompatTextView tvTwo,
      VideoEditView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddText = btnAddText;
    this.cropView = cropView;
    this.editText = editText;
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.layoutBottom = layoutBottom;
    this.layoutTextImport = layoutTextImport;
    this.layoutVideo = layoutVideo;
    this.recyclerview = recyclerview;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.videoView = videoView;
  }

  public abstract void setFuncationIndex(int funcationIndex);

  public int getFuncationIndex() {
    return mFuncationIndex;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoRemoveWaterMarkBinding>inflateInternal(inflater, R.layout.activity_video_remove_water_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_remove_water_mark layout.
   */
  public static ActivityVideoRemoveWaterMarkBinding bind(@NonNull View view) {
    return (ActivityVideoRemoveWaterMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_remove_water_mark);
  }
}
