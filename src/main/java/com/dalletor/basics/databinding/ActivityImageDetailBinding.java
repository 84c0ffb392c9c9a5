/*
 * Abstract binding for the activity_image_detail layout: it holds the title bar include and the
 * image view as public final fields, and keeps two bindable variables, an item model and a click
 * listener, whose setters the generated implementation supplies. The static inflate and bind
 * methods all end in ViewDataBinding calls with R.layout.activity_image_detail. The variants
 * without a component use DataBindingUtil's default one.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivImg;

  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views found in the inflated layout are passed in and only stored here. _localFieldCount
   * tells the base class how many observable fields the implementation tracks.
   */
  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImg = ivImg;
  }

  /**
   * Setters are abstract so the implementation can mark its own dirty bits and schedule a rebind.
   * The getters only return the stored fields.
   */
  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates the layout against root, attaching it only when attachToRoot is true, and returns its
   * binding.
   */
  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, since the delegate passes null and false.
   */
  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_image_detail instead of inflating a new one.
   */
  public static ActivityImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityImageDetailBinding)bind(bindingComponent, view, R.layout.activity_image_detail);
  }
}
