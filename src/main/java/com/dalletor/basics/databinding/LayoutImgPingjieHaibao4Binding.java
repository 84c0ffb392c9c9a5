/*
 * Holds the three collage slot views of layout_img_pingjie_haibao_4. inflate makes them from the
 * layout, and bind adopts a view tree already inflated from it. Since the layout has no variables,
 * there is no model field or setter, and callers use the three slot fields directly. Both
 * factories rely on the default binding component.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.widget.view.ImgPingJieItemView;
import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of layout_img_pingjie_haibao_4: the three collage slots.
 */
public abstract class LayoutImgPingjieHaibao4Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  /**
   * The slot order is one, three, two, and the concrete class passes binding indexes 1, 3 and 2 in
   * that order.
   */
  protected LayoutImgPingjieHaibao4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieThree,
      ImgPingJieItemView itemPingjieTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieTwo = itemPingjieTwo;
  }

  @NonNull
  public static LayoutImgPingjieHaibao4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This layout id is what the binding machinery uses to choose the concrete binding class.
    return ViewDataBinding.<LayoutImgPingjieHaibao4Binding>inflateInternal(inflater, R.layout.layout_img_pingjie_haibao_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_img_pingjie_haibao_4 layout.
   */
  public static LayoutImgPingjieHaibao4Binding bind(@NonNull View view) {
    return (LayoutImgPingjieHaibao4Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_img_pingjie_haibao_4);
  }
}
