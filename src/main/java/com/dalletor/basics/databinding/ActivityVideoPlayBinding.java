/*
 * Holds the views of activity_video_play and exposes one JzvdStd player view. inflate builds the
 * concrete binding from the layout with the default binding component, and bind wraps a root
 * already inflated from that layout. The layout has no variables, so callers drive the player
 * through the field.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Views of activity_video_play: the full screen player.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * The concrete binding finds it by id and takes it from slot 1.
   */
  @NonNull
  public final JzvdStd jzVideo;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd jzVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_play layout.
   */
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return (ActivityVideoPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_play);
  }
}
