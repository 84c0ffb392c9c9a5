/*
 * Holds the views of activity_video_extract: an edit text, an image view and the included title
 * bar's binding, plus one bindable click listener. The concrete setOnClickListener stores the
 * listener in mOnClickListener, and getOnClickListener reads it back. inflate and bind create or
 * attach the concrete binding through the default binding component, keyed by the layout id.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_video_extract: the address field and the button that plays it. One click
 * listener serves the button and the title bar.
 */
public abstract class ActivityVideoExtractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editVideoPath;

  /**
   * This is the included layout's binding; its title text and listener are set by the concrete
   * binding.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  /**
   * This view receives the shared click listener, alongside the title bar.
   */
  @NonNull
  public final AppCompatImageView ivExtract;

  /**
   * Being bindable, changes to it are announced to observers; it stays null until
   * setOnClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editVideoPath, IncludeTitlebarBinding includeTitle,
      AppCompatImageView ivExtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVideoPath = editVideoPath;
    this.includeTitle = includeTitle;
    this.ivExtract = ivExtract;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so it reaches the
   * views on the next pass, not immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value, which may not yet be on the views if a rebind is still pending.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoExtractBinding>inflateInternal(inflater, R.layout.activity_video_extract, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_extract layout.
   */
  public static ActivityVideoExtractBinding bind(@NonNull View view) {
    return (ActivityVideoExtractBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_extract);
  }
}
