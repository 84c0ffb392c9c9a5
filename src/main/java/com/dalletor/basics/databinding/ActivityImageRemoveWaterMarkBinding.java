/*
 * Holds the views of the activity_image_remove_water_mark layout and exposes the included title
 * bar's binding as a field. Callers either inflate the layout through inflate, which builds the
 * concrete binding with the default binding component, or wrap a root that is already inflated
 * with bind. Both look the binding up by layout id, so the resource passed must match the layout
 * the root came from.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_image_remove_water_mark: only the title bar.
 */
public abstract class ActivityImageRemoveWaterMarkBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, not a view, so values for the title bar are set
   * through it.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  protected ActivityImageRemoveWaterMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  @NonNull
  public static ActivityImageRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params for the inflated view,
    // following LayoutInflater; root may be null.
    return ViewDataBinding.<ActivityImageRemoveWaterMarkBinding>inflateInternal(inflater, R.layout.activity_image_remove_water_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_image_remove_water_mark layout.
   */
  public static ActivityImageRemoveWaterMarkBinding bind(@NonNull View view) {
    return (ActivityImageRemoveWaterMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_remove_water_mark);
  }
}
