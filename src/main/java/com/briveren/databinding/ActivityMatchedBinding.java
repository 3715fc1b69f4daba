/*
 * Declares the data binding for activity_matched, which exposes the image, gif, circle-image and
 * text views, plus a bindable MatchedActivity presenter. The view fields are set once in the
 * constructor and never reassigned. The presenter is set through the abstract setPresenter and
 * read back with getPresenter. Each inflate and bind overload routes through a deprecated form
 * that passes R.layout.activity_matched to ViewDataBinding.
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
import com.briveren.ui.activity.room.MatchedActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityMatchedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final GifImageView ivCall;

  @NonNull
  public final CircleImageView ivMatchedUser;

  @NonNull
  public final CircleImageView ivMine;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvContMatching;

  @NonNull
  public final TextView tvMatchingInfo;

  @NonNull
  public final TextView tvSayHello;

  /**
   * Holds whatever a subclass's setPresenter stores; getPresenter returns null before that.
   */
  @Bindable
  protected MatchedActivity mPresenter;

  protected ActivityMatchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, GifImageView ivCall, CircleImageView ivMatchedUser,
      CircleImageView ivMine, TextView textView33, TextView tvContMatching, TextView tvMatchingInfo,
      TextView tvSayHello) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivCall = ivCall;
    this.ivMatchedUser = ivMatchedUser;
    this.ivMine = ivMine;
    this.textView33 = textView33;
    this.tvContMatching = tvContMatching;
    this.tvMatchingInfo = tvMatchingInfo;
    this.tvSayHello = tvSayHello;
  }

  /**
   * Declared abstract here, so storing the presenter, marking it dirty and rebinding are left to
   * the subclass.
   */
  public abstract void setPresenter(@Nullable MatchedActivity presenter);

  @Nullable
  public MatchedActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    // root and attachToRoot are passed through unchanged; with a null root the view comes back
    // detached.
    return ViewDataBinding.<ActivityMatchedBinding>inflateInternal(inflater, R.layout.activity_matched, root, attachToRoot, unused);
  }

  @NonNull
  public static ActivityMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<ActivityMatchedBinding>inflateInternal(inflater, R.layout.activity_matched, null, false, unused);
  }

  public static ActivityMatchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchedBinding bind(@NonNull View view, @Nullable Object unused) {
    // The result is cast to ActivityMatchedBinding, so view must come from activity_matched.
    return (ActivityMatchedBinding)bind(unused, view, R.layout.activity_matched);
  }
}
