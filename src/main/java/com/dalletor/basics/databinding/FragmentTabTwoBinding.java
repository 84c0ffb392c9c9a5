/*
 * Typed handle for the fragment_tab_two layout, holding its RecyclerView and StatusBarView and
 * offering static factories to inflate or bind that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which pass
 * R.layout.fragment_tab_two to ViewDataBinding.inflateInternal or bind. No bindable variables are
 * declared, so the binding only exposes views.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FragmentTabTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StatusBarView statusBar;

  protected FragmentTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, StatusBarView statusBar) {
    // The superclass gets the component, the root and the local field count before the two views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabTwoBinding>inflateInternal(inflater, R.layout.fragment_tab_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is unattached and the caller adds it.
    return ViewDataBinding.<FragmentTabTwoBinding>inflateInternal(inflater, R.layout.fragment_tab_two, null, false, component);
  }

  public static FragmentTabTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.fragment_tab_two.
    return (FragmentTabTwoBinding)bind(component, view, R.layout.fragment_tab_two);
  }
}
