/*
 * Holds the colour swatch view of item_text_color and the bound model for the concrete binding
 * class. inflate creates the views from the layout, while bind attaches to views that already
 * exist. Both go through the default binding component. Changing the model goes through the
 * abstract setter, so the subclass can mark the binding dirty.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.lxd.zsdeflerzxcvbnh.R;

/**
 * One text colour entry of a list: a swatch of the model's colour, framed while the model is
 * selected.
 */
public abstract class ItemTextColorBinding extends ViewDataBinding {
  @NonNull
  public final View vColor;

  /**
   * The getter returns this field; the subclass setter assigns it and schedules a rebind.
   */
  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  protected ItemTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vColor = vColor;
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells the binding machinery which concrete binding class to build for these
    // views.
    return ViewDataBinding.<ItemTextColorBinding>inflateInternal(inflater, R.layout.item_text_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_text_color layout.
   */
  public static ItemTextColorBinding bind(@NonNull View view) {
    return (ItemTextColorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text_color);
  }
}
