/*
 * Declares the typed binding for the activity_video_edit_succed layout. It has fields for a save
 * button, the title bar binding, a video container and a video edit view, plus a bindable click
 * listener. The static inflate and bind overloads name this layout and hand creation to the data
 * binding runtime. setOnClickListener is abstract, and getOnClickListener returns the protected
 * field as is.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.widget.view.VideoEditView;
import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityVideoEditSuccedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final VideoEditView videoView;

  /**
   * Bindable listener returned by getOnClickListener; it stays null until a setter implementation
   * assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoEditSuccedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, IncludeTitlebarBinding includeTitle,
      ConstraintLayout layoutVideo, VideoEditView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.includeTitle = includeTitle;
    this.layoutVideo = layoutVideo;
    this.videoView = videoView;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and applied to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityVideoEditSuccedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditSuccedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditSuccedBinding>inflateInternal(inflater, R.layout.activity_video_edit_succed, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout parameters against.
   */
  @NonNull
  public static ActivityVideoEditSuccedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditSuccedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditSuccedBinding>inflateInternal(inflater, R.layout.activity_video_edit_succed, null, false, component);
  }

  /**
   * Attaches a binding to an existing root view of this layout rather than inflating a new one.
   */
  public static ActivityVideoEditSuccedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditSuccedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoEditSuccedBinding)bind(component, view, R.layout.activity_video_edit_succed);
  }
}
