/*
 * Holds the views of activity_main, a JPTabBar and a ViewPager, and exposes both as fields.
 * inflate builds the concrete binding from the layout resource with the default binding component,
 * and bind wraps a root that is already inflated. bind needs a view inflated from activity_main,
 * since the lookup goes by that layout id.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;
import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_main: the pager holding the tabs' fragments and the tab bar under it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The concrete binding finds it by id and takes it from slot 2.
   */
  @NonNull
  public final JPTabBar jpTabBar;

  /**
   * The concrete binding finds it by id and takes it from slot 1.
   */
  @NonNull
  public final ViewPager viewPage;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JPTabBar jpTabBar, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jpTabBar = jpTabBar;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
