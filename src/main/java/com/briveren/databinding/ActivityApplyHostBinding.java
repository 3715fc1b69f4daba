/*
 * Exposes the views of the activity_apply_host layout as typed final fields, so screen code
 * reaches them without repeated findViewById calls. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_apply_host. Every bind overload ends in
 * ViewDataBinding.bind with the same id. Either way the caller receives the concrete subclass that
 * the data binding library maps to that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the other rebinding hooks to a
 * subclass; this class only stores view references.
 */
public abstract class ActivityApplyHostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  /**
   * The CircleImageView library class draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView civProfile;

  /**
   * Typed only as View, like the other five divider fields, so no widget-specific methods are
   * available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerMob;

  @NonNull
  public final EditText etAgencyCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicker;

  /**
   * A plain Spinner with no adapter set here, so the selectable ages come from whoever configures
   * it.
   */
  @NonNull
  public final Spinner spinnerAge;

  /**
   * Despite its name this is a CountryCodePicker, not a Spinner, so the chosen code is read
   * through that library's API rather than through Spinner methods.
   */
  @NonNull
  public final CountryCodePicker spinnerCountryCode;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgencyCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  protected ActivityApplyHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, Button btnFemale, Button btnMale, CircleImageView civProfile, View divider,
      View divider1, View divider11, View divider2, View divider5, View dividerMob,
      EditText etAgencyCode, EditText etEmail, EditText etMobile, EditText etName, ImageView ivBack,
      ImageView ivPicker, Spinner spinnerAge, CountryCodePicker spinnerCountryCode,
      ConstraintLayout toolbarLayout, TextView tvAge, TextView tvAgencyCode, TextView tvEmail,
      TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.civProfile = civProfile;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider5 = divider5;
    this.dividerMob = dividerMob;
    this.etAgencyCode = etAgencyCode;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivPicker = ivPicker;
    this.spinnerAge = spinnerAge;
    this.spinnerCountryCode = spinnerCountryCode;
    this.toolbarLayout = toolbarLayout;
    this.tvAge = tvAge;
    this.tvAgencyCode = tvAgencyCode;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the new
    // tree is also added to it.
    return ViewDataBinding.<ActivityApplyHostBinding>inflateInternal(inflater, R.layout.activity_apply_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyHostBinding>inflateInternal(inflater, R.layout.activity_apply_host, null, false, component);
  }

  public static ActivityApplyHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here, so the view must be the root of an
    // activity_apply_host tree.
    return (ActivityApplyHostBinding)bind(component, view, R.layout.activity_apply_host);
  }
}
