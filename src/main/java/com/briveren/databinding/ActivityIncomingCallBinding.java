/*
 * Declares the typed view fields of the data-binding layout activity_incoming_call and the static
 * ways to get an instance. The class is abstract: the inflate overloads reach
 * ViewDataBinding.inflateInternal and bind reaches ViewDataBinding.bind, both with
 * R.layout.activity_incoming_call, and the data binding library creates the instance with its
 * views assigned. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads called with
 * that default. One field is a LoggerRecyclerView from the Agora UI kit, so that view type must be
 * on the classpath for the layout to inflate.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;

import io.agora.uikit.logger.LoggerRecyclerView;

public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityVideoChatView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final RelativeLayout iconPadding;

  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final LoggerRecyclerView logRecyclerView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  /**
   * Forwards the component, root and local field count to the ViewDataBinding base, which tracks
   * that many observable fields for change notification, then stores each view reference
   * unchanged.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityVideoChatView, ImageView btnCall, ImageView btnGift, ImageView btnMute,
      ImageView btnSwitchCamera, FrameLayout content, LinearLayout controlPanel,
      RelativeLayout iconPadding, LottieAnimationView ivGift, FrameLayout localVideoViewContainer,
      LoggerRecyclerView logRecyclerView, LottieAnimationView lottie,
      RelativeLayout remoteVideoViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVideoChatView = activityVideoChatView;
    this.btnCall = btnCall;
    this.btnGift = btnGift;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.content = content;
    this.controlPanel = controlPanel;
    this.iconPadding = iconPadding;
    this.ivGift = ivGift;
    this.localVideoViewContainer = localVideoViewContainer;
    this.logRecyclerView = logRecyclerView;
    this.lottie = lottie;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
  }

  /**
   * Delegates with the current default component, which may be null if none has been set in
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_incoming_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the library adds the inflated root to root, so root must then be
    // non-null; the component travels as an untyped Object.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_incoming_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachment, so the inflated root is never added to a
    // container here.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
  }

  /**
   * For a hierarchy already inflated from activity_incoming_call, using the default component.
   */
  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding built for the view, and the result is cast
    // to this abstract type.
    return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
  }
}
