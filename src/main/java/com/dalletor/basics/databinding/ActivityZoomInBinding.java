/*
 * Abstract binding for the activity_zoom_in layout. It holds final references to the preview and
 * the four image buttons, assigned once in the constructor, and a bindable click listener whose
 * setter the Impl implements. inflate and bind obtain the concrete binding for this layout through
 * DataBindingUtil's default component.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_zoom_in: the camera preview and the back, torch, shutter and lens buttons,
 * which share one click listener.
 */
public abstract class ActivityZoomInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlashlamp;

  @NonNull
  public final AppCompatImageView ivKuaimen;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final PreviewView surfacePreview;

  /**
   * ActivityZoomInBindingImpl's setter stores the listener here. The getter returns the last value
   * set, even before any binding pass has applied it to the buttons.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored exactly as given. The Impl supplies them from fixed slots of its
   * mapped bindings array.
   */
  protected ActivityZoomInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivFlashlamp, AppCompatImageView ivKuaimen,
      AppCompatImageView ivSwitch, PreviewView surfacePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlamp = ivFlashlamp;
    this.ivKuaimen = ivKuaimen;
    this.ivSwitch = ivSwitch;
    this.surfacePreview = surfacePreview;
  }

  /**
   * In ActivityZoomInBindingImpl this stores the listener and schedules a rebind. The buttons
   * receive it only when the pending bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityZoomInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<ActivityZoomInBinding>inflateInternal(inflater, R.layout.activity_zoom_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_zoom_in layout.
   */
  public static ActivityZoomInBinding bind(@NonNull View view) {
    return (ActivityZoomInBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_zoom_in);
  }
}
