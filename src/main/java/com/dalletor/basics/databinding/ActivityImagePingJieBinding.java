/*
 * Abstract binding for the activity_image_ping_jie layout. It exposes the image editor, the title
 * bar include, three constraint layouts, three text views and four model image views as public
 * final fields. It also holds five bindable variables: two indices, two click listeners and an
 * array of resource ids, whose setters a generated subclass implements. The static inflate and
 * bind methods all reach ViewDataBinding with R.layout.activity_image_ping_jie, using
 * DataBindingUtil's default component when none is given.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.widget.view.sticker.ImageEditorView;
import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityImagePingJieBinding extends ViewDataBinding {
  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final ConstraintLayout layoutModel;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatImageView vModelFour;

  @NonNull
  public final AppCompatImageView vModelOne;

  @NonNull
  public final AppCompatImageView vModelThree;

  @NonNull
  public final AppCompatImageView vModelTwo;

  /**
   * The int variables start at 0 and the array at null until their setters run.
   */
  @Bindable
  protected int mFuncationIndex;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnClickListener mOnClickModel;

  @Bindable
  protected int[] mModelRes;

  @Bindable
  protected int mModelIndex;

  /**
   * The views arrive in parameter order and are only stored here. _localFieldCount tells the base
   * class how many observable fields the implementation tracks.
   */
  protected ActivityImagePingJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle, ConstraintLayout layoutBottom,
      ConstraintLayout layoutImg, ConstraintLayout layoutModel, AppCompatTextView tvOne,
      AppCompatTextView tvThree, AppCompatTextView tvTwo, AppCompatImageView vModelFour,
      AppCompatImageView vModelOne, AppCompatImageView vModelThree, AppCompatImageView vModelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.layoutBottom = layoutBottom;
    this.layoutImg = layoutImg;
    this.layoutModel = layoutModel;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.vModelFour = vModelFour;
    this.vModelOne = vModelOne;
    this.vModelThree = vModelThree;
    this.vModelTwo = vModelTwo;
  }

  /**
   * Setters are abstract so the implementation can set its dirty bits and schedule a rebind. Each
   * getter only returns its field.
   */
  public abstract void setFuncationIndex(int funcationIndex);

  public int getFuncationIndex() {
    return mFuncationIndex;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickModel(@Nullable View.OnClickListener onClickModel);

  @Nullable
  public View.OnClickListener getOnClickModel() {
    return mOnClickModel;
  }

  public abstract void setModelRes(@Nullable int[] modelRes);

  /**
   * Returns the stored array reference itself, not a copy.
   */
  @Nullable
  public int[] getModelRes() {
    return mModelRes;
  }

  public abstract void setModelIndex(int modelIndex);

  public int getModelIndex() {
    return mModelIndex;
  }

  /**
   * Inflates against root, attaching the new view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityImagePingJieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, since the delegate passes null and false.
   */
  @NonNull
  public static ActivityImagePingJieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePingJieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityImagePingJieBinding>inflateInternal(inflater, R.layout.activity_image_ping_jie, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityImagePingJieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityImagePingJieBinding>inflateInternal(inflater, R.layout.activity_image_ping_jie, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_image_ping_jie instead of inflating a new one.
   */
  public static ActivityImagePingJieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePingJieBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityImagePingJieBinding)bind(bindingComponent, view, R.layout.activity_image_ping_jie);
  }
}
