/*
 * Declares the data-binding base for the exo_playback_control_view layout, exposing pause and play
 * image buttons and a DefaultTimeBar, and holding one bindable FeedListModel.Feed. Every inflate
 * and bind overload funnels into ViewDataBinding, which inflates or maps the layout and returns a
 * concrete subclass of this type. The overloads without a component argument supply
 * DataBindingUtil's default component. setModel is abstract, so storing the model is left to that
 * subclass.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.modelClasses.responseModel.FeedListModel;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ExoPlaybackControlViewBinding extends ViewDataBinding {
  @Bindable
  protected FeedListModel.Feed mModel;

  public final ImageButton exoPause;

  public final ImageButton exoPlay;

  public final DefaultTimeBar exoProgress;

  protected ExoPlaybackControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton exoPause, ImageButton exoPlay, DefaultTimeBar exoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
  }

  public abstract void setModel(@Nullable FeedListModel.Feed model);

  @Nullable
  public FeedListModel.Feed getModel() {
    return mModel;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ExoPlaybackControlViewBinding>inflateInternal(inflater, R.layout.exo_playback_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExoPlaybackControlViewBinding>inflateInternal(inflater, R.layout.exo_playback_control_view, null, false, component);
  }

  public static ExoPlaybackControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlaybackControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for the given layout ID from an existing
    // view, and the cast narrows it to this type.
    return (ExoPlaybackControlViewBinding)bind(component, view, R.layout.exo_playback_control_view);
  }
}
