/*
 * Declares the typed handle for the fragment_tab_one layout. Public final fields hold the inflated
 * views, one bindable click listener is kept for a subclass to apply, and static factories inflate
 * or bind the layout. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_tab_one. bind follows the same pattern
 * for a view that is already inflated. The constructor only stores the view references it is
 * given, so callers must pass them in parameter order; many share a type, so a swapped pair would
 * still compile.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Abstract because setOnClickListener is left to a subclass, which decides which views receive the
 * listener and when.
 */
public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivAddHead;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final AppCompatImageView ivMdsy;

  @NonNull
  public final ImageView ivPhotoNb;

  @NonNull
  public final AppCompatImageView ivSpjz;

  @NonNull
  public final ImageView ivTppj;

  @NonNull
  public final AppCompatImageView ivTpqsy;

  @NonNull
  public final AppCompatImageView ivTqsp;

  @NonNull
  public final RecyclerView rvOneShow;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView tvCjsp;

  @NonNull
  public final AppCompatTextView tvCqzt;

  @NonNull
  public final TextView tvHeadTitile;

  @NonNull
  public final AppCompatTextView tvSpdf;

  @NonNull
  public final AppCompatTextView tvSpys;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  @NonNull
  public final AppCompatTextView tvTjsy;

  @NonNull
  public final AppCompatTextView tvTppj;

  @NonNull
  public final AppCompatTextView tvTpzq;

  @NonNull
  public final AppCompatTextView tvZhgs;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      FrameLayout container5, ImageView imageView10, ImageView imageView2, ImageView imageView6,
      ImageView imageView8, ImageView imageView9, ImageView ivAddHead, AppCompatImageView ivBanner,
      ImageView ivBeauty, AppCompatImageView ivMdsy, ImageView ivPhotoNb,
      AppCompatImageView ivSpjz, ImageView ivTppj, AppCompatImageView ivTpqsy,
      AppCompatImageView ivTqsp, RecyclerView rvOneShow, StatusBarView statusBar,
      TextView textView, TextView textView2, TextView textView3, TextView textView4,
      AppCompatTextView tvCjsp, AppCompatTextView tvCqzt, TextView tvHeadTitile,
      AppCompatTextView tvSpdf, AppCompatTextView tvSpys, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleTwo, AppCompatTextView tvTjsy, AppCompatTextView tvTppj,
      AppCompatTextView tvTpzq, AppCompatTextView tvZhgs) {
    // The superclass receives the component, the root view and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.container5 = container5;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivAddHead = ivAddHead;
    this.ivBanner = ivBanner;
    this.ivBeauty = ivBeauty;
    this.ivMdsy = ivMdsy;
    this.ivPhotoNb = ivPhotoNb;
    this.ivSpjz = ivSpjz;
    this.ivTppj = ivTppj;
    this.ivTpqsy = ivTpqsy;
    this.ivTqsp = ivTqsp;
    this.rvOneShow = rvOneShow;
    this.statusBar = statusBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvCjsp = tvCjsp;
    this.tvCqzt = tvCqzt;
    this.tvHeadTitile = tvHeadTitile;
    this.tvSpdf = tvSpdf;
    this.tvSpys = tvSpys;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTjsy = tvTjsy;
    this.tvTppj = tvTppj;
    this.tvTpzq = tvTpzq;
    this.tvZhgs = tvZhgs;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Null is accepted, and
   * once bindings run it clears the listener from the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value, which is null before any listener is set; it does not show whether
    // bindings have applied it to the views yet.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this gives the same result as the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, null, false, component);
  }

  public static FragmentTabOneBinding bind(@NonNull View view) {
    // Supplies the default component for callers that have none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind returning a binding created for
    // R.layout.fragment_tab_one.
    return (FragmentTabOneBinding)bind(component, view, R.layout.fragment_tab_one);
  }
}
