/*
 * Gives typed access to the views of activity_image_beauty and also carries three bindable values:
 * a checked index, a checked-change listener and a click listener. The getters read protected
 * fields, but the setters are abstract, so a concrete subclass decides how a new value is stored
 * and pushed to the views. The views are final fields filled once by the protected constructor:
 * the title bar include, two image views, an edit container, four radio buttons and their group, a
 * RecyclerView and a seek bar. The bind and inflate overloads route to ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_image_beauty, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityImageBeautyBinding extends ViewDataBinding {
  /**
   * Backs getCheckedIndex. As a Java int it reads 0 until a subclass stores a value.
   */
  @Bindable
  protected int mCheckedIndex;

  /**
   * Null until a subclass stores a listener, so getOnCheckedChangeListener can return null.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Like the other listener, this is null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivEditType;

  @NonNull
  public final AppCompatImageView ivImgEdit;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final AppCompatRadioButton radiobuttonFour;

  @NonNull
  public final AppCompatRadioButton radiobuttonOne;

  @NonNull
  public final AppCompatRadioButton radiobuttonThree;

  @NonNull
  public final AppCompatRadioButton radiobuttonTwo;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * Only the views are stored here; the three bindable fields are untouched and keep their
   * defaults of 0 and null.
   */
  protected ActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivEditType,
      AppCompatImageView ivImgEdit, ConstraintLayout layoutEdit,
      AppCompatRadioButton radiobuttonFour, AppCompatRadioButton radiobuttonOne,
      AppCompatRadioButton radiobuttonThree, AppCompatRadioButton radiobuttonTwo,
      RadioGroup radiogroup, RecyclerView recyclerview, AppCompatSeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivEditType = ivEditType;
    this.ivImgEdit = ivImgEdit;
    this.layoutEdit = layoutEdit;
    this.radiobuttonFour = radiobuttonFour;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.radiogroup = radiogroup;
    this.recyclerview = recyclerview;
    this.seekbar = seekbar;
  }

  public static ActivityImageBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the index changes only through a concrete subclass, and getCheckedIndex returns
   * whatever that subclass last put in mCheckedIndex.
   */
  public abstract void setCheckedIndex(int checkedIndex);

  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  /**
   * A null listener is allowed by the annotation; how the subclass applies it to the views is not
   * fixed here.
   */
  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  /**
   * A null listener is permitted as well, and getOnClickListener reflects whatever value the
   * subclass keeps in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Deprecated()
  public static ActivityImageBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for activity_image_beauty, so a view from another layout will not
    // yield this type.
    return (ActivityImageBeautyBinding)bind(component, view, R.layout.activity_image_beauty);
  }

  @Deprecated()
  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageBeautyBinding)inflateInternal(inflater, R.layout.activity_image_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller decides where the root view goes and supplies
    // its layout parameters.
    return (ActivityImageBeautyBinding)inflateInternal(inflater, R.layout.activity_image_beauty, null, false, component);
  }
}
