/*
 * Holds the views of the fragment_login_user layout, including a CountryCodePicker beside a mobile
 * number EditText, together with an optional LoginUserFragment presenter. Instances come only from
 * the static factories, which all funnel into ViewDataBinding with this layout's id. A subclass
 * implements setPresenter to store mPresenter, and getPresenter reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.fragment.auth.LoginUserFragment;
import com.hbb20.CountryCodePicker;

public abstract class FragmentLoginUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivMobileIcon;

  @NonNull
  public final ImageView ivfb;

  @NonNull
  public final CountryCodePicker spinnerCountryCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  @Bindable
  protected LoginUserFragment mPresenter;

  /**
   * Stores each view passed in by the subclass; the superclass keeps the binding component and
   * root and uses _localFieldCount to size its slots for observed fields.
   */
  protected FragmentLoginUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, View divider10, View divider2, View divider3, View divider5, View divider6,
      EditText etMobileNo, ImageView ivGoogle, ImageView ivMobileIcon, ImageView ivfb,
      CountryCodePicker spinnerCountryCode, TextView textView, TextView textView2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.etMobileNo = etMobileNo;
    this.ivGoogle = ivGoogle;
    this.ivMobileIcon = ivMobileIcon;
    this.ivfb = ivfb;
    this.spinnerCountryCode = spinnerCountryCode;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
  }

  public abstract void setPresenter(@Nullable LoginUserFragment presenter);

  @Nullable
  public LoginUserFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Fetches the default binding component, which may be null, before delegating to the overload
   * that does the inflation.
   */
  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree for fragment_login_user and creates its binding in one
    // step, returning it typed as this class.
    return ViewDataBinding.<FragmentLoginUserBinding>inflateInternal(inflater, R.layout.fragment_login_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers with no parent container; the tree is inflated detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginUserBinding>inflateInternal(inflater, R.layout.fragment_login_user, null, false, component);
  }

  public static FragmentLoginUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_login_user; the cast narrows the general
    // result to this type.
    return (FragmentLoginUserBinding)bind(component, view, R.layout.fragment_login_user);
  }
}
