/*
 * Holds typed references to eleven views of the activity_video layout: call control buttons, local
 * and remote preview frames, a comment list, a message input, a timer and a Lottie animation view.
 * It declares no bindable variables, so it provides view lookup only. The static factories follow
 * one pattern: overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that call inflateInternal or bind with R.layout.activity_video. The
 * protected constructor is the only place the final view fields are assigned, and a subclass
 * passes the views in after locating them in the inflated tree.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEndcall;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final FrameLayout localPreviewLayout;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final FrameLayout remotePreviewLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvTimer;

  /**
   * Each view argument is stored in the same-named final field, so the caller must pass the
   * inflated views in exactly this parameter order; a swapped pair of same-typed views would
   * silently point fields at the wrong widgets.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEndcall, ImageView btnGift, ImageView btnMute, ImageView btnSwitchCamera,
      LinearLayout buttonLayout, EditText etMessageInput, FrameLayout localPreviewLayout,
      LottieAnimationView lottieGift, FrameLayout remotePreviewLayout, RecyclerView rvComment,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndcall = btnEndcall;
    this.btnGift = btnGift;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.buttonLayout = buttonLayout;
    this.etMessageInput = etMessageInput;
    this.localPreviewLayout = localPreviewLayout;
    this.lottieGift = lottieGift;
    this.remotePreviewLayout = remotePreviewLayout;
    this.rvComment = rvComment;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * window or container itself.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for activity_video, builds it over the existing view
    // tree and casts the result to this type.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
