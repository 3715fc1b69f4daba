/*
 * Gives typed fields for nine views of the activity_store layout, plus a bindable StoreActivity
 * presenter, on top of ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_store. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.profile.StoreActivity;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvGarage;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final View view;

  @NonNull
  public final View viewGarage;

  @NonNull
  public final View viewLucky;

  @Bindable
  protected StoreActivity mPresenter;

  /**
   * The component, root and _localFieldCount go straight to the ViewDataBinding constructor before
   * any field is assigned; the nine views are then stored as given.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStore, ImageView ivBack, ImageView ivCancel, ConstraintLayout toolbarLayout,
      TextView tvGarage, TextView tvLucky, View view, View viewGarage, View viewLucky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStore = flStore;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.toolbarLayout = toolbarLayout;
    this.tvGarage = tvGarage;
    this.tvLucky = tvLucky;
    this.view = view;
    this.viewGarage = viewGarage;
    this.viewLucky = viewLucky;
  }

  /**
   * Declared without a body, so any instance must come from a subclass that implements it.
   */
  public abstract void setPresenter(@Nullable StoreActivity presenter);

  @Nullable
  public StoreActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Non-deprecated form that supplies the default component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_store into root, attaching it when attachToRoot is true,
    // and returns it typed by the explicit type argument.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with no root and attaching off, so the returned root has no parent.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_store; the layout id tells
    // ViewDataBinding which binding to build.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
