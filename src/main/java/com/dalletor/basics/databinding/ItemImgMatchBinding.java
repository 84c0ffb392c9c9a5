/*
 * Holds the picture view of item_img_match and the bound model for the concrete binding class.
 * inflate builds a binding by inflating the layout, and bind wraps a view tree that has already
 * been inflated from it. Both factories use the default binding component. The cast in bind holds
 * only when the view really comes from this layout.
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

/**
 * One frame entry of a list: the model's imgRes stretched over the whole cell.
 */
public abstract class ItemImgMatchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Only the subclass setter writes this field, and that setter also marks it dirty; the getter
   * returns it as it is.
   */
  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  protected ItemImgMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  @NonNull
  public static ItemImgMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the views are built using root's layout params but are not added to
    // root.
    return ViewDataBinding.<ItemImgMatchBinding>inflateInternal(inflater, R.layout.item_img_match, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_img_match layout.
   */
  public static ItemImgMatchBinding bind(@NonNull View view) {
    // Looks up or creates the binding for this layout id, then narrows it to this class.
    return (ItemImgMatchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_img_match);
  }
}
