/*
 * Abstract data-binding class for the activity_pk_matched layout. It holds the layout's views plus
 * one bindable variable, presenter, typed as PkMatchedActivity. Instances come from the static
 * inflate and bind factories, which go through ViewDataBinding with the default component unless
 * one is given. The presenter is written by the setPresenter implementation and read back through
 * getPresenter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briveren.R;
import com.briveren.ui.activity.pk.PkMatchedActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPkMatchedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvPk;

  /**
   * A plain View field named view; it has no more specific type, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected PkMatchedActivity mPresenter;

  protected ActivityPkMatchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCancel, TabLayout tabs, ConstraintLayout toolbarLayout,
      TextView tvPk, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.tvPk = tvPk;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding class; null is accepted.
   */
  public abstract void setPresenter(@Nullable PkMatchedActivity presenter);

  @Nullable
  public PkMatchedActivity getPresenter() {
    // Returns the last presenter stored, or null if none has been set.
    return mPresenter;
  }

  @NonNull
  public static ActivityPkMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPkMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pk_matched; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityPkMatchedBinding>inflateInternal(inflater, R.layout.activity_pk_matched, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPkMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the resulting view has no parent.
    return ViewDataBinding.<ActivityPkMatchedBinding>inflateInternal(inflater, R.layout.activity_pk_matched, null, false, component);
  }

  @NonNull
  public static ActivityPkMatchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPkMatchedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for this
    // layout id.
    return (ActivityPkMatchedBinding)bind(component, view, R.layout.activity_pk_matched);
  }
}
