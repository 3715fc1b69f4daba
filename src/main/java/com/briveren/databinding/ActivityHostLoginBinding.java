/*
 * Declares the typed view fields of the data-binding layout activity_host_login and the static
 * ways to get an instance. The class is abstract, so callers never construct it. The inflate
 * overloads go through ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind,
 * both with R.layout.activity_host_login, and the data binding library creates the instance with
 * its views filled in. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so each one behaves like its deprecated counterpart
 * called with the default component.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityHostLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextInputLayout etMobileNo;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout mtvPassword;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final View view;

  /**
   * _bindingComponent and _localFieldCount go unchanged to the ViewDataBinding base, which uses
   * the count as the number of observable fields it tracks for change notification; the view
   * arguments are only stored.
   */
  protected ActivityHostLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, View divider, View divider2, View divider4, TextInputLayout etMobileNo,
      EditText etPassword, EditText etUserId, ImageView ivBack, TextInputLayout mtvPassword,
      TextView textView, TextView textView5, TextView tvForgetPassword, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.etMobileNo = etMobileNo;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivBack = ivBack;
    this.mtvPassword = mtvPassword;
    this.textView = textView;
    this.textView5 = textView5;
    this.tvForgetPassword = tvForgetPassword;
    this.view = view;
  }

  /**
   * Same as the four-argument overload, using whatever default component DataBindingUtil currently
   * holds, which may be null.
   */
  @NonNull
  public static ActivityHostLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_host_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHostLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untyped as Object. With attachToRoot true, the library adds the
    // inflated root to root, so a non-null root is expected in that case.
    return ViewDataBinding.<ActivityHostLoginBinding>inflateInternal(inflater, R.layout.activity_host_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityHostLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_host_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHostLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHostLoginBinding>inflateInternal(inflater, R.layout.activity_host_login, null, false, component);
  }

  /**
   * Binds a hierarchy that was already inflated from activity_host_login, using the default
   * component.
   */
  public static ActivityHostLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHostLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityHostLoginBinding)bind(component, view, R.layout.activity_host_login);
  }
}
