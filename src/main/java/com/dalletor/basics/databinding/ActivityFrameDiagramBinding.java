/*
 * Holds typed references to the views of activity_frame_diagram: one container, the included title
 * bar binding, a VideoView player, a RangeSeekBar and four TextViews. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_frame_diagram.
 * The short overloads fill in DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once by the protected constructor, which a concrete subclass calls with views it has already
 * found.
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

import xyz.doikki.videoplayer.player.VideoView;
import com.jaygoo.widget.RangeSeekBar;
import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityFrameDiagramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  /**
   * The included title bar as its own binding; its title is set through this object, not through a
   * View.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RangeSeekBar sbSingle;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the views exactly as given. _localFieldCount goes to ViewDataBinding so it can track
   * that many observable local fields.
   */
  protected ActivityFrameDiagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, IncludeTitlebarBinding includeTitle, VideoView player,
      RangeSeekBar sbSingle, TextView textView17, TextView textView18, TextView tv01,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.includeTitle = includeTitle;
    this.player = player;
    this.sbSingle = sbSingle;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tv01 = tv01;
    this.tvSave = tvSave;
  }

  public static ActivityFrameDiagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ActivityFrameDiagramBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id, so the view has to come from
    // activity_frame_diagram.
    return (ActivityFrameDiagramBinding)bind(component, view, R.layout.activity_frame_diagram);
  }

  @Deprecated()
  @NonNull
  public static ActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (ActivityFrameDiagramBinding)inflateInternal(inflater, R.layout.activity_frame_diagram, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static ActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false.
    return (ActivityFrameDiagramBinding)inflateInternal(inflater, R.layout.activity_frame_diagram, null, false, component);
  }
}
