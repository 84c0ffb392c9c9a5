/*
 * Abstract binding for the activity_video_remove_water_mark layout. It declares no fields of its
 * own and passes every view reference to the ActivityVideoAddWatermarkBinding constructor, so code
 * typed against that parent can drive either layout. The static inflate and bind methods resolve
 * the concrete binding through DataBindingUtil's default component, keyed by this layout's
 * resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.widget.view.CropView;
import com.dalletor.basics.widget.view.VideoEditView;
import com.dalletor.basics.widget.view.sticker.ImageEditorView;
import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_video_remove_water_mark: the same views and variables as
 * activity_video_add_watermark, whose binding this extends. The four tools tvOne to tvFour pick what
 * the export does; funcationIndex (0 to 3) marks the picked one.
 */
public abstract class ActivityVideoRemoveWaterMarkBinding extends ActivityVideoAddWatermarkBinding {

  /**
   * The Impl subclass calls this with views cast from fixed slots of its mapped bindings array.
   * The argument order must match the parent constructor exactly, because several parameters share
   * a type and a swap would still compile while binding the wrong view.
   */
  protected ActivityVideoRemoveWaterMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAddText, CropView cropView,
      AppCompatEditText editText, ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle,
      ConstraintLayout layoutBottom, ConstraintLayout layoutTextImport,
      ConstraintLayout layoutVideo, RecyclerView recyclerview, AppCompatTextView tvFour,
      AppCompatTextView tvOne, AppCompatTextView tvThree, AppCompatTextView tvTwo,
      VideoEditView videoView) {
    super(_bindingComponent, _root, _localFieldCount, btnAddText, cropView, editText, imageEditor,
        includeTitle, layoutBottom, layoutTextImport, layoutVideo, recyclerview, tvFour, tvOne, tvThree,
        tvTwo, videoView);
  }

  @NonNull
  public static ActivityVideoRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout params and the inflated view is not added to it.
    return ViewDataBinding.<ActivityVideoRemoveWaterMarkBinding>inflateInternal(inflater, R.layout.activity_video_remove_water_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_remove_water_mark layout.
   */
  public static ActivityVideoRemoveWaterMarkBinding bind(@NonNull View view) {
    // The cast relies on the layout id: bind looks up the binding registered for
    // activity_video_remove_water_mark, so a view inflated from a different layout does not yield
    // this type.
    return (ActivityVideoRemoveWaterMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_remove_water_mark);
  }
}
