/*
 * Binds the fragment_login_host layout to an optional LoginHostFragment presenter and gives typed
 * access to its views through final fields set once in the constructor. Callers get an instance
 * only from the static inflate or bind factories. Each factory ends in ViewDataBinding with this
 * layout's id. A concrete subclass implements setPresenter to fill mPresenter, which getPresenter
 * then reads back.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.fragment.auth.LoginHostFragment;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginHostBinding extends ViewDataBinding {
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
  public final TextInputLayout mtvPassword;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final View view;

  @Bindable
  protected LoginHostFragment mPresenter;

  /**
   * Only stores the views the subclass has already located; _bindingComponent, _root and
   * _localFieldCount go to the superclass, which sizes its table of observed fields from the
   * count.
   */
  protected FragmentLoginHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, View divider, View divider2, View divider4, TextInputLayout etMobileNo,
      EditText etPassword, EditText etUserId, TextInputLayout mtvPassword, TextView textView,
      TextView textView5, TextView tvForgetPassword, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.etMobileNo = etMobileNo;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.mtvPassword = mtvPassword;
    this.textView = textView;
    this.textView5 = textView5;
    this.tvForgetPassword = tvForgetPassword;
    this.view = view;
  }

  public abstract void setPresenter(@Nullable LoginHostFragment presenter);

  @Nullable
  public LoginHostFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Fetches the default component from DataBindingUtil, which is null unless one was registered,
   * and delegates to the four-argument overload so there is a single inflation path.
   */
  @NonNull
  public static FragmentLoginHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentLoginHostBinding>inflateInternal(inflater, R.layout.fragment_login_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentLoginHostBinding>inflateInternal(inflater, R.layout.fragment_login_host, null, false, component);
  }

  public static FragmentLoginHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_login_host; the general binding
    // returned by bind is cast down to this type.
    return (FragmentLoginHostBinding)bind(component, view, R.layout.fragment_login_host);
  }
}
