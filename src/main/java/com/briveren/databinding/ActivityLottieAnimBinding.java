/*
 * Declares the binding for the activity_lottie_anim layout, which holds a single lottie view,
 * along with its static factories. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call inflateInternal
 * or bind with the layout id and cast the result.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.gift.LottieAnimationViewEx;

public abstract class ActivityLottieAnimBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationViewEx lottieView;

  /**
   * _localFieldCount goes to ViewDataBinding; ActivityLottieAnimBindingImpl passes 0 because there
   * is nothing to observe.
   */
  protected ActivityLottieAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationViewEx lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static ActivityLottieAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLottieAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object unused) {
    // root may be null; when attachToRoot is true, the inflated view is added under root.
    return ViewDataBinding.<ActivityLottieAnimBinding>inflateInternal(inflater, R.layout.activity_lottie_anim, root, attachToRoot, unused);
  }

  @NonNull
  public static ActivityLottieAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLottieAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // Inflates with no parent and attachToRoot false, so the root view is left detached.
    return ViewDataBinding.<ActivityLottieAnimBinding>inflateInternal(inflater, R.layout.activity_lottie_anim, null, false, unused);
  }

  public static ActivityLottieAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLottieAnimBinding bind(@NonNull View view, @Nullable Object unused) {
    // The cast assumes the view is the root of an activity_lottie_anim layout.
    return (ActivityLottieAnimBinding)bind(unused, view, R.layout.activity_lottie_anim);
  }
}
