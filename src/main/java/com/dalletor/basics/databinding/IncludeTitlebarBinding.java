/*
 * Typed handle for the include_titlebar layout, exposing its back image, status bar and two title
 * text views. It also holds three bindable values: a click listener, a title string and a
 * right-hand title string. The setters for these values are abstract and the getters return the
 * stored fields, so a subclass decides how each value reaches the views. Static factories inflate
 * or bind R.layout.include_titlebar, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class IncludeTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * May be null; the getter returns whatever was last set, with no default.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Also nullable and independent of mTitleStr; setting one leaves the other unchanged here.
   */
  @Bindable
  protected String mTitleStrRight;

  protected IncludeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftBack, StatusBarView statusBar, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleRight) {
    // The superclass gets the component, the root and the local field count before the four views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Implemented by a subclass; the getter below only returns the stored field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setTitleStrRight(@Nullable String titleStrRight);

  @Nullable
  public String getTitleStrRight() {
    return mTitleStrRight;
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used for layout parameters only.
    return ViewDataBinding.<IncludeTitlebarBinding>inflateInternal(inflater, R.layout.include_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<IncludeTitlebarBinding>inflateInternal(inflater, R.layout.include_titlebar, null, false, component);
  }

  public static IncludeTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind returning a binding for R.layout.include_titlebar.
    return (IncludeTitlebarBinding)bind(component, view, R.layout.include_titlebar);
  }
}
