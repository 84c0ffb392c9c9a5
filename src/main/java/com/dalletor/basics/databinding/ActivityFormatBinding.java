/*
 * Gives typed, final access to the views of the activity_format layout: five ConstraintLayout
 * containers, the included title bar binding, a VideoView player and seven TextViews. All four
 * static bind and inflate methods end in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_format. The two shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent() before delegating. The protected constructor receives
 * every view already resolved, so a concrete subclass does the lookup and hands them over in
 * parameter order.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvSave;

  /**
   * The views are only stored, so a subclass must pass them in exactly this parameter order.
   * _localFieldCount goes up to ViewDataBinding, which uses it to size its tracking of observable
   * local fields.
   */
  protected ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03,
      ConstraintLayout con04, ConstraintLayout con05, IncludeTitlebarBinding includeTitle,
      VideoView player, TextView textView17, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tv05, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.includeTitle = includeTitle;
    this.player = player;
    this.textView17 = textView17;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvSave = tvSave;
  }

  /**
   * Wraps a view that was already inflated from activity_format, using the app's default binding
   * component, which is null when none was set.
   */
  public static ActivityFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ActivityFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_format, because the library looks up the
    // binding by that layout id.
    return (ActivityFormatBinding)bind(component, view, R.layout.activity_format);
  }

  @Deprecated()
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFormatBinding)inflateInternal(inflater, R.layout.activity_format, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFormatBinding)inflateInternal(inflater, R.layout.activity_format, null, false, component);
  }
}
