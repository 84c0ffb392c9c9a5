/*
 * Declares the typed binding for the activity_video_add_watermark layout. It has one final field
 * per view the activity works with, including the nested title bar binding, plus two bindable
 * variables: a selected function index and a shared click listener. The static inflate and bind
 * methods name the layout resource and hand off to the data binding runtime, which creates the
 * concrete subclass. That subclass implements the two setters and turns changes to the variables
 * into view updates on its next binding pass.
 */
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

public abstract class ActivityVideoAddWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddText;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageEditorView imageEditor;

  /**
   * Binding of the included title bar layout rather than a plain view; its own setters, such as
   * the title text and listener, are reached through this field.
   */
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
   * Index of the highlighted bottom tab: the implementation maps 0 to 3 onto tvOne, tvTwo, tvThree
   * and tvFour, and any other value highlights none of them.
   */
  @Bindable
  protected int mFuncationIndex;

  /**
   * One listener shared by the add-text button, the four tabs and the title bar, so a single
   * handler receives clicks from all of them.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoAddWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddText, CropView cropView, AppCompatEditText editText,
      ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle,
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

  /**
   * Abstract so the generated subclass can mark the index dirty and schedule a rebind; writing
   * mFuncationIndex directly would leave the tab views unchanged.
   */
  public abstract void setFuncationIndex(int funcationIndex);

  public int getFuncationIndex() {
    return mFuncationIndex;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root still supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityVideoAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoAddWatermarkBinding>inflateInternal(inflater, R.layout.activity_video_add_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAddWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoAddWatermarkBinding>inflateInternal(inflater, R.layout.activity_video_add_watermark, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of
   * this layout.
   */
  public static ActivityVideoAddWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAddWatermarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoAddWatermarkBinding)bind(component, view, R.layout.activity_video_add_watermark);
  }
}
