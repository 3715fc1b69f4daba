/*
 * Caches the views of the activity_one_to_one_matching layout, among them two profile images, skip
 * and heart buttons, a heart Lottie animation and a progress bar. It also carries one bindable
 * variable, the presenter of type OneToOneMatchingActivity. setPresenter is left abstract, so a
 * concrete binding handles storing it, while getPresenter returns the stored field. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given and
 * hand off to ViewDataBinding with this layout's id.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.briveren.ui.activity.room.OneToOneMatchingActivity;

public abstract class ActivityOneToOneMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivProfileCaller;

  @NonNull
  public final ImageView ivProfileCallerBg;

  @NonNull
  public final ImageView ivProfileMine;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLeftDot;

  @NonNull
  public final TextView tvNameAge;

  @NonNull
  public final TextView tvRightDot;

  @Bindable
  protected OneToOneMatchingActivity mPresenter;

  /**
   * Each view arrives already located and is stored once in a final field; the argument order must
   * follow the field list, since many neighbours share a type and a swap would still compile.
   */
  protected ActivityOneToOneMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivHeart, ImageView ivProfileCaller,
      ImageView ivProfileCallerBg, ImageView ivProfileMine, ImageView ivSkip,
      LottieAnimationView lottieHeart, ProgressBar progressBar, TextView textView30,
      TextView textView31, TextView tvCountry, TextView tvLeftDot, TextView tvNameAge,
      TextView tvRightDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.ivProfileCaller = ivProfileCaller;
    this.ivProfileCallerBg = ivProfileCallerBg;
    this.ivProfileMine = ivProfileMine;
    this.ivSkip = ivSkip;
    this.lottieHeart = lottieHeart;
    this.progressBar = progressBar;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvCountry = tvCountry;
    this.tvLeftDot = tvLeftDot;
    this.tvNameAge = tvNameAge;
    this.tvRightDot = tvRightDot;
  }

  public abstract void setPresenter(@Nullable OneToOneMatchingActivity presenter);

  @Nullable
  public OneToOneMatchingActivity getPresenter() {
    // Returns null until a presenter has been stored.
    return mPresenter;
  }

  @NonNull
  public static ActivityOneToOneMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneToOneMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent so its layout params apply. attachToRoot decides whether the inflated root
    // is added to it.
    return ViewDataBinding.<ActivityOneToOneMatchingBinding>inflateInternal(inflater, R.layout.activity_one_to_one_matching, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOneToOneMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneToOneMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attaching, so placing the returned root is left to the caller.
    return ViewDataBinding.<ActivityOneToOneMatchingBinding>inflateInternal(inflater, R.layout.activity_one_to_one_matching, null, false, bindingComponent);
  }

  public static ActivityOneToOneMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneToOneMatchingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be this layout's root; the returned binding is cast to this type.
    return (ActivityOneToOneMatchingBinding)bind(bindingComponent, view, R.layout.activity_one_to_one_matching);
  }
}
