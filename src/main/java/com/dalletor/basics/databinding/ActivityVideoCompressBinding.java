/*
 * Declares the typed binding for the activity_video_compress layout. It has final fields for the
 * title bar binding, a video player, a range seek bar and several text views, and no bindable
 * variables. Static inflate and bind methods name the layout resource and defer to the data
 * binding runtime, which creates the concrete subclass that fills these fields.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.jaygoo.widget.RangeSeekBar;
import com.lxd.zsdeflerzxcvbnh.R;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title bar; the implementation assigns its title during binding.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  /**
   * Player view from the external video player library; this binding only exposes it and leaves
   * playback setup to the caller.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RangeSeekBar sbSingle;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvText;

  protected ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, VideoView player, RangeSeekBar sbSingle,
      TextView textView18, TextView textView20, TextView textView21, TextView tvSave,
      TextView tvSize, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.player = player;
    this.sbSingle = sbSingle;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvText = tvText;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new root is added to
   * root right away.
   */
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCompressBinding>inflateInternal(inflater, R.layout.activity_video_compress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCompressBinding>inflateInternal(inflater, R.layout.activity_video_compress, null, false, component);
  }

  /**
   * Binds an existing root view of this layout instead of inflating, using the default component.
   */
  public static ActivityVideoCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCompressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCompressBinding)bind(component, view, R.layout.activity_video_compress);
  }
}
