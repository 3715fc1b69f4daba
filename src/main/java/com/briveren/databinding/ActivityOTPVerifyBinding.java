/*
 * Holds typed references to the views of the activity_o_t_p_verify layout, among them a code
 * field, a confirm button, and resend and countdown texts, and offers static inflate and bind
 * entry points. Each entry point that omits a binding component fills in DataBindingUtil's default
 * one and delegates to ViewDataBinding with this layout's id. The class declares no bindable
 * variables, so it only caches views.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

public abstract class ActivityOTPVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnotpConfirm;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPasswordIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final View view;

  /**
   * Receives views already located and keeps each in a final field, so callers never look them up
   * by id.
   */
  protected ActivityOTPVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnotpConfirm, View divider8, View divider9, EditText etCode, ImageView ivBack,
      ImageView ivPasswordIcon, TextView textView, TextView tvCountDown, TextView tvNumber,
      TextView tvResend, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnotpConfirm = btnotpConfirm;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivPasswordIcon = ivPasswordIcon;
    this.textView = textView;
    this.tvCountDown = tvCountDown;
    this.tvNumber = tvNumber;
    this.tvResend = tvResend;
    this.view = view;
  }

  @NonNull
  public static ActivityOTPVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through so layout params can be taken from it. attachToRoot decides
    // whether the new view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOTPVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOTPVerifyBinding>inflateInternal(inflater, R.layout.activity_o_t_p_verify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOTPVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOTPVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityOTPVerifyBinding>inflateInternal(inflater, R.layout.activity_o_t_p_verify, null, false, bindingComponent);
  }

  public static ActivityOTPVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOTPVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of this layout; the result is cast to this type.
    return (ActivityOTPVerifyBinding)bind(bindingComponent, view, R.layout.activity_o_t_p_verify);
  }
}
