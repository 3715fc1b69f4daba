/*
 * Gives typed access to the fragment_otp_verify views: a code EditText, a confirm Button,
 * TextViews named tvCountDown, tvNumber and tvResend, and several dividers. No presenter variable
 * is declared. The static inflate overloads build the views and the binding in one step, and bind
 * attaches to an existing tree. All of them pass this layout's id to ViewDataBinding.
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

public abstract class FragmentOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnotpConfirm;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText etCode;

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
   * Copies each view the subclass located into its field; only _bindingComponent, _root and
   * _localFieldCount reach the superclass.
   */
  protected FragmentOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnotpConfirm, View divider8, View divider9, EditText etCode, ImageView ivPasswordIcon,
      TextView textView, TextView tvCountDown, TextView tvNumber, TextView tvResend, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnotpConfirm = btnotpConfirm;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etCode = etCode;
    this.ivPasswordIcon = ivPasswordIcon;
    this.textView = textView;
    this.tvCountDown = tvCountDown;
    this.tvNumber = tvNumber;
    this.tvResend = tvResend;
    this.view = view;
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; delegating keeps a single path that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent container and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_otp_verify, null, false, component);
  }

  public static FragmentOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_otp_verify tree for the cast to this class to
    // hold.
    return (FragmentOtpVerifyBinding)bind(component, view, R.layout.fragment_otp_verify);
  }
}
