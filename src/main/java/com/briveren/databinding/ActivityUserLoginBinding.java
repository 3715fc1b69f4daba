/*
 * Exposes fifteen views of the activity_user_login layout as typed fields on top of
 * ViewDataBinding, with no bindable variables. The inflate overloads pass
 * R.layout.activity_user_login to ViewDataBinding.inflateInternal, either with a caller-given root
 * or with none. The bind overloads pass the view and that layout id to ViewDataBinding. Forms
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.hbb20.CountryCodePicker;

public abstract class ActivityUserLoginBinding extends ViewDataBinding {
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivMobileIcon;

  @NonNull
  public final ImageView ivfb;

  /**
   * Typed as CountryCodePicker from an imported library, not as an Android Spinner, despite its
   * name.
   */
  @NonNull
  public final CountryCodePicker spinnerCountryCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * The component, root and _localFieldCount go straight to the ViewDataBinding constructor; each
   * of the fifteen view arguments is then stored as given.
   */
  protected ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, View divider10, View divider2, View divider3, View divider5, View divider6,
      EditText etMobileNo, ImageView ivBack, ImageView ivGoogle, ImageView ivMobileIcon,
      ImageView ivfb, CountryCodePicker spinnerCountryCode, TextView textView, TextView textView2,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.etMobileNo = etMobileNo;
    this.ivBack = ivBack;
    this.ivGoogle = ivGoogle;
    this.ivMobileIcon = ivMobileIcon;
    this.ivfb = ivfb;
    this.spinnerCountryCode = spinnerCountryCode;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
  }

  /**
   * Supplies the default component and delegates to the deprecated four-argument overload.
   */
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_login into root, attaches it only when attachToRoot
    // is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and attaching off, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_user_login; the layout id tells ViewDataBinding
    // which binding to build.
    return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
  }
}
