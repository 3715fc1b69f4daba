/*
 * Holds typed references to the views of the activity_auth layout and creates them only through
 * static factories. The inflate overloads build a new tree through ViewDataBinding.inflateInternal
 * with R.layout.activity_auth. The bind overloads wrap an existing tree of that layout. Both
 * return the subclass that the data binding library maps to the layout, and overloads without a
 * component use DataBindingUtil's default.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views constrain against; it
   * never draws anything.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivUser;

  /**
   * textView3 and textView4 are reachable only by these ids; nothing here ties them to particular
   * text.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  /**
   * Every field is final and set once here, so a binding's view references never change after
   * construction.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider1, Guideline guidelineV50, ImageView imageView, ImageView ivMobile,
      ImageView ivUser, TextView textView3, TextView textView4, TextView tvFacebook,
      TextView tvGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.guidelineV50 = guidelineV50;
    this.imageView = imageView;
    this.ivMobile = ivMobile;
    this.ivUser = ivUser;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the non-deprecated ones
    // supply it from DataBindingUtil and forward here.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is tied to R.layout.activity_auth, so the root of another layout will not give a
    // binding of this type.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
