/*
 * Holds the views of the activity_launcher layout and exposes its single FrameLayout container.
 * inflate creates the concrete binding from the layout resource through the default binding
 * component, while bind wraps a root that was already inflated. Both depend on
 * R.layout.activity_launcher matching the layout the root came from.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_launcher: the container the splash is shown in.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * This is the layout root itself; the concrete binding takes it from slot 0.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same default component is used here as in bind, so both paths produce the same concrete
    // binding.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_launcher layout.
   */
  public static ActivityLauncherBinding bind(@NonNull View view) {
    return (ActivityLauncherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_launcher);
  }
}
