/*
 * Holds typed references to the views of the clip video layout, so the screen can reach them
 * without findViewById. inflate creates the layout and its binding in one step, and bind attaches
 * a binding to a view already inflated from that layout. The subclass that maps the layout sets
 * every field once, in the constructor, and the fields are final afterwards.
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

import com.jaygoo.widget.RangeSeekBar;
import com.lxd.zsdeflerzxcvbnh.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Views of activity_clip_video: the player, the range bar that picks the part to keep, the
 * setting rows (video, resolution, frame rate, bit rate, format) and the save button.
 */
public abstract class ActivityClipVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  /**
   * This is the included title bar's binding, not a view; its view is includeTitle.getRoot().
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RangeSeekBar sbRange3;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvSave;

  protected ActivityClipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03,
      ConstraintLayout con04, ConstraintLayout con05, IncludeTitlebarBinding includeTitle,
      VideoView player, RangeSeekBar sbRange3, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tv05, TextView tvSave) {
    // _localFieldCount is the number of observed child slots; the subclass passes 1, for the title
    // bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.includeTitle = includeTitle;
    this.player = player;
    this.sbRange3 = sbRange3;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityClipVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the view is not added to
    // it.
    return ViewDataBinding.<ActivityClipVideoBinding>inflateInternal(inflater, R.layout.activity_clip_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_clip_video layout.
   */
  public static ActivityClipVideoBinding bind(@NonNull View view) {
    // The cast holds because the lookup is keyed on activity_clip_video, whose binding class
    // extends this one.
    return (ActivityClipVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_clip_video);
  }
}
