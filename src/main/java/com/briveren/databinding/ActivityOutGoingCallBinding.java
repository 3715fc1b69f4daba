/*
 * Caches the views of the activity_out_going_call layout so call-screen code can reach them
 * through final fields. These include the call, mute, gift and camera-switch buttons, a local
 * video FrameLayout and a remote video RelativeLayout, a slide-to-reject control, user avatars,
 * Lottie animations, a voice-call panel and an Agora UI kit logger list. It declares no bindable
 * variables. The static inflate and bind overloads supply DataBindingUtil's default component when
 * none is passed and delegate to ViewDataBinding with this layout's id.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.ncorti.slidetoact.SlideToActView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.agora.uikit.logger.LoggerRecyclerView;

public abstract class ActivityOutGoingCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final RelativeLayout iconPadding;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final CircleImageView ivMatchedUser;

  @NonNull
  public final CircleImageView ivMine;

  /**
   * Typed as a FrameLayout, whereas the remote container is a RelativeLayout, so a video view
   * added to each needs the matching layout params type.
   */
  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final LoggerRecyclerView logRecyclerView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  @NonNull
  public final RelativeLayout rlInCallView;

  /**
   * A slide control from the slidetoact library rather than a plain button.
   */
  @NonNull
  public final SlideToActView slideReject;

  @NonNull
  public final TextView tvMatchingInfo;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final ConstraintLayout voiceCallView;

  /**
   * Receives every view already found and stores each once. The argument order must match the
   * field list, since adjacent arguments share types (several ImageViews, RelativeLayouts and
   * CircleImageViews) and a swap would still compile.
   */
  protected ActivityOutGoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCall, ImageView btnGift, ImageView btnMute, ImageView btnSwitchCamera,
      LinearLayout controlPanel, RelativeLayout iconPadding, ImageView ivBackground,
      LottieAnimationView ivGift, CircleImageView ivMatchedUser, CircleImageView ivMine,
      FrameLayout localVideoViewContainer, LoggerRecyclerView logRecyclerView,
      LottieAnimationView lottie, RelativeLayout remoteVideoViewContainer,
      RelativeLayout rlInCallView, SlideToActView slideReject, TextView tvMatchingInfo,
      TextView tvSayHello, ConstraintLayout voiceCallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnGift = btnGift;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.controlPanel = controlPanel;
    this.iconPadding = iconPadding;
    this.ivBackground = ivBackground;
    this.ivGift = ivGift;
    this.ivMatchedUser = ivMatchedUser;
    this.ivMine = ivMine;
    this.localVideoViewContainer = localVideoViewContainer;
    this.logRecyclerView = logRecyclerView;
    this.lottie = lottie;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlInCallView = rlInCallView;
    this.slideReject = slideReject;
    this.tvMatchingInfo = tvMatchingInfo;
    this.tvSayHello = tvSayHello;
    this.voiceCallView = voiceCallView;
  }

  @NonNull
  public static ActivityOutGoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent for layout params. attachToRoot decides whether the new root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutGoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOutGoingCallBinding>inflateInternal(inflater, R.layout.activity_out_going_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOutGoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutGoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ActivityOutGoingCallBinding>inflateInternal(inflater, R.layout.activity_out_going_call, null, false, bindingComponent);
  }

  public static ActivityOutGoingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutGoingCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of this layout; the result is cast to this type.
    return (ActivityOutGoingCallBinding)bind(bindingComponent, view, R.layout.activity_out_going_call);
  }
}
