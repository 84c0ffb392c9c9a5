/*
 * Abstract binding for fragment_tab_four. It holds eight final view references set once by the
 * constructor, plus two bindable variables: a shared click listener and the cache size text. The
 * setters are abstract so the Impl can mark its dirty bits and request a rebind, while the getters
 * read the protected fields directly. inflate and bind resolve the concrete binding for this
 * layout through DataBindingUtil's default component.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of fragment_tab_four (the mine tab): the five rows that share one click listener, the
 * cache size shown in the first, and the personalization row with its switch.
 */
public abstract class FragmentTabFourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  /**
   * llGxh and stGxh are only found by id. FragmentTabFourBindingImpl binds no listener or variable
   * to them, so callers have to wire them up themselves.
   */
  @NonNull
  public final LinearLayout llGxh;

  @NonNull
  public final Switch stGxh;

  /**
   * Receives totalCacheSize as its text in each pass where that variable changed.
   */
  @NonNull
  public final TextView tvCacheSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Text of the cache size, e.g. "1.2M".
   */
  @Bindable
  protected String mTotalCacheSize;

  /**
   * The Impl passes views from its bindings array in this parameter order, which is not slot
   * order: tvCacheSize comes last here but sits in slot 2.
   */
  protected FragmentTabFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
      LinearLayout layout5, LinearLayout llGxh, Switch stGxh, TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.llGxh = llGxh;
    this.stGxh = stGxh;
    this.tvCacheSize = tvCacheSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Null is allowed and is passed to setText as it is. The text changes on the next binding pass,
   * not during this call.
   */
  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);

  @Nullable
  public String getTotalCacheSize() {
    // Returns the stored string, even before a pass has shown it.
    return mTotalCacheSize;
  }

  @NonNull
  public static FragmentTabFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTabFourBinding>inflateInternal(inflater, R.layout.fragment_tab_four, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_tab_four layout.
   */
  public static FragmentTabFourBinding bind(@NonNull View view) {
    return (FragmentTabFourBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_four);
  }
}
