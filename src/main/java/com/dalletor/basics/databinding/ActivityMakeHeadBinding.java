/*
 * Typed access to the views of the activity_make_head layout, plus one bindable click listener.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_make_head. When no component is passed, they fill in DataBindingUtil's default
 * component. They return an instance whose concrete subclass wires the views. Callers set the
 * listener through the abstract setter, and the subclass stores it in mOnClickListener and puts it
 * on the clickable views on the next binding pass.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityMakeHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSaveHead;

  @NonNull
  public final ImageView ivBackHead;

  @NonNull
  public final ImageView ivCramaer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivHeadSave;

  @NonNull
  public final ImageView ivHeadTop;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCenter;

  /**
   * getOnClickListener reads this back. Only the subclass setter writes it, so a value stored here
   * is not on the views until the pending rebind has run.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found in the inflated tree, so the constructor only stores them.
   * _localFieldCount is how many observable objects the subclass watches.
   */
  protected ActivityMakeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSaveHead, ImageView ivBackHead, ImageView ivCramaer, ImageView ivHead,
      TextView ivHeadSave, ImageView ivHeadTop, ImageView ivPhoto, RecyclerView rvHead,
      TextView textView5, TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSaveHead = clSaveHead;
    this.ivBackHead = ivBackHead;
    this.ivCramaer = ivCramaer;
    this.ivHead = ivHead;
    this.ivHeadSave = ivHeadSave;
    this.ivHeadTop = ivHeadTop;
    this.ivPhoto = ivPhoto;
    this.rvHead = rvHead;
    this.textView5 = textView5;
    this.tvCenter = tvCenter;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMakeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still passed to the inflater, which can use it for the new
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMakeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeHeadBinding>inflateInternal(inflater, R.layout.activity_make_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMakeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeHeadBinding>inflateInternal(inflater, R.layout.activity_make_head, null, false, component);
  }

  public static ActivityMakeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeHeadBinding)bind(component, view, R.layout.activity_make_head);
  }
}
