/*
 * Gives typed fields for twenty-three views of the activity_top_up layout on top of
 * ViewDataBinding. It declares no bindable variables, so it only exposes views. The four inflate
 * overloads narrow to two inflateInternal calls, one with a caller-given root and one without.
 * Both bind overloads hand the view and R.layout.activity_top_up to ViewDataBinding. The forms
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

public abstract class ActivityTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A ConstraintLayout Guideline draws nothing; it only gives other views a line to constrain
   * against.
   */
  @NonNull
  public final Guideline guidelineV30;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivBonus1;

  @NonNull
  public final ImageView ivPaytm;

  @NonNull
  public final ImageView ivPaytmNext;

  @NonNull
  public final ImageView ivUPI;

  @NonNull
  public final ImageView ivUpiNext;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Protected, so only a subclass can construct it. The super call passes the component, root and
   * _localFieldCount to ViewDataBinding first, as Java requires, and the twenty-three view
   * arguments are then stored as given.
   */
  protected ActivityTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, Guideline guidelineV30, ImageView ivBack, ImageView ivBeans,
      ImageView ivBonus, ImageView ivBonus1, ImageView ivPaytm, ImageView ivPaytmNext,
      ImageView ivUPI, ImageView ivUpiNext, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      TextView tvRecord, TextView tvTopUp, View view, View view1, View view2, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.guidelineV30 = guidelineV30;
    this.ivBack = ivBack;
    this.ivBeans = ivBeans;
    this.ivBonus = ivBonus;
    this.ivBonus1 = ivBonus1;
    this.ivPaytm = ivPaytm;
    this.ivPaytmNext = ivPaytmNext;
    this.ivUPI = ivUPI;
    this.ivUpiNext = ivUpiNext;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tvRecord = tvRecord;
    this.tvTopUp = tvTopUp;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Supplies the default component and delegates to the deprecated four-argument overload, so both
   * paths share one inflateInternal call.
   */
  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_top_up into root, attaches it when attachToRoot is true,
    // and returns it typed by the explicit type argument.
    return ViewDataBinding.<ActivityTopUpBinding>inflateInternal(inflater, R.layout.activity_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which passes no root and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attaching off, the returned binding's root has no parent, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityTopUpBinding>inflateInternal(inflater, R.layout.activity_top_up, null, false, component);
  }

  public static ActivityTopUpBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_top_up; the layout id lets ViewDataBinding
    // choose the binding that matches.
    return (ActivityTopUpBinding)bind(component, view, R.layout.activity_top_up);
  }
}
