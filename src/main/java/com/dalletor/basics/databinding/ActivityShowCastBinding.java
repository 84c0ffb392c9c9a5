/*
 * Typed access to the activity_show_cast layout: its two image views, its two text views and the
 * binding of the included title bar. Two bindable properties, a title string and a click listener,
 * are declared here with getters. The concrete subclass implements the setters and passes both
 * values on to includeTitle. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_show_cast, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class ActivityShowCastBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View. The subclass registers it as a contained binding and refreshes
   * it together with this one.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivAnliOne;

  @NonNull
  public final AppCompatImageView ivAnliTwo;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Holds the last title given to setTitle. The subclass passes it on to includeTitle during the
   * binding pass, not inside the setter.
   */
  @Bindable
  protected String mTitle;

  /**
   * Like mTitle, the setter stores it here and it reaches includeTitle only when the bindings
   * execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 for _localFieldCount; the one watched object is includeTitle.
   */
  protected ActivityShowCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivAnliOne,
      AppCompatImageView ivAnliTwo, AppCompatTextView tvOne, AppCompatTextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivAnliOne = ivAnliOne;
    this.ivAnliTwo = ivAnliTwo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityShowCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowCastBinding>inflateInternal(inflater, R.layout.activity_show_cast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowCastBinding>inflateInternal(inflater, R.layout.activity_show_cast, null, false, component);
  }

  public static ActivityShowCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowCastBinding)bind(component, view, R.layout.activity_show_cast);
  }
}
