/*
 * Abstract binding for the item_img list entry. It holds one image view and a bindable
 * SimpleRecycleItemModel. The setter is abstract, so the concrete class decides how a new model
 * flags a change and reaches the view, while the getter returns the stored model directly. inflate
 * and bind resolve the concrete binding for item_img through DataBindingUtil's default component.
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
 * One picture entry of a list (a sticker): the model's imgRes.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * This field is protected so that the subclass's setter can store the model in it. It stays null
   * until setSimpleRecycleItemModel is called.
   */
  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is stored once and never reassigned, so a recycled item keeps the same view
    // and only its model changes.
    this.ivImg = ivImg;
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params. This is the usual choice when a
    // RecyclerView adapter creates the item view, because the list attaches the view itself.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_img layout.
   */
  public static ItemImgBinding bind(@NonNull View view) {
    // The cast holds only for a view whose root was inflated from item_img.
    return (ItemImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_img);
  }
}
