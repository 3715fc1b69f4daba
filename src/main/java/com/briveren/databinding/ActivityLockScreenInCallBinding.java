/*
 * References the views of the activity_lock_screen_in_call layout and adds one bindable variable,
 * mPresenter, typed as LockScreenInCallActivity. The static inflate and bind overloads follow the
 * same pattern as the other ViewDataBinding subclasses. The plain ones pass
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_lock_screen_in_call. The presenter is read through
 * getPresenter and set through the abstract setPresenter.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.call.LockScreenInCallActivity;
import com.ncorti.slidetoact.SlideToActView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityLockScreenInCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final GifImageView ivInComingCall;

  @NonNull
  public final CircleImageView ivMatchedUser;

  @NonNull
  public final CircleImageView ivMine;

  @NonNull
  public final SlideToActView slideReject;

  @NonNull
  public final TextView tvMatchingInfo;

  @Bindable
  protected LockScreenInCallActivity mPresenter;

  protected ActivityLockScreenInCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, GifImageView ivInComingCall,
      CircleImageView ivMatchedUser, CircleImageView ivMine, SlideToActView slideReject,
      TextView tvMatchingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivInComingCall = ivInComingCall;
    this.ivMatchedUser = ivMatchedUser;
    this.ivMine = ivMine;
    this.slideReject = slideReject;
    this.tvMatchingInfo = tvMatchingInfo;
  }

  /**
   * Abstract, so the concrete binding decides how a new presenter is stored and passed on to the
   * layout expressions; null is accepted.
   */
  public abstract void setPresenter(@Nullable LockScreenInCallActivity presenter);

  /**
   * Returns the last presenter stored, or null if none has been set yet.
   */
  @Nullable
  public LockScreenInCallActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityLockScreenInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the lock screen layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLockScreenInCallBinding>inflateInternal(inflater, R.layout.activity_lock_screen_in_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockScreenInCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockScreenInCallBinding>inflateInternal(inflater, R.layout.activity_lock_screen_in_call, null, false, component);
  }

  @NonNull
  public static ActivityLockScreenInCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenInCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ActivityLockScreenInCallBinding)bind(component, view, R.layout.activity_lock_screen_in_call);
  }
}
