/*
 * Typed access to the back image, the delete text and the ViewPager of the activity_photo_show
 * layout, with one bindable click listener. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_photo_show, using
 * DataBindingUtil's default component when none is given. The concrete subclass implements
 * setOnClickListener and puts the listener on the views.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackHead;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ViewPager vpPhotoShow;

  /**
   * Holds the last listener given to the setter. getOnClickListener returns it even before the
   * rebind has applied it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views that were already found; the subclass passes 0 for _localFieldCount.
   */
  protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackHead, TextView tvDelete, ViewPager vpPhotoShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackHead = ivBackHead;
    this.tvDelete = tvDelete;
    this.vpPhotoShow = vpPhotoShow;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back unattached.
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, null, false, component);
  }

  public static ActivityPhotoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_photo_show layout.
    return (ActivityPhotoShowBinding)bind(component, view, R.layout.activity_photo_show);
  }
}
