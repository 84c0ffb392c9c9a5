/*
 * Typed references to the views of the extract layout, set once by the subclass that maps the
 * layout. inflate creates the layout together with its binding, and bind wraps a view that was
 * already inflated from that layout.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Views of activity_extract (the noise reduction screen): the player, the video and format rows
 * and the save button. The screen sets the title itself.
 */
public abstract class ActivityExtractBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con05;

  /**
   * This holds the included title bar's binding; its view is includeTitle.getRoot().
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvSave;

  protected ActivityExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con05, IncludeTitlebarBinding includeTitle,
      VideoView player, TextView tv01, TextView tv05, TextView tvSave) {
    // _localFieldCount counts the observed children; the subclass passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con05 = con05;
    this.includeTitle = includeTitle;
    this.player = player;
    this.tv01 = tv01;
    this.tv05 = tv05;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityExtractBinding>inflateInternal(inflater, R.layout.activity_extract, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_extract layout.
   */
  public static ActivityExtractBinding bind(@NonNull View view) {
    // The cast relies on the lookup keyed by activity_extract returning a subclass of this class.
    return (ActivityExtractBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_extract);
  }
}
